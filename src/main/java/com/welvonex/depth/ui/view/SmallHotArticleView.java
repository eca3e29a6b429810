/*
 * Shows a module's news items as a sideways-scrolling list of cover-and-title cards. init inflates
 * the layout into this view, binds recyclerView, then installs a horizontal LinearLayoutManager, a
 * SmallHotArticleAdapter over the bean's item list and spacing decoration. Item clicks open the
 * article details screen for the tapped item's id. Setup runs once, from the constructor.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.article.ui.ArticleDetailsActivity;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.DepthPopularItemBean;

/***
 * 热门文章
 */
public class SmallHotArticleView extends ConstraintLayout {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private Context mContext;

    private DepthPopularItemBean mData;
    private SmallHotArticleAdapter mAdapter;

    public SmallHotArticleView(Context context, DepthPopularItemBean data) {
        super(context);
        this.mContext = context;
        this.mData = data;
        init();
    }

    private void init() {
        // Inflated into this view before bind, since bind looks up recyclerView in that hierarchy.
        LayoutInflater.from(mContext).inflate(R.layout.layout_small_hot_article, this);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the cards scroll sideways instead of stacking vertically.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Rows follow the order of the bean's item list.
        mAdapter = new SmallHotArticleAdapter(mData.getData());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new CustomItemDecoration(mContext, LinearLayout.HORIZONTAL,
                12, 12, 0));

        new FixLinearSnapHelper();

        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }
        };

        // Clicks go through the adapter's single listener, not through listeners set per row in
        // convert.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click carries only a position, so the item is resolved from the adapter.
                DepthNewListBean.NewsItem newsItem = mAdapter.getItem(position);
                ArticleDetailsActivity.go(mContext, newsItem.getId());
            }
        });
    }

    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeHorizontalScrollExtent() + recyclerView.computeHorizontalScrollOffset()
                >= recyclerView.computeHorizontalScrollRange())
            return true;
        return false;
    }

    private void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // 发送取消事件以停止当前滑动
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0);
        recyclerView.dispatchTouchEvent(event);
    }


}
