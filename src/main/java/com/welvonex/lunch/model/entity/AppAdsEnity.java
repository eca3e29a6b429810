package com.welvonex.lunch.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The ads of one channel (splash, course banner, coin details). The first item of the splash
 * channel is cached under "index_ad", so the items are Serializable.
 */
public class AppAdsEnity implements Serializable {

    private List<AdsItem> ads;

    public List<AdsItem> getAds() {
        return ads;
    }

    public static class AdsItem implements Serializable {
        private int id;
        private String code;
        private String imgurl;
        private String adurl;
        private String desc;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getAdurl() {
            return adurl;
        }

        public String getDesc() {
            return desc;
        }
    }
}
