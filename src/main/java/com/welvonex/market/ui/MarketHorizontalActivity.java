/*
 * Shows a wide coin market table with a summary header, fed either by the market ranking endpoint
 * (source 0) or the user's focus list (source 1). rvMarket drives all loading: its initRefresh,
 * pullRefresh and loadRefresh calls, and sort taps, come back to this activity through fetchData
 * with a sort key, an order and a page number. fetchData picks the request by source. Both
 * requests end in handleData, which on page 1 fills the header and replaces the rows, and on later
 * pages appends them. The header ItemScrollView and each row's ItemScrollView are wired to
 * rvMarket as their ScrollBridge, and each row view is given its adapter position. Tapping a row,
 * or its ll_container, opens the K-line detail screen for that coin.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinDetails;
import com.welvonex.coindetail.ui.DetailKChartNewActivity;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;
import com.welvonex.discover.ui.view.ScrollBridge;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.rank.model.RankModel;
import com.welvonex.rank.model.entity.MarketData;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;
import com.xh.lib.view.IContentLayout;

/**
 * Implements three listener interfaces: rvMarket's data callback, the adapter's load-more, and the
 * swipe refresh. The last two only forward to rvMarket, which in turn calls fetchData.
 */
public class MarketHorizontalActivity extends BaseActivity implements LoadListView.OnRefreshDataListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_market)
    CompareRecyclerView rvMarket;
    @BindView(R.id.scrollView)
    ItemScrollView scrollView;
    @BindView(R.id.tv_market_cap)
    SortView tvGlobalMarket;
    @BindView(R.id.tv_24h_rise)
    SortView tv24hRise;
    @BindView(R.id.tv_24h_volume)
    SortView tv24hVolume;
    @BindView(R.id.tv_24h_count)
    SortView tv24hCount;
    @BindView(R.id.tv_24h_turnover)
    SortView tv224hTurnover;
    @BindView(R.id.tv_24h_high)
    SortView tv24hHigh;
    @BindView(R.id.tv_24h_low)
    SortView tv24hLow;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_coin_count)
    TextView tvCoinCount;
    @BindView(R.id.tv_rise_count)
    TextView tvRiseCount;
    @BindView(R.id.tv_fall_count)
    TextView tvFallCount;
    @BindView(R.id.tv_max_percent)
    TextView tvMaxPercent;
    @BindView(R.id.tv_lowest_percent)
    TextView tvLowestPercent;
    @BindView(R.id.tv_coin_market)
    TextView tvCoinMarket;
    private MarketHorizontalAdapter mAdapter;
    // 0: market rank, 1: user's own focus list
    private int source;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start the screen. Only source
     * values 0 and 1 lead to a request in fetchData, so any other value leaves the list unloaded.
     */
    public static void go(Context context, int source) {
        Intent intent = new Intent(context, MarketHorizontalActivity.class);
        intent.putExtra("source", source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        // A missing extra falls back to 0, the market ranking.
        source = getIntent().getIntExtra("source", 0);
    }

    @Override
    protected void initView() {
        // Each header SortView gets its own sort key. onSortClick later passes the tapped view's
        // getSortInfo() to rvMarket.initRefresh.
        tvGlobalMarket.setSortType("price");
        tv24hRise.setSortType("change_percent");
        tv24hVolume.setSortType("vol");
        tv24hCount.setSortType("amount");
        tv224hTurnover.setSortType("turnover");
        tv24hHigh.setSortType("high");
        tv24hLow.setSortType("low");
        // Wires the link both ways: the header scroll view bridges to the list, and the list keeps
        // the header scroll view.
        scrollView.setScrollBridge(rvMarket);
        rvMarket.setHeaderScrollView(scrollView);
        // rvMarket calls fetchData on this activity whenever it needs a page.
        rvMarket.setOnRefreshDataListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_horizontal;
    }

    @Override
    protected void initData() {
        initSortText();
        // The adapter gets the same source, because its name and value columns switch on it.
        mAdapter = new MarketHorizontalAdapter(mContext, source);
        mAdapter.bindToRecyclerView(rvMarket);
        // Fires for ll_container, the child view registered in convert. An item with an empty
        // platform uses getCode as the detail code, otherwise getCoincode. For example, platform
        // "" with code "btc" gives "btc".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CoinMarketListItem item = (CoinMarketListItem) adapter.getItem(position);
            if (item == null) {
                return;
            }
            CoinDetails details = new CoinDetails();
            details.setCode(TextUtils.isEmpty(item.getPlatform()) ?  item.getCode() : item.getCoincode());
            details.setName(item.getName());
            details.setSymbol(item.getSymbol());
            details.setNative_name(item.getNative_name());
            details.setChange_percent(item.getChange_percent());
            details.setPrice(item.getPrice());
            details.setChange_percent(item.getChange_percent());
            details.setLogo(item.getLogo());
            DetailKChartNewActivity.lunch(mContext, details);
        });
        // Handles a whole-row tap and builds the same CoinDetails mapping as the child-click
        // handler.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CoinMarketListItem item = (CoinMarketListItem) adapter.getItem(position);
            CoinDetails details = new CoinDetails();
            details.setCode(TextUtils.isEmpty(item.getPlatform()) ?  item.getCode() : item.getCoincode());
            details.setName(item.getName());
            details.setSymbol(item.getSymbol());
            details.setNative_name(item.getNative_name());
            details.setChange_percent(item.getChange_percent());
            details.setPrice(item.getPrice());
            details.setChange_percent(item.getChange_percent());
            details.setLogo(item.getLogo());
            DetailKChartNewActivity.lunch(mContext, details);
        });
        // Load-more must be hooked up after bindToRecyclerView, since it is bound to the same
        // rvMarket.
        mAdapter.setOnLoadMoreListener(this, rvMarket);
        // Starts the first fetch through rvMarket, and the loading layer covers the screen while
        // that request runs.
        rvMarket.initRefresh();
        content.setViewLayer(IContentLayout.LAYER_LOADING);
    }

    /**
     * Runs only for page 1, from handleData. Each count is coloured from one character before its
     * digits to the end of the string, so the format strings must end with the count. For example,
     * with text "Up: 12" (length 6) and count "12" (length 2), the span starts at 6 - 2 - 1 = 3
     * and covers " 12".
     */
    private void initTotalInfo(MarketData marketData) {
        if (source == 0) {
            tvTypeName.setText(getString(R.string.rank_market_rank));
        } else {
            tvTypeName.setText("自选");
        }
        tvCoinCount.setText(String.format(getString(R.string.coin_total_count), String.valueOf(marketData.getTotal_count())));
        String riseText = String.format(getString(R.string.coin_total_rise_count), String.valueOf(marketData.getRise_count()));
        SpannableString riseSpan = new SpannableString(riseText);
        riseSpan.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().mUpColor), riseText.length() - String.valueOf(marketData.getRise_count()).length() - 1, riseText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRiseCount.setText(riseSpan);
        String fallText = String.format(getString(R.string.coin_total_fall_count), String.valueOf(marketData.getFall_count()));
        SpannableString fallSpan = new SpannableString(fallText);
        fallSpan.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().mDownColor), fallText.length() - String.valueOf(marketData.getFall_count()).length() - 1, fallText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvFallCount.setText(fallSpan);
        // setText resets the label, then a space and the coloured percentage are appended. The
        // colour comes from getNumColor on the same rate.
        tvMaxPercent.setText(getString(R.string.coin_max_rise));
        SpannableString maxSpan = new SpannableString(CFUtils.percentage(marketData.getRise_changerate()));
        maxSpan.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(marketData.getRise_changerate())), 0, maxSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvMaxPercent.append(" ");
        tvMaxPercent.append(maxSpan);
        tvLowestPercent.setText(getString(R.string.coin_max_low));
        SpannableString lowestSpan = new SpannableString(CFUtils.percentage(marketData.getFall_changerate()));
        lowestSpan.setSpan(new ForegroundColorSpan(SharePresHelper.getInstance().getNumColor(marketData.getFall_changerate())), 0, lowestSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvLowestPercent.append(" ");
        tvLowestPercent.append(lowestSpan);
    }

    /**
     * Several header labels embed the current currency unit from CFUtils. For example, the high
     * column becomes the cd_24h string followed by the unit in parentheses.
     */
    private void initSortText(){
        tvGlobalMarket.setText(String.format(getString(R.string.newest_price), CFUtils.getCurrentUnit()));
        tv24hRise.setText(getString(R.string.search_rise_24));
        tv24hVolume.setText(getString(R.string.vol_24e_unit, CFUtils.getCurrentUnit()));
        tv24hCount.setText(getString(R.string.market_expand_detail_24_count));
        tv224hTurnover.setText(getString(R.string.discover_turnover_rate));
        tv24hHigh.setText(String.format("%s(%s)", getString(R.string.cd_24h), CFUtils.getCurrentUnit()));
        tv24hLow.setText(String.format("%s(%s)", getString(R.string.cd_24l), CFUtils.getCurrentUnit()));
    }

    @OnClick(R.id.iv_cancel)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cancel) {
            finish();
        }
    }

    /**
     * Row adapter. With source 0, a row shows the native name and a formatted market cap. With any
     * other source, rows that have a platform show getMarket instead of the native name, and the
     * value column shows getPlatform_name for every row.
     */
    public static class MarketHorizontalAdapter extends FooterAdapter<CoinMarketListItem, BaseViewHolder> {

        private int source;

        public MarketHorizontalAdapter(Context mContext, int source) {
            super(R.layout.item_market_horizonal_adapter);
            this.mContext = mContext;
            this.source = source;
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinMarketListItem item) {
            ImageLoaderV4.getInstance().displayImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
            // The price and 24h change are both coloured by the sign of getChange_percent through
            // getNumColor.
            helper.setText(R.id.tv_symbol, item.getSymbol())
                    .setText(R.id.tv_native_name, source == 0? item.getNative_name() : (TextUtils.isEmpty(item.getPlatform()) ? item.getNative_name() : item.getMarket()) )
                    .setText(R.id.tv_market_value, source == 0? new CFUtils.Builder().setnumber(item.getMaketcap_value()).setunit(false).setword(true).setformat(true).build().cfRules() : item.getPlatform_name())
                    .setText(R.id.tv_global_market, new CFUtils.Builder().setnumber(item.getPrice()).setunit(false).build().cfRules())
                    .setTextColor(R.id.tv_global_market, SharePresHelper.getInstance().getNumColor(item.getChange_percent()))
                    .setText(R.id.tv_24h_rise, CFUtils.percentage(item.getChange_percent()))
                    .setTextColor(R.id.tv_24h_rise, SharePresHelper.getInstance().getNumColor(item.getChange_percent()))
                    .setText(R.id.tv_24h_volume, new CFUtils.Builder().setnumber(item.getVolume()).setunit(false).setword(true).build().cfRules())
                    .setText(R.id.tv_24h_count, new CFUtils.Builder().setnumber(item.getAmount()).setformat(true).setquantity(true).setunit(false).setword(true).build().cfRules())
                    .setText(R.id.tv_24h_turnover, CFUtils.percentage(item.getTurnover()))
                    .setText(R.id.tv_24h_high, new CFUtils.Builder().setnumber(item.getHigh()).setunit(false).build().cfRules())
                    .setText(R.id.tv_24h_low, new CFUtils.Builder().setnumber(item.getLow()).setunit(false).build().cfRules())
                    .addOnClickListener(R.id.ll_container);

            ((ItemScrollView)helper.getView(R.id.scrollView)).setPosition(helper.getAdapterPosition());
        }


        /**
         * Creates the row view and links its ItemScrollView to the list as a ScrollBridge, once
         * per holder. getRecyclerView is set by bindToRecyclerView in initData, and the cast needs
         * the list to implement ScrollBridge, as CompareRecyclerView does here.
         */
        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_horizonal_adapter, parent, false);
            ItemScrollView scrollview = view.findViewById(R.id.scrollView);
            scrollview.setScrollBridge((ScrollBridge) getRecyclerView());
            return new BaseViewHolder(view);
        }
    }

    private void requestGroup(String group_id) {
    }


    private void requestMarketRank(String sort, String order, int pagination) {
        // The page size comes from rvMarket.getPer_page(), the same value handleData compares
        // against. bindUntilDestroy ties the request to the activity's lifetime.
        RankModel.getApi()
                .requestHorizontalMarket(sort, order, pagination, rvMarket.getPer_page())
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<MarketData>(content) {
                    @Override
                    protected void onSuccess(MarketData marketData) {
                        handleData(marketData, pagination);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 请求自选行情数据
     */
    private void requestMineMarket(String sort, String order, int pagination) {
        // The fixed arguments "0" and 0 are passed unchanged. Only sort, order, page and page size
        // vary.
        HttpRetrofit.getService()
                .requestCoinFocus("0", sort, order, 0, pagination, rvMarket.getPer_page(), 0)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<MarketData>(content) {
                    @Override
                    protected void onSuccess(MarketData marketData) {
                        handleData(marketData, pagination);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * With a page size of 20: a page 1 that returns 20 items replaces the rows and calls
     * loadMoreComplete, while page 3 returning 7 items appends them and calls loadMoreEnd. An
     * empty page 1 shows the empty layer but still fills the header. A null list on a later page
     * adds nothing and ends load-more.
     */
    private void handleData(MarketData marketData, int pagination) {
        List<CoinMarketListItem> items = marketData.getList();
        if (pagination == 1) {
            initTotalInfo(marketData);
            if (Utils.isEmpty(items)) {
                content.setViewLayer(IContentLayout.LAYER_EMPTY);
            } else {
                mAdapter.setNewData(marketData.getList());
            }
        } else if (items != null) {
            mAdapter.addData(items);
        }
        // A short or missing page means the server has no more rows, so load-more stops.
        if (items == null || items.size() < rvMarket.getPer_page()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public void fetchData(String sort, String order, int pagination) {
        if (source == 0) {
            requestMarketRank(sort, order, pagination);
        } else if (source == 1) {
            requestMineMarket(sort, order, pagination);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        rvMarket.loadRefresh();
    }

    @Override
    public void onRefresh() {
        rvMarket.pullRefresh();
    }

    /**
     * Taps that AntiShakeUtils.check flags for this view id are dropped. The cast requires this
     * handler to be attached only to SortView headers.
     */
    public void onSortClick(View view) {
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        SortView sortView = (SortView) view;
        rvMarket.initRefresh(sortView.getSortInfo());
    }

}
