package com.welvonex.common.entity;

import java.util.List;

/**
 * One page of a paged list as the server sends it.
 */
public class Paging<T> {
    private List<T> list;
    private String note;
    private int total_count;
    private int total_pages;

    public List<T> getList() {
        return list;
    }

    public String getNote() {
        return note;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getTotal_pages() {
        return total_pages;
    }
}
