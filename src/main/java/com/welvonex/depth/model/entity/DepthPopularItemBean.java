package com.welvonex.depth.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One module of the popular page (flash news, exchange notices, courses...): its name, its news rows
 * and its ads.
 */
public class DepthPopularItemBean implements Serializable {
    private String name;
    private List<DepthNewListBean.NewsItem> data;
    private List<AdsItem> ads;

    public String getName() {
        return name;
    }

    public List<DepthNewListBean.NewsItem> getData() {
        return data;
    }

    public List<AdsItem> getAds() {
        return ads;
    }

    public static class AdsItem implements Serializable {
        private int id;
        private String title;
        private String description;
        private String imageurl;
        private String linkurl;
        private int location;
        private boolean isnewsad;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public int getLocation() {
            return location;
        }

        public boolean isIsnewsad() {
            return isnewsad;
        }
    }
}
