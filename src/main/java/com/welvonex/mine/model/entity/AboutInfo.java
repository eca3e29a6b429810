package com.welvonex.mine.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * About page data (api/v2/config/about): the app version, the privacy policy link and the rows of
 * contact entries. Serializable because AboutActivity keeps the last copy in the cache.
 */
public class AboutInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String version;
    private String privacyurl;
    private List<Item> list;

    public String getVersion() {
        return version;
    }

    public String getPrivacyurl() {
        return privacyurl;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One contact row: its label, its value, and what a tap does with the value ("browser" opens
     * it, the other actions copy it).
     */
    public static class Item implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String value;
        private String action;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getAction() {
            return action;
        }
    }
}
