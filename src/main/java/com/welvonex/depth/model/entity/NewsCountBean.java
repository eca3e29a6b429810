package com.welvonex.depth.model.entity;

/**
 * How many rows of a news channel are newer than the newest one shown.
 */
public class NewsCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
