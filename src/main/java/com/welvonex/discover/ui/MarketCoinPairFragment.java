/*
 * Lists the trading pairs of one coin and lets the user turn a change reminder on or off for each
 * pair. The coin comes in through the arguments bundle from newInstance and is read in
 * initBundleData, and initData wires the list only when the coin is present. A tap on a row calls
 * addMarketChange or deleteMarketChange, depending on the row's focus flag. When the request
 * succeeds, the matching row's flag is changed in place and the list is redrawn, without reloading
 * it. The finish and back buttons go to the host activity through onViewClicked.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.AddMarketChangeParams;
import com.welvonex.discover.model.entity.MarketChangeBean;
import com.welvonex.discover.model.entity.MarketChangeDeleteParams;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class MarketCoinPairFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_native_name)
    TextView tvNativeName;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private MarketCoinPairsAdapter mAdapter;
    /**
     * Passed to the ContentObserver of every request, so a page that arrives replaces the loading
     * layer shown in initData with the list.
     */
    private boolean switchLayer = true;
    /**
     * Coin whose pairs are listed. Its code keys every page request.
     */
    private CoinMarketListItem coinInfo;

    /**
     * Use this factory: initBundleData reads the coin from the arguments bundle under "coinInfo",
     * and a fragment built any other way has no arguments.
     */
    public static MarketCoinPairFragment newInstance(CoinMarketListItem marketListItem) {
        MarketCoinPairFragment fragment = new MarketCoinPairFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("coinInfo", marketListItem);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market_coin_pair, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBundleData() {
        // getArguments is not null-checked here, so the arguments bundle set by newInstance is a
        // precondition.
        coinInfo = getArguments().getParcelable("coinInfo");
    }

    @Override
    protected void initData() {
        // When the coin is missing, no listener is wired and initRefresh is never called.
        // requestData, which dereferences coinInfo, is then never started by this fragment.
        if (coinInfo != null) {
            content.setViewLayer(IContentLayout.LAYER_LOADING);


            recyclerView.setonCommonRefreshListener(this);
            refreshLayout.setOnRefreshListener(this);

            tvSymbol.setText(coinInfo.getSymbol());
            tvNativeName.setText(coinInfo.getNative_name());

            mAdapter = new MarketCoinPairsAdapter(mContext);
            mAdapter.bindToRecyclerView(recyclerView);
            // initRefresh comes after bindToRecyclerView so the first page has an adapter to fill.
            recyclerView.initRefresh();
            // Tapping a pair toggles its change reminder
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A focus value of 1 means the reminder is on, and the tap deletes it by tickerid.
                // Any other value adds it with code and tickerid.
                MarketChangeBean item = mAdapter.getItem(position);

                if (item != null) {
                    if (item.getFocus() == 1) {
                        deleteMarketChange(item.getTickerid());
                    } else {
                        addMarketChange(item.getCode(), item.getTickerid());
                    }
                }
            });
        }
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
     * Both buttons share this handler. The binder routes their clicks here with debouncing.
     */
    @OnClick({R.id.tv_finish, R.id.left_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // The host must be a MarketChangeActivity, or the cast throws. Finishing removes
                // this fragment through the activity and does not pop the back stack.
                if (getActivity() != null) {
                    ((MarketChangeActivity) getActivity()).removeRelativeFragment();
                }
                break;
            case R.id.left_btn:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }
    }

    @Override
    public void requestData(int page, int per_page) {
        // The trailing 1 is passed as is for every page. Page and per_page come from the list
        // view's paging.
        DiscoverModel.getApi().requestMarketMoveTicker(coinInfo.getCode(), page, per_page, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<MarketChangeBean>>(content, switchLayer) {
                    @Override
                    protected void onSuccess(Paging<MarketChangeBean> data) {
                        // switchLayer is passed to the observer when the request is built, so a
                        // new value only affects later requests.
                        switchLayer = true;

                        List<MarketChangeBean> list = data.getList();

                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            mAdapter.addData(list);
                        }

                        // Unlike the list fragment, a null list is not replaced. It is checked
                        // here, so a null page ends load-more the same way a short page does.
                        if (list == null || list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The swipe spinner is stopped after the base finish handling.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void addMarketChange(String code, String tickerid) {
        // The reminder is keyed by the device id together with the coin code and the pair's
        // tickerid.
        AddMarketChangeParams params = new AddMarketChangeParams(UniqueIDUtils.getDeviceId(mContext), code, tickerid);
        DiscoverModel.getApi().addtMarketMoveTicker(params)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    // The loading layer shows while the request is in flight and is hidden in
                    // onFinish.
                    content.showViewLayer(IContentLayout.LAYER_LOADING);
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // If the adapter has no rows, onSuccess returns early, so neither the
                        // toast nor the redraw happens.
                        List<MarketChangeBean> rows = mAdapter.getData();

                        if (Utils.isEmpty(rows)) {
                            return;
                        }

                        for (MarketChangeBean bean : rows) {
                            // Only the first row matching both code and tickerid is marked, and
                            // the loop stops there.
                            if (bean.getCode().equals(code) && bean.getTickerid().equals(tickerid)) {
                                bean.setFocus(1);
                                break;
                            }
                        }

                        // The toast comes after the loop, so it shows even when no row matched.
                        // notifyDataSetChanged then redraws the button states.
                        ToastUtils.show("已加入提醒");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    private void deleteMarketChange(String tickerid) {
        MarketChangeDeleteParams params = new MarketChangeDeleteParams(tickerid);
        // The delete request sends only the tickerid.
        DiscoverModel.getApi().deletetMarketMoveTicker(tickerid)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    content.showViewLayer(IContentLayout.LAYER_LOADING);
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        List<MarketChangeBean> rows = mAdapter.getData();

                        if (Utils.isEmpty(rows)) {
                            return;
                        }

                        for (MarketChangeBean bean : rows) {
                            // Only the first row with this tickerid is cleared, whatever its code.
                            // No toast is shown on delete.
                            if (bean.getTickerid().equals(tickerid)) {
                                bean.setFocus(0);
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    /**
     * One row per pair: logo, symbol, "/market" and exchange name.
     */
    public static class MarketCoinPairsAdapter extends FooterAdapter<MarketChangeBean, BaseViewHolder> {

        public MarketCoinPairsAdapter(Context context) {
            super(R.layout.layout_market_change_pairs_item);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, MarketChangeBean item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_symbol, item.getSymbol());
            helper.setText(R.id.tv_market_pairs, "/" + item.getMarket());
            helper.setText(R.id.tv_exchange_name, item.getPlatform_name());

            Button selectedBtn = helper.getView(R.id.selected_btn);
            // The button's selected state mirrors focus == 1, so the redraw after add or delete is
            // what flips it.
            selectedBtn.setSelected(item.getFocus() == 1);
        }
    }
}
