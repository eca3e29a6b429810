// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a quick adapter whose items
// (MultiItemEntity) each name a view type; addItemType maps each type to its layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : DEFAULT_VIEW_TYPE;
    }

    protected void setDefaultViewTypeLayout(@LayoutRes int layoutResId) {
        addItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        if (layouts == null) throw new IllegalStateException("no layout added for view type " + viewType);
        int layout = layouts.get(viewType, TYPE_NOT_FOUND);
        // Throws IllegalStateException for a type with no layout, unlike the library, which
        // returns TYPE_NOT_FOUND and fails only when inflating it.
        if (layout == TYPE_NOT_FOUND) throw new IllegalStateException("no layout added for view type " + viewType);
        return layout;
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) layouts = new SparseIntArray();
        layouts.put(type, layoutResId);
    }
}
