/*
 * Paging ad banner whose type chooses the layout: type 3 inflates the news banner layout and every
 * other type the default pager layout. The type is also passed to AdsPagerAdapter2. A scroll
 * listener folds the first visible position onto the adapter's list size to drive the indicator.
 * Items come from the constructor or later from updateData, which swaps the adapter data, resets
 * the indicator and restarts autoscroll. Autoscroll is an RxJava interval that steps one position
 * every five seconds while the view is attached and has more than one item; detaching disposes it.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.depth.ui.adapter.AdsPagerAdapter2;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdsViewPagerLayout extends LinearLayout {


    @BindView(R.id.ads_recyclerView)
    RecyclerView adsRecyclerView;

    @BindView(R.id.indicator)
    AdsIndicatorView indicator;
    /**
     * Comes from the constructor, or from styleable index 0 with default 1 when inflated from XML.
     */
    private int mType;

    private Context mContext;
    private AdsPagerAdapter2 mAdapter;
    /**
     * Null after XML inflation until updateData runs, which is why init and initLoop check it.
     */
    private List mList;
    private Disposable mDispose;

    public AdsViewPagerLayout(Context context, int type, List list) {
        super(context);
        mContext = context;
        mType = type;
        mList = list;
        init();
    }

    public AdsViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // No list is available on this path, so the adapter starts with null data and the
        // indicator keeps its layout state.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdsViewPagerLayout);
        mType = typedArray.getInteger(0, 1);
        typedArray.recycle();
        mContext = context;
        init();
    }

    private void init() {
        if (mType == 3){
            LayoutInflater.from(mContext).inflate(R.layout.layout_depth_news_banner, this);
        }else {
            LayoutInflater.from(mContext).inflate(R.layout.layout_ads_veiwpager, this);
        }
        ButterKnife.bind(this);
        mAdapter = new AdsPagerAdapter2(mContext, mType, mList);
        adsRecyclerView.setAdapter(mAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Delegates unchanged, keeping the default one-page snapping.
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };
        adsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) adsRecyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                indicator.setPosition(firstVisibleItemPosition % mAdapter.getList().size());
            }
        });
        pagerSnapHelper.attachToRecyclerView(adsRecyclerView);
        // The indicator shows only for two or more items; with a null list it stays as laid out.
        if (mList != null) {
            if (mList.size() > 1) {
                indicator.setVisibility(VISIBLE);
                indicator.setTotalCount(mList.size());
                indicator.setPosition(0);
            } else {
                indicator.setVisibility(GONE);
            }
        }
        if (mType == 2) {
            // LayoutParams resolves to LinearLayout.LayoutParams here, so the indicator's parent
            // must be a LinearLayout or this cast fails.
            LayoutParams layoutParams = (LayoutParams) indicator.getLayoutParams();
            // A negative top margin of 50dp pulls the indicator up over the bottom of the pager.
            layoutParams.topMargin = -Utils.dip2px(50);
            indicator.setSelectColor(mContext.getResources().getColor(R.color.white));
            indicator.setNormalColor(mContext.getResources().getColor(R.color.white_10));
        }
    }

    /**
     * The list must be non-null, since its size is read. Resetting to position 0 and calling
     * initLoop keeps the indicator and timer in line with the new items.
     */
    public void updateData(List popularItemBeans) {
        if (mAdapter != null) {
            mAdapter.setNewData(popularItemBeans);
            indicator.setTotalCount(popularItemBeans.size());
            indicator.setPosition(0);
            mList = popularItemBeans;
            initLoop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initLoop();
    }

    private void initLoop() {
        if (mList == null) {
            return;
        }
        if (mList.size() <= 1) {
            return;
        }
        // Disposes a running timer before starting a new one, so that updateData while attached
        // does not leave two timers scrolling.
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
        }
        mDispose = Observable.interval(5, TimeUnit.SECONDS)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (adsRecyclerView != null) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) adsRecyclerView.getLayoutManager();
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // Skips the tick while no item is laid out (-1); otherwise it scrolls
                            // to the next position.
                            if (firstVisibleItemPosition >= 0) {
                                adsRecyclerView.smoothScrollToPosition(firstVisibleItemPosition + 1);
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer on detach; onAttachedToWindow starts a fresh one.
        if (mDispose != null) {
            mDispose.dispose();
        }
    }

    /**
     * Lets callers change indicator colors or state after construction.
     */
    public AdsIndicatorView getIndicator() {
        return indicator;
    }
}
