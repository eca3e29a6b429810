/*
 * Shows one sortable, paged market list inside a swipe-refresh layout and keeps it current.
 * initBundleData copies the factory arguments into fields. initView wires the sort headers, title
 * text and adapter, and initData shows the loading layer and starts the first load on the list
 * view. fetchData receives a sort field, order and offset and routes the request to the presenter
 * according to type; results come back through showList, addMoreList, updateList, endList,
 * hideRefresh and loadFail. Follow taps from rows go through requestFollow and updateFollowStatus,
 * and bus events refresh or scroll the list only while the fragment is visible and the list is
 * idle.
 */
package com.welvonex.market.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvonex.common.event.LoopEvent;
import com.welvonex.common.event.ScrollTopEvent;
import com.welvonex.common.itemanimate.FlashAnimator;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.contract.MarketContract;
import com.welvonex.market.model.FollowModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.MarketSubExpandItem;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.presenter.FollowInterface;
import com.welvonex.market.presenter.MarketPresenter;
import com.welvonex.market.ui.adapter.CoinMarketListAdapter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.xh.lib.view.IContentLayout;

@BindEventBus
public class MarketSubFragment extends BaseFragment<MarketPresenter> implements MarketContract.View,
        LoadListView.OnRefreshDataListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        FollowInterface {

    @BindView(2131363618)
    LoadListView recyclerView;
    @BindView(2131363626)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131363292)
    SortView priceSort;
    @BindView(2131365476)
    SortView updownSort;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(2131362813)
    ImageView ivTop;

    /**
     * Created in initView, so the presenter callbacks that use it without a check (updateList,
     * showList, addMoreList, endList, getSpreadItem) expect initView to have run; loadFail checks
     * for null.
     */
    private CoinMarketListAdapter mAdapter;
    /**
     * Chooses which presenter request fetchData makes, the sort key of the change column, the
     * title text and the adapter mode; a value other than 1 or 2 leaves the title empty and makes
     * fetchData do nothing.
     */
    private int type;
    private String code;
    private String title;
    /**
     * Forwarded only with type 1 requests, and read as true when the argument is missing.
     */
    private boolean isGlobal;
    /**
     * Set only by the five-argument factory; otherwise initBundleData leaves it at -100, which
     * with type 1 selects the contract_pairs_volume title instead of coin_pairs.
     */
    private int tickerType;

    public static MarketSubFragment newInstance(int type, String code, String title, boolean isGlobal) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("code", code);
        args.putString("title", title);
        args.putBoolean("isGlobal", isGlobal);
        MarketSubFragment fragment = new MarketSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //与newInstance方法区别就是在于 tickerType
    public static MarketSubFragment newInstance(int type, String code, String title, boolean isGlobal, int tickerType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("tickertype", tickerType);
        args.putString("code", code);
        args.putString("title", title);
        args.putBoolean("isGlobal", isGlobal);
        MarketSubFragment fragment = new MarketSubFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_sub_market, container, false);
    }

    @Override
    protected void initBundleData() {
        // Missing keys fall back to 0 for type, empty strings for code and title, true for
        // isGlobal and -100 for tickerType; with no arguments at all every field keeps its Java
        // default, such as a null code.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            code = getArguments().getString("code", "");
            title = getArguments().getString("title", "");
            isGlobal = getArguments().getBoolean("isGlobal", true);
            tickerType = getArguments().getInt("tickertype", -100);
        }
    }

    @Override
    protected void initView() {
        recyclerView.setOnRefreshDataListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The price header label is newest_price formatted with the unit string CFUtils reports
        // when the view is built.
        priceSort.setText(String.format(mContext.getString(com.welvonex.R.string.newest_price), CFUtils.getCurrentUnit()));
        priceSort.setSortType("price");
        // The key set here is what SortView returns from getSortInfo when tapped: type 1 sorts the
        // second column by change_percent, every other type by change.
        if (this.type == 1) {
            updownSort.setSortType("change_percent");
        } else {
            updownSort.setSortType("change");
        }
        priceSort.setOnClickListener(onSortClick);
        updownSort.setOnClickListener(onSortClick);

        // Duplicates the title logic in userVisiableAction, so both places must be changed
        // together.
        String tvMarketvalueStr = "";
        if (type == 1) {
            if (tickerType == 1) {
                tvMarketvalueStr = mContext.getString(com.welvonex.R.string.coin_pairs);
            } else {
                tvMarketvalueStr = String.format(getString(com.welvonex.R.string.contract_pairs_volume), CFUtils.getCurrentUnit());
            }
        } else if (type == 2) {
            tvMarketvalueStr = String.format(getString(com.welvonex.R.string.rank_market_desc1), CFUtils.getCurrentUnit());
        }
        tvTitle.setText(tvMarketvalueStr);

        //返回最上层
        this.recyclerView.setNavToTopEnable(ivTop);
        // The adapter mode collapses to 1 for type 1 and 2 for any other type, unlike fetchData,
        // which ignores types other than 1 and 2.
        mAdapter = new CoinMarketListAdapter(mContext, type == 1 ? 1 : 2, tickerType);
        mAdapter.bindToRecyclerView(this.recyclerView);
        mAdapter.setFollowInterface(this);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // For type 2 the adapter also receives the code and title packed into a RecomendBean.
        if (type == 2) {
            ResultMenuBase.RecomendBean item = new ResultMenuBase.RecomendBean();
            item.setCode(code);
            item.setTitle(title);
            mAdapter.setExchangeData(item);
        }
        recyclerView.setItemAnimator(new FlashAnimator(mContext));
    }

    @Override
    protected void initData() {
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }


    /**
     * Fragment显示给用户的显示的响应事件
     */
    @Override
    protected void userVisiableAction(boolean isVisibleToUser) {
        super.userVisiableAction(isVisibleToUser);
        // The title is rebuilt each time the fragment becomes visible, so it uses the unit CFUtils
        // reports at that moment; the null check covers calls before binding or after unbind
        // clears tvTitle.
        if (isVisibleToUser) {
            if (tvTitle != null) {
                String tvMarketvalueStr = "";
                if (type == 1) {
                    if (tickerType == 1) {
                        tvMarketvalueStr = mContext.getString(com.welvonex.R.string.coin_pairs);
                    } else {
                        tvMarketvalueStr = String.format(getString(com.welvonex.R.string.contract_pairs_volume), CFUtils.getCurrentUnit());
                    }
                } else if (type == 2) {
                    tvMarketvalueStr = String.format(getString(com.welvonex.R.string.rank_market_desc1), CFUtils.getCurrentUnit());
                }
                tvTitle.setText(tvMarketvalueStr);
            }

        }
    }

    @Override
    protected MarketPresenter getPresenter() {
        return new MarketPresenter(this);
    }

    @Override
    public void fetchData(String sortfield, String sort, int offset) {
        // Both branches forward isLoopRequest from the list view together with the sort and
        // offset; only the type 1 request also carries isGlobal and tickerType.
        if (type == 1) {
            mPresenter.reuqestCoinMarketList(code, sortfield, sort, offset, isGlobal, recyclerView.isLoopRequest(), tickerType);
        } else if (type == 2) {
            mPresenter.requestExchangeMarketList(code, sortfield, sort, offset, recyclerView.isLoopRequest());
        }
    }

    @Override
    public void requestFollow(CoinMarketListItem data, int pos) {
        // The follow request runs inside the callback given to goLoginWithDialog. FollowModel is
        // built with mContext cast to Activity, so the fragment must sit in an Activity context,
        // and the flag it returns is applied to the rows by updateFollowStatus.
        new CheckLoginHelper().goLoginWithDialog(requireActivity(), () -> {
            FollowModel followModel = new FollowModel((Activity) mContext, isfollowed -> {
                updateFollowStatus(isfollowed, data);
            });
            followModel.requestFollowGroup(data.getTickerid());
        });
    }

    @Override
    public void updateList(List list, int flag) {
        mAdapter.updateData(list, flag);
    }

    @Override
    public void showList(List data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void addMoreList(List data) {
        mAdapter.addData(data);
    }

    @Override
    public void endList(boolean isLastPage) {
        // loadMoreEnd marks the adapter as having no further pages, while loadMoreComplete lets
        // the next scroll to the bottom request another; in both cases any fling still running is
        // stopped.
        if (isLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        recyclerView.forceStopRecyclerViewScroll();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh goes through the list view's pullRefresh so it takes the same loading
        // path as other reloads; hideRefresh later stops the spinner.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter can request more after unbind has cleared the bound view, so the call is
        // dropped when recyclerView is null.
        if (this.recyclerView == null) {
            return;
        }
        recyclerView.loadRefresh();
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadFail() {
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public Object getSpreadItem() {
        return mAdapter.getSpreadObject();
    }

    @Override
    public void updateFollowStatus(boolean isfollowed, CoinMarketListItem coin) {
        //告诉适配器刷新界面.
        for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
            CoinMarketListItem item;
            // Rows of item type 0 wrap their coin in a MarketSubExpandItem, and other rows are the
            // coin itself. Every unwrapped coin equal to the given one gets the new flag, so equal
            // duplicates all change, and then every row is redrawn.
            if (multiItemEntity.getItemType() == 0) {
                item = (CoinMarketListItem) ((MarketSubExpandItem) multiItemEntity).getData();
            } else {
                item = (CoinMarketListItem) multiItemEntity;
            }
            if (coin.equals(item)) {
                item.setIsfocus(isfollowed);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    View.OnClickListener onSortClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A true result from AntiShakeUtils.check means this header was tapped again too soon,
            // so the tap is ignored.
            if (AntiShakeUtils.check(view.getId())) {
                return;
            }
            SortView sortView = (SortView) view;
            // Restarts loading through initRefresh with the tapped header's sort info in place of
            // the previous sort.
            recyclerView.initRefresh(sortView.getSortInfo());
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoopEvent loopEvent) {
        // The timed refresh runs only while the fragment is visible and the list is neither
        // dragged nor settling, so rows do not change under a scroll in progress.
        if (isVisibleToUser && recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.loopRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollMessageEvent(ScrollTopEvent event) {
        // Uses the same gate as the timed refresh: the list jumps to the first row only when
        // visible and idle.
        if (isVisibleToUser && recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.scrollToPosition(0);
        }
    }
}
