package com.welvonex.platform.model.entity;

/**
 * An article related to an exchange (its notices tab). read is kept on the client only: the list
 * marks rows whose id is in the cached "news_artice_id" list.
 */
public class NewRelated {

    private long id;
    private String title;
    private String author;
    private String coverurl;
    private long issuetime;
    private transient boolean read;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public long getIssuetime() {
        return issuetime;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
