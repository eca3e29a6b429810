/*
 * Shows a paged list of exchanges for a search keyword and returns the one the user taps to the
 * hosting activity as its result. The keyword comes from an InputViewModel scoped to the activity,
 * so this fragment sees whatever text the activity's search box publishes. Each non-empty keyword
 * shows the loading layer and restarts the list. A SearchViewModel scoped to this fragment is
 * asked once, at start, for the hot exchanges.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coincompose.tradesum.adapter.SearchTradeAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.InputViewModel;
import com.welvonex.search.model.SearchViewModel;
import com.welvonex.search.model.entity.SearchExchangeResult;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

public class SearchTradeExchangeFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener  {
    @BindView(R.id.recycler_view)
    LoadListView recyclerView;


    private SearchTradeAdapter<SearchExchangeResult> mAdapter;
    private SearchViewModel searchViewModel;
    private String keyword;

    /**
     * Puts the tapped SearchExchangeResult under the extra key "option", sets RESULT_OK and closes
     * the activity, so the caller reads the choice in its result callback.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener=((adapter, view, position) -> {
        SearchExchangeResult option = (SearchExchangeResult) adapter.getItem(position);
        Intent intent=new Intent();
        intent.putExtra("option",option);
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    });

    public static SearchTradeExchangeFragment newInstance() {
        return new SearchTradeExchangeFragment();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_search_trade_exchange_fragment,container,false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        // ViewModelProvider(this) ties the search model to this fragment. The input model below is
        // taken from the activity, so it is shared with the screen that holds the search box.
        searchViewModel=new ViewModelProvider(this).get(SearchViewModel.class);
        recyclerView.setonCommonRefreshListener(this);
        ViewModelProviders.of(getActivity()).get(InputViewModel.class).getKeyword().observe(this,keyword-> {
            // Null or empty keywords are ignored, which leaves the current results and layer as
            // they are. Otherwise the new keyword is saved before the list is restarted.
            if (!TextUtils.isEmpty(keyword)){
                content.setViewLayer(IContentLayout.LAYER_LOADING);
                this.keyword=keyword;
                recyclerView.initRefresh();
            }
        });

        searchViewModel.requestHotExchange();
    }

    @Override
    protected void initData() {
        // The adapter is built raw with the int argument 2. Load-more is registered on the same
        // list, so reaching the end calls onLoadMoreRequested.
        mAdapter=new SearchTradeAdapter(mContext,2);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void requestData(int page, int pageSize) {
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is passed to the list's loadRefresh, the paging counterpart of the initRefresh
        // that a new keyword triggers.
        recyclerView.loadRefresh();
    }
}
