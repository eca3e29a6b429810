package com.welvonex.search.model.entity;

import java.io.Serializable;

/**
 * The hot words of the search bars. defaultData is the word shown in a search bar before the user
 * types; the bean is kept in CacheManager under "search_hot_list", so it and its items are
 * Serializable.
 */
public class HotSearchBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private HotSearchItem defaultData;

    public HotSearchItem getDefaultData() {
        return defaultData;
    }

    /**
     * A hot word. type 1 is a coin and type 2 a platform, named by code.
     */
    public static class HotSearchItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String code;
        private String name;
        private String fullname;
        private int type;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getFullname() {
            return fullname;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A recommended function: jumptype 1 opens jumpurl in a web view, 2 through the jump router.
     */
    public static class RecommendItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String desc;
        private String icon;
        private String color;
        private int jumptype;
        private String jumpurl;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }

        public int getJumptype() {
            return jumptype;
        }

        public String getJumpurl() {
            return jumpurl;
        }
    }
}
