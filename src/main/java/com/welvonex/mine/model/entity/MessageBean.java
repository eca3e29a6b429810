package com.welvonex.mine.model.entity;

/**
 * One row of the message center list (api/v2/message/list).
 */
public class MessageBean {
    private int id;
    private String title;
    private String content;
    private long issuetime;
}
