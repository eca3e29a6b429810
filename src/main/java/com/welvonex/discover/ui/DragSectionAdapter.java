/*
 * Adds section headers to the draggable quick adapter by giving header entries their own view type
 * and layout. getDefItemViewType marks entries with isHeader, onCreateDefViewHolder inflates the
 * header layout for them, and onBindViewHolder sends them to convertHead, while every other entry
 * goes through the normal convert path.
 */
package com.welvonex.discover.ui;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class DragSectionAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseItemDraggableAdapter<T, K> {
    /**
     * A view type distinct from 0, the type used for content entries, so headers and content get
     * separate holders and layouts.
     */
    protected static final int SECTION_HEADER_VIEW = 0x444;

    protected int mSectionHeadResId;

    public DragSectionAdapter(int layoutResId, int sectionHeadResId, List<T> list) {
        super(layoutResId, list);
        this.mSectionHeadResId = sectionHeadResId;
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        if (item.isHeader) {
            return SECTION_HEADER_VIEW;
        }
        return 0;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        K baseViewHolder;
        if (viewType == SECTION_HEADER_VIEW) {
            baseViewHolder = createBaseViewHolder(getItemView(mSectionHeadResId, parent));
        } else {
            baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        }
        return baseViewHolder;
    }

    @Override
    protected boolean isFixedViewType(int type) {
        // Adds the header type to the library's fixed types, alongside its own header, footer and
        // similar views.
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW;
    }

    @Override
    public void onBindViewHolder(K holder, int positions) {
        int type = holder.getItemViewType();

        if (type != SECTION_HEADER_VIEW) {
            super.onBindViewHolder(holder, positions);
        } else {
            // Headers span the full width in a staggered layout. The data index is the adapter
            // position minus any adapter header views, so with one header view, adapter position 5
            // binds data item 4.
            setFullSpan(holder);
            convertHead(holder, getItem(positions - getHeaderLayoutCount()));
        }
    }

    protected abstract void convertHead(K baseViewHolder, T item);
}
