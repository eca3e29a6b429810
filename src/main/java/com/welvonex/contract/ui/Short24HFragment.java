/*
 * Shows, for one exchange code, a single unpaged list of symbol cards. Each card has a two-part
 * ratio bar, two labelled percentages and a nested row for each futures entry. Pull-to-refresh and
 * load-more hand off to recyclerView, and requestData fetches the whole list in one request
 * without using its page arguments. After each successful response the adapter is told that no
 * further pages exist.
 */
package com.welvonex.contract.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.FutureModel;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.contract.model.entity.PupilBean;
import com.welvonex.contract.ui.view.PupilContractItemView;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class Short24HFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private PupilAdapter mAdapter;
    private String exchangeCode;

    /**
     * The key "exchangeCode" must match the one read in initBundleData.
     */
    public static Short24HFragment newInstance(String exchangeCode) {
        Short24HFragment fragment = new Short24HFragment();
        Bundle args = new Bundle();
        args.putString("exchangeCode", exchangeCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_short_24h, group, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        exchangeCode = getArguments().getString("exchangeCode");
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setonCommonRefreshListener(this);
        mAdapter = new PupilAdapter(mContext);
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

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    @Override
    public void requestData(int page, int per_page) {
        // Neither page nor per_page goes into the request. Only the exchange code and the constant
        // 1 are sent, so every call asks for the same full list.
        FutureModel.getApi().request24HPupil(exchangeCode, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<List<PupilBean>>(content) {
                    @Override
                    protected void onSuccess(List<PupilBean> data) {
                        // An empty response shows the empty layer and leaves the adapter's current
                        // rows in place. A non-empty response replaces them.
                        if (Utils.isEmpty(data)) {
                            content.setViewLayer(IContentLayout.LAYER_EMPTY);
                        } else {
                            mAdapter.setNewData(data);
                        }
                        // loadMoreEnd follows both branches, because the full list arrives at once
                        // and there is no next page.
                        mAdapter.loadMoreEnd();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The swipe spinner is cleared after ContentObserver's own finish
                        // handling.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    public static class PupilAdapter extends FooterAdapter<PupilBean, BaseViewHolder> {

        public PupilAdapter(Context context) {
            super(R.layout.item_pupil_contract);
        }

        @Override
        protected void convert(BaseViewHolder helper, PupilBean item) {
            helper.setText(R.id.tv_contract_title, item.getSymbol() + mContext.getString(R.string.contract_title));
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
            RiseNFallProgressView progressView = helper.getView(R.id.progressView);
            // Index 0 of getRatio feeds the first progress segment and the good-market label.
            // Index 1 feeds the second segment and the bad-market label. A ratio array with fewer
            // than two entries throws ArrayIndexOutOfBoundsException.
            progressView.setData(item.getRatio()[0], item.getRatio()[1]);
            // getNumColor is called with a positive value (1.0) for the good side and a negative
            // value (-1.0) for the other. The two sides therefore take the colours SharePresHelper
            // returns for positive and negative numbers.
            helper.setBackgroundColor(R.id.good_status_view, SharePresHelper.getInstance().getNumColor(1.0));
            helper.setText(R.id.tv_good, String.format("%s %s",
                    mContext.getString(R.string.discover_good_market), CFUtils.pecentage(item.getRatio()[0])))
                    .setTextColor(R.id.tv_good, SharePresHelper.getInstance().getNumColor(1.0));
            helper.setBackgroundColor(R.id.pupil_status_view, SharePresHelper.getInstance().getNumColor(-1.0));
            helper.setText(R.id.tv_pupil, String.format("%s %s",
                    mContext.getString(R.string.discover_bad_market), CFUtils.pecentage(item.getRatio()[1])))
                    .setTextColor(R.id.tv_pupil, SharePresHelper.getInstance().getNumColor(-1.0));
            LinearLayout container = helper.getView(R.id.contract_container);
            // Holders are recycled, so the child views from the previous card are removed before
            // one PupilContractItemView is added per futures entry. Without this, rows would pile
            // up across binds.
            container.removeAllViews();
            // getFutures() is read on every pass. A null list throws NullPointerException, and an
            // empty list leaves the container empty.
            for (int i = 0; i < item.getFutures().size(); i++) {
                PupilBean.FuturesBean futuresBean = item.getFutures().get(i);
                PupilContractItemView contractItemView = new PupilContractItemView(mContext);
                contractItemView.setData(futuresBean);
                container.addView(contractItemView);
            }
        }
    }
}
