/*
 * Lists per-contract fund inflow, outflow and net flow for one exchange, paged and sortable by any
 * of the three columns. LoadListView drives the paging: initData, a sort-header click, a pull-down
 * and a load-more request all go through it. It calls back fetchData with the sort, order and page
 * to load. fetchData requests that page, replaces the list on page 1 or appends on later pages,
 * and tells the adapter whether more pages may follow. ContractFundsAdapter formats each row's
 * three flows with CFUtils and colours them.
 */
package com.welvonex.contract.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.contract.model.entity.ContractFundBean;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class ContractFundsFragment extends BaseFragment  implements LoadListView.OnRefreshDataListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_flow_in)
    SortView tvFlowIn;
    @BindView(R.id.tv_flow_out)
    SortView tvFlowOut;
    @BindView(R.id.tv_netflow)
    SortView tvNetflow;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    LoadListView recyclerView;

    /**
     * Set from the arguments in initBundleData and sent with every page request.
     */
    private String exchangeCode;

    private ContractFundsAdapter mAdapter;

    public static ContractFundsFragment newInstance(String exchangeCode){
        ContractFundsFragment fragment = new ContractFundsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exchangeCode" , exchangeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contract_funds, container, false);
    }

    @Override
    protected void initView() {
        recyclerView.setOnRefreshDataListener(this);
        // Each header label takes the current currency unit from CFUtils as its format argument.
        tvNetflow.setText(String.format(mContext.getString(R.string.contract_pairs_24h_flow_in), CFUtils.getCurrentUnit()));
        tvFlowIn.setText(String.format(mContext.getString(R.string.contract_24H_flow_in), CFUtils.getCurrentUnit()));
        tvFlowOut.setText(String.format(mContext.getString(R.string.contract_24H_flow_out), CFUtils.getCurrentUnit()));
        refreshLayout.setOnRefreshListener(this);
        tvFlowIn.setOnClickListener(onSortClick);
        tvFlowOut.setOnClickListener(onSortClick);
        tvNetflow.setOnClickListener(onSortClick);
        mAdapter = new ContractFundsAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        // Load-more requests go to onLoadMoreRequested, which asks LoadListView for the next page.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    /**
     * Created with the fragment instance, so it already exists when initView attaches it to the
     * three headers. It passes the clicked header's sort info to initRefresh.
     */
    View.OnClickListener onSortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SortView sortView = (SortView) v;
            recyclerView.initRefresh(sortView.getSortInfo());
        }
    };

    @Override
    protected void initBundleData() {
        // Needs the arguments set by newInstance; the key must match the one written there.
        exchangeCode = getArguments().getString("exchangeCode");
    }

    @Override
    protected void initData() {
        // The loading layer shows until the first page answers; initRefresh hands the first load
        // to LoadListView.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.initRefresh();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * LoadListView calls this back. Page 1 is treated as a fresh load, and the page size comes
     * from the list view so the end check below uses the same number.
     */
    @Override
    public void fetchData(String sort, String order, final int page) {
        FutureModel.getApi().requestFuturesFunds(exchangeCode, sort, order, page, recyclerView.getPer_page(), 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ContractFundBean>(content) {
                    @Override
                    protected void onSuccess(ContractFundBean contractFundBean) {
                        List<ContractFundBean.ContractItem> list = contractFundBean.getList();
                        // Page 1 replaces the rows and shows the empty layer when there are none;
                        // later pages append.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                content.setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page marks the end: with per_page 20, a page of 20 rows keeps
                        // load-more active, while 7 rows stop it.
                        if (list.size() < recyclerView.getPer_page()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    /**
     * Row adapter for the fund list; the constructor stores the given context in mContext.
     */
    public static class ContractFundsAdapter extends FooterAdapter<ContractFundBean.ContractItem, BaseViewHolder> {
        public ContractFundsAdapter(Context context) {
            super(R.layout.item_contract_funds);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractFundBean.ContractItem item) {
            helper.setText(R.id.tv_contract_name, item.getTitle());
            helper.setText(R.id.tv_symbol, String.format("/%s", item.getMarket()));
            // Net flow is coloured by its own sign. Inflow and outflow use the fixed colours from
            // getNumColor(1.0) and getNumColor(-1.0).
            helper.setText(R.id.tv_net_flow, new CFUtils.Builder().setnumber(item.getNetflow()).setunit(false).setword(true).build().cfRules())
                    .setTextColor(R.id.tv_net_flow, SharePresHelper.getInstance().getNumColor(item.getNetflow()));
            helper.setText(R.id.tv_flow_in, new CFUtils.Builder().setnumber(item.getInflow()).setunit(false).setword(true).build().cfRules())
                    .setTextColor(R.id.tv_flow_in, SharePresHelper.getInstance().getNumColor(1.0));
            // The secondary lines format the same amounts again with the sub-price rule and the
            // "usd" type.
            helper.setText(R.id.tv_sub_flow_in, new CFUtils.Builder().setnumber(item.getInflow()).setSubPriceRule(true).setword(true).setmCPType("usd").build().cfRules());
            helper.setText(R.id.tv_flow_out, new CFUtils.Builder().setnumber(item.getOutflow()).setunit(false).setword(true).build().cfRules())
                    .setTextColor(R.id.tv_flow_out, SharePresHelper.getInstance().getNumColor(-1.0));
            helper.setText(R.id.tv_sub_flow_out, new CFUtils.Builder().setnumber(item.getOutflow()).setSubPriceRule(true).setword(true).setmCPType("usd").build().cfRules());
        }
    }

}
