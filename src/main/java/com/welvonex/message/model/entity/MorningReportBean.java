package com.welvonex.message.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The morning report or data ranking: what the subscription is and the papers published.
 */
public class MorningReportBean implements Serializable {
    private List<SubscribeBean> subscribe;
    private List<PaperItem> paper;

    public List<SubscribeBean> getSubscribe() {
        return subscribe;
    }

    public List<PaperItem> getPaper() {
        return paper;
    }

    /**
     * What the report subscription is about.
     */
    public static class SubscribeBean implements Serializable {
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
     * One published paper, a community post (articleid); publishtime in seconds.
     */
    public static class PaperItem implements Serializable {
        private int articleid;
        private String title;
        private long publishtime;

        public int getArticleid() {
            return articleid;
        }

        public String getTitle() {
            return title;
        }

        public long getPublishtime() {
            return publishtime;
        }
    }
}
