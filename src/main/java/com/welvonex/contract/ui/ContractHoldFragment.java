/*
 * Shows a paged, sortable list of contract holdings for one exchange code, which newInstance
 * stores in the arguments and initBundleData reads back. The two sort headers, pull-to-refresh and
 * load-more each hand off to recyclerView, and fetchData receives the sort key, sort type and page
 * to request. A page-1 result replaces the adapter data and later pages append to it. The number
 * of rows returned, compared with the page size, decides whether another page may follow. Rows
 * format amount and volume through builders held by the adapter.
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
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.contract.model.entity.ContractHoldBean;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.utils.click.SingleClickEvent;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class ContractHoldFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnRefreshDataListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.sv_hold_count)
    SortView svHoldCount;
    @BindView(R.id.sv_hold_volume)
    SortView svHoldVolume;
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private ContractHoldAdapter mAdapter;
    private String exchangeCode;

    /**
     * The exchange code goes into the argument Bundle under "exchangeCode", the same key
     * initBundleData reads. Fragment arguments are kept when Android recreates the fragment, so
     * the code is kept too.
     */
    public static ContractHoldFragment newInstance(String exchangeCode) {
        ContractHoldFragment fragment = new ContractHoldFragment();
        Bundle args = new Bundle();
        args.putString("exchangeCode", exchangeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_contract_hold, group, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        // This relies on the arguments set by newInstance. A missing key gives a null
        // exchangeCode, which is passed unchanged to every request.
        exchangeCode = getArguments().getString("exchangeCode");
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setOnRefreshDataListener(this);
        svHoldCount.setText(mContext.getString(R.string.contract_count));
        svHoldVolume.setText(String.format(mContext.getString(R.string.contract_holder_vol), CFUtils.getCurrentUnit()));
        svHoldCount.setOnClickListener(onSortClick);
        svHoldVolume.setOnClickListener(onSortClick);
        mAdapter = new ContractHoldAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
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
     * Both sort headers share one SingleClickEvent. Each click restarts the list from the start
     * with the tapped header's sort info rather than adding to the rows already shown.
     */
    View.OnClickListener onSortClick = new SingleClickEvent() {
        @Override
        public void singleClick(View v) {
            SortView sortView = (SortView) v;
            content.showViewLayer(IContentLayout.LAYER_LOADING);
            recyclerView.initRefresh(sortView.getSortInfo());
        }
    };

    @Override
    public void fetchData(String sort_key, String sort_type, int page) {
        FutureModel.getApi().requestContractHold(exchangeCode, sort_key, sort_type, page, recyclerView.getPer_page(), 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<ContractHoldBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<ContractHoldBean> data) {
                        List<ContractHoldBean> list = data.getList();
                        if (page == 1) {
                            // An empty first page switches to the empty layer, but setNewData
                            // still runs, so rows from an earlier sort or refresh are replaced
                            // rather than kept.
                            if (Utils.isEmpty(list)) {
                                content.setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page ends paging. With a page size of 20, a page of 20 rows
                        // calls loadMoreComplete and allows another load-more. A page of 7 rows
                        // calls loadMoreEnd and stops further load-more requests.
                        if (list.size() < recyclerView.getPer_page()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // The swipe spinner is cleared only after ContentObserver's own finish
                        // handling has run.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is handed to recyclerView rather than calling fetchData here, because
        // the fragment holds no page number or sort state of its own.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }


    private static class ContractHoldAdapter extends FooterAdapter<ContractHoldBean, BaseViewHolder> {
        /**
         * One builder per column is created in the constructor and reused for every row bound.
         * Each bind sets the number and flags again before build.
         */
        private CFUtils.Builder count;
        private CFUtils.Builder volume;

        public ContractHoldAdapter(Context context) {
            super(R.layout.item_holder_contract);
            mContext = context;
            count = new CFUtils.Builder();
            volume = new CFUtils.Builder();
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractHoldBean item) {
            helper
                    .setText(R.id.tv_contract_title, item.getTitle())
                    .setText(R.id.tv_market, "/" + item.getMarket());
            helper
                    .setText(R.id.tv_hold_count, count.setnumber(item.getAmount()).setquantity(true).setformat(true)
                            .setword(true).build().cfRules())
                    .setText(R.id.tv_hold_volume, volume.setnumber(item.getVolume()).setunit(false).setword(true).setformat(true).
                            build().cfRules());
        }
    }
}
