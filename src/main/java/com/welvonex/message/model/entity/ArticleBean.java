/*
 * One pushed article held read-only: the fields have getters but no setters, so reflection fills
 * them, and Serializable lets an article travel in an Intent or Bundle.
 */
package com.welvonex.message.model.entity;

import java.io.Serializable;

/**
 * A pushed news article.
 */
public class ArticleBean implements Serializable {
    private long id;
    private String title;
    private String content;
    private String source;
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

    public String getSource() {
        return source;
    }

    public long getIssuetime() {
        return issuetime;
    }
}
