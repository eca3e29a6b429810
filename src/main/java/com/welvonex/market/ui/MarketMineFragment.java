/*
 * Shows the user's watchlist of coins, split into user-defined groups, and keeps visible prices
 * live over a websocket. The presenter loads the group tabs and the list for the selected group;
 * the selected group is saved to preferences and restored on start, and tapping a tab reloads the
 * list. Each resume rebuilds the ticker subscription for the rows in the adapter's index map,
 * resending it after scrolling stops and after reconnection, and incoming trades patch the
 * matching row. Rows can be dragged to reorder, which is saved through the presenter, or
 * long-pressed to open an action popup.
 */
package com.welvonex.market.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.welvonex.Futures.model.entity.SubscribeMessage;
import com.welvonex.R;
import com.welvonex.common.Constant;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.common.itemanimate.FlashAnimator;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.common.view.recyclerview.RecyclerItemClickListener;
import com.welvonex.login.ui.NewLoginActivity;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.market.contract.MarketMineContract;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.presenter.FollowInterface;
import com.welvonex.market.presenter.MarketMinePresenter;
import com.welvonex.market.presenter.MemoInterface;
import com.welvonex.market.presenter.OptionListUpdateEvent;
import com.welvonex.market.ui.adapter.MyCoinOptionAdapter2;
import com.welvonex.market.ui.view.CoinRecommandView;
import com.welvonex.market.ui.view.GuidePopView;
import com.welvonex.market.ui.view.ModifyGroupPop;
import com.welvonex.market.ui.view.OptionPopView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.AddNotificationActivity2;
import com.welvonex.notification.ChoosePairActivity;
import com.welvonex.notification.NotificationCheckUtils;
import com.welvonex.notification.entity.PushCoinEntity;
import com.welvonex.notification.entity.SearchPairEntity;
import com.welvonex.platform.platFormDetail.ui.MarketFuturesFragment;
import com.welvonex.rank.model.entity.GlobalTrade;
import com.welvonex.search.ui.SearchActivity;
import com.welvonex.websocket.MessageSubscriberUtils;
import com.welvonex.websocket.RxWebSocket;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.utils.click.SingleClickEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xh.lib.view.IContentLayout;

