/*
 * One exchange or coin notice held read-only, with the platform's name and logo beside its title,
 * text and issue time; the fields have no setters, so reflection fills them, and Serializable lets
 * it travel in an Intent or Bundle.
 */
package com.welvonex.message.model.entity;

import java.io.Serializable;

/**
 * An exchange or coin notice.
 */
public class ExchangePostBean implements Serializable {
    private long id;
    private String title;
    private String content;
    private String logo;
    private String platform_name;
    private long issuetime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public long getIssuetime() {
        return issuetime;
    }
}
