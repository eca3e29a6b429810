package com.welvonex.rank.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The "load more" row under an expanded rise/fall range: the page shown so far and the loading
 * status (1 while a request is running).
 */
public class AnalyseLoadStatusBean implements MultiItemEntity {
    public int currentPage;
    public int status;

    @Override
    public int getItemType() {
        return 2;
    }
}
