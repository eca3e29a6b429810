package com.welvonex.message.model.entity;

import java.io.Serializable;

/**
 * A pushed message about a followed coin or exchange, or an official notice; date in seconds,
 * news_id the article it opens.
 */
public class MessageBean implements Serializable {
    private int message_id;
    private long news_id;
    private String logo;
    private String symbol;
    private String platform_name;
    private String content;
    private long date;

    public int getMessage_id() {
        return message_id;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }
}
