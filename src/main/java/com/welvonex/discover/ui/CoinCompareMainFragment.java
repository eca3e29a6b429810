/*
 * Shows a list of coins for comparison, fetched for this device and shaped by an integer type read
 * from the fragment arguments. Loading starts from rvFocus.initRefresh, adapter load-more requests
 * go to rvFocus.loadRefresh, and each page arrives through requestData(page, per_page) into a
 * CoinCompareAdapter. Type 0 pages through results, any other type shows at most twelve entries,
 * and type 2 also adds a footer that clears the history through requestClearComparison. Item taps
 * only report the inverted selection to an outside listener, and selection is written back through
 * updateSelected. Create the fragment through newInstance so initBundleData finds the type.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class CoinCompareMainFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_foucs)
    LoadListView rvFocus;
    private CoinCompareAdapter mAdapter;
    /**
     * Selects the paging mode, the empty text, the twelve-item cap and the history footer; 0 when
     * the argument is missing.
     */
    private int type;
    /**
     * May be null, in which case item taps do nothing.
     */
    private onCoinSelectedListener coinSelcetedListener;
    /**
     * Passed to ContentObserver on each request; true only until the first successful response,
     * after which later pages and refreshes pass false.
     */
    private boolean switchLayer = true;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    public static CoinCompareMainFragment newInstance(int type) {
        CoinCompareMainFragment fragment = new CoinCompareMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_coin_compare_main, container, false);
    }


    @Override
    protected void initBundleData() {
        type = getArguments().getInt("type", 0);
    }

    @Override
    protected void initView() {
        ((SimpleItemAnimator) rvFocus.getItemAnimator()).setSupportsChangeAnimations(false);
        rvFocus.setonCommonRefreshListener(this);
        // Starts the first load while the content shows its loading layer.
        rvFocus.initRefresh();
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        if (type == 0) {
            // Only type 0 replaces the empty-state text.
            content.getEmptyMainView().setText(mContext.getString(R.string.comoare_has_no_option));
        }
    }

    @Override
    protected void initData() {
        mAdapter = new CoinCompareAdapter(mContext);
        mAdapter.bindToRecyclerView(rvFocus);
        // Existing decorations are removed before the grid one is added so that running initData
        // again does not stack spacing.
        if (rvFocus.getItemDecorationCount() != 0) {
            for (int i = 0; i < rvFocus.getItemDecorationCount(); i++) {
                rvFocus.removeItemDecorationAt(i);
            }
        }
        rvFocus.addItemDecoration(new ConceptMarketFragment.GridItemDecoration());
        // Load-more from the adapter reaches onLoadMoreRequested, which hands it to rvFocus.
        mAdapter.setOnLoadMoreListener(this, rvFocus);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (coinSelcetedListener != null) {
                CoinMarketListItem item = mAdapter.getItem(position);
                if (item != null) {
                    // Passes the opposite of the current state; the item itself is not changed
                    // here, only through updateSelected.
                    coinSelcetedListener.onCoinSelected(!item.isSelect(), item);
                }
            }
        });
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }


    @Override
    public void requestData(int page, int per_page) {
        // The stream runs on the schedulers from SwitchSchedulers and is tied to this fragment's
        // destroy event through RxUtils.bindUntilDestroy.
        DiscoverModel.getApi().requestCurrencyComparison(page, per_page, type, 1, UniqueIDUtils.getDeviceId(mContext))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(content, switchLayer) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> coinMarketListItemPaging) {
                        // Cleared before the data is handled, so every later request, including
                        // the next page, passes false to ContentObserver.
                        CoinCompareMainFragment.this.switchLayer = false;
                        List<CoinMarketListItem> data = coinMarketListItemPaging.getList();
                        // Type 0 pages: page 1 replaces the list or shows the empty state when
                        // nothing came back, and later pages append.
                        if (type == 0) {
                            if (page == 1) {
                                if (Utils.isEmpty(data)) {
                                    handleEmpty();
                                } else {
                                    mAdapter.setNewData(data);
                                }
                            } else {
                                mAdapter.addData(data);
                            }
                            // A short page marks the end: with per_page 20, a page of 20 calls
                            // loadMoreComplete and a page of 7 calls loadMoreEnd(true).
                            if (data.size() < per_page) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            if (!Utils.isEmpty(data)) {
                                // Caps the list at twelve: 15 items show the first 12 and 5 items
                                // show all 5; load-more is then ended because these types do not
                                // page.
                                List<CoinMarketListItem> newData = data.size() >= 12 ? data.subList(0, 12) : data.subList(0, data.size());
                                mAdapter.setNewData(newData);
                                mAdapter.loadMoreEnd(true);
                            } else {
                                handleEmpty();
                            }
                        }
                        // Type 2 adds a centered 13sp footer, 48dp high and full width, whose tap
                        // clears the whole history.
                        if (type == 2) {
                            TextView footerView = new TextView(mContext);
                            footerView.setText(mContext.getString(R.string.discover_compare_clear_history));
                            footerView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            mAdapter.setFooterView(footerView);
                            footerView.setGravity(Gravity.CENTER);
                            footerView.setTextSize(13);
                            // Read after setFooterView, because a new view has no layout params
                            // until it is added to a parent.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = Utils.dip2px(48);
                            footerView.setOnClickListener(v -> requestClearComparison());
                        }
                    }
                });
    }


    /**
     * 删除所有历史记录
     */
    private void requestClearComparison() {
        // Shows the loading layer on subscribe and hides it in onFinish; on success the adapter is
        // emptied and the empty layer shown.
        DiscoverModel.getApi().requestClearComparison(UniqueIDUtils.getDeviceId(mContext))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    content.showViewLayer(IContentLayout.LAYER_LOADING);
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        mAdapter.setNewData(null);
                        content.setViewLayer(IContentLayout.LAYER_EMPTY);
                    }


                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    /**
     * Sets isSelect on each item whose code equals code, leaves the others alone, and refreshes
     * every row; duplicate codes are all updated, and before initData runs the adapter is null so
     * the call does nothing.
     */
    public void updateSelected(boolean isSelected, String code) {
        if (mAdapter != null) {
            List<CoinMarketListItem> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CoinMarketListItem item = data.get(i);
                if (item.getCode().equals(code)) {
                    item.setSelect(isSelected);
                }
                mAdapter.notifyItemChanged(i);
            }

        }
    }


    public void setCoinSelcetedListener(onCoinSelectedListener coinSelcetedListener) {
        this.coinSelcetedListener = coinSelcetedListener;
    }

    /**
     * Forwards the adapter's load-more request to rvFocus.loadRefresh.
     */
    @Override
    public void onLoadMoreRequested() {
        rvFocus.loadRefresh();
    }

    /**
     * 货币兑比历史记录页面触发刷新
     */
    @Override
    protected void userVisiableAction(boolean isVisibleToUser) {
        super.userVisiableAction(isVisibleToUser);
        // Only type 2 reloads each time it becomes visible; rvFocus is null until views are bound,
        // so visibility calls before that are skipped.
        if (isVisibleToUser) {
            if (type == 2) {
                if (rvFocus != null) {
                    rvFocus.initRefresh();
                }
            }
        }
    }


    /**
     * Binds each item's symbol, native name, formatted price and selected flag; one
     * CFUtils.Builder is shared by all rows.
     */
    public static class CoinCompareAdapter extends FooterAdapter<CoinMarketListItem, BaseViewHolder> {
        private CFUtils.Builder builder;

        public CoinCompareAdapter(Context context) {
            super(R.layout.layout_coin_compare_selected_item);
            this.mContext=context;
            builder = new CFUtils.Builder();
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinMarketListItem item) {
            // Reset first so settings from the previously bound row do not carry into this price.
            builder.reset();
            helper.setText(R.id.tv_name, item.getSymbol())
                    .setText(R.id.tv_native_name, item.getNative_name())
                    .setText(R.id.tv_item_price, builder.setnumber(item.getPrice()).setunitSize(14).build().cfRules())
                    .getView(R.id.iv_selected).setSelected(item.isSelect());
        }
    }
}
