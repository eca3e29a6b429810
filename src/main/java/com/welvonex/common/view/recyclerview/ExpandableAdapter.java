package com.welvonex.common.view.recyclerview;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Base of the list adapters whose rows have several view types (registered with addItemType) and may
 * be expandable (IExpandable rows opened and closed with expand/collapse); paged like FooterAdapter.
 * Rows can also be dragged to a new place (enableDragItem), as the favourites list does.
 */
public abstract class ExpandableAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseItemDraggableAdapter<T, K> {

    private static final int TYPE_NOT_FOUND = -404;

    /** Position of the one expanded row, -1 while none is open. */
    protected int spreadPos = -1;

    /** The item whose row is expanded (null while none is open). */
    private Object spreadObject;

    /** View type -> layout. */
    private SparseIntArray layouts;

    /**
     * Top-level rows of a full page. Learned from page 1 when more top-level rows than that page
     * are shown (so page 1 was full); until then the list view's default page size.
     */
    private int pageSize = LoadListView.DEFAULT_PER_PAGE;

    public ExpandableAdapter(@Nullable List<T> data) {
        super(data);
    }

    public Object getSpreadObject() {
        return spreadObject;
    }

    public void setSpreadObject(Object spreadObject) {
        this.spreadObject = spreadObject;
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) layouts = new SparseIntArray();
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
        if (layout == TYPE_NOT_FOUND) throw new IllegalStateException("no layout added for view type " + viewType);
        return createBaseViewHolder(parent, layout);
    }

    /**
     * Puts a fresh copy of the given page (1-based) over the rows that page shows now. A page counts
     * its top-level rows (when the list has expandable rows, only those; an open row's detail rows
     * travel with it), so a page's rows run from its first top-level row to the next page's first.
     * Rows beyond those shown are appended; a page that starts past the shown rows is dropped.
     */
    public void updateData(List<T> list, int page) {
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean expandable = false;
        for (T item : list) {
            if (item instanceof IExpandable) {
                expandable = true;
                break;
            }
        }
        int pageTops = countTops(list, expandable);
        if (page <= 1 && countTops(mData, expandable) > pageTops) {
            pageSize = pageTops;
        }
        int start = indexOfTop(Math.max(page - 1, 0) * pageSize, expandable);
        if (start < 0) {
            return;
        }
        int end = indexOfTop(Math.max(page, 1) * pageSize, expandable);
        if (end < 0) {
            end = mData.size();
        }
        int header = getHeaderLayoutCount();
        int old = end - start;
        int common = Math.min(old, list.size());
        for (int i = 0; i < common; i++) {
            mData.set(start + i, list.get(i));
        }
        if (common > 0) {
            notifyItemRangeChanged(start + header, common);
        }
        if (list.size() > old) {
            mData.addAll(start + common, list.subList(common, list.size()));
            notifyItemRangeInserted(start + common + header, list.size() - old);
        } else if (old > list.size()) {
            mData.subList(start + common, end).clear();
            notifyItemRangeRemoved(start + common + header, old - list.size());
        }
    }

    private static boolean isTop(Object item, boolean expandable) {
        return !expandable || item instanceof IExpandable;
    }

    private int countTops(List<T> rows, boolean expandable) {
        int n = 0;
        for (T item : rows) {
            if (isTop(item, expandable)) n++;
        }
        return n;
    }

    /** Index in the data of the n-th (0-based) top-level row; the size when n equals their count; else -1. */
    private int indexOfTop(int n, boolean expandable) {
        int seen = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (isTop(mData.get(i), expandable)) {
                if (seen == n) return i;
                seen++;
            }
        }
        return seen == n ? mData.size() : -1;
    }
}
