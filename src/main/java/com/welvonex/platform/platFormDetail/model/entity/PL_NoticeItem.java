package com.welvonex.platform.platFormDetail.model.entity;

/**
 * One link row (website, white paper, social accounts): pos says which kind it is.
 */
public class PL_NoticeItem {

    private int pos;
    private String title;
    /** A single URL (String) or several (String[] or List<String>). */
    private Object link;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getLink() {
        return link;
    }

    public void setLink(Object link) {
        this.link = link;
    }
}
