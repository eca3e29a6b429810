/*
 * Lists coins in a paged, pull-to-refresh list and reports the tapped coin to an
 * OnMarketCoinClickListener. initView registers this fragment as both the LoadListView paging
 * listener and the SwipeRefreshLayout listener. initData creates the adapter with a prompt header
 * and starts the list through initRefresh. Pages arrive in requestData, which replaces the data on
 * page 1 and appends otherwise, while a swipe is routed back through pullRefresh.
 * MarketChangeActivity sets the listener and opens the next step when a coin is tapped.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class MarketAddCoinFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rcv)
    LoadListView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private OnMarketCoinClickListener mListener;
    private MarketAddCoinAdapter mAdapter;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Must be set before items are clicked; with no listener a click is ignored.
     */
    public void setmListener(OnMarketCoinClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void initBundleData() {

    }

    public static MarketAddCoinFragment newInstance() {
        return new MarketAddCoinFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market_add_coin, container, false);
    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.market_change_add_coin));
        recyclerView.setonCommonRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        // The title's back button defers to the host activity's onBackPressed; in
        // MarketChangeActivity that returns to the add page.
        baseTitle.setBackBtnClick(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter = new MarketAddCoinAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        textView.setText(mContext.getString(R.string.market_change_choose_coin));
        // Padding in dp converted to pixels: 12 left, 18 top, 0 right, 8 bottom.
        textView.setPadding(Utils.dip2px(mContext, 12), Utils.dip2px(mContext, 18), 0, Utils.dip2px(mContext, 8));
        mAdapter.setHeaderView(textView);
        recyclerView.initRefresh();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.onMarketCoinClick((CoinMarketListItem) adapter.getItem(position));
            }
        });
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void requestData(int page, int per_page) {
        // The third argument is fixed at 1 for every page.
        DiscoverModel.getApi().requestMarketMoveCoin(page, per_page, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<CoinMarketListItem>>(content) {
                    @Override
                    protected void onSuccess(Paging<CoinMarketListItem> result) {
                        List<CoinMarketListItem> list = result.getList();
                        // Page 1 is a fresh load: an empty result shows the empty state instead of
                        // replacing the data, while later pages only append.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            mAdapter.addData(list);
                        }
                        // A short page ends paging. Example: with per_page 20, a page of 20 items
                        // keeps loading enabled, while 7 items or a null list calls loadMoreEnd.
                        if (list == null || list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The swipe spinner is stopped here when the observer finishes, after
                        // super.onFinish.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    public interface OnMarketCoinClickListener {
        void onMarketCoinClick(CoinMarketListItem item);
    }

    /**
     * A swipe hands off to LoadListView.pullRefresh rather than calling requestData directly.
     */
    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    public static class MarketAddCoinAdapter extends FooterAdapter<CoinMarketListItem, BaseViewHolder> {

        public MarketAddCoinAdapter(Context context) {
            super(R.layout.layout_market_add_coin_item);
            // Sets the inherited mContext from the argument, since convert passes it to the image
            // loader.
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinMarketListItem item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_symbol, item.getSymbol());
            // The name line combines native name and name through MarketUtils.CoinNameDesc.
            helper.setText(R.id.tv_native_name, MarketUtils.CoinNameDesc(item.getNative_name(), item.getName()));
        }
    }
}
