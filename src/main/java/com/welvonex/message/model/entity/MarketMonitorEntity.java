package com.welvonex.message.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Market move or industry trend pushes: what the subscription is (pushtag) and the pushes sent
 * (pushmsg, newest first).
 */
public class MarketMonitorEntity implements Serializable {
    private List<PushtagBean> pushtag;
    private List<PushmsgBean> pushmsg;

    public List<PushtagBean> getPushtag() {
        return pushtag;
    }

    public List<PushmsgBean> getPushmsg() {
        return pushmsg;
    }

    /**
     * What a push subscription is about.
     */
    public static class PushtagBean implements Serializable {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * One push; pushtime in seconds.
     */
    public static class PushmsgBean implements Serializable {
        private String title;
        private String content;
        private long pushtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getPushtime() {
            return pushtime;
        }
    }
}
