package com.welvonex.common.view.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base of the paged list adapters: a BaseQuickAdapter whose load-more footer marks the list end.
 */
public abstract class FooterAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public FooterAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public FooterAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public FooterAdapter(@Nullable List<T> data) {
        super(data);
    }
}
