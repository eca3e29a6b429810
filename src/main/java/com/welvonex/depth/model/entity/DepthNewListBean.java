package com.welvonex.depth.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a news channel: its rows and the ads the server places among them (first page only).
 */
public class DepthNewListBean implements Serializable {
    private List<NewsItem> list;
    private List<AdsBean> ads;

    public List<NewsItem> getList() {
        return list;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    /**
     * An ad row of a news page; location is the row index it goes to.
     */
    public static class AdsBean implements Serializable {
        private int id;
        private int location;
        private String title;
        private String imageurl;
        private String linkurl;

        public int getId() {
            return id;
        }

        public int getLocation() {
            return location;
        }

        public String getTitle() {
            return title;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getLinkurl() {
            return linkurl;
        }
    }

    /**
     * A news row: article, flash news, exchange notice or calendar event. issuetime is in seconds.
     */
    public static class NewsItem implements Serializable {
        /** Public for Kotlin callers, which read it as a Long; Java callers take getId() as an int. */
        public long id;
        private String title;
        private String content;
        private String source;
        private String username;
        private String avatar;
        private String coverurl;
        private long issuetime;
        private int display_type;
        private int media_type;
        private int titleid;
        private String titlename;
        private boolean isTop;
        private boolean recommend;
        private String name;
        private String native_name;
        private String symbol;
        private String type_name;
        private float star;
        private String startColor;
        private String endColor;
        private boolean isAddCalendar;
        /** Flash-news votes: bullish and bearish counts, and this device's vote ("1" bullish, "0" bearish, null none). */
        private int goodhits;
        private int badhits;
        private String actiontype;

        public int getId() {
            return (int) id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSource() {
            return source;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCoverurl() {
            return coverurl;
        }

        public long getIssuetime() {
            return issuetime;
        }

        public int getDisplay_type() {
            return display_type;
        }

        public int getMedia_type() {
            return media_type;
        }

        public int getTitleid() {
            return titleid;
        }

        public String getTitlename() {
            return titlename;
        }

        public boolean isTop() {
            return isTop;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public String getName() {
            return name;
        }

        public String getNative_name() {
            return native_name;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getType_name() {
            return type_name;
        }

        public float getStar() {
            return star;
        }

        public String getStartColor() {
            return startColor;
        }

        public String getEndColor() {
            return endColor;
        }

        public boolean isAddCalendar() {
            return isAddCalendar;
        }

        public void setAddCalendar(boolean addCalendar) {
            isAddCalendar = addCalendar;
        }

        public int getGoodhits() {
            return goodhits;
        }

        public void setGoodhits(int goodhits) {
            this.goodhits = goodhits;
        }

        public int getBadhits() {
            return badhits;
        }

        public void setBadhits(int badhits) {
            this.badhits = badhits;
        }

        public String getActiontype() {
            return actiontype;
        }

        public void setActiontype(String actiontype) {
            this.actiontype = actiontype;
        }
    }
}
