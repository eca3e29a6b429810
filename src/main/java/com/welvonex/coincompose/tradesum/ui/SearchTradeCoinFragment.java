/*
 * Lets the user pick a coin, showing focus coins while the keyword is empty and paged server
 * search results otherwise. The tapped coin is returned to the caller as the activity result under
 * option. The keyword arrives through the activity-scoped InputViewModel. A non-empty keyword is
 * stored and triggers a LoadListView refresh, whose listener callback requestData fetches a page
 * by number and size, while onLoadMoreRequested asks for further pages. Search results are
 * converted from CoinMarketListItem to TradeCoinInfo before display.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coincompose.model.CoinComposeModel;
import com.welvonex.coincompose.model.entity.TradeCoinInfo;
import com.welvonex.coincompose.tradesum.adapter.SearchTradeAdapter;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.model.InputViewModel;
import com.welvonex.search.model.SearchModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchTradeCoinFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler_view)
    LoadListView recyclerView;
    @BindView(R.id.tv_option_title)
    TextView tvOptionTitle;
    private CoinComposeModel mModel;
    private SearchTradeAdapter<TradeCoinInfo> mAdapter;
    private String keyword;


    public static SearchTradeCoinFragment newInstance() {
        return new SearchTradeCoinFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_search_trade_coin, container, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        mModel = new CoinComposeModel();
        recyclerView.setonCommonRefreshListener(this);
        requestFocusCoin();
        InputViewModel viewModel = ViewModelProviders.of(getActivity()).get(InputViewModel.class);
        viewModel.getKeyword().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String key) {
                // An empty key, such as the one emitted when the field is cleared, reloads the
                // focus list instead of searching.
                if (!TextUtils.isEmpty(key)) {
                    content.setViewLayer(IContentLayout.LAYER_LOADING);
                    // keyword is stored before the refresh because requestData reads it from this
                    // field.
                    keyword = key;
                    recyclerView.initRefresh();
                } else {
                    requestFocusCoin();
                }
            }
        });
        // Reload repeats the request with the last stored keyword.
        content.setOnReloadListener(new ContentLayout.OnReloadListener() {
            @Override
            public void onReload() {
                recyclerView.initRefresh();
            }

            @Override
            public void onSwitch() {
                NetWorkSwitchActivity.go(requireActivity());
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter = new SearchTradeAdapter<>(mContext, 1);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mAdapter);
        // Paging starts ended with its footer hidden, so no page is requested before a keyword
        // arrives.
        mAdapter.loadMoreEnd(true);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void requestData(int page, int per_page) {
        SearchModel.getApi().searchCoinData(keyword, page, per_page, 0, -1, 0)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(content) {
                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> data) {
                        List<TradeCoinInfo> list = converList(data.getList());
                        tvOptionTitle.setVisibility(View.GONE);
                        // Page 1 replaces the list, or shows the empty state when nothing matched;
                        // later pages append.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page ends paging. For example, with per_page 20, a page of 20
                        // items allows another request and a page of 12 stops it, so an exactly
                        // full last page costs one more request.
                        if (list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Copies code, logo, name and symbol, and uses name for nativename too. data must be non-null,
     * since the loop would throw NullPointerException otherwise.
     */
    private List<TradeCoinInfo> converList(List<CoinMarketListItem> data) {
        List<TradeCoinInfo> list = new ArrayList<>();
        for (CoinMarketListItem item : data) {
            TradeCoinInfo info = new TradeCoinInfo();
            info.setCode(item.getCode());
            info.setLogo(item.getLogo());
            info.setName(item.getName());
            info.setNativename(item.getName());
            info.setSymbol(item.getSymbol());
            list.add(info);
        }
        return list;
    }

    /**
     * 请求焦点币种
     */
    private void requestFocusCoin() {
        // The focus list replaces the adapter content and ends paging. Its title is visible only
        // when the list has entries.
        mModel.requestFocusCoins()
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<List<TradeCoinInfo>>() {
                    @Override
                    protected void onSuccess(List<TradeCoinInfo> data) {
                        tvOptionTitle.setVisibility(Utils.isEmpty(data) ? View.GONE : View.VISIBLE);
                        mAdapter.setNewData(data);
                        mAdapter.loadMoreEnd();
                    }
                });
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * The item is returned under option with RESULT_OK, and the hosting activity finishes.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        TradeCoinInfo item = (TradeCoinInfo) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("option", item);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    };
}
