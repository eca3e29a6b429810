package com.welvonex.common.view.recyclerview;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Base of the list adapters whose rows have several view types (registered with addItemType) and may
 * be expandable (IExpandable rows opened and closed with expand/collapse); paged like FooterAdapter.
 */
public abstract class ExpandableAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public ExpandableAdapter(@Nullable List<T> data) {
        super(data);
    }
}
