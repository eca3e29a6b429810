/*
 * Shows a paged, pull-to-refresh list that, depending on the type argument, loads either platform
 * market items through PlatformModel (type 0) or exchange entries through CoinDetailModel (any
 * other type) into one TradelistAdapter. The code and type come from the arguments bundle in
 * initBundleData. initView wires the sort headers, list and adapter, and initData creates the one
 * model that matches the type before it starts the first refresh. Swipe refresh, sort clicks and
 * load-more all go through the LoadListView, whose data listener is fetchData. fetchData routes to
 * one of two request methods that share the same paging, empty-page and load-more handling, with a
 * fixed page size of 20.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.OnlineExchangeBean;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.adapter.TradelistAdapter;
import com.welvonex.platform.model.PlatformModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.utils.click.SingleClickEvent;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class PLGlobalFragment extends BaseFragment implements LoadListView.OnRefreshDataListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Identifier sent with every request; it stays an empty string when no arguments were set.
     */
    private String code = "";
    /**
     * 0 selects the market mode with sortable headers, and any other value selects the exchange
     * mode with fixed headers; initView, initData and fetchData each branch on it, so all three
     * always take the same side.
     */
    private int mType;
    private TradelistAdapter mAdapter;

    @BindView(R.id.volume_sort)
    SortView volumeSort;
    @BindView(R.id.percent_sort)
    SortView percentSort;
    @BindView(R.id.rv_recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    private PlatformModel platformModel;
    private CoinDetailModel detailModel;
    /**
     * Copied by value into each ContentObserver at subscribe time and set to false after the first
     * successful page, so only requests made before that pass true.
     */
    private boolean switchLayer = true;


    /**
     * Stores code and type under the keys that initBundleData reads back, so the keys must match
     * on both sides.
     */
    public static PLGlobalFragment newInstance(String code, int type) {
        PLGlobalFragment fragment = new PLGlobalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            code = getArguments().getString("code", "");
            mType = getArguments().getInt("type", 0);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_pl_global, container, false);
    }

    @Override
    protected void initView() {
        // Only type 0 gets clickable headers with the sort types vol and accounting; other types
        // disable both headers and drop their drawables, since the exchange request takes no sort
        // values.
        if (mType == 0) {
            volumeSort.setSortType("vol");
            percentSort.setSortType("accounting");
            volumeSort.setOnClickListener(sortClick);
            percentSort.setOnClickListener(sortClick);
        } else {
            volumeSort.setEnabled(false);
            percentSort.setEnabled(false);
            volumeSort.setCompoundDrawables(null, null, null, null);
            percentSort.setCompoundDrawables(null, null, null, null);
        }
        // The volume label is a string resource with the current unit from CFUtils filled in, in
        // both modes.
        volumeSort.setText(getString(R.string.vol_24e_unit, CFUtils.getCurrentUnit()));
        percentSort.setText(mType == 0 ? R.string.hold_col_share : R.string.hold_col_change);


        // The list hands fetchData the type, sort and page number; the swipe, sort-click and
        // load-more paths below only trigger the list and never call fetchData themselves.
        recyclerView.setOnRefreshDataListener(this::fetchData);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new TradelistAdapter(mContext, mType);
        mAdapter.bindToRecyclerView(recyclerView);
        // Load-more is attached to the same list, so reaching its end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        // Only the model for the current type is created and the other stays null; fetchData
        // branches on the same mType, so it never reaches the null one.
        if (mType == 0) {
            platformModel = new PlatformModel();
        } else {
            detailModel = new CoinDetailModel();
        }
        content.setViewLayer(IContentLayout.LAYER_CONTENT);
        // Runs after the model exists, since the first refresh leads to a request through it.
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Each header click restarts the list with that header's sort info.
     */
    View.OnClickListener sortClick = new SingleClickEvent() {
        @Override
        public void singleClick(View v) {
            recyclerView.initRefresh(((SortView) v).getSortInfo());
        }
    };

    @Override
    public void fetchData(String type, String sort, int pageIndex) {
        // Type 0 forwards type and sort to the market request; the exchange path does not use
        // them.
        if (mType == 0) {
            platformRequest(type, sort, pageIndex);
        } else {
            requestExchange(type, sort, pageIndex);
        }

    }

    private void platformRequest(String type, String sort, int pageIndex) {
        platformModel.global(code, type, sort, pageIndex, 20).compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(content, switchLayer) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> data) {
                        PLGlobalFragment.this.switchLayer = false;
                        List<CoinMarketListItem> list = data.getList();
                        // Page 1 replaces the adapter data and shows the empty state when nothing
                        // came back; later pages append.
                        if (pageIndex == 1) {
                            mAdapter.setNewData(list);
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page means there is no more data: 20 items keep load-more open,
                        // while 13 items end it.
                        if (list.size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        recyclerView.forceStopRecyclerViewScroll();
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // After the base failure handling, the adapter is put into its load-more
                        // failed state.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clears the swipe spinner that onRefresh may have started.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestExchange(String type, String sort, int pageIndex) {
        // Sends code, a fixed true flag, the page number and page size 20; type and sort are not
        // passed, which matches the disabled headers in this mode. The success, failure and finish
        // handling mirror platformRequest.
        detailModel.requestExchanges(code, true, pageIndex, 20).compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<OnlineExchangeBean>>(content, switchLayer) {
                    @Override
                    protected void onSuccess(Paging<OnlineExchangeBean> data) {
                        PLGlobalFragment.this.switchLayer = false;
                        List<OnlineExchangeBean> list = data.getList();
                        if (pageIndex == 1) {
                            mAdapter.setNewData(list);
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        if (list.size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        recyclerView.forceStopRecyclerViewScroll();
                    }


                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Swipe-to-refresh restarts the list through LoadListView rather than calling fetchData
     * directly.
     */
    @Override
    public void onRefresh() {
        recyclerView.initRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the list to load its next page.
        recyclerView.loadRefresh();
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is used; requests go straight to the models.
        return null;
    }
}
