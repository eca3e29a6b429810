/*
 * Default page for exchange search, showing previously chosen exchanges read from the cache and a
 * hot list. A tap on either list finishes the activity with RESULT_OK and the exchange under
 * option. The not-select text also returns RESULT_OK, but with no option extra.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coincompose.tradesum.adapter.SearchTradeAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.entity.SearchExchangeResult;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * 搜索交易所默认页面
 */
public class SearchTradeExchangeDefaultFragment extends BaseFragment {

    @BindView(R.id.tv_select_title)
    TextView tvSelectTitle;
    @BindView(R.id.tv_not_select)
    TextView tvNotSelect;
    @BindView(R.id.select_list)
    LoadListView selectList;
    @BindView(R.id.hot_list)
    LoadListView hotList;
    private SearchTradeAdapter<SearchExchangeResult> historyAdapter;
    private SearchTradeAdapter<SearchExchangeResult> hotAdapter;
    /**
     * Null when the cache has nothing under the history key.
     */
    private List<SearchExchangeResult> searchExchangeHistorys;
    /**
     * Shared by both lists; the item is cast to SearchExchangeResult regardless of which adapter
     * holds it.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        SearchExchangeResult item = (SearchExchangeResult) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("option", item);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    };

    public static SearchTradeExchangeDefaultFragment newInstance() {
        return new SearchTradeExchangeDefaultFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_search_trade_exchange_default_fragment, container, false);
    }

    @Override
    protected void initBundleData() {
        // The cached value must be a List or null, otherwise the cast throws ClassCastException.
        searchExchangeHistorys = (List<SearchExchangeResult>) CacheManager.get("search_trade_exchange_history");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        historyAdapter = new SearchTradeAdapter<>(mContext, 2);
        selectList.setAdapter(historyAdapter);
        // The history title and entries appear only when history is non-empty; loadMoreEnd(true)
        // hides the load-more footer for this fixed list.
        if (!Utils.isEmpty(searchExchangeHistorys)) {
            historyAdapter.setNewData(searchExchangeHistorys);
            historyAdapter.loadMoreEnd(true);
            tvSelectTitle.setVisibility(View.VISIBLE);
        }
        hotAdapter = new SearchTradeAdapter<>(mContext, 2);
        hotList.setAdapter(hotAdapter);
        historyAdapter.setOnItemClickListener(onItemClickListener);
        hotAdapter.setOnItemClickListener(onItemClickListener);
        requestExchangeHot();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void requestExchangeHot() {
    }

    @OnClick(R.id.tv_not_select)
    public void onViewClicked() {
        // An intent without extras separates choosing no exchange from picking one.
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
