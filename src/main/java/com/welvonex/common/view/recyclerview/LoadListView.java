package com.welvonex.common.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.common.view.SortView;

/**
 * A RecyclerView that keeps the paging state of its list: the page last asked for, the page size
 * and the current sort. Screens call initRefresh / pullRefresh / loadRefresh / loopRefresh and the
 * view asks its listener for the matching page.
 */
public class LoadListView extends RecyclerView {

    public static final int DEFAULT_PER_PAGE = 20;

    private int page = 1;
    private int per_page = DEFAULT_PER_PAGE;
    private String sortKey;
    private String sortOrder;
    private boolean loopRequest;

    private OnCommonRefreshListener onCommonRefreshListener;
    private OnRefreshDataListener onRefreshDataListener;

    public LoadListView(@NonNull Context context) {
        this(context, null);
    }

    public LoadListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setonCommonRefreshListener(OnCommonRefreshListener listener) {
        this.onCommonRefreshListener = listener;
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    /**
     * True while the last request was started by loopRefresh.
     */
    public boolean isLoopRequest() {
        return loopRequest;
    }

    /**
     * Restarts the list from page 1 with the current sort.
     */
    public void initRefresh() {
        loopRequest = false;
        page = 1;
        request(page);
    }

    /**
     * Restarts the list from page 1 with the sort of a header.
     */
    public void initRefresh(SortView.SortInfo sortInfo) {
        if (sortInfo != null) {
            sortKey = sortInfo.sortType;
            sortOrder = sortInfo.order;
        }
        initRefresh();
    }

    /**
     * Pull to refresh: page 1 again.
     */
    public void pullRefresh() {
        initRefresh();
    }

    /**
     * Load more: the next page.
     */
    public void loadRefresh() {
        loopRequest = false;
        page++;
        request(page);
    }

    /**
     * Periodic update of the rows already shown: asks again for every page loaded so far.
     */
    public void loopRefresh() {
        loopRequest = true;
        for (int p = 1; p <= page; p++) {
            request(p);
        }
    }

    private void request(int p) {
        if (onCommonRefreshListener != null) {
            onCommonRefreshListener.requestData(p, per_page);
        }
        if (onRefreshDataListener != null) {
            onRefreshDataListener.fetchData(sortKey, sortOrder, p);
        }
    }

    /**
     * Stops a running fling at once.
     */
    public void forceStopRecyclerViewScroll() {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        stopScroll();
    }

    /**
     * The given view scrolls the list back to the top when tapped.
     */
    public void setNavToTopEnable(View navView) {
        if (navView == null) return;
        navView.setOnClickListener(v -> scrollToPosition(0));
    }

    /**
     * As setNavToTopEnable(View), and the view shows only while the first visible row is at
     * position showFrom or further down.
     */
    public void setNavToTopEnable(View navView, int showFrom) {
        if (navView == null) return;
        setNavToTopEnable(navView);
        navView.setVisibility(View.GONE);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!(getLayoutManager() instanceof LinearLayoutManager)) return;
                int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                navView.setVisibility(first >= showFrom ? View.VISIBLE : View.GONE);
            }
        });
    }

    public interface OnCommonRefreshListener {
        void requestData(int page, int pageSize);
    }

    public interface OnRefreshDataListener {
        void fetchData(String sortKey, String sortOrder, int page);
    }
}
