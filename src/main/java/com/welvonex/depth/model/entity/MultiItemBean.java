package com.welvonex.depth.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Wraps a row object with the item type a multi-type adapter picks its layout by.
 */
public class MultiItemBean<T> implements MultiItemEntity {
    private T mData;
    private int itemType;

    public MultiItemBean(T data, int itemType) {
        this.mData = data;
        this.itemType = itemType;
    }

    public T getmData() {
        return mData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
