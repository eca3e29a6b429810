/*
 * Shows a paged, pull-to-refresh list of items for one menu tab and picks the adapter and row
 * decorations from the tab's tab_type. The presenter loads pages through request(code, direction,
 * cursor, flag) and answers through the View callbacks: showList for the first page, addMoreList
 * for later pages, endList to set the load-more state, and updateStatus after a vote. getPresenter
 * reads menu, so initBundleData must have filled it before the presenter is created. A floating
 * unread-count badge and a ScrollTopEvent from the event bus both return the user to the top of
 * the list.
 */
package com.welvonex.depth.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.depth.contract.OtherNewsContract;
import com.welvonex.depth.model.entity.DepthNewListBean;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.depth.presenter.OtherNewsPresenter;
import com.welvonex.depth.ui.adapter.DepthExchangeAdapter;
import com.welvonex.depth.ui.adapter.DepthNewsStyle2Adapter;
import com.welvonex.depth.ui.adapter.DepthNewsSubAdapter;
import com.welvonex.depth.ui.adapter.DividerItemDecoration;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.depth.ui.adapter.WeiboNewsAdapter;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.xh.lib.R;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DepthNewsOtherFragment extends BaseFragment<OtherNewsPresenter> implements OtherNewsContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, DepthNewsSubAdapter.VoteListener {

    /**
     * Tab descriptor read from the arguments; its code is the key for every request and its
     * tab_type chooses the adapter.
     */
    private ResultMenuBase.RecomendBean menu;
    private BaseQuickAdapter mAdapter;
    /**
     * Always set by initBundleData with a default of false, so the 1/0 conversion before each
     * request does not unbox null.
     */
    private Boolean onlyFxh;

    @BindView(com.welvonex.R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(com.welvonex.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Puts no onlyFxh entry in the arguments, so initBundleData reads false and every request
     * sends flag 0.
     */
    public static DepthNewsOtherFragment newInstance(ResultMenuBase.RecomendBean menu) {
        Bundle args = new Bundle();
        args.putParcelable("menu", menu);

        DepthNewsOtherFragment fragment = new DepthNewsOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DepthNewsOtherFragment newInstance(boolean onlyFxh, ResultMenuBase.RecomendBean menu) {
        Bundle args = new Bundle();
        args.putParcelable("menu", menu);
        args.putBoolean("onlyFxh", onlyFxh);

        DepthNewsOtherFragment fragment = new DepthNewsOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_depth_news_other, container, false);
    }

    @Override
    protected void initBundleData() {
        // Both factories set the arguments, so getArguments is non-null when the fragment is built
        // through them.
        menu = getArguments().getParcelable("menu");
        onlyFxh = getArguments().getBoolean("onlyFxh", false);
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Asks for the first page with direction 0 and cursor 0L; the flag is 1 when onlyFxh is
        // set and 0 otherwise.
        mPresenter.request(menu.getCode(), 0, 0L, onlyFxh ? 1 : 0);
        if (menu.getTab_type() == 1) {//资讯
            mAdapter = new DepthNewsSubAdapter(mContext);
            DepthNewsSubAdapter adapte = ((DepthNewsSubAdapter) mAdapter);
            PowerfulStickyDecoration decoration;
            adapte.setVoteListener(this::onVote);
            // Adds the divider and sticky-header decorations only while the RecyclerView has none,
            // so running initData again does not stack a second set.
            if (recyclerView.getItemDecorationCount() == 0) {
                // The sticky header groups rows by the friendly time text of each item's
                // issuetime. The value is multiplied by 1000L in long arithmetic, so an issuetime
                // of 5 is formatted as 5000.
                decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
                            @Override
                            public View getGroupView(int pos) {
                                View view = getLayoutInflater().inflate(com.welvonex.R.layout.layout_section_header, recyclerView, false);
                                ((TextView) view.findViewById(com.welvonex.R.id.tv_header)).setText(TimeUtils.getFriendlyTimeSpanByNow5(((DepthNewListBean.NewsItem) mAdapter.getItem(pos)).getIssuetime() * 1000L));
                                return view;
                            }

                            @Override
                            public String getGroupName(int pos) {
                                // The decoration may ask for one position past the data, for
                                // example pos 20 when there are 20 items; in that case pos 19, the
                                // last item, is used.
                                if (pos >= mAdapter.getData().size()) {
                                    pos = pos - 1;
                                }
                                return TimeUtils.getFriendlyTimeSpanByNow5(((DepthNewListBean.NewsItem) mAdapter.getItem(pos)).getIssuetime() * 1000L);
                            }
                        }
                ).build();
                recyclerView.addItemDecoration(new DividerItemDecoration(mContext));
                recyclerView.addItemDecoration(decoration);
            }
        } else if (menu.getTab_type() == 2) {//交易所
            mAdapter = new DepthExchangeAdapter(mContext);
        } else if (menu.getTab_type() == 3) {//微博
            mAdapter = new WeiboNewsAdapter(mContext);
            recyclerView.addItemDecoration(new NormalItemDecoration(mContext));
        } else {
            mAdapter = new DepthNewsStyle2Adapter(mContext);
            recyclerView.addItemDecoration(new NormalItemDecoration(mContext));
        }

        // Load more is attached only after the adapter is bound to this RecyclerView, and it uses
        // the same view.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected OtherNewsPresenter getPresenter() {
        return new OtherNewsPresenter(this, menu);
    }

    @Override
    public void onRefresh() {
        removeUnReadLabel();
        mPresenter.request(menu.getCode(), 0, 0L, onlyFxh ? 1 : 0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor is the issuetime of the last row and stays 0 if that row is null. In the
        // MultiItemBean adapters it also stays 0 unless the last row's item type is 0.
        long lastId = 0;
        if (mAdapter instanceof DepthNewsSubAdapter) {
            // The DepthNewsSubAdapter data holds NewsItem objects directly, while the other three
            // adapters wrap them in MultiItemBean.
            DepthNewListBean.NewsItem item = (DepthNewListBean.NewsItem) mAdapter.getItem(mAdapter.getData().size() - 1);
            if (item != null) {
                lastId = item.getIssuetime();
            }
        } else if (mAdapter instanceof DepthNewsStyle2Adapter || mAdapter instanceof DepthExchangeAdapter || mAdapter instanceof WeiboNewsAdapter) {
            MultiItemBean item = (MultiItemBean) mAdapter.getItem(mAdapter.getData().size() - 1);
            if (item != null && item.getItemType() == 0) {
                lastId = ((DepthNewListBean.NewsItem) item.getmData()).getIssuetime();
            }
        }
        // Direction 1 asks for the page after lastId.
        mPresenter.request(menu.getCode(), 1, lastId, onlyFxh ? 1 : 0);
    }

    /**
     * desc:显示第一页网络数据
     */
    @Override
    public void showList(List list) {
        // An empty first page switches the content area to its empty layer, but the list is still
        // replaced, which clears any old rows.
        if (Utils.isEmpty(list)) {
            content.setViewLayer(IContentLayout.LAYER_EMPTY);
        }
        mAdapter.setNewData(list);
    }

    /**
     * desc:加载更多网络数据
     */
    @Override
    public void addMoreList(List list) {
        // Appends to the existing rows; the load-more state is set separately by endList.
        mAdapter.addData(list);
    }

    /**
     * desc:刷新数据
     */
    @Override
    public void updateStatus(int position, String id, int votenum) {
        // Only DepthNewsSubAdapter receives the vote listener, so vote results are ignored for the
        // other adapters.
        if (mAdapter instanceof DepthNewsSubAdapter)
            ((DepthNewsSubAdapter) mAdapter).updateStatus(position, id, votenum);
    }

    /**
     * desc: 设置加载更多tag
     */
    @Override
    public void endList(boolean isEnd) {
        // loadMoreEnd stops further load-more requests, while loadMoreComplete lets the next
        // scroll to the bottom ask again.
        if (isEnd) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateUnRead(int count) {
        showNewsCount(count);
    }


    /**
     * The badge is found by the "unread_view" tag, so removing the old one first keeps at most one
     * badge in the container.
     */
    private void showNewsCount(int count) {
        View oldView = container.findViewWithTag("unread_view");
        if (oldView != null) container.removeView(oldView);

        // Inflated with no parent, so its size and centring come from the LayoutParams given to
        // addView below.
        View viewUnread = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_newest_count, null);
        viewUnread.setTag("unread_view");
        // A tap jumps to the top, shows the spinner and reloads the first page; removing the badge
        // again inside onRefresh finds nothing and does no harm.
        viewUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                refreshLayout.setRefreshing(true);
                removeUnReadLabel();
                onRefresh();
            }
        });
        TextView tvCount = viewUnread.findViewById(com.welvonex.R.id.tv_count);
        // The count fills the placeholder in the depth_update_count string.
        tvCount.setText(String.format(getString(com.welvonex.R.string.depth_update_count), count));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        container.addView(viewUnread, params);


        // Slides the badge 52dp down from where it was added, converted to pixels for the current
        // screen density.
        viewUnread.animate().translationY(Utils.dip2px(mContext, 52.0F))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }


    private void removeUnReadLabel() {
        View oldView = container.findViewWithTag("unread_view");
        if (oldView != null) container.removeView(oldView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollMessageEvent(ScrollTopEvent event) {
        // Only the visible fragment reacts, and only while its list is idle, so an ongoing fling
        // or drag is not interrupted.
        if (isVisibleToUser) {
            if (recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onVote(int position, int votenum, String id, int liked) {
        // The presenter answers through updateStatus with the same position, which updates the row
        // in place.
        mPresenter.requestFollow(position, votenum, id, liked);
    }
}
