package com.welvonex.depth.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The course index: the school channels, each a term with its news, and the glossary term block.
 */
public class CoureseIndexBean implements Serializable {
    private List<Term> channels;
    private Term term;

    public List<Term> getChannels() {
        return channels;
    }

    public Term getTerm() {
        return term;
    }

    public static class Term implements Serializable {
        private String name;
        private String desc;
        private String jumpurl;
        private List<News> news;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public List<News> getNews() {
            return news;
        }
    }

    public static class News implements Serializable {
        private long id;
        private String title;
        private String source;
        private String coverurl;
        private long issuetime;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getCoverurl() {
            return coverurl;
        }

        public long getIssuetime() {
            return issuetime;
        }
    }
}
