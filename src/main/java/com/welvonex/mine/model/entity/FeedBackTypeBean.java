package com.welvonex.mine.model.entity;

/**
 * One feedback type (api/v2/Config/feedbacktype): its id, sent back with the feedback, and its name.
 */
public class FeedBackTypeBean {
    private int id;
    private String typename;

    public int getId() {
        return id;
    }

    public String getTypename() {
        return typename;
    }
}
