/*
 * Fills a market-indicator panel for one coin from a BtcIndex object: a two-series net-flow chart,
 * open-interest and volume mini charts, a per-exchange long/short list, a liquidation list and a
 * grid of market info. setData is the single entry point. It renders the net-flow chart, derives a
 * ticker symbol from the code string, and builds the index tabs on its first call only. It then
 * fills texts and hands off to renderContractChart and renderCashChart. Adapters are created and
 * bound once in init. setData only swaps their data and stores code and symbol, which click
 * listeners read when they fire.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.Futures.model.entity.BtcIndex;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.discover.ui.BTCFundFlowActivity;
import com.welvonex.discover.ui.BTCVolumeActivity;
import com.welvonex.discover.ui.BTContractBlowActivity;
import com.welvonex.discover.ui.BtcBlowUpAdapter;
import com.welvonex.discover.ui.DiscoverContractHolderDetailsActivity;
import com.welvonex.discover.ui.DiscoverLongShortDetailsActivity;
import com.welvonex.discover.ui.DiscoverMarketInfoAdapter;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BtcChartLayout extends ConstraintLayout {

    /**
     * The net-flow chart, which shows cash and contract inflow as two lines. It is the only chart
     * here that gets a marker view.
     */
    @BindView(R.id.net_flow_chart)
    CustomLineChart mChart;

    /**
     * Cached from getContext() in init and used for strings, colors, dp conversion and starting
     * activities.
     */
    private Context mContext;

    @BindView(R.id.rv_market)
    RecyclerView rvMarket;

    @BindView(R.id.ll_total_volume)
    LinearLayout llTotalVolume;

    @BindView(R.id.tv_volume_title)
    TextView tvVolumeTitle;
    @BindView(R.id.tv_btc_title)
    TextView tvBtcTitle;
    @BindView(R.id.tv_cash_in)
    TextView tvCashIn;
    @BindView(R.id.tv_contract_in)
    TextView tvContractIn;

    /**
     * Drives the market info grid in rvMarket. Its item types are fixed in init, and setData only
     * toggles the grid's visibility.
     */
    private DiscoverMarketInfoAdapter infoAdapter;

    @BindView(R.id.tv_btc_contract_hold)
    TextView tvBtcContractHold;

    @BindView(R.id.tv_contract_money)
    TextView tvContractMoney;
    @BindView(R.id.contract_chart)
    LineChart contractChart;

    @BindView(R.id.tv_volume_money)
    TextView tvVolumeMoney;

    @BindView(R.id.volume_chart)
    LineChart volumeChart;

    @BindView(R.id.tv_1h_contract_change)
    TextView tv1hContractChange;
    @BindView(R.id.tv_24h_contract_change)
    TextView tv24hContractChange;
    @BindView(R.id.tv_1h_total_change)
    TextView tv1hTotalChange;
    @BindView(R.id.tv_24h_total_change)
    TextView tv24hTotalChange;
    @BindView(R.id.tv_contract_hold_update)
    TextView tvContractHoldUpdate;
    @BindView(R.id.tv_total_volume_update_time)
    TextView tvTotalVolumeUpdateTime;

    @BindView(R.id.tv_contract_chart_desc)
    TextView tvContractChartDesc;
    @BindView(R.id.tv_total_chart_desc)
    TextView tvTotalChartDesc;

    @BindView(R.id.tv_btc_long_short_title)
    TextView tvBtcLongShortTitle;
    @BindView(R.id.tv_long_short_update)
    TextView tvLongShortUpdate;
    @BindView(R.id.rcy_long_short)
    RecyclerView rcyLongShort;

    /**
     * One row per exchange, holding that exchange's long and short ratios. Its data is replaced on
     * every setData call.
     */
    private ContractLongShortAdapter contractLongShortAdapter;

    @BindView(R.id.tv_btc_contract_blow)
    TextView tvBtcContractBlow;
    @BindView(R.id.tv_low_update)
    TextView tvLowUpdate;
    @BindView(R.id.rcy_blow_up)
    RecyclerView rcyBlowUp;

    /**
     * Holds the fixed items 0, 1 and 2. The row position, not the item value, selects the period
     * in the click listener set up in init.
     */
    private BtcBlowUpAdapter btcBlowUpAdapter;

    @BindView(R.id.ll_position_container)
    LinearLayout llPositionContainer;
    @BindView(R.id.ll_hold_container)
    LinearLayout llHoldContainer;

    @BindView(R.id.tv_index_title)
    TextView tvIndexTitle;
    @BindView(R.id.index_tab)
    TabLayout indexTab;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;

    @BindView(R.id.tv_current_percent)
    TextView tvCurrentPercent;
    @BindView(R.id.tv_btc_percent)
    TextView tvBtcPercent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_btc_price)
    TextView tvBtcPrice;
    @BindView(R.id.tv_btc_update_time)
    TextView tvBtcUpdateTime;
    @BindView(R.id.tv_other_data)
    TextView tvOtherData;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Both constructors run the same init, so the view gets identical setup whether it is created
     * in code or inflated from XML.
     */
    public BtcChartLayout(Context context) {
        super(context);
        init();
    }

    public BtcChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout. ButterKnife.bind must come after this line, because it looks the ids
        // up among those children.
        LayoutInflater.from(mContext).inflate(R.layout.layout_btc_chart, this);
        ButterKnife.bind(this);

        // item types shown in the market info grid
        List<Integer> marketInfoTypes = Arrays.asList(16, 17, 2, 18, 8, 12, 19, 20, 11, 14, 15, 13, 6);

        infoAdapter = new DiscoverMarketInfoAdapter(mContext, marketInfoTypes);
        infoAdapter.bindToRecyclerView(rvMarket);
        rvMarket.addItemDecoration(new CustomGridItemDecoration(mContext, 3, 12, 6, 6));

        contractLongShortAdapter = new ContractLongShortAdapter(mContext);
        contractLongShortAdapter.bindToRecyclerView(rcyLongShort);
        // The decoration is added only when the list has none. If this setup runs again on the
        // same RecyclerView, spacing is not stacked twice.
        if (rcyLongShort.getItemDecorationCount() == 0) {
            rcyLongShort.addItemDecoration(new CustomGridItemDecoration(mContext, 2, 0, 0, 20, 8));
        }

        btcBlowUpAdapter = new BtcBlowUpAdapter(mContext);
        btcBlowUpAdapter.bindToRecyclerView(rcyBlowUp);
        btcBlowUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position maps to a period label: 0 gives "1H", 1 gives "4H", and any other
                // position gives "24H". The code and symbol fields are read at click time, so they
                // hold whatever the latest setData call stored; before any setData call they are
                // still null.
                BTContractBlowActivity.go(mContext, position == 0 ? "1H" : (position == 1 ? "4H" : "24H"), code, symbol);
            }
        });
        if (rcyBlowUp.getItemDecorationCount() == 0) {
            rcyBlowUp.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 8, 0, 0));
        }
    }

    @OnClick({R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }


    /**
     * Stored by setData and read later by click listeners that open detail activities. Listeners
     * created inside setData capture the code parameter, which holds the same value.
     */
    private String code;
    private String symbol;

    /**
     * Expects a non-null trade. The order matters: code and symbol are assigned before the titles
     * are formatted with symbol and before renderContractChart installs a listener that reads
     * them.
     */
    public void setData(final BtcIndex trade, final String code) {
        renderChart(trade);

        this.code = code;
        // "bitcoin" gives "BTC", "ethereum" gives "ETH", and any other code gives an empty symbol,
        // including null, since the literal sits on the left of equals.
        this.symbol = "bitcoin".equals(code) ? "BTC" : ("ethereum".equals(code) ? "ETH" : "");

        // Tabs are built only while the tab layout is empty. A later call with different pairs
        // leaves the first set of tabs in place, while an empty or missing pair list leaves it
        // empty so the next call tries again. Each tab shows the pair symbol followed by the
        // index_mark string and carries the pair code as its tag.
        if (indexTab.getTabCount() == 0) {
            if (!Utils.isEmpty(trade.getPairs())) {
                for (int i = 0; i < trade.getPairs().size(); i++) {
                    final BtcIndex.PairItem item = trade.getPairs().get(i);
                    TabLayout.Tab tab = indexTab.newTab();
                    tab.setText(item.getSymbol() + mContext.getString(R.string.index_mark));
                    tab.setTag(item.getCode());
                    indexTab.addTab(tab);
                }
            }
        }

        // With an unknown code the symbol is empty, so each title is formatted with an empty
        // placeholder.
        tvBtcTitle.setText(getContext().getString(R.string.discover_btc_fund_net_flow, symbol));
        tvVolumeTitle.setText(getContext().getString(R.string.discover_btc_volume_total, symbol));
        tvBtcContractHold.setText(getContext().getString(R.string.discover_btc_contract_hold, symbol));
        tvBtcLongShortTitle.setText(getContext().getString(R.string.discover_exchange_long_short, symbol));
        tvBtcContractBlow.setText(getContext().getString(R.string.market_contract_crash2, symbol));

        // The description is kept as the title's tag. The index-title dialog below reads it
        // straight from trade, not from this tag.
        tvBtcTitle.setTag(trade.getBtcindex_desc());

        String spot = new CFUtils.Builder().setnumber(trade.getSpot_netinflow()).setword(true).build().cfRules().toString();
        String cashInfo = mContext.getString(R.string.discover_cash_24h_net_in, spot);
        // The highlight spans from cashInfo.length() - spot.length() to the end, which assumes the
        // formatted value is the last part of the template. For example, a 20-character string
        // ending in a 4-character value colors characters 16 to 20.
        tvCashIn.setText(new CustomSpanBuilder()
                .setText(cashInfo)
                .subTextColor(cashInfo.length() - spot.length(), cashInfo.length(), mContext.getResources().getColor(R.color.main_text_color))
                .build());

        String contract = new CFUtils.Builder().setnumber(trade.getContracts_netinflow()).setword(true).build().cfRules().toString();
        String contractInfo = mContext.getString(R.string.discover_contract_24h_net_in, contract);
        // The same tail-coloring rule applies as for the cash line. If the template puts text
        // after the value, the span misses it.
        tvContractIn.setText(new CustomSpanBuilder()
                .setText(contractInfo)
                .subTextColor(contractInfo.length() - contract.length(), contractInfo.length(), mContext.getResources().getColor(R.color.main_text_color))
                .build());

        // The percentage is wrapped in parentheses and appended to the formatted price, so its
        // length can be used to size only that suffix.
        String percent = String.format("(%s)", CFUtils.percentage(trade.getChangerate()));
        String currentPrice = String.format("%s%s",
                new CFUtils.Builder().setnumber(trade.getPrice()).build().cfRules(), percent);
        // Only the percent suffix is shrunk to 10dp, converted to pixels. For example, a
        // 5-character price plus a 7-character "(+2.10%)"-style suffix makes a 12-character
        // string, and the span covers characters 5 to 12.
        tvPrice.setText(new CustomSpanBuilder().setText(currentPrice).subTextSize(currentPrice.length() - percent.length(), currentPrice.length(),
                Utils.dip2px(getContext(), 10)).build());

        // The text color comes from the sign handling in getNumColor applied to the change rate.
        // The same rate also colors tvCurrentPrice and tvCurrentPercent below.
        tvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(trade.getChangerate()));

        contractLongShortAdapter.setNewData(trade.getExchange_longshort());
        // The update time is a value in seconds, formatted with the format-8 pattern. The
        // fund-flow, volume and liquidation labels below follow the same pattern.
        tvLongShortUpdate.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(trade.getExchange_longshort_time(), TimeUtils.getDefaultFormat8())));

        llHoldContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiscoverLongShortDetailsActivity.go(mContext, code, symbol);
            }
        });

        // Touches on the long/short list are handed to the container. The container is clickable
        // because it has a click listener, so its onTouchEvent consumes the event and returns
        // true. That stops the RecyclerView's own touch handling and turns a tap anywhere on the
        // list into a tap on the container.
        rcyLongShort.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return llHoldContainer.onTouchEvent(event);
            }
        });

        // Both mini charts are rebuilt on each call. renderContractChart also installs the
        // position-container listener, which relies on the code and symbol assigned above.
        renderContractChart(trade);
        renderCashChart(trade);
        tvCurrentPrice.setText(new CFUtils.Builder().setnumber(trade.getPrice()).build().cfRules());
        tvCurrentPrice.setTextColor(SharePresHelper.getInstance().getNumColor(trade.getChangerate()));

        tvCurrentPercent.setText(String.format("(%s)", CFUtils.percentage(trade.getChangerate())));
        tvCurrentPercent.setTextColor(SharePresHelper.getInstance().getNumColor(trade.getChangerate()));

        tvBtcUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(trade.getFunds_kline_time(), TimeUtils.getDefaultFormat8())));
        tvBtcUpdateTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BTCFundFlowActivity.go(mContext, code, symbol);
            }
        });
        // The volume update label uses funds_kline_time, the same timestamp as the fund-flow
        // label, not a volume-specific time.
        tvTotalVolumeUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(trade.getFunds_kline_time(), TimeUtils.getDefaultFormat8())));
        llTotalVolume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BTCVolumeActivity.go(mContext, code, symbol);
            }
        });

        // Three placeholder items, one per row. Their positions 0, 1 and 2 map to 1H, 4H and 24H
        // in the click listener set up in init.
        btcBlowUpAdapter.setNewData(Arrays.asList(0, 1, 2));
        tvLowUpdate.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(trade.getLiquidation_time(), TimeUtils.getDefaultFormat8())));
        tvLowUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This label opens the liquidation screen with only code and symbol, while a list
                // row also passes its period.
                BTContractBlowActivity.go(mContext, code, symbol);
            }
        });

        tvIndexTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog content is the index description converted from HTML. trade is
                // captured here, so a later setData installs a new listener with the new
                // description.
                new MaterialDialog.Builder(mContext)
                        .content(Utils.convertToHtml(trade.getBtcindex_desc()))
                        .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                        .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .positiveText(mContext.getString(R.string.push_i_know))
                        .show();
            }
        });

        // The "other data" heading and the market grid are shown only for "bitcoin". Every other
        // code hides both with GONE, so they take no space.
        if ("bitcoin".equals(code)) {
            tvOtherData.setVisibility(View.VISIBLE);
            rvMarket.setVisibility(View.VISIBLE);
        } else {
            tvOtherData.setVisibility(View.GONE);
            rvMarket.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the volume chart as a non-interactive line. It has three evenly spaced right-axis
     * labels drawn inside the plot, time labels along the bottom, and a filled area under the
     * line.
     */
    private void renderCashChart(BtcIndex index) {
        // This list is both the chart data and the lookup table for the x-axis formatter below.
        // Each entry's x must be its list index, and its data must be a Long timestamp in seconds.
        final List<Entry> entries = index.getVolume_kline();

        tvVolumeMoney.setText(new CFUtils.Builder().setnumber(index.getVolume()).setword(true).build().cfRules());
        volumeChart.setNoDataText("");
        volumeChart.setHighlightPerTapEnabled(false);
        // With touch turned off, highlighting and dragging never start, even though highlighting
        // is enabled on the data set below.
        volumeChart.setTouchEnabled(false);
        volumeChart.setDragEnabled(false);
        volumeChart.getAxisRight().setEnabled(true);
        volumeChart.getAxisRight().setDrawLabels(true);

        YAxis leftYAxis = volumeChart.getAxisLeft();
        leftYAxis.setEnabled(false);

        volumeChart.setDrawGridBackground(false);
        volumeChart.getLegend().setEnabled(false);

        final Description description = new Description();
        description.setText("");
        volumeChart.setDescription(description);

        volumeChart.setDrawGridBackground(false);
        YAxis yAxis = volumeChart.getAxisRight();
        // Passing true forces exactly three labels spaced evenly from the axis minimum to the
        // maximum, instead of letting the library choose rounded steps.
        yAxis.setLabelCount(3, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setXOffset(0);
        // The negative Y offset lifts each inside-chart label above its value line, so the labels
        // do not sit on the plotted line.
        yAxis.setYOffset(-4);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Formatted with units off, so axis ticks show only the scaled number while the
                // amount text above carries the unit.
                return new CFUtils.Builder().setnumber(value).setword(true).setunit(false).build().cfRules().toString();
            }
        });

        XAxis xAxis = volumeChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(3, true);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));

        // Posting defers the offset change until after the current message, so it applies to the
        // laid-out chart. new Handler() binds to the calling thread's Looper, so this method must
        // run on the UI thread. The offsets are zero on every side except 10dp at the top.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                volumeChart.setViewPortOffsets(0, Utils.dip2px(mContext, 10), 0, 0);
                volumeChart.postInvalidate();
            }
        });

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to a list index. For example, 2.7 reads entry 2,
                // while a negative value or one at or past the list size gives an empty label. A
                // non-Long data object would throw ClassCastException.
                if (value >= 0 && value < entries.size()) {
                    Entry entry = entries.get((int) value);
                    return TimeUtils.second2String(((Long) entry.getData()).longValue(), TimeUtils.getDefaultFormat9());
                } else {
                    return "";
                }
            }
        });

        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setCubicIntensity(1f);
        dataSet.setLineWidth(1f);
        dataSet.setDrawFilled(false);
        dataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        dataSet.setFillAlpha(20);
        dataSet.setFillColor(mContext.getResources().getColor(R.color.colorPrimary));
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawCircles(false);
        dataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        dataSet.setHighLightColor(mContext.getResources().getColor(R.color.second_text_color));
        dataSet.setHighlightLineWidth(0.5f);
        // When filling is on, this drawable takes the place of the fill color and alpha set above.
        // Fill is switched on at the end of the block, so the drawable is what gets painted.
        dataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_market_chart_line_bg));
        dataSet.setDrawFilled(true);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        // Per-point value labels are turned off, so only the axes carry numbers.
        lineData.setDrawValues(false);
        volumeChart.setData(lineData);

        // Each change rate is shown as a percentage and colored through getNumColor by the same
        // value.
        tv1hTotalChange.setText(CFUtils.percentage(index.getVolume_changerate_1h()));
        tv1hTotalChange.setTextColor(SharePresHelper.getInstance().getNumColor(index.getVolume_changerate_1h()));
        tv24hTotalChange.setText(CFUtils.percentage(index.getVolume_changerate_24h()));
        tv24hTotalChange.setTextColor(SharePresHelper.getInstance().getNumColor(index.getVolume_changerate_24h()));
        // The caption includes the currency unit currently returned by CFUtils.getCurrentUnit, so
        // it follows that setting at render time.
        tvTotalChartDesc.setText(mContext.getString(R.string.discover_btc_trends, CFUtils.getCurrentUnit()));
    }

    /**
     * Renders the open-interest chart with the same styling and index-based time formatter as the
     * volume chart, except that only two x-axis labels are forced. It also wires the container
     * click to the holder-details screen.
     */
    private void renderContractChart(BtcIndex index) {
        // As with volume, the entries must use their list index as x and a Long seconds timestamp
        // as data for the axis labels to resolve.
        final List<Entry> entries = index.getOpen_interest_kline();

        tvContractMoney.setText(new CFUtils.Builder().setnumber(index.getOpen_interest_amount()).setword(true).build().cfRules());
        contractChart.setNoDataText("");
        contractChart.setHighlightPerTapEnabled(false);
        contractChart.setTouchEnabled(false);
        contractChart.setDragEnabled(false);

        YAxis rightYAxis = contractChart.getAxisRight();
        rightYAxis.setEnabled(true);
        rightYAxis.setDrawLabels(true);

        YAxis leftYAxis = contractChart.getAxisLeft();
        leftYAxis.setEnabled(false);

        contractChart.setDrawGridBackground(false);
        contractChart.getLegend().setEnabled(false);

        final Description description = new Description();
        description.setText("");
        contractChart.setDescription(description);

        YAxis yAxis = rightYAxis;
        yAxis.setLabelCount(3, true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setXOffset(0);
        yAxis.setYOffset(-4);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value).setword(true).setunit(false).build().cfRules().toString();
            }
        });

        contractChart.setDrawGridBackground(false);

        XAxis xAxis = contractChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Forcing two labels places one at the axis minimum and one at the maximum, so only the
        // first and last times are shown.
        xAxis.setLabelCount(2, true);
        xAxis.setTextSize(10);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The offsets match the volume chart, so both mini charts line up: 10dp of
                // headroom at the top and none elsewhere.
                contractChart.setViewPortOffsets(0, Utils.dip2px(mContext, 10), 0, 0);
                contractChart.postInvalidate();
            }
        });

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value >= 0 && value < entries.size()) {
                    Entry entry = entries.get((int) value);
                    return TimeUtils.second2String(((Long) entry.getData()).longValue(), TimeUtils.getDefaultFormat9());
                } else {
                    return "";
                }
            }
        });

        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setCubicIntensity(1f);
        dataSet.setLineWidth(1f);
        dataSet.setDrawFilled(false);
        dataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        dataSet.setFillAlpha(20);
        dataSet.setFillColor(mContext.getResources().getColor(R.color.colorPrimary));
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawCircles(false);
        dataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        dataSet.setHighLightColor(mContext.getResources().getColor(R.color.second_text_color));
        dataSet.setHighlightLineWidth(0.5f);
        dataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_market_chart_line_bg));
        dataSet.setDrawFilled(true);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        contractChart.setData(lineData);

        tvContractChartDesc.setText(mContext.getString(R.string.discover_btc_trends, CFUtils.getCurrentUnit()));
        // The update time comes from the open-interest change time in seconds, formatted with the
        // format-8 pattern.
        tvContractHoldUpdate.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(index.getOpen_interest_change_time(), TimeUtils.getDefaultFormat8())));

        llPositionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // code and symbol are read from the fields when the click happens, so the latest
                // setData values apply.
                DiscoverContractHolderDetailsActivity.go(mContext, code, symbol);
            }
        });

        // Each rate is shown as a percentage and colored by its own sign through getNumColor.
        tv1hContractChange.setText(CFUtils.percentage(index.getOpen_interest_change_1h()));
        tv1hContractChange.setTextColor(SharePresHelper.getInstance().getNumColor(index.getOpen_interest_change_1h()));
        tv24hContractChange.setText(CFUtils.percentage(index.getOpen_interest_change_24h()));
        tv24hContractChange.setTextColor(SharePresHelper.getInstance().getNumColor(index.getOpen_interest_change_24h()));
    }

    /**
     * Only the nearest SwipeRefreshLayout ancestor is switched; any outer one is left as it is. If
     * no ancestor matches up to the root, the call does nothing.
     */
    private void findRefreshLayout(boolean enable) {
        // walk up the view tree until a SwipeRefreshLayout is found
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) parent).setEnabled(enable);
                return;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Rebuilds the net-flow chart from the contract-in and cash-in series. When either list is
     * empty, the chart stays cleared with no data, because both lines are drawn together or not at
     * all.
     */
    private void renderChart(BtcIndex index) {
        // Clearing first means a call with empty series does not leave the previous lines on
        // screen.
        mChart.clear();
        mChart.requestLayout();

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        BTCLineChart.BtcMarkerView mv = new BTCLineChart.BtcMarkerView(mContext);
        mChart.setMarket(mv);

        // let the marker know its chart
        mv.setChartView(mChart);

        List<Entry> contractIn = index.getContractIn();
        List<Entry> cashIn = index.getCashIn();

        if (Utils.isEmpty(contractIn) || Utils.isEmpty(cashIn)) {

        } else {
            LineDataSet contractInSet, cashInSet;

            contractInSet = new LineDataSet(contractIn, null);
            cashInSet = new LineDataSet(cashIn, null);

            contractInSet.setCubicIntensity(1f);
            contractInSet.setLineWidth(1f);
            contractInSet.setDrawFilled(false);
            contractInSet.setColor(getResources().getColor(R.color.colorPrimary));
            contractInSet.setHighlightEnabled(true);
            contractInSet.setDrawCircles(false);
            contractInSet.setColor(getResources().getColor(R.color.colorPrimary));
            contractInSet.setHighLightColor(getResources().getColor(R.color.main_text_color));
            contractInSet.setHighlightLineWidth(0.5f);
            contractInSet.setDrawHighlightIndicators(true);
            contractInSet.setDrawHorizontalHighlightIndicator(false);
            // The highlight line is dashed with 10-unit dashes and 5-unit gaps at phase 0. Only
            // the vertical indicator is drawn, because the horizontal one is turned off above.
            contractInSet.enableDashedHighlightLine(10f, 5f, 0f);

            XAxis xAxis = mChart.getXAxis();
            // Labels are read from data set 0, which is the cash-in series because it is added
            // first below. getEntryForXValue returns the entry nearest the axis value. A null
            // entry or null data gives an empty label, while non-null data must be a Long in
            // seconds.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (mChart.getData().getDataSetCount() == 0) {
                        return "";
                    } else {
                        ILineDataSet dataSet = mChart.getData().getDataSetByIndex(0);
                        Entry entry = dataSet.getEntryForXValue(value, 0);
                        return entry == null || entry.getData() == null ? "" : TimeUtils.second2String(((Long) entry.getData()).longValue(), TimeUtils.getDefaultFormat9());
                    }
                }
            });

            YAxis yAxis = mChart.getAxisLeft();
            yAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The left-axis ticks use the format and word options, which differ from the
                    // unit-less formatting on the mini charts.
                    return String.valueOf(new CFUtils.Builder().setformat(true).setword(true).setnumber(value).build().cfRules()).toString();
                }
            });

            cashInSet.setCubicIntensity(1f);
            cashInSet.setLineWidth(1f);
            cashInSet.setDrawFilled(false);
            cashInSet.setColor(getResources().getColor(R.color.second_text_color));
            cashInSet.setHighlightEnabled(true);
            cashInSet.setDrawCircles(false);
            cashInSet.setColor(getResources().getColor(R.color.second_text_color));
            cashInSet.setHighLightColor(getResources().getColor(R.color.main_text_color));
            cashInSet.setHighlightLineWidth(0.5f);
            cashInSet.setDrawHighlightIndicators(true);
            cashInSet.setDrawHorizontalHighlightIndicator(false);
            cashInSet.enableDashedHighlightLine(10f, 5f, 0f);

            // The order sets the data-set indices: cash-in is 0 and contract-in is 1. Swapping
            // them would make the x-axis formatter take its times from the contract series.
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(cashInSet);
            dataSets.add(contractInSet);

            LineData lineData = new LineData(dataSets);
            lineData.setDrawValues(false);

            mChart.setData(lineData);
            // The axis floor is set from the index's low value after the data is attached.
            // notifyDataSetChanged then recomputes the ranges with that fixed minimum, and
            // invalidate redraws.
            yAxis.setAxisMinimum(index.getLow());
            mChart.notifyDataSetChanged();
            mChart.invalidate();
            mChart.requestLayout();
        }
    }

    private class ContractLongShortAdapter extends BaseQuickAdapter<BtcIndex.LongShortItem, BaseViewHolder> {
        public ContractLongShortAdapter(Context context) {
            super(R.layout.item_platform_bad_empty);
            // Assigns the adapter's inherited mContext field, not the outer layout's field of the
            // same name.
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, BtcIndex.LongShortItem item) {
            // Each row shows the platform name and both ratios with a percent sign, so a long
            // ratio of 55.3 becomes "55.3%". Colors use the fixed values 1.0 and -1.0, so the long
            // side always gets the positive color and the short side the negative one, whatever
            // the ratios are. The progress view then receives both ratios.
            helper.setText(R.id.tv_empty_exchange, item.getPlatform_name())
                    .setText(R.id.tv_empty_good, item.getLong_ratio() + "%")
                    .setTextColor(R.id.tv_empty_good, SharePresHelper.getInstance().getNumColor(1.0))
                    .setText(R.id.tv_empty_bad, item.getShort_ratio() + "%")
                    .setTextColor(R.id.tv_empty_bad, SharePresHelper.getInstance().getNumColor(-1.0))
                    .setTextColor(R.id.tv_kong, SharePresHelper.getInstance().getNumColor(-1.0))
                    .setTextColor(R.id.tv_duo, SharePresHelper.getInstance().getNumColor(1.0))
            ;
            ((RiseNFallProgressView) helper.getView(R.id.empty_progress)).setData(item.getLong_ratio(), item.getShort_ratio());
        }
    }
}
