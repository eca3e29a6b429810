/*
 * Builds a paging ad banner in code from a list of ad items: a horizontal RecyclerView fed by
 * AdsPagerAdapter2 in mode 2, an AdsIndicatorView, and a text line with the current item's
 * description. A PagerSnapHelper snaps one page per fling and sets the description for the target
 * page. A scroll listener folds the first visible position onto the list size to move the
 * indicator. While attached with more than one item, an RxJava timer scrolls one position forward
 * every five seconds, and detaching disposes it. The list must be non-empty and hold
 * DepthPopularItemBean.AdsItem elements, because init reads item 0 and casts it.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.depth.ui.adapter.AdsPagerAdapter2;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdsType3Layout extends ConstraintLayout {
    @BindView(R.id.ads_recyclerView)
    RecyclerView adsRecyclerView;
    @BindView(R.id.indicator)
    AdsIndicatorView indicator;
    private Context mContext;
    private AdsPagerAdapter2 mAdapter;
    /**
     * Raw list; elements are cast to DepthPopularItemBean.AdsItem wherever they are read.
     */
    private List mList;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    private Disposable mDispose;

    public AdsType3Layout(Context context, List list) {
        super(context);
        mList = list;
        init();
    }


    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_ads_type3, this);
        ButterKnife.bind(this);
        mAdapter = new AdsPagerAdapter2(mContext, 2, mList);
        adsRecyclerView.setAdapter(mAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {

            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // The snap position is taken modulo the list size, so a position past the list end
                // maps back into it; target 7 with 3 items reads item 1.
                int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                tvDesc.setText(((DepthPopularItemBean.AdsItem) mList.get(targetSnapPosition % mList.size() ))
                        .getDescription() );
                return targetSnapPosition;
            }
        };
        adsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) adsRecyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Runs on every scroll step, so the indicator follows the drag rather than waiting
                // for the snap to finish.
                indicator.setPosition(firstVisibleItemPosition % mAdapter.getList().size());
            }
        });
        pagerSnapHelper.attachToRecyclerView(adsRecyclerView);
        // With more than one item the indicator shows white for the current page and white_10 for
        // the others; otherwise it is hidden.
        if (mList.size() > 1) {
            indicator.setVisibility(VISIBLE);
            indicator.setTotalCount(mList.size());
            indicator.setPosition(0);
            indicator.setSelectColor(mContext.getResources().getColor(R.color.white));
            indicator.setNormalColor(mContext.getResources().getColor(R.color.white_10));
        } else {
            indicator.setVisibility(GONE);
        }
        // Sets the first description up front, since the snap override only runs once a fling
        // happens.
        tvDesc.setText(((DepthPopularItemBean.AdsItem) mList.get(0))
        .getDescription());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop is started again on each attach, after onDetachedFromWindow disposed the
        // previous one.
        initLoop();
    }

    /**
     * With one item or fewer there is nothing to rotate, so no timer is created.
     */
    private void initLoop() {
        if (mList.size() <= 1) {
            return;
        }
        mDispose = Observable.interval(5, TimeUnit.SECONDS)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (adsRecyclerView != null) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) adsRecyclerView.getLayoutManager();
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // findFirstVisibleItemPosition returns -1 when nothing is laid out
                            // yet, so that tick is skipped.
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
        // Stops the timer, so no scroll is posted to a detached view.
        if (mDispose != null) {
            mDispose.dispose();
        }
    }
}
