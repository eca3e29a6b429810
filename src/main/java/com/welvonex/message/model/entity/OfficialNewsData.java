/*
 * One official notice held read-only: id, title, text and issue time, filled by reflection since
 * no setters exist, and Serializable for Intent or Bundle use.
 */
package com.welvonex.message.model.entity;

import java.io.Serializable;

/**
 * An official notice.
 */
public class OfficialNewsData implements Serializable {
    private long id;
    private String title;
    private String content;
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

    public long getIssuetime() {
        return issuetime;
    }
}
