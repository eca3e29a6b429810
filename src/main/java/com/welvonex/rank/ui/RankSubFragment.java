/*
 * Shows one ranking list, chosen by the type string in the fragment arguments, with
 * pull-to-refresh, paging and a back-to-top button. LoadListView drives loading through fetchData,
 * which asks the presenter for 20 rows per page. The presenter answers through the
 * RankSubContract.View methods, which fill the adapter and switch the content layer. The title
 * layout's filter popup and sort control feed onPopSelected and onSort, which update the presenter
 * or the sort and restart loading. For the "ranking" type, websocket ticker subscriptions keep the
 * indexed rows current; other types are refreshed when EventBus delivers a LoopEvent.
 */
package com.welvonex.rank.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.welvonex.R;
import com.welvonex.common.event.LoopEvent;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.common.itemanimate.FlashAnimator;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.contract.RankSubContract;
import com.welvonex.rank.model.entity.Rank;
import com.welvonex.rank.presenter.RankSubPresenter;
import com.welvonex.rank.ui.adapter.RankListAdapter;
import com.welvonex.websocket.MessageSubscriberUtils;
import com.welvonex.websocket.RxWebSocket;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class RankSubFragment extends BaseFragment<RankSubPresenter> implements RankSubContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LoadListView.OnRefreshDataListener, RankSubTitleLayout.PopSelectedListener, RankSortInterface {

    @BindView(R.id.sub_title)
    RankSubTitleLayout subTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    private RankListAdapter mAdapter;
    private String mType;


    /**
     * The type is stored under the "type" key, and initBundleData reads it back into mType.
     */
    public static RankSubFragment newInstance(String type) {
        RankSubFragment fragment = new RankSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initSocket runs on every resume, so for "ranking" its listener and streams are set up again
     * each time the fragment returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSocket();
    }

    @Override
    protected RankSubPresenter getPresenter() {
        return new RankSubPresenter(this, RankSubPresenter.COMMON_RANK);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sub_rank, container, false);
    }

    @Override
    protected void initBundleData() {
        mType = getArguments().getString("type");
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setOnRefreshDataListener(this);
        // These two types get their own empty-list text instead of the default one.
        if ("massattack".equals(mType) || "stopfalling".equals(mType)) {
            content.getEmptyMainView().setText(mContext.getString(R.string.discover_not_already_collect));
        }
        recyclerView.setNavToTopEnable(ivTop);
        mAdapter = new RankListAdapter(mContext, mType);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Only types listed in Rank.AnimateTypeList get the flashing item animator.
        if (Rank.AnimateTypeList.contains(mType)) {
            recyclerView.setItemAnimator(new FlashAnimator(mContext));
        }
        // distance only collects scrolling that works against the button's current state: downward
        // dy while it is shown, upward dy while it is hidden. The threshold is checked before
        // adding, so the switch happens one callback after the threshold is crossed. Example with
        // a slop of 8 while hidden: dy -5 gives -5, the next dy -5 gives -10, and on the callback
        // after that -10 < -8, so the button is shown and distance resets to 0.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    ivTop.setVisibility(View.VISIBLE);
                    showFABAnimation(ivTop);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    ivTop.setVisibility(View.GONE);
                    hideFABAnimation(ivTop);
                    distance = 0;
                    visible = false;
                }

                if ((dy > 0 && visible)
                        || (dy < 0 && !visible)) {
                    distance += dy;
                }
            }
        });
    }

    /**
     * Signed scroll total since the button last changed state. visible tracks whether ivTop is
     * currently shown.
     */
    private int distance;
    private boolean visible = false;

    /**
     * Fades and scales the view up to full size over 400 ms. hideFABAnimation runs the same
     * animation towards zero.
     */
    public void showFABAnimation(View fabButton) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fabButton,
                PropertyValuesHolder.ofFloat("alpha", 1.0F),
                PropertyValuesHolder.ofFloat("scaleX", 1.0F),
                PropertyValuesHolder.ofFloat("scaleY", 1.0F));
        animator.setDuration(400).start();
    }

    public void hideFABAnimation(View fabButton) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(fabButton,
                PropertyValuesHolder.ofFloat("alpha", 0.0F),
                PropertyValuesHolder.ofFloat("scaleX", 0.0F),
                PropertyValuesHolder.ofFloat("scaleY", 0.0F));
        animator.setDuration(400).start();
    }

    @Override
    protected void initData() {
        // Shows the loading layer, wires the title's popup and sort callbacks, and then starts the
        // first load through initRefresh.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        subTitle.render(mType);
        subTitle.setPopSelectedListener(this);
        subTitle.setSortImp(this);
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private Disposable mDispose;

    private void initSocket() {
        if ("ranking".equals(mType)) {
            // Clearing first keeps repeated resumes from stacking one idle listener each, but it
            // also drops any other listener added through addOnScrollListener.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling stops, the subscription is rebuilt for the tickers now in the
                    // adapter's index map.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        sendSubscribe();
                    }
                }
            });
            // Every emission resubscribes, whatever its connect flag, so the subscription is
            // restored after a reconnect.
            MessageSubscriberUtils.getInstance().getConnectSubject()
                    .compose(RxUtils.bindUntilPause(this))
                    .subscribe(isConnect -> {
                        sendSubscribe();
                    });

            MessageSubscriberUtils.getInstance().getGlobalTradeSubject()
                    .compose(RxUtils.bindUntilPause(this))
                    .doOnTerminate(() -> {
                        if (!Utils.isEmpty(getSubscribeMessage().getArgs())) {
                            getSubscribeMessage().setOp("unsubscribe");
                            RxWebSocket.asyncSend(getSubscribeMessage());
                        }
                    })
                    .subscribe(globalTrade -> {
                        // An update is applied only while the list is idle and the ticker is in
                        // the index map. It patches the row's price and change in place and
                        // redraws only that position.
                        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                                && mAdapter.getIndexMap().get(globalTrade.getTicker()) != null) {
                            int index= (Integer) mAdapter.getIndexMap().get(globalTrade.getTicker());
                            CoinMarketListItem entity= (CoinMarketListItem) mAdapter.getItem(index);
                            entity.setPrice(globalTrade.getData().getPrice());
                            entity.setChange_percent(globalTrade.getData().getChange());
                            mAdapter.notifyItemChanged(index);
                        }
                    });
            sendSubscribe();
        }
    }

    /**
     * Created on first use and reused. Its args always hold the tickers last sent, which lets the
     * next call unsubscribe them.
     */
    private SubscribeMessage subscribeMessage;

    public SubscribeMessage getSubscribeMessage() {
        if (subscribeMessage == null) {
            subscribeMessage = new SubscribeMessage();
        }
        return subscribeMessage;
    }

    @Override
    public void upDateList(List data, int pages) {
        if (mAdapter != null) {
            mAdapter.updateData(data, pages);
        }
        // An empty or null page switches to the empty layer after the adapter has been updated.
        if (Utils.isEmpty(data)) {
            content.setViewLayer(IContentLayout.LAYER_EMPTY);
        }
    }

    @Override
    public void showRankList(List list) {
        // With no adapter the error layer is shown, but an empty list then overrides it with the
        // empty layer.
        if (mAdapter == null) {
            content.setViewLayer(IContentLayout.LAYER_ERROR);
        } else {
            mAdapter.setNewData(list);
        }
        if (Utils.isEmpty(list)) {
            content.setViewLayer(IContentLayout.LAYER_EMPTY);
        }
    }

    @Override
    public void addMoreList(List list) {
        if (mAdapter == null) {
            content.setViewLayer(IContentLayout.LAYER_ERROR);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void endList(boolean isEnd) {
        // The pull-to-refresh spinner stops even when there is no adapter. isEnd tells the adapter
        // that no more pages exist; otherwise it only closes the current load-more.
        refreshLayout.setRefreshing(false);
        if (mAdapter == null) {
            return;
        }
        if (isEnd) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void addListDescription(String des) {
        // Keeps at most one description footer: old footers are always removed first, and an empty
        // text leaves none. The footer uses 12 dp side margins, a 16 dp top margin and 12 sp text.
        if (mAdapter != null) {
            if (TextUtils.isEmpty(des)) {
                mAdapter.removeAllFooterView();
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Utils.dip2px(12);
                params.rightMargin = Utils.dip2px(12);
                params.topMargin = Utils.dip2px(16);
                TextView tv = new TextView(mContext);
                tv.setLayoutParams(params);
                tv.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
                tv.setTextSize(12);
                tv.setText(des);
                tv.setTag("Description");
                mAdapter.removeAllFooterView();
                mAdapter.addFooterView(tv, 0);
            }
        }
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean isLoopRequest() {
        return recyclerView.isLoopRequest();
    }

    @Override
    public void sendSubscribe() {
        // Does nothing while the fragment is hidden. calculateIndex refreshes the
        // ticker-to-position map before it is read.
        if (!isVisibleToUser) return;
        if (mAdapter != null) {
            mAdapter.calculateIndex();
            Map<String, Integer> map = mAdapter.getIndexMap();
            SubscribeMessage message = getSubscribeMessage();
            // The previous set is unsubscribed with the same message object before its args are
            // cleared and refilled.
            if (!Utils.isEmpty(message.getArgs())) {
                getSubscribeMessage().setOp("unsubscribe");
                RxWebSocket.asyncSend(message);
            }
            message.clearArgs();
            // An empty map leaves nothing subscribed. Otherwise one "ticker" arg is added per key:
            // for example, keys BTC and ETH give two args in a single subscribe message.
            if (mAdapter == null || Utils.isEmptyMap(map)) {
                return;
            }
            message.setOp("subscribe");
            for (String key : map.keySet()) {
                message.addArgs("ticker", key);
            }
            RxWebSocket.asyncSend(message);
        }
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        if (recyclerView != null) {
            recyclerView.loadRefresh();
        }
    }

        @Override
    public void fetchData(String sortKey, String sortOrder, int page) {
        // Page size is fixed at 20, and mType selects which ranking the presenter requests.
        mPresenter.request(mType, sortKey, sortOrder, page, 20);
    }

    @Override
    public void onPopSelected(int type, String value) {
        // Type numbers match RankPopView's popup types. Types 1 and 2 share the increase sort, and
        // type 5 also passes the value to the adapter so rows follow the exchange filter.
        switch (type) {
            case 1:
            case 2:
                mPresenter.updateIncreaseSortType(value);
                break;
            case 3:
                mPresenter.updateIncreaseFilterType(value);
                break;
            case 4:
                mPresenter.updateICOSortType(value);
                break;
            case 5:
                mPresenter.updateCoinOnExchangeSort(value);
                if (mAdapter != null) {
                    mAdapter.setCoinOnExchangeType(value);
                }
                break;
            case 6:
                mPresenter.updateAttackFallSort(value);
                break;
        }
        // Any selection, even one with an unknown type, shows the loading layer and restarts the
        // list.
        content.showViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoopEvent event) {
        // "ranking" is skipped because its rows update through the socket. Other types poll only
        // while visible, idle and not already requesting, so polls neither overlap nor move rows
        // during a scroll.
        if ("ranking".equals(mType))
            return;
        if (isVisibleToUser) {
            if (recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                if (mPresenter != null && mPresenter.isRequesting()) return;
                recyclerView.loopRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollMessageEvent(ScrollTopEvent event) {
        // The list jumps to the top only when the fragment is visible and not mid-scroll.
        if (isVisibleToUser) {
            if (recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    protected void userVisiableAction(boolean isVisibleToUser) {
        super.userVisiableAction(isVisibleToUser);
    }

    @Override
    public void onSort(SortView.SortInfo sortInfo) {
        // Restarts loading with the new sort info.
        recyclerView.initRefresh(sortInfo);
    }
}
