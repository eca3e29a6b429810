/*
 * Shows one coin's holding inside a compose: a header with coin info above a paged list of its
 * trades. Loading happens in two steps. initData and pull-to-refresh ask the presenter for the
 * summary, renderCoinDetail fills the title and header, and only then does initRefresh start the
 * list, whose pages come through requestData. Trade rows open TradeModifyActivity, the add button
 * opens TradeAddActivity, and the delete button removes the whole coin after confirmation. A
 * TRADE__TRADESM_RESH event refreshes this screen, while a deletion or an empty list posts refresh
 * events and closes it.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coincompose.model.entity.Costlist;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.tradesum.adapter.TradelistAdapter;
import com.welvonex.coincompose.tradesum.contract.TradesumContract;
import com.welvonex.coincompose.tradesum.presenter.TradesumPresenter;
import com.welvonex.coincompose.tradesum.ui.view.TradeCoinDetailHeader;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.IContentLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//持仓明细
@BindEventBus
public class TradeSumActivity extends BaseActivity<TradesumPresenter> implements TradesumContract.View, BaseQuickAdapter.RequestLoadMoreListener, LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener {
    //持仓汇总
    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.add_bar)
    ImageView addBar;

    private TradelistAdapter mAdapter;
    /**
     * Must not be null. lunch always puts it, and initView, initData, requestData and onRefresh
     * call getCode or getSymbol on it without a check.
     */
    private Costlist costlist;
    private int composeid;
    private TradeCoinDetailHeader header;//详情头部
    /**
     * Null until renderCoinDetail runs. Until then, onViewClicked falls back to the launcher that
     * takes no coin info.
     */
    private TradeCoinInfo mTradeCoinInfo; //幣種信息

    public static void lunch(Context context, Costlist costlist, int composeid) {
        Intent intent = new Intent();
        // The cast picks the Parcelable overload of putExtra, so getParcelableExtra in initView
        // can read the value back.
        intent.putExtra("costlist", (Parcelable) costlist);
        intent.putExtra("composeid", composeid);
        intent.setClass(context, TradeSumActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected TradesumPresenter getPresenter() {
        return new TradesumPresenter(this);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_trade_summary;
    }

    @Override
    protected void initView() {
        toolbar.setBottonLineVisible(true);
        toolbar.setRightBtn(R.mipmap.ic_search_delete, v -> deleteDialog());
        costlist = getIntent().getParcelableExtra("costlist");
        composeid = getIntent().getIntExtra("composeid", 0);

        recyclerView.setHasFixedSize(true);
        CustomItemDecoration itemDecoration = new CustomItemDecoration(mContext, 8);
        // Removes an earlier first decoration, if there is one, so the list never ends up with two
        // spacing decorations.
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setonCommonRefreshListener(this);

        mAdapter = new TradelistAdapter(mContext);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // The adapter gets the coin symbol from costlist before any rows arrive.
        mAdapter.setsyb(costlist.getSymbol());
        // A click on a child view of a row opens the editor for that trade and passes the current
        // coin info.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TradeModifyActivity.lunch(mContext, composeid, mAdapter.getItem(position), mTradeCoinInfo);
        });
        recyclerView.setAdapter(mAdapter);
        // Clearing the headers first keeps a single TradeCoinDetailHeader at the top of the list.
        mAdapter.removeAllHeaderView();
        header = new TradeCoinDetailHeader(mContext);
        mAdapter.addHeaderView(header);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.gettradesummary(composeid, costlist.getCode());
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    @Override
    public void renderCoinDetail(TradeCoinInfo info) {
        this.mTradeCoinInfo = info;
        // Example: symbol ABC with native name Alpha gives the title ABC-Alpha. An empty or null
        // native name gives just ABC.
        toolbar.setTitle(info.getSymbol() + (TextUtils.isEmpty(info.getNativename()) ? "" : "-" + info.getNativename()));
        header.setData(info);
        recyclerView.initRefresh(); //进入页面先加载详情再请求列表数据
    }

    @Override
    public void showList(List data) {
        // An empty list means the coin has no trades left. The screen then posts price and compose
        // refresh events and closes instead of showing an empty list.
        if (data.size() <= 0) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.MIME_RESH_PRICE));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__COMPOSE_RESH));
            finish();
        } else {
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void showMessage(int msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void addMoreList(List data) {
        mAdapter.addData(data);
    }

    @Override
    public void endList(boolean end) {
        // When end is true, further load-more is stopped. When it is false, only the current load
        // is finished, so the next scroll can request another page.
        if (end) {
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
    public void loadFail() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TRADE__COMPOSE_RESH));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MIME_RESH_PRICE));
        finish();
    }

    public void deleteDialog() {
        new MaterialDialog.Builder(this)
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .content(R.string.dialog_msg_delete)
                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeColor(mContext.getResources().getColor(R.color.second_text_color))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // If costlist is null, the presenter gets an empty code.
                    mPresenter.deleteCoin(composeid, costlist != null ? costlist.getCode() : "");
                })
                .show();

    }

    @OnClick(R.id.add_bar)
    public void onViewClicked() {
        // The add screen is prefilled with the coin only after renderCoinDetail has run. Otherwise
        // it opens blank.
        if (mTradeCoinInfo != null) {
            TradeAddActivity.launch(mContext, composeid, mTradeCoinInfo);
        } else {
            TradeAddActivity.lunch(mContext, composeid);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void requestData(int page, int pageSize) {
        // The page size sent is always 20. The pageSize argument is not used.
        mPresenter.getlist(composeid, costlist.getCode(), page, 20);
    }

    @Override
    public void onRefresh() {
        // Reloads the summary first, and renderCoinDetail then restarts the list, which keeps the
        // same two-step order as the first load.
        mPresenter.gettradesummary(composeid, costlist.getCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only TRADE__TRADESM_RESH is handled here. Other actions posted on the bus are ignored.
        if (event.eventAction == MessageEvent.TRADE__TRADESM_RESH) {
            onRefresh();
        }

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
