/*
 * Shows the paged list of large buy and sell trades and hands the title bar's settings tap to a
 * host-supplied listener. initView wires the list and swipe refresh to this fragment, initData
 * binds the adapter and starts the first load, and requestData fetches one page and either
 * replaces or extends the adapter's rows. Load-more and pull-to-refresh both go back through the
 * LoadListView, and the paging callback here ends in requestData. Each row's price, time, change
 * rate and buy/sell badge are formatted by the nested adapter.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.model.entity.MarketChangeBean;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.cache.PriceSharePresHelper;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the page listener of the LoadListView, the swipe-refresh listener, and the
 * adapter's load-more listener, so all three ways of loading rows return to this class.
 */
public class MarketChangeListFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private MarketChangeListAdapter mAdapter;
    /**
     * Null until setMarketListener is called, and a tap on the title's right text is then ignored.
     */
    private SettingMarketListListener mListener;

    public void setMarketListener(SettingMarketListListener listener) {
        mListener = listener;
    }

    public static MarketChangeListFragment newInstance() {
        return new MarketChangeListFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market_change_list, container, false);
    }

    @Override
    protected void initView() {
        // The loading layer stays up until the first page's ContentObserver replaces it with the
        // list or with the empty state.
        content.setViewLayer(IContentLayout.LAYER_LOADING);

        recyclerView.setonCommonRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);

        baseTitle.setTitle(mContext.getString(R.string.market_change_text));
        baseTitle.setRightText(mContext.getString(R.string.discover_notify_setting), R.color.colorPrimary, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSettingMarket();
                }
            }
        });
        baseTitle.setBackBtnClick(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {
        // The adapter must be created and bound before initRefresh, because the first page's
        // onSuccess writes into mAdapter.
        mAdapter = new MarketChangeListAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnLoadMoreListener(this, recyclerView);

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

    @Override
    public void requestData(int page, int per_page) {
        DiscoverModel.getApi().reuqestMarketChangeList(page, per_page, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<MarketChangeBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<MarketChangeBean> data) {
                        // A null list becomes an empty one, so the size check below runs in every
                        // case and page 1 still reaches handleEmpty.
                        List<MarketChangeBean> list = data.getList() == null ? new ArrayList<>() : data.getList();

                        // Page 1 replaces every row, which keeps a pull-to-refresh from
                        // duplicating rows. Any later page appends.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            mAdapter.addData(list);
                        }

                        // With per_page 20, a page of 20 rows calls loadMoreComplete and more can
                        // be loaded, while 7 rows or an empty page 1 call loadMoreEnd and the
                        // footer stops asking.
                        if (list.size() < per_page) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The swipe spinner is stopped in onFinish, after the base handling, so it
                        // does not depend on onSuccess having run.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is passed to the LoadListView instead of calling requestData here, so the next
        // page number comes from the list view.
        recyclerView.loadRefresh();
    }

    @Override
    public void onRefresh() {
        recyclerView.pullRefresh();
    }

    public interface SettingMarketListListener {
        void onSettingMarket();
    }

    public static class MarketChangeListAdapter extends BaseQuickAdapter<MarketChangeBean, BaseViewHolder> {
        /**
         * Both builders are shared by all rows and reset at the top of every convert call.
         */
        private CFUtils.Builder maxPrice;
        private CFUtils.Builder price;
        private GradientDrawable buyBackground, sellBackground;

        public MarketChangeListAdapter(Context context) {
            super(R.layout.layout_market_change_list_item);
            mContext = context;

            maxPrice = new CFUtils.Builder();
            price = new CFUtils.Builder();
            buyBackground = new GradientDrawable();
            sellBackground = new GradientDrawable();
            // buyBackground takes the up colour and sellBackground the down colour. Both colours are
            // read only here, so a later colour change does not reach an existing adapter.
            buyBackground.setCornerRadius(Utils.dip2px(mContext, 2.0F));
            buyBackground.setAlpha(30);
            buyBackground.setColor(SharePresHelper.getInstance().mUpColor);
            sellBackground.setCornerRadius(Utils.dip2px(mContext, 2.0F));
            sellBackground.setAlpha(30);
            sellBackground.setColor(SharePresHelper.getInstance().mDownColor);
        }

        @Override
        protected void convert(BaseViewHolder helper, MarketChangeBean item) {
            // Without the reset, settings from the previous row, such as setunit and
            // setformat_unit on maxPrice, could carry into this one.
            maxPrice.reset();
            price.reset();
            // getTimes is in seconds. Multiplying by 1000L makes the product a long, because in
            // int any value above 2,147,483 seconds would overflow.
            helper.setText(R.id.tv_change_time, TimeUtils.getFriendlyTime(item.getTimes() * 1000L));
            // The maximum change price is formatted with the CNY unit, and the stored price type
            // is appended after a space.
            helper.setText(R.id.tv_change_price, String.format("%s %s", maxPrice.setnumber(item.getMax_changeprice()).setunit(false).setformat_unit("CNY").build().cfRules(), PriceSharePresHelper.getShowPriceType()));
            helper.setText(R.id.tv_symbol, item.getSymbol());
            helper.setText(R.id.tv_pair, "/" + item.getMarket());
            helper.setText(R.id.tv_exchange_name, item.getPlatform_name());
            helper.setText(R.id.tv_price, price.setnumber(item.getPrice()).build().cfRules());
            helper.setText(R.id.tv_percent, CFUtils.percentage(item.getChangerate()));
            helper.setTextColor(R.id.tv_percent, SharePresHelper.getInstance().getNumColor(item.getChangerate()));

            // is_buy == 0 marks a large sell, anything else a large buy
            TextView tv_change_desc = helper.getView(R.id.tv_change_desc);
            tv_change_desc.setBackground(item.getIs_buy() == 0 ? sellBackground : buyBackground);
            tv_change_desc.setText(item.getIs_buy() == 0 ? mContext.getString(R.string.market_big_deal_out) : mContext.getString(R.string.market_big_deal_in));
            // A fixed -1.0 or 1.0 makes the badge text use the same down or up colour as its
            // background.
            tv_change_desc.setTextColor(SharePresHelper.getInstance().getNumColor(item.getIs_buy() == 0 ? -1.0 : 1.0));
        }
    }
}
