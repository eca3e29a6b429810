package com.welvonex.common.view.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;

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

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder = super.onCreateViewHolder(parent, viewType);
        // The load-more row's end text (its third child) is tv_not_more, which subclasses word for their list.
        if (viewType == LOADING_VIEW) {
            ((ViewGroup) holder.itemView).getChildAt(2).setId(R.id.tv_not_more);
        }
        return holder;
    }
}
