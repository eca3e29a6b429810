package com.welvonex.common.itemanimate;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;

import java.util.List;

/**
 * Base of the lists refreshed in a loop (LoadListView.loopRefresh asks again for every page loaded).
 * updateData puts a fresh page over the rows it already shows and reports each row as changed, so
 * the list's flash animator can mark the rows whose values moved.
 */
public abstract class LoopUpdateAdapter<T, K extends BaseViewHolder> extends FooterAdapter<T, K> {

    /**
     * Rows of a full page. Learned from page 1 when more rows than that page are shown (so page 1
     * was full); until then the list view's default page size.
     */
    private int pageSize = LoadListView.DEFAULT_PER_PAGE;

    public LoopUpdateAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Replaces the rows of the given page (1-based) with a fresh copy of it. Rows beyond those
     * already shown are appended; a page that starts past the shown rows is dropped.
     */
    public void updateData(List<T> list, int page) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (page <= 1 && mData.size() > list.size()) {
            pageSize = list.size();
        }
        int start = Math.max(page - 1, 0) * pageSize;
        if (start > mData.size()) {
            return;
        }
        int header = getHeaderLayoutCount();
        for (int i = 0; i < list.size(); i++) {
            int pos = start + i;
            if (pos < mData.size()) {
                mData.set(pos, list.get(i));
                notifyItemChanged(pos + header);
            } else {
                mData.add(list.get(i));
                notifyItemInserted(pos + header);
            }
        }
    }
}
