/*
 * Shows one portfolio: a summary header above a list of holdings, both loaded through
 * CoinComposePresenter. initBundleData reads compose_id, and initView wires the header, swipe
 * refresh, decorations and adapter. initData, pull-to-refresh and TRADE__COMPOSE_RESH events all
 * run getCoinComposedata, which requests the header and the list. The presenter answers through
 * requestDetail and showList. sortType is shared state: onItemSelect sets it and every later
 * reload reuses it. An empty list sends the user to ComposeGuideActivity.
 */
package com.welvonex.coincompose.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coincompose.adapter.ComposelistAdapter;
import com.welvonex.coincompose.contract.CoinComposeContract;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.Summary;
import com.welvonex.coincompose.presenter.CoinComposePresenter;
import com.welvonex.coincompose.tradesum.ui.SearchTradeAddActivity;
import com.welvonex.coincompose.tradesum.ui.TradeAddActivity;
import com.welvonex.coincompose.ui.view.ComposeHeaderView;
import com.welvonex.coincompose.ui.view.ComposeScDialog;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CoinComposeActivity extends BaseActivity<CoinComposePresenter> implements CoinComposeContract.View, SwipeRefreshLayout.OnRefreshListener, ComposeScDialog.OnItemSelectListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    LoadListView recyclerView;
    @BindView(R.id.user_info_sw)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.header)
    ComposeHeaderView headerView;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int composeId;
    /**
     * Starts at 1 and changes only in onItemSelect.
     */
    private int sortType = 1;
    private ComposelistAdapter composelistAdapter;

    /**
     * The "compose_id" key must match initBundleData, which defaults to 0.
     */
    public static void lunch(Context context, int composeId) {
        Intent intent = new Intent();
        intent.putExtra("compose_id", composeId);
        intent.setClass(context, CoinComposeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        headerView.updateVisiable();
    }

    /**
     * Instead of reusing this instance, it finishes and starts again with the new intent, so
     * initBundleData reads the new compose_id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    protected CoinComposePresenter getPresenter() {
        return new CoinComposePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coin_compose;
    }

    @Override
    protected void initBundleData() {
        composeId = getIntent().getIntExtra("compose_id", 0);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected void initView() {
        headerView.setComposeID(composeId);
        // The refresh spinner moves between 64 dp and 94 dp.
        refreshLayout.setProgressViewOffset(false, Utils.dip2px(64), Utils.dip2px(94));
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 only when the app bar is fully expanded, so swipe refresh is
                // enabled only then and does not compete with collapsing.
                refreshLayout.setEnabled(verticalOffset >= 0);
            }
        });
        recyclerView.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.VERTICAL, 16, 12, 0));
        composelistAdapter = new ComposelistAdapter(composeId);
        // setOnLoadMoreListener below expects the adapter already bound to recyclerView.
        composelistAdapter.bindToRecyclerView(recyclerView);
        // Offsets from this decoration add to those of the CustomItemDecoration above.
        recyclerView.addItemDecoration(new TradeItemDecoration());
        composelistAdapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getCoinComposedata();
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {

    }

    public void getCoinComposedata() {
        mPresenter.gethead(composeId);
        // The initial load uses sort type 1. Refreshes keep the type chosen in onItemSelect.
        mPresenter.getlist(composeId, sortType);
    }

    @Override
    public void requestDetail(Summary summary) {
        headerView.setData(summary);
    }

    @Override
    public void showList(List<Costlist> items) {
        // After launching the guide and finishing, execution continues, so the header and adapter
        // still receive the empty list.
        if (items.size() <= 0) {
            ComposeGuideActivity.lunch(mContext, composeId);
            finish();
        }
        headerView.setCostList(items);
        composelistAdapter.setNewData(items);
        // The whole list arrives in one call, so paging is ended at once; onLoadMoreRequested has
        // nothing to do.
        composelistAdapter.loadMoreEnd();
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.left_btn, R.id.right_btn, R.id.add_bar})
    public void onViewClicked(View view) {
        if (AntiShakeUtils.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.left_btn:
                finish();
                break;
            case R.id.right_btn:
                // Passes the holdings currently shown in the adapter.
                SearchTradeAddActivity.lunch(mContext, composeId, composelistAdapter.getData());
                break;
            case R.id.add_bar:
                TradeAddActivity.lunch(mContext, composeId);
                break;
        }
    }

    @Override
    public void onRefresh() {
        getCoinComposedata();
    }

    @Override
    public void onItemSelect(int sortType, String sortText) {
        headerView.updateSortText(sortType, sortText);
        this.sortType = sortType;
        mPresenter.getlist(composeId, sortType);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any other action is ignored.
        if (messageEvent.eventAction == MessageEvent.TRADE__COMPOSE_RESH) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * Adds a 12 dp gap under every row except the last. With 5 rows, positions 0–3 get 12 dp and
     * position 4 gets 0.
     */
    public static class TradeItemDecoration extends RecyclerView.ItemDecoration {

        private int gap = Utils.dip2px(12);

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0,
                    parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1 ? 0 : gap);

        }
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
