package com.welvonex.depth.model.entity;

import java.io.Serializable;

/**
 * A carousel slide of the recommended feed; code is the article id it opens.
 */
public class DepthBannerBean implements Serializable {
    private String code;
    private String title;
    private String imgurl;
    private int titleid;
    private String titlename;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getTitleid() {
        return titleid;
    }

    public String getTitlename() {
        return titlename;
    }
}
