package com.welvonex.platform.platFormDetail.model.entity;

/**
 * A news item of an exchange (its news tab).
 */
public class ExchangeNews {

    private long id;
    private String title;
    private String url;
    private long issuetime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public long getIssuetime() {
        return issuetime;
    }
}
