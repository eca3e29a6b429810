package com.welvonex.rank.model.entity;

import android.content.Context;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One change range of the rise/fall distribution (area id, its text and the number of coins in
 * it); expands into the coins of that range.
 */
public class RiseFallRangeBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    private int area;
    private int count;
    private String description;

    public int getArea() {
        return area;
    }

    public int getCount() {
        return count;
    }

    public String getDescription(Context context) {
        return description == null ? "" : description;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
