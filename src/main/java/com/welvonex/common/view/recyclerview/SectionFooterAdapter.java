package com.welvonex.common.view.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Base of the paged section list adapters: a BaseSectionQuickAdapter (section headers bound through
 * convertHead) whose load-more footer marks the list end, as FooterAdapter does for plain lists.
 */
public abstract class SectionFooterAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseSectionQuickAdapter<T, K> {

    public SectionFooterAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, @Nullable List<T> data) {
        super(layoutResId, sectionHeadResId, data);
    }
}