@BindEventBus
public class MarketMineFragment extends BaseFragment<MarketMinePresenter> implements MarketMineContract.View,
        SwipeRefreshLayout.OnRefreshListener, LoadListView.OnRefreshDataListener, FollowInterface, OptionPopView.onOptionClickListener, ModifyGroupPop.ChangeGroupListener, MemoInterface {

    private MyCoinOptionAdapter2 mAdapter;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list_coin)
    LoadListView recyclerView;
    @BindView(R.id.sort_price)
    SortView priceSort;
    @BindView(R.id.sort_updown)
    SortView updownSort;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rv_coin_type)
    RecyclerView rvCoinType;

    /**
     * A single message object is reused for every subscribe and unsubscribe, so its args always
     * hold the tickers last sent; sendSubscribe and the trade stream's terminate hook rely on this
     * to unsubscribe exactly that set.
     */
    private SubscribeMessage subscribeMessage = new SubscribeMessage();

    // 排序按钮点击后按对应的排序方式重新加载列表
    View.OnClickListener sortClickListener = new SingleClickEvent() {
        @Override
        public void singleClick(View view) {
            SortView.SortInfo sortInfo = ((SortView) view).getSortInfo();
            recyclerView.initRefresh(sortInfo);
        }
    };

    private SelectedGroupAdapter groupAdapter;

    /**
     * Holds the most recently shown long-press popup, so a drag can dismiss it.
     */
    private OptionPopView optionPopView;

    /**
     * Kept so that initSocket can remove the previous listener before adding a new one; otherwise
     * every resume would stack another listener and resend the subscription several times per
     * scroll.
     */
    private RecyclerView.OnScrollListener subscribeScrollListener;

    public static MarketMineFragment newInstance() {
        return new MarketMineFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market_mine, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    /**
     * Wires the list, drag handling, long-press popup, group tabs and sort headers. It restores
     * the saved group before initData requests that group's data.
     */
    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setOnRefreshDataListener(this);
        content.setEmptyView(new CoinRecommandView(mContext));
        mAdapter = new MyCoinOptionAdapter2(getContext(), 0);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setFollowInterface(this);
        mAdapter.setMemoInterface(this);

        //拖拽交换位置
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        mAdapter.enableDragItem(itemTouchHelper, R.id.container, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Pull-to-refresh is turned off while a row is being dragged, so vertical drag
                // moves are not taken as a refresh gesture.
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // The popup is positioned over a row, so it is closed once rows start moving under
                // it.
                if (optionPopView != null && optionPopView.isShowing()) {
                    optionPopView.dismiss();
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                refreshLayout.setEnabled(true);
                // The new order of the whole adapter list is sent for the currently selected group
                // after every drag, even when the row lands where it started.
                mPresenter.modifyCoinList(groupAdapter.getOption(), mAdapter.getData());
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        handleLongClick(view, position);
                    }
                }));

        recyclerView.setItemAnimator(new FlashAnimator(mContext));

        groupAdapter = new SelectedGroupAdapter(mContext);
        rvCoinType.addItemDecoration(new MarketFuturesFragment.ItemDecoration(mContext));
        groupAdapter.bindToRecyclerView(rvCoinType);
        // The strings "price" and "change_percent" are the sort keys each header carries into its
        // SortInfo.
        priceSort.setSortType("price");
        priceSort.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));
        updownSort.setSortType("change_percent");
        priceSort.setOnClickListener(sortClickListener);
        updownSort.setOnClickListener(sortClickListener);

        recyclerView.setNavToTopEnable(ivTop);


        // Restores the last selected group, defaulting to "0", and tells the empty view which
        // group it belongs to so its recommendations can be added there.
        groupAdapter.setSelectedGroup(PreferencesManager.getString("option_selected_code", "0"));
        ((CoinRecommandView) content.getEmptyView()).setGroupId(groupAdapter.getOption());

        // Bound to this fragment's lifecycle, so a memo saved elsewhere reloads the list only
        // while the fragment is alive.
        LiveEventBus.get("add_memo_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                recyclerView.initRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The socket streams are bound until pause, so they must be rebuilt on every resume.
        initSocket();
    }

    @Override
    protected void userVisiableAction(boolean visible) {
        super.userVisiableAction(visible);
        if (visible) {
            handleGuidePop();
        }
    }

    /**
     * Shows a one-time hint popup over the third visible row, only when logged in and visible and
     * when the "option_pop" flag in the "NewbieGuide" preferences is not yet set. The one-second
     * delay gives the list time to lay out its rows.
     */
    private void handleGuidePop() {
        if (!UserCenter.isLogin() || !isVisibleToUser) return;
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
        boolean isShowKeyGraph = sharedPreferences.getBoolean("option_pop", false);
        if (isShowKeyGraph) return;
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(SwitchSchedulers.<Long>applySchedulers())
                .compose(RxUtils.<Long>bindUntilPause(MarketMineFragment.this))
                .subscribe(aLong -> {
                    // With fewer than three rows on screen nothing is shown and the flag stays
                    // unset, so the hint is tried again on the next showList or the next time the
                    // fragment becomes visible.
                    if (recyclerView.getChildCount() >= 3) {
                        View optionItemView = recyclerView.getChildAt(2);
                        GuidePopView guidePopView = new GuidePopView(requireContext());
                        int[] location = calculatePopWindowPos(optionItemView, guidePopView.getContentView());
                        int vielaterOffset = -Utils.dip2px(mContext, 5);
                        // The offset is negative, so subtracting it moves the popup 5dp down; for
                        // example a computed y of 700 becomes 715 when 5dp is 15px.
                        location[1] = location[1] - vielaterOffset;
                        guidePopView.showAtLocation(optionItemView, Gravity.TOP | Gravity.START, location[0], location[1]);
                        // The flag is written only after the popup is shown, which makes the hint
                        // appear at most once per install.
                        sharedPreferences.edit().putBoolean("option_pop", true).apply();
                        // The hint closes itself after three seconds; because this timer is also
                        // bound until pause, a pause before then leaves it open until dismissed
                        // some other way.
                        Observable.timer(3, TimeUnit.SECONDS)
                                .compose(SwitchSchedulers.<Long>applySchedulers())
                                .compose(RxUtils.<Long>bindUntilPause(MarketMineFragment.this))
                                .subscribe(aLong1 -> {
                                    if (guidePopView != null && guidePopView.isShowing()) {
                                        guidePopView.dismiss();
                                    }
                                });
                    }

                });
    }


    /**
     * Does nothing before initView has created the adapter. Otherwise it sets up the three
     * triggers that refresh the ticker subscription (scroll idle, socket connect, this call) and
     * the trade stream that writes prices into rows.
     */
    private void initSocket() {
        if (mAdapter == null) return;
        if (subscribeScrollListener != null) recyclerView.removeOnScrollListener(subscribeScrollListener);
        subscribeScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sendSubscribe();
                }
            }
        };
        recyclerView.addOnScrollListener(subscribeScrollListener);

        // Each time the connect subject emits, the subscription is sent again, so updates resume
        // after the socket reconnects.
        MessageSubscriberUtils.getInstance().getConnectSubject()
                .compose(RxUtils.<Boolean>bindUntilPause(this))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        sendSubscribe();
                    }
                });


        MessageSubscriberUtils.getInstance().getGlobalTradeSubject()
                .compose(RxUtils.<GlobalTrade>bindUntilPause(this))
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!Utils.isEmpty(subscribeMessage.getArgs())) {
                            subscribeMessage.setOp("unsubscribe");
                            RxWebSocket.asyncSend(subscribeMessage);
                        }
                    }
                })
                .subscribe(trade -> {
                    // Updates are dropped while the list is scrolling; the scroll listener
                    // resubscribes once it settles.
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        Integer index = mAdapter.getIndexMap().get(trade.getTicker());
                        if (index != null && mAdapter.getItem(index) instanceof MarketSubExpandItem) {
                            CoinMarketListItem item = (CoinMarketListItem) ((MarketSubExpandItem) (mAdapter.getItem(index))).getData();
                            // The index map can be older than the adapter data, so the row's code
                            // is checked against the ticker before its price and change percent
                            // are overwritten and only that row is redrawn.
                            if (trade.getTicker().equals(item.getCode())) {
                                item.setPrice(trade.getData().getPrice());
                                item.setChange_percent(trade.getData().getChange());
                                mAdapter.notifyItemChanged(index);
                            }
                        }
                    }

                });

        sendSubscribe();
    }

    @Override
    public void sendSubscribe() {
        if (!isVisibleToUser) return;
        if (!Utils.isEmpty(subscribeMessage.getArgs())) {
            // The unsubscribe must be sent before clearArgs, since it reuses the same args; after
            // clearing, an empty index map leaves nothing subscribed.
            subscribeMessage.setOp("unsubscribe");
            RxWebSocket.asyncSend(subscribeMessage);
        }
        subscribeMessage.clearArgs();
        mAdapter.calculateIndex();
        Map<String, Integer> indexMap = mAdapter.getIndexMap();
        if (mAdapter != null && !Utils.isEmptyMap(indexMap)) {
            subscribeMessage.setOp("subscribe");
            // Every ticker goes into one message as a "ticker" argument, so the server receives a
            // single subscribe for all indexed rows.
            for (String key : indexMap.keySet()) {
                subscribeMessage.addArgs("ticker", key);
            }
            RxWebSocket.asyncSend(subscribeMessage);
        }
    }

    @Override
    protected void initData() {
        // Groups are always requested, but the watchlist itself only when logged in.
        mPresenter.requestOptionGroup(null);
        if (UserCenter.isLogin()) {
            mPresenter.requestMyFavor(groupAdapter.currentGroupID, null, null, 1, 100);
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected MarketMinePresenter getPresenter() {
        return new MarketMinePresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OptionListUpdateEvent event) {
        if (!UserCenter.isLogin()) return;
        if (event.getType() == 1) {
            mAdapter.setSpreadObject(null);
            recyclerView.pullRefresh();
        } else if (event.getType() == 2) {
            mPresenter.requestOptionGroup(null);
        } else if (event.getType() == 3) {
            updateGroup(event.getOptionGroups());
        }
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @OnClick({R.id.ll_group_manager, R.id.iv_landscape})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_group_manager:
                ModifyGroupActivity.go(mContext);
                break;
            case R.id.iv_landscape:
                OptionHorizontalActivity.go(requireContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void fetchData(String type, String sortType, int direction) {
        mPresenter.requestMyFavor(groupAdapter.getOption(), type, sortType, 1, 100);
    }

    @Override
    public void showList(List list) {
        mAdapter.setNewData(list);
        // A new page of data may now have enough rows for the one-time hint.
        handleGuidePop();
    }

    @Override
    public void addMoreList(List list) {
        mAdapter.addData(list);
    }

    @Override
    public void endList(boolean noMore) {
        if (noMore)
            mAdapter.loadMoreEnd();
        else {
            mAdapter.removeAllFooterView();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void notifyData() {
        recyclerView.pullRefresh();
    }

    @Override
    public Object getSpreadItem() {
        return mAdapter.getSpreadObject();
    }

    @Override
    public void refreshFavor() {
        recyclerView.pullRefresh();
    }

    @Override
    public void requestFollow(CoinMarketListItem item, int pos) {
        content.showViewLayer(IContentLayout.LAYER_LOADING);
        mPresenter.requestFollow(item, mAdapter.getData(), groupAdapter.getOption());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollMessageEvent(ScrollTopEvent event) {
        // Scrolls to the top only when this fragment is visible and the list is not already
        // moving.
        if (isVisibleToUser && recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            recyclerView.scrollToPosition(0);
    }

    @Override
    public void updateGroup(List<OptionGroupBean> returnList) {
        groupAdapter.setNewData(returnList);
        Observable.fromIterable(returnList).all(group -> !group.getGroupid().equals(groupAdapter.getOption())).subscribe(allNoContain -> {
            if (allNoContain) {
                groupAdapter.setSelectedGroup("0");
                if (content.getEmptyView() instanceof CoinRecommandView) {
                    ((CoinRecommandView) content.getEmptyView()).setGroupId(groupAdapter.getOption());
                }
                recyclerView.pullRefresh();
            }
        });
    }

    @Override
    public void addGroupSuccess(OptionGroupBean optionGroupBean) {
        groupAdapter.addData(optionGroupBean);
        groupAdapter.setSelectedGroup(optionGroupBean.getGroupid());
        ((CoinRecommandView) content.getEmptyView()).setGroupId(groupAdapter.getOption());
        recyclerView.pullRefresh();
    }

    /**
     * Group tabs above the list; it holds the selected group id, which the fragment reads through
     * getOption for every load and save.
     */
    public class SelectedGroupAdapter extends BaseQuickAdapter<OptionGroupBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        /**
         * Starts at "0" until initView restores the saved id.
         */
        private String currentGroupID = "0";

        public SelectedGroupAdapter(Context context) {
            super(R.layout.layout_selected_coin_item);
            this.mContext = context;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptionGroupBean item) {
            helper.setText(R.id.tv_coin, item.getGroupname());
            // Only the tab whose id equals the current id is drawn as selected, which is why
            // setSelectedGroup redraws every tab.
            helper.getView(R.id.tv_coin).setSelected(item.getGroupid().equals(currentGroupID));
        }

        public void setSelectedGroup(String id) {
            // Every change is also written to preferences, so the next start restores the same
            // group.
            currentGroupID = id;
            PreferencesManager.putString("option_selected_code", id);
            notifyDataSetChanged();
        }

        public String getOption() {
            return currentGroupID;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            moveToMiddle(view);
            setSelectedGroup(getItem(position).getGroupid());
            if (content.getEmptyView() instanceof CoinRecommandView) {
                ((CoinRecommandView) content.getEmptyView()).setGroupId(currentGroupID);
            }
            content.showViewLayer(IContentLayout.LAYER_LOADING);
            recyclerView.initRefresh();

        }

        /**
         * Scrolls by the distance between the tab's centre and the screen's centre. For example, a
         * 200px tab at left 700 on a 1080px screen gives 700 - (540 - 100) = 260, so the strip
         * moves 260px.
         */
        public void moveToMiddle(View view) {
            int itemWidth = view.getWidth();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int offsetX = view.getLeft() - (metrics.widthPixels / 2 - itemWidth / 2);
            getRecyclerView().smoothScrollBy(offsetX, 0);
        }
    }


    /**
     * Returns x and y for a popup centred horizontally on the screen and sitting just above the
     * anchor. measure(0, 0) asks for the content's natural size. For example, a 600px-wide,
     * 200px-high popup on a 1080px screen over an anchor at y 900 gives x 240 and y 700.
     */
    private int[] calculatePopWindowPos(View anchorTv, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorTv.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorTv.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorTv.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorTv.getContext());
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 水平居中，显示在锚点View上方
        windowPos[0] = (screenWidth - windowWidth) / 2;
        windowPos[1] = anchorLoc[1] - windowHeight;
        return windowPos;
    }


    private void handleLongClick(View view, int position) {
        // Only expanded coin rows get the popup; other item types in the adapter ignore long
        // presses.
        if (mAdapter.getItem(position) instanceof MarketSubExpandItem) {
            CoinMarketListItem item = (CoinMarketListItem) ((MarketSubExpandItem) (mAdapter.getItem(position))).getData();
            optionPopView = new OptionPopView(mContext, item);
            optionPopView.setOptionClickListener(this);
            int[] location = calculatePopWindowPos(view, optionPopView.getContentView());
            int vielaterOffset = -Utils.dip2px(mContext, 5);
            location[1] = location[1] - vielaterOffset;
            optionPopView.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
        }
    }

    @Override
    public void onOptionClick(CoinMarketListItem item, int pos) {
        switch (pos) {
            case 0:
                requestFollow(item, -1);
                break;
            case 1:
                if (!new NotificationCheckUtils().check(requireActivity())) return;
                content.showViewLayer(IContentLayout.LAYER_LOADING);
                mPresenter.requestPosition(item.getCode(), groupAdapter.getOption(), 1);
                break;
            case 2:
                content.showViewLayer(IContentLayout.LAYER_LOADING);
                mPresenter.requestPosition(item.getCode(), groupAdapter.getOption(), 2);
                break;

            case 3:
                ModifyGroupActivity.go(mContext);
                break;
            case 4:

                //模拟状态下那些功能不可用
                if (!Utils.isEmpty(Constant.PRETEND_FUNCTION) && Constant.PRETEND_FUNCTION.contains("push_price")) {
                    ToastUtils.show(R.string.function_comming_soon);
                    return;
                }

                if (UserCenter.isLogin()) {
                    // A row with show_kline goes straight to adding an alert. A row with only
                    // haspairkline first picks a pair when it has no platform, and otherwise also
                    // goes straight to the alert page. A row with neither gets a toast.
                    if (item.getShow_kline()) {//向添加提醒页面跳转时，如行情列表中“show_kline”为true的情况，则可以直接进入添加提醒页面添加提醒。
                        SearchPairEntity pairEntity = new SearchPairEntity(item.getCode(), item.getLogo(), "", item.getMarket(), item.getPlatform(),
                                item.getLogo(), item.getPlatform_name(), item.getPrice(), item.getSymbol(), item.getCode(), !TextUtils.isEmpty(item.getTitle())?item.getTitle():item.getSymbol(), item.getChange_ico(), 1,false);
                        AddNotificationActivity2.go(mContext, pairEntity);
                    } else if (item.getHaspairkline()) {//如果“show_kline”=false，但是“haspairkline”=true，则跳转至选择页面进行选择交易对。
                        if (TextUtils.isEmpty(item.getPlatform()))
                            ChoosePairActivity.go(mContext, 0, new PushCoinEntity(false, item.getCode(), item.getLogo(), item.getName(), item.getNative_name(), item.getSymbol()));
                        else {
                            //如果是从平台进来的  则要判断一下平台逻辑
                            SearchPairEntity pairEntity = new SearchPairEntity(item.getCode(), item.getLogo(), "", item.getMarket(), item.getPlatform(),
                                    item.getLogo(), item.getPlatform_name(), item.getPrice(), item.getSymbol(), item.getCode(), !TextUtils.isEmpty(item.getTitle())?item.getTitle():item.getSymbol(), item.getChange_ico(), 1,false);
                            AddNotificationActivity2.go(mContext, pairEntity);
                        }
                    } else {//如果“show_kline”、“haspairkline”都为false，则toast提示“当前币种没有行情，不支持添加提醒”。
                        ToastUtils.show(R.string.favor_unsupport_price_notify);
                    }
                } else {
                    // Logged-out users see a dialog asking them to log in instead.
                    MarketMethodKt.showLimitLoginDialog(mContext, mContext.getString(R.string.mine_login_price_notify_dialog));
                }
                break;
            case 5:
                if (UserCenter.isLogin()) {
                    AddMemoActivity.go(mContext, item.getCode(), groupAdapter.getOption());
                } else {
                    // Adding a memo also needs a login; logged-out users get the tip dialog.
                    showWarningTipsDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a custom tip dialog whose positive button opens login. Its negative button has no
     * callback, and the tip_dismiss view inside the layout closes it.
     */
    private void showWarningTipsDialog() {
        View contentView = View.inflate(mContext, R.layout.layout_custom_tip, null);
        MaterialDialog customDialog = new MaterialDialog.Builder(mContext).customView(contentView, false)
                .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeText("添加备注")
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .positiveText(mContext.getString(R.string.msg_login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        NewLoginActivity.go(mContext);
                    }
                })
                .build();
        TextView tvDismiss = contentView.findViewById(R.id.tip_dismiss);

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Colours and the login screen use the given context, while the button labels come from the
     * fragment's own context.
     */
    public void showLimitDialog(Context context, String content) {
        new MaterialDialog.Builder(context).content(content)
                .backgroundColor(context.getResources().getColor(R.color.white))
                .contentColor(context.getResources().getColor(R.color.main_text_color))
                .negativeColor(context.getResources().getColor(R.color.main_text_color))
                .negativeText(mContext.getString(R.string.cancel))
                .positiveColor(context.getResources().getColor(R.color.colorPrimary))
                .positiveText(mContext.getString(R.string.msg_login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        NewLoginActivity.go(context);
                    }
                })
                .show();
    }

    @Override
    public void addGroup() {
        View contentView = View.inflate(mContext, R.layout.view_add_group_custom, null);
        EditText edt = contentView.findViewById(R.id.edt_name);
        edt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int length = Utils.countChineseChar(s);
                // For example, a 9-character name whose count is 2 gives 11, so the last character
                // is dropped; if the count becomes 1, 8 + 1 = 9 stops the trimming.
                if (s.length() + length > 10) {
                    edt.setText(s.subSequence(0, s.length() - 1));
                }
            }
        });
        new MaterialDialog.Builder(mContext).title(R.string.group_input_group_name)
                .customView(contentView, false)
                .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    if (dialog.getCustomView() != null) {
                        EditText nameEdit = dialog.getCustomView().findViewById(R.id.edt_name);
                        // Empty names only show a toast; a non-empty name is sent to the
                        // presenter, and addGroupSuccess then selects the new group.
                        if (!TextUtils.isEmpty(nameEdit.getText())) {
                            mPresenter.requestAddGroup(nameEdit.getText().toString());
                        } else
                            ToastUtils.show(mContext.getString(R.string.mine_group_name_empty));
                    }
                })
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void managerGroup() {
        ModifyGroupActivity.go(mContext);
    }

    @Override
    public void addFavor() {
        // The empty state's add action opens search with mode 0.
        SearchActivity.go(mContext, 0);
    }

    @Override
    public void onMemoSelected(String code) {
        AddMemoActivity.go(mContext, code, groupAdapter.getOption());
    }

}
