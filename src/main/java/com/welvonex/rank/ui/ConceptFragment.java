/*
 * Shows a paged, pull-to-refresh list of concept entries for one id taken from the fragment
 * arguments, above two header texts. initBundleData reads the id. initView binds the adapter and
 * registers this fragment as the refresh, load-more and list listener. initData fills the headers
 * and starts the first load. Page requests go through requestData to the presenter, whose
 * callbacks replace the list (showRankList), append to it (addMoreList), or stop the spinner and
 * set the load-more footer state (hideRefresh, endList).
 */
package com.welvonex.rank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.itemanimate.FlashAnimator;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.concept.contract.ConceptContract;
import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.concept.presenter.ConceptPresenter;
import com.welvonex.concept.ui.adapter.ConceptAdapter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.view.IContentLayout;

import java.util.List;

public class ConceptFragment extends BaseFragment<ConceptPresenter> implements ConceptContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
        , LoadListView.OnCommonRefreshListener
        , BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recycler_View)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    private ConceptAdapter mAdapter;
    private String id;

    /**
     * Stores the id under the "id" key, which is where initBundleData reads it back, including
     * when the system recreates the fragment from its arguments.
     */
    public static ConceptFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ConceptFragment fragment = new ConceptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_concept, container, false);
    }

    @Override
    protected void initBundleData() {
        // Relies on the fragment having been built through newInstance, which is what puts the
        // arguments and the "id" key in place.
        id = getArguments().getString("id");

    }

    @Override
    protected void initView() {
        mAdapter = new ConceptAdapter();
        // Binding the adapter to the list view here lets the load-more listener set below attach
        // to that same view.
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setonCommonRefreshListener(this);
        recyclerView.setItemAnimator(new FlashAnimator(mContext));
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout.setOnRefreshListener(this);


    }

    @Override
    protected void initData() {
        // The loading layer stays until data arrives. An id equal to the string "50" selects its
        // own first header text; every other id uses the description formatted with the current
        // unit.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        String strDesc1;
        if ("50".equals(id)) {
            strDesc1 = mContext.getString(R.string.market_half);
        } else {
            strDesc1 = mContext.getString(R.string.rank_market_desc1, CFUtils.getCurrentUnit());
        }
        tvDesc1.setText(strDesc1);
        tvDesc2.setText(String.format(mContext.getString(R.string.newest_price), CFUtils.getCurrentUnit()));

        // Starts the first load through the list view; results come back through the presenter
        // callbacks below.
        recyclerView.initRefresh();
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected ConceptPresenter getPresenter() {
        return new ConceptPresenter(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more gestures are both handed to the list view's own refresh
        // calls rather than requesting data here directly.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void requestData(int page, int size) {
        // Forwards the page number and page size unchanged, adding the id read from the arguments.
        mPresenter.request(id, page, size);
    }

    @Override
    public void showRankList(List list) {
        // Clears the pull-to-refresh spinner and replaces the whole adapter content, as for a
        // first page.
        refreshLayout.setRefreshing(false);
        mAdapter.setNewData(list);
    }



    @Override
    public void conceptdetailS(ConceptD conceptDetail) {
    }

    @Override
    public void addMoreList(List list) {
        mAdapter.addData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void endList(boolean isend) {
        // A true isend marks the footer as having no further pages; false only ends the current
        // load-more, so another page can still be requested.
        refreshLayout.setRefreshing(false);
        if (isend) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
