package com.welvonex.market.model.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A market row (item type 0) that can open into its detail row: data is the row's own item, the
 * sub items are the rows shown under it when expanded.
 */
public class MarketSubExpandItem<T> extends AbstractExpandableItem<T> implements MultiItemEntity {
    private T data;

    public MarketSubExpandItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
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
