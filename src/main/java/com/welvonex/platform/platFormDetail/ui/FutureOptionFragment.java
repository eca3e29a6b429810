/*
 * Shows a paged, sortable list of futures option markets for one exchange or one coin, chosen by
 * the source argument. source picks the sub-title layout, the request made in fetchData, the
 * fields each row shows and where a tap leads. The list view drives loading: swipe refresh,
 * load-more, a sort change and a polling event each call into it, and fetchData fills or extends
 * the adapter. Polling refreshes only while the fragment is visible and the list is not scrolling.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.event.LoopEvent;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.platFormDetail.model.entity.OptionMarketEntity;
import com.welvonex.rank.ui.RankSortInterface;
import com.welvonex.rank.ui.RankSubTitleLayout;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FutureOptionFragment extends BaseFragment implements LoadListView.OnRefreshDataListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, RankSortInterface{


    @BindView(R.id.refreshRecycleView)
    LoadListView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.sub_title)
    RankSubTitleLayout subTitle;

    private OptionAdapter optionAdapter;
    private PlatformModel mModel;

    // 0 是交易所  1是代币
    private int source;
    private String code;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_future_option, container, false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            // Without arguments, code stays null and source keeps its default of 0, the exchange
            // case.
            code = getArguments().getString("code");
            source = getArguments().getInt("source");
        }
    }

    /**
     * Packs source and code into the arguments that initBundleData reads back.
     */
    public static FutureOptionFragment newInstance(int source, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("code", code);
        FutureOptionFragment fragment = new FutureOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setOnRefreshDataListener(this);
        // fetchData dereferences mModel, so it must be set before any load starts.
        mModel = new PlatformModel();
        // The adapter also takes source, because the row content and the tap targets depend on it.
        optionAdapter = new OptionAdapter(mContext, source);
        optionAdapter.bindToRecyclerView(recyclerView);
        optionAdapter.setOnLoadMoreListener(this, recyclerView);
        // The sub-title key depends on source: future_option for an exchange and
        // future_option_coin for a coin.
        subTitle.render(source == 0 ? "future_option" : "future_option_coin");
        // Sort taps on the sub-title go to onSort, which restarts the list with the new sort info.
        subTitle.setSortImp(this::onSort);
    }

    @Override
    protected void initData() {
        recyclerView.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Source 0 calls requestCoinOptionMarket and any other source calls requestOptionMarket; both
     * get the code, order, sort, page and the list's page size.
     */
    @Override
    public void fetchData(String order, String sort, int page) {
        (source == 0
                ? mModel.requestCoinOptionMarket(this.code, order, sort, page, recyclerView.getPer_page(), 1)
                : mModel.requestOptionMarket(
                        code, order, sort, page, recyclerView.getPer_page(), 1))
                .compose(RxUtils.bindUntilDestroy(FutureOptionFragment.this))
                .subscribe(new ContentObserver<Paging<OptionMarketEntity>>(content) {
                    @Override
                    protected void onSuccess(Paging<OptionMarketEntity> t) {
                        List<OptionMarketEntity> list = t.getList();
                        // Page 1 always replaces the rows, even with an empty list, so stale rows
                        // from an earlier sort are dropped; handleEmpty also shows the empty
                        // state.
                        if (page == 1) {
                            if (Utils.isEmpty(list)) {
                                handleEmpty();
                            }
                            optionAdapter.setNewData(list);
                        } else {
                            optionAdapter.addData(list);
                        }
                        // A null or short page ends load-more: with 20 per page, page 3 returning
                        // 12 items stops paging, while 20 items allows page 4.
                        if (list == null || list.size() < recyclerView.getPer_page()) {
                            optionAdapter.loadMoreEnd();
                        } else {
                            optionAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Clears the swipe spinner once the request finishes.
                        refreshLayout.setRefreshing(false);
                    }

                });
    }


    @Override
    public void onRefresh() {
        // Swipe refresh and load-more go through the list view rather than calling fetchData
        // directly.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void onSort(SortView.SortInfo info) {
        // A new sort restarts the list from its first load with the chosen order.
        recyclerView.initRefresh(info);
    }

    /**
     * 轮询代码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoopEvent event) {
        // Polling is skipped while the fragment is hidden or the list is moving, so rows don't
        // change under a scroll.
        if (isVisibleToUser) {
            if (recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.loopRefresh();
            }
        }
    }

    /**
     * Row adapter that formats each option market and handles its own taps; its source must match
     * the fragment's.
     */
    private static class OptionAdapter extends FooterAdapter<OptionMarketEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        private int source;

        public OptionAdapter(Context context, int source) {
            super(R.layout.item_future_option);
            this.mContext = context;
            this.source = source;
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptionMarketEntity entity) {
            // Source 0 rows show the platform name and title, and other rows show the symbol and
            // name; volume and open interest use the same CFUtils formatting in both cases.
            if (source == 0) {
                ImageLoaderV4.getInstance().displayImage(mContext, entity.getLogo(), (ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, entity.getPlatform_name()).setText(R.id.tv_money_num, entity.getTitle())//币种名称
                        .setText(R.id.tv_count, new CFUtils.Builder().setnumber(entity.getVolume()).setunit(false).setword(true).build().cfRules())//交易额

                        .setText(R.id.tv_percent, CFUtils.percentage(entity.getChangerate()))//涨跌幅
                        .setText(R.id.tv_hold_volume, new CFUtils.Builder().setnumber(entity.getOpen_interest()).setunit(false).setword(true).build().cfRules());//持仓量
            } else {
                ImageLoaderV4.getInstance().displayImage(mContext, entity.getLogo(), (ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_title, entity.getSymbol()).setText(R.id.tv_money_num, entity.getName())//币种名称
                        .setText(R.id.tv_count, new CFUtils.Builder().setnumber(entity.getVolume()).setunit(false).setword(true).build().cfRules())//交易额
                        .setText(R.id.tv_percent, CFUtils.percentage(entity.getChangerate()))//涨跌幅
                        .setText(R.id.tv_hold_volume, new CFUtils.Builder().setnumber(entity.getOpen_interest()).setunit(false).setword(true).build().cfRules());
            }
        }

        @Override
        public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            // Ignores taps on positions that have no item.
            if (this.getItem(position) == null) {
                return;
            }

            // Source 0 opens the platform's detail page and source 1 opens the coin's detail page;
            // any other value does nothing.
            if (source == 0) {
                PlatformDetailsActivityKt.go(mContext, getItem(position).getPlatform(), getItem(position).getPlatform_name());
            } else if (source == 1) {
                CoinDetailActivity.start(mContext, getItem(position).getCode());
            }

        }
    }
}
