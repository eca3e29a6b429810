/*
 * Shows liquidation statistics for one contract code. It fetches a LiquidationEntity and draws
 * four areas from it: a summary for the chosen 1H, 4H or 24H window, a per-period stacked bar
 * chart, a per-exchange bar chart whose marker lists every exchange, and a big, middle and small
 * order breakdown for one platform. The latest response is kept in mData and read by all render
 * methods, so they run only after requestContractBlow succeeds. Data is loaded on start, on
 * swipe-to-refresh and every five minutes while the screen is visible and online. The timeType and
 * exchangeCode fields keep the user's choices between redraws.
 */
package com.welvonex.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.discover.model.entity.ExchangeDialogEntity;
import com.welvonex.discover.model.entity.LiquidationEntity;
import com.welvonex.discover.ui.view.ExchangesDialog;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 合约爆仓
 */
public class BTContractBlowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Starts the screen with an explicit window. The time argument must be non-null, because
     * renderLiquidation switches on it. Only "1H", "4H" or "24H" fill the summary; any other value
     * leaves it undrawn.
     */
    public static void go(Context context, String time, String code, String symbol) {
        Intent intent = new Intent(context, BTContractBlowActivity.class);
        intent.putExtra("timeType", time);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument overload, but it always opens on the one-hour window.
     */
    public static void go(Context context, String code, String symbol) {
        Intent intent = new Intent(context, BTContractBlowActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        intent.putExtra("timeType", "1H");
        context.startActivity(intent);
    }

    /**
     * This root layout is what doShare turns into a bitmap, so only views inside it appear in the
     * shared image.
     */
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;

    @BindView(R.id.tv_blow_txt)
    TextView tvBlowTxt;
    @BindView(R.id.tv_blow)
    TextView tvBlow;
    @BindView(R.id.tv_blow_time)
    TextView tvBlowTime;
    @BindView(R.id.progress)
    RiseNFallProgressView progress;

    @BindView(R.id.tv_main_percent)
    TextView tvMainPercent;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.tv_other_percent)
    TextView tvOtherPercent;

    @BindView(R.id.tv_kong_label)
    TextView tvKongLabel;
    @BindView(R.id.tv_kong_blow)
    TextView tvKongBlow;

    @BindView(R.id.tv_duo_label)
    TextView tvDuoLabel;
    @BindView(R.id.tv_duo_blow)
    TextView tvDuoBlow;

    @BindView(R.id.every_blow_chart)
    CustomMarkerBarChart everyBlowChart;
    @BindView(R.id.tv_blow_update_time)
    TextView tvBlowUpdateTime;

    @BindView(R.id.exchange_bar_chart)
    CustomMarkerBarChart exchangeBarChart;
    @BindView(R.id.tv_exchagne_update_time)
    TextView tvExchagneUpdateTime;

    @BindView(R.id.all_btn)
    FrameLayout allBtn;

    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_blow_select_text)
    TextView tvBlowSelectText;
    @BindView(R.id.ll_blow_data_container)
    LinearLayout llBlowDataContainer;
    @BindView(R.id.tv_blow_money)
    TextView tvBlowMoney;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;

    @BindView(R.id.tv_24h_blow)
    TextView tv24hBlow;

    @BindView(R.id.rcv_deal)
    RecyclerView rcvDeal;
    @BindView(R.id.tv_analyse_desc)
    TextView tvDesc;
    @BindView(R.id.tv_every_day_blow_text)
    TextView tvEveryDayBlowText;
    @BindView(R.id.tv_every_exchange_blow_text)
    TextView tvEveryExchangeBlowText;
    @BindView(R.id.tv_analyse_text)
    TextView tvAnalyseText;

    @BindView(R.id.rcv_exchange_volume)
    RecyclerView rcvExchangeVolume;
    @BindView(R.id.rcv_exchange_label)
    RecyclerView rcvExchangeLabel;
    @BindView(R.id.tv_declare)
    RuleDeclareLayout tvDeclare;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.btn_1h)
    RoudTextView btn1h;
    @BindView(R.id.btn_4h)
    RoudTextView btn4h;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.tv_1h_blow_ratio_text)
    TextView tv1hBlowRatioText;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * The code is the only value sent to the liquidation API; symbol is used only in the title.
     */
    private String code;
    private String symbol;

    /**
     * Holds the last successful response and is null before it. renderPerDayBlow and onViewClicked
     * check for null. renderLiquidation and renderExchangeBlow assume it is set, so they are
     * reached only from onSuccess or from listeners attached after it.
     */
    private LiquidationEntity mData;
    private BlowExchangeAdapter blowExchangeAdapter;

    //要展示的数据类型
    private String exchangeCode = "total";
    /**
     * The window shown in the summary. It is replaced from the intent in initBundleData and later
     * by the clicked button's tag in timeClickListener.
     */
    private String timeType = "1H";
    private BlowLabelAdapter labelAdapter;
    private BlowDealAdapter blowDealAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_btc_contract_burst;
    }

    /**
     * No presenter is used; requests go straight through DiscoverModel in requestContractBlow.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    /**
     * Both go() overloads always put timeType, so this overwrites the field's "1H" initializer.
     * Launching with an intent that lacks the extra would leave it null.
     */
    @Override
    protected void initBundleData() {
        timeType = getIntent().getStringExtra("timeType");
        code = getIntent().getStringExtra("code");
        symbol = getIntent().getStringExtra("symbol");
    }

    @Override
    protected void initView() {

        // The localized title is a format string that takes the symbol.
        baseTitle.setTitle(mContext.getString(R.string.market_contract_crash2, symbol));
        baseTitle.setRightBtn(R.mipmap.ic_nav_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });
        refreshLayout.setOnRefreshListener(this);

        // The decoration-count checks here and below add each spacing decoration only once, so
        // gaps do not double if the same RecyclerView is set up again.
        blowExchangeAdapter = new BlowExchangeAdapter(mContext);
        blowExchangeAdapter.bindToRecyclerView(rcvExchangeVolume);
        if (rcvExchangeVolume.getItemDecorationCount() == 0) {
            rcvExchangeVolume.addItemDecoration(new CustomItemDecoration(mContext, 8));
        }

        labelAdapter = new BlowLabelAdapter(mContext);
        // Flexbox lets the legend chips flow in rows and wrap. The decoration's drawable has no
        // fill, so its 16 dp by 8 dp size acts only as horizontal and vertical spacing between
        // chips.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        labelAdapter.bindToRecyclerView(rcvExchangeLabel);
        if (rcvExchangeLabel.getItemDecorationCount() == 0) {
            FlexboxItemDecoration decoration = new FlexboxItemDecoration(mContext);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setSize(Utils.dip2px(mContext, 16), Utils.dip2px(mContext, 8));
            decoration.setDrawable(drawable);
            rcvExchangeLabel.addItemDecoration(decoration);
        }
        rcvExchangeLabel.setLayoutManager(flexboxLayoutManager);

        // Both bar charts get their fixed axis, marker and formatter setup once here; their data
        // arrives later through renderPerDayBlow and renderExchangeBlow.
        initBlowChart();
        initExchangeChart();

        // Shows the three order-size cards; their contents come from render24HBlow.
        blowDealAdapter = new BlowDealAdapter(mContext);
        blowDealAdapter.bindToRecyclerView(rcvDeal);
        if (rcvDeal.getItemDecorationCount() == 0) {
            CustomGridItemDecoration decoration = new CustomGridItemDecoration(mContext, 3, 0, 0, 8, 0);
            rcvDeal.addItemDecoration(decoration);
        }

        // Polls every five minutes, and the first tick comes five minutes after start, not at
        // once. Ticks that arrive while the screen is hidden or offline are dropped, not queued.
        // bindUntilDestroy ends the timer with the activity.
        Observable.interval(5, 5, TimeUnit.MINUTES)
                .filter(aLong -> isVisibleToUser && Utils.isNetWorkAvailable())
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(aLong -> {
                    requestContractBlow();
                });
    }

    @Override
    protected void initData() {
        // Shows the loading layer on the content container before the first request; that
        // container is the one handed to the ContentObserver.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestContractBlow();
    }

    /**
     * Fetches liquidation data for code. It is shared by initData, onRefresh and the five-minute
     * poll, so every path redraws the same way.
     */
    private void requestContractBlow() {
        DiscoverModel.getApi()
                .requestDiscoverLiquidation(code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<LiquidationEntity>(content) {

                    @Override
                    protected void onSuccess(LiquidationEntity data) {
                        // mData must be assigned before the render calls below, because each of
                        // them reads it rather than taking the response as a parameter.
                        mData = data;
                        tvDeclare.setDescription(mData.getDesc());
                        renderLiquidation();
                        renderPerDayBlow();
                        renderExchangeBlow();

                        // The order-size panel is drawn from the first capitals entry on every
                        // success. A platform picked earlier in the dialog is therefore replaced
                        // by that entry on the next refresh or poll, while exchangeCode keeps the
                        // old pick.
                        if (!Utils.isEmpty(data.getCapitals())) {
                            render24HBlow(data.getCapitals().get(0));
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the swipe spinner started by onRefresh. setRefreshing(false) also
                        // runs after the initial load and after polls, when no swipe is active,
                        // and has no visible effect then.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Fills the order-size panel for one platform entry from capitals: update time, main and small
     * amounts with their ratios, the three deal cards and the description.
     */
    private void render24HBlow(LiquidationEntity.CapitalsBean bean) {
        tvUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(bean.getTime(), TimeUtils.getDefaultFormat8())));

        // The aggregate entry uses the platform code "total" and is labelled with the localized
        // "all" string instead of its platform_name.
        if ("total".equals(bean.getPlatform())) {
            tvBlowSelectText.setText(mContext.getString(R.string.discover_all));
        } else
            tvBlowSelectText.setText(bean.getPlatform_name());

        tvMainPercent.setText(CFUtils.pecentage(bean.getMainforce_ratio()));

        //主力爆仓总额
        String money = new CFUtils.Builder()
                .setnumber(bean.getMainforce_volume())
                .setword(true)
                .build()
                .cfRules().toString();
        // Only the amount at the end of the text is recolored. The span starts at text.length() -
        // money.length(); for example, a label of 10 characters plus a space plus "3.5M" gives a
        // length of 15 and a span of 11 to 15.
        String text = String.format("%s %s", mContext.getString(R.string.discover_main_blow_volume), money);
        tvBlowMoney.setText(new CustomSpanBuilder().setText(text)
                .subTextColor(text.length() - money.length(), text.length(),
                        mContext.getResources().getColor(R.color.main_text_color))
                .build());

        //中小单
        String otherMoney = new CFUtils.Builder()
                .setnumber(bean.getSmall_volume())
                .setword(true)
                .build()
                .cfRules()
                .toString();
        // Same trailing-span rule as the main amount: only otherMoney, the last part of otherText,
        // gets the main text color.
        String otherText = String.format("%s %s", mContext.getString(R.string.discover_other_blow_volume), otherMoney);
        tvOtherMoney.setText(new CustomSpanBuilder().setText(otherText)
                .subTextColor(otherText.length() - otherMoney.length(), otherText.length(),
                        mContext.getResources().getColor(R.color.main_text_color))
                .build());

        tvOtherPercent.setText(CFUtils.pecentage(bean.getSmall_ratio()));

        //成交大小单
        blowDealAdapter.setData(bean);
        // The items 0, 1 and 2 are case keys in BlowDealAdapter.convert for big, middle and small
        // orders. setData must come first, because convert reads the adapter's bean while it binds
        // these items.
        blowDealAdapter.setNewData(Arrays.asList(0, 1, 2));

        // The description comes from the top-level response, not from the chosen platform entry,
        // so it stays the same when the platform changes.
        tvDesc.setText(Utils.convertToHtml(mData.getCapitals_desc()));
    }

    /**
     * Redraws the per-exchange chart and its legend. A new marker is built on each call with the
     * current index_liquidation_exchanges list, so the marker's index-by-x lookup matches the bars
     * just set.
     */
    private void renderExchangeBlow() {
        // The legend chips are colored by position with the same MarketUtils palette that the
        // marker rows use.
        labelAdapter.setNewData(mData.getExchangeNames());

        ExchangeMarkerView mv = new ExchangeMarkerView(mContext);
        mv.setCoinItems(mData.getIndex_liquidation_exchanges());
        mv.setChartView(exchangeBarChart);
        exchangeBarChart.setMarket(mv);

        exchangeBarChart.setData(mData.getExchangeBarData());

        exchangeBarChart.invalidate();
        tvExchagneUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(mData.getIndex_liquidation_exchanges_updatetime(),
                        TimeUtils.getDefaultFormat8())));
    }

    /**
     * Sets up the per-exchange chart once. The marker set here holds no coin items and only guards
     * the chart until renderExchangeBlow installs a filled one.
     */
    private void initExchangeChart() {
        exchangeBarChart.setMinOffset(0);
        exchangeBarChart.setMarket(new ExchangeMarkerView(mContext));
        //不展示边
        exchangeBarChart.setDrawBorders(false);
        exchangeBarChart.getAxisRight().setEnabled(false);
        exchangeBarChart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        exchangeBarChart.setExtraBottomOffset(5);
        exchangeBarChart.setExtraRightOffset(-10);

        // An empty Description and an empty no-data text keep the chart blank instead of showing
        // library default text before data arrives.
        Description description = new Description();
        description.setText("");
        exchangeBarChart.getLegend().setEnabled(false);
        exchangeBarChart.setScaleEnabled(false);
        exchangeBarChart.setDragEnabled(false);
        exchangeBarChart.setNoDataText("");
        exchangeBarChart.setDescription(description);

        YAxis leftAxis = exchangeBarChart.getAxisLeft();
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        leftAxis.setYOffset(-4f);
        leftAxis.setStartAtZero(true);
        leftAxis.setDrawGridLines(true);
        // Leaves 20 percent headroom above the tallest bar so the top label and marker have room.
        leftAxis.setSpaceTop(20);
        leftAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        leftAxis.setXOffset(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Y labels use CFUtils with setword(true) and no unit, so axis values show in the same
        // number style as the amounts elsewhere on the screen.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String reault = new CFUtils.Builder()
                        .setnumber(value)
                        .setunit(false)
                        .setReturnZero(true)  // 0 不显示 "--"
                        .setword(true)
                        .build()
                        .cfRules()
                        .toString();
                return reault;
            }
        });

        leftAxis.setDrawAxisLine(false);
        // Asks for about three Y labels without forcing them, so the axis can choose round steps.
        leftAxis.setLabelCount(3, false);

        XAxis xAxis = exchangeBarChart.getXAxis();
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.fifth_text_color));
        exchangeBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        // Forces exactly two X labels, at the first and last positions. The no-clipping flag keeps
        // those end labels inside the chart.
        xAxis.setLabelCount(2, true);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Returns an empty label when there is no dataset or no entry near this x, so the
                // axis never formats a missing bar.
                if (exchangeBarChart.getData().getDataSetCount() == 0 ||
                        exchangeBarChart.getData().getDataSetByIndex(0) == null ||
                        exchangeBarChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }

                Entry entry = exchangeBarChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                if (entry != null) {
                    // Only entries whose data field is a Long, read as a time in seconds, get a
                    // date label; any other payload leaves the label empty.
                    if (entry.getData() instanceof Long)
                        return TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat4());
                }

                return "";
            }
        });
    }

    /**
     * Zooms the viewport horizontally in proportion to the number of entries. With 50 entries,
     * scaleNum gives 2.0, so the visible width holds about half the bars.
     */
    private void setChartData(BarChart mChart, int dataSize) {
        float number = scaleNum(dataSize);

        Matrix matrix = new Matrix();
        matrix.postScale(number, 1f);

        //按数据量横向缩放
        mChart.getViewPortHandler().refresh(matrix, mChart, false);
    }

    /**
     * Linear factor from scalePercent. For example, 25 entries times 0.04 gives 1.0, which means
     * no zoom, and 100 entries gives 4.0.
     */
    private float scaleNum(int dataSize) {
        return dataSize * scalePercent;
    }

    /**
     * Sets up the per-period chart with the same axis and formatter rules as initExchangeChart.
     * The difference is MyMarkerView, which reads values from the stacked entry itself instead of
     * from a side list.
     */
    private void initBlowChart() {
        everyBlowChart.setMinOffset(0);
        everyBlowChart.setMarket(new MyMarkerView(mContext));
        //不展示边
        everyBlowChart.setDrawBorders(false);
        everyBlowChart.getAxisRight().setEnabled(false);
        everyBlowChart.setExtraBottomOffset(5);


        Description description = new Description();
        description.setText("");
        everyBlowChart.getLegend().setEnabled(false);
        everyBlowChart.setScaleEnabled(false);
        everyBlowChart.setDragEnabled(false);
        everyBlowChart.setNoDataText("");
        everyBlowChart.setDescription(description);

        //y轴
        YAxis leftAxis =everyBlowChart.getAxisLeft();
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        leftAxis.setYOffset(-4f);
        leftAxis.setStartAtZero(true);
        leftAxis.setSpaceTop(20);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        leftAxis.setXOffset(0);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String reault = new CFUtils.Builder()
                        .setnumber(value)
                        .setunit(false)
                        .setword(true)
                        .setReturnZero(true)  // 0 不显示 "--"
                        .build()
                        .cfRules()
                        .toString();
                return reault;
            }
        });

        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(3, false);

        XAxis xAxis = everyBlowChart.getXAxis();
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.fifth_text_color));
        everyBlowChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(2, true);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                if (everyBlowChart.getData().getDataSetCount() == 0 ||
                        everyBlowChart.getData().getDataSetByIndex(0) == null ||
                        everyBlowChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }

                Entry entry = everyBlowChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);


                if (entry != null) {
                    if (entry.getData() instanceof Long) {
                        return TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat4());
                    }
                }

                return "";
            }
        });
    }

    /**
     * Lists each exchange's share of liquidations for the selected window. The color dot comes
     * from the row position, so it changes if the server order changes.
     */
    private static class BlowExchangeAdapter extends BaseQuickAdapter<LiquidationEntity.ExchangesBean, BaseViewHolder>{
        public BlowExchangeAdapter(Context mContext) {
            super(R.layout.item_trade_platform);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, LiquidationEntity.ExchangesBean item) {
            helper.setBackgroundColor(R.id.iv_label, MarketUtils.getCurrentColor(helper.getAdapterPosition()));
            helper.setText(R.id.tv_percentage, CFUtils.pecentage(item.getLiquidation_ratio()));
            helper.setText(R.id.tv_platform_name, item.getPlatform_name());
        }
    }

    /**
     * Popup for the per-period chart. It expects a stacked BarEntry whose data is a Long time in
     * seconds. Index 1 of the stack is shown as long and index 0 as short.
     */
    public static class MyMarkerView extends MarkerView {
        private  TextView tvTime,tvDesc1, tvDesc2, tvDesc3;

        public MyMarkerView(Context context) {
            super(context, R.layout.layout_four_text_marker);
            tvTime = findViewById(R.id.tv_date_time);
            tvDesc1 = findViewById(R.id.tv_desc1);
            tvDesc2 = findViewById(R.id.tv_desc2);
            tvDesc3 = findViewById(R.id.tv_desc3);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            BarEntry barEntry = (BarEntry) e;
            float[] values = barEntry.getYVals();
            // Only two-value stacks are written. For any other length, the text views keep
            // whatever the previous entry wrote.
            if (values.length == 2) {
                tvTime.setText(TimeUtils.second2String((Long) e.getData(), TimeUtils.getDefaultFormat14()));

                // The total adds absolute values, so it stays positive even when one stack part is
                // stored as a negative number. For example, 120 and -80 give a total of 200.
                tvDesc1.setText(String.format("%s: %s", getContext().getString(R.string.discover_exchange_total_blow),
                        new CFUtils.Builder()
                                .setnumber(Math.abs(values[1]) + Math.abs(values[0]))
                                .setword(true)
                                .build()
                                .cfRules()));

                tvDesc2.setText(String.format("%s %s", getContext().getString(R.string.discover_long_blow_volume),
                        new CFUtils.Builder()
                                .setnumber(values[1])
                                .setword(true)
                                .build()
                                .cfRules()));
                // The dots use getNumColor(1) for long and getNumColor(-1) for short, the same
                // color pair used by the summary texts and the pie charts.
                tvDesc2.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getResources().getDrawable(R.drawable.shape_round_dot), SharePresHelper.getInstance().getNumColor(1)), null, null, null);

                tvDesc3.setText(String.format("%s %s", getContext().getString(R.string.discover_short_blow_volume),
                        new CFUtils.Builder()
                                .setnumber(values[0])
                                .setword(true)
                                .build()
                                .cfRules()));
                tvDesc3.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getResources().getDrawable(R.drawable.shape_round_dot), SharePresHelper.getInstance().getNumColor(-1)), null, null, null);
            }
            super.refreshContent(e, highlight);
        }
    }

    /**
     * Popup for the per-exchange chart. It is an inner class so it can build a
     * MarkerExchangeAdapter, which is also an inner class. It finds the breakdown for a bar by
     * using the bar's x value as an index into coinItems.
     */
    public class ExchangeMarkerView extends MarkerView {
        private TextView time;
        private RecyclerView coinList;
        private MarkerExchangeAdapter adapter;
        private List<LiquidationEntity.IndexLiquidationExchangesBean> coinItems;

        public ExchangeMarkerView(Context context) {    //传递布局id
            super(context, R.layout.layout_stable_coin_flow);
            time = findViewById(R.id.tv_date_time);
            coinList = findViewById(R.id.rcv_stable_coin_marker);
            adapter = new MarkerExchangeAdapter(context);
            adapter.bindToRecyclerView(coinList);
        }

        public void setCoinItems(List<LiquidationEntity.IndexLiquidationExchangesBean> coinItems) {
            this.coinItems = coinItems;
        }

        @Override   //每次MarkerView重新绘制时回调
        public void refreshContent(Entry e, Highlight highlight) {
            // The guard needs a chart with data, a non-empty coinItems list and an x value inside
            // the list. When it fails, the previous time and rows stay and only the position is
            // updated.
            if (getChartView() != null && getChartView().getData() != null && !Utils.isEmpty(coinItems)
                    && e.getX() >= 0 && e.getX() < coinItems.size()) {
                // The x value is truncated to an index; for example, x = 3.0 reads
                // coinItems.get(3).
                LiquidationEntity.IndexLiquidationExchangesBean currentMarkerData = coinItems.get((int) e.getX());
                time.setText(TimeUtils.second2String(currentMarkerData.getTime(), TimeUtils.getDefaultFormat14()));
                adapter.setNewData(currentMarkerData.getExchanges());
            }
            super.refreshContent(e, highlight);
        }
    }

    /**
     * Rows inside the exchange marker. The "total" row has no dot. Every other row takes palette
     * color position - 1, so when the total row comes first, the next row gets index 0, the same
     * color as the first chip in BlowLabelAdapter.
     */
    public class MarkerExchangeAdapter extends BaseQuickAdapter<LiquidationEntity.IndexLiquidationExchangesBean.ExchangesBeanXXX, BaseViewHolder> {
        private int mType;

        public MarkerExchangeAdapter(Context mContext) {
            super(R.layout.item_stable_coin_marker);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, LiquidationEntity.IndexLiquidationExchangesBean.ExchangesBeanXXX item) {
            TextView marker = helper.getView(R.id.tv_marker_text);
            marker.setCompoundDrawablesWithIntrinsicBounds("total".equals(item.getPlatform()) ? null : Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot), MarketUtils.getCurrentColor(helper.getAdapterPosition() - 1)), null, null, null);

            if ("total".equals(item.getPlatform())) {             // 爆仓量总计
                marker.setText(String.format("%s: %s", mContext.getString(R.string.discover_exchange_total_blow),
                        new CFUtils.Builder()
                                .setnumber(item.getData())
                                .setword(true)
                                .build()
                                .cfRules()));
            } else {
                // An exchange with an empty name is labelled with the localized "other exchange"
                // text instead of a blank.
                marker.setText(String.format("%s: %s", TextUtils.isEmpty(item.getPlatform_name()) ?
                        mContext.getString(R.string.discover_other_exchange_volume) : item.getPlatform_name(),

                        new CFUtils.Builder()
                        .setnumber(item.getData())
                        .setword(true)
                        .build()
                        .cfRules()));
            }
        }
    }

    /**
     * Binds the three order-size cards. The items are the case keys 0, 1 and 2, and the figures
     * come from the bean passed to setData, which must be set before data is bound.
     */
    private static class BlowDealAdapter extends BaseQuickAdapter<Integer, BaseViewHolder>{

        private LiquidationEntity.CapitalsBean mData;

        public BlowDealAdapter(Context mContext) {
            super(R.layout.item_deal_blow);
            this.mContext = mContext;
        }

        public void setData(LiquidationEntity.CapitalsBean data) {
            mData = data;
        }

        /**
         * Inflates the card and sets up its pie chart once per view holder, so convert only has to
         * set text and data. A 75 percent hole leaves a thin ring, and a rotation of -90 starts
         * the first slice at the top.
         */
        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_deal_blow, parent, false);
            PieChart pieChart = view.findViewById(R.id.bar_chart);
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setExtraOffsets(-5, -5, -5, -5);
            pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
            pieChart.getDescription().setEnabled(false);
            pieChart.getLegend().setEnabled(false);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setTransparentCircleColor(Color.BLACK);
            pieChart.setCenterTextSize(8);
            pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.third_text_color));
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setTouchEnabled(false);
            pieChart.setHoleRadius(75f);
            pieChart.setTransparentCircleRadius(0f);
            pieChart.setDrawCenterText(true);
            pieChart.setCenterTextSize(10f);
            pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
            pieChart.setRotationAngle(-90);

            return new BaseViewHolder(view);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // Each case fills the same views from different fields: the title, the volume, the
            // bold ratio in the center, a short-versus-long pie, and two colored percentages.
            switch (item) {
                case 0: //大单
                    helper.setText(R.id.tv_deal_text, mContext.getString(R.string.discover_big_deal))
                            .setBackgroundColor(R.id.tv_deal_text, Utils.getColorWithAlpha(0.04f, mContext.getResources().getColor(R.color.colorPrimary)))
                            .setText(R.id.tv_blow_volume, new CFUtils.Builder().setnumber(mData.getBig_volume()).build().cfRules());
                    PieChart bigChart = helper.getView(R.id.bar_chart);
                    // The chart is cleared before new data because recycled holders keep their
                    // previous PieData.
                    bigChart.clear();


                    // The center text is the ratio plus a new line and a label. The first
                    // bigContent.length() characters are bolded, recolored and enlarged; for
                    // "12.5%", that is characters 0 to 5.
                    String bigContent = CFUtils.pecentage(mData.getBig_ratio());
                    bigChart.setCenterText(
                            new CustomSpanBuilder().setText(bigContent +"\n" + mContext.getString(R.string.discover_total_percent))
                                    .subTextColor(0, bigContent.length(), mContext.getResources().getColor(R.color.main_text_color))
                                    .subTextType(0, bigContent.length(), Typeface.DEFAULT_BOLD)
                                    .subTextSize(0, bigContent.length(), Utils.dip2px(mContext, 12))
                                    .build());
                    // Short is passed first and long second, which matches the color order in
                    // getPieData.
                    bigChart.setData(getPieData(mData.getBig_short_ratio(), mData.getBig_long_ratio()));
                    bigChart.invalidate();

                    helper.setText(R.id.tv_long_blow_percent, CFUtils.pecentage(mData.getBig_long_ratio())).setTextColor(R.id.tv_long_blow_percent, SharePresHelper.getInstance().getNumColor(1))
                            .setText(R.id.tv_short_blow_percent, CFUtils.pecentage(mData.getBig_short_ratio())).setTextColor(R.id.tv_short_blow_percent, SharePresHelper.getInstance().getNumColor(-1));
                    break;

                case 1: //中单
                    helper.setText(R.id.tv_deal_text, mContext.getString(R.string.discover_middle_deal))
                            .setBackgroundColor(R.id.tv_deal_text, Utils.getColorWithAlpha(0.04f, mContext.getResources().getColor(R.color.colorPrimary)))
                            .setText(R.id.tv_blow_volume, new CFUtils.Builder().setnumber(mData.getMiddle_volume()).build().cfRules());
                    PieChart middChart = helper.getView(R.id.bar_chart);

                    String middContent = CFUtils.pecentage(mData.getMiddle_ratio());
                    middChart.setCenterText(
                            new CustomSpanBuilder().setText(middContent +"\n" + mContext.getString(R.string.discover_total_percent))
                                    .subTextColor(0, middContent.length(), mContext.getResources().getColor(R.color.main_text_color))
                                    .subTextType(0, middContent.length(), Typeface.DEFAULT_BOLD)
                                    .subTextSize(0, middContent.length(), Utils.dip2px(mContext, 12))
                                    .build());
                    middChart.clear();
                    middChart.setData(getPieData(mData.getMiddle_short_ratio(), mData.getMiddle_long_ratio()));
                    middChart.invalidate();
                    helper.setText(R.id.tv_long_blow_percent, CFUtils.pecentage(mData.getMiddle_long_ratio())).setTextColor(R.id.tv_long_blow_percent, SharePresHelper.getInstance().getNumColor(1))
                            .setText(R.id.tv_short_blow_percent, CFUtils.pecentage(mData.getMiddle_short_ratio())).setTextColor(R.id.tv_short_blow_percent, SharePresHelper.getInstance().getNumColor(-1));
                    break;

                case 2: //小单
                    helper.setText(R.id.tv_deal_text, mContext.getString(R.string.discover_small_deal))
                            .setBackgroundColor(R.id.tv_deal_text, Utils.getColorWithAlpha(0.04f, mContext.getResources().getColor(R.color.colorPrimary)))
                            .setText(R.id.tv_blow_volume, new CFUtils.Builder().setnumber(mData.getSmall_volume()).build().cfRules());
                    PieChart smallChart = helper.getView(R.id.bar_chart);
                    String smallContent = CFUtils.pecentage(mData.getSmall_ratio());
                    smallChart.setCenterText(
                            new CustomSpanBuilder().setText(smallContent +"\n" + mContext.getString(R.string.discover_total_percent))
                                    .subTextColor(0, smallContent.length(), mContext.getResources().getColor(R.color.main_text_color))
                                    .subTextType(0, smallContent.length(), Typeface.DEFAULT_BOLD)
                                    .subTextSize(0, smallContent.length(), Utils.dip2px(mContext, 12))
                                    .build());
                    smallChart.clear();
                    smallChart.setData(getPieData(mData.getSmall_short_ratio(), mData.getSmall_long_ratio()));
                    smallChart.invalidate();
                    helper.setText(R.id.tv_long_blow_percent, CFUtils.pecentage(mData.getSmall_long_ratio())).setTextColor(R.id.tv_long_blow_percent, SharePresHelper.getInstance().getNumColor(1))
                            .setText(R.id.tv_short_blow_percent, CFUtils.pecentage(mData.getSmall_short_ratio())).setTextColor(R.id.tv_short_blow_percent, SharePresHelper.getInstance().getNumColor(-1));
                    break;
            }
        }

        /**
         * Builds the ring data. If both ratios are zero, one grey slice of value 1 draws a full
         * neutral ring instead of an empty chart. Otherwise there are two slices, for example 0.3
         * short and 0.7 long, which give 30 and 70 percent arcs in the short and long colors.
         * Slice values are not drawn.
         */
        private PieData getPieData(float shortRatio, float longRatio) {
            PieData data = new PieData();
            if (shortRatio == 0 && longRatio == 0) {
                List<PieEntry> entryList = new ArrayList<>();
                entryList.add(new PieEntry(1));
                PieDataSet dataSet = new PieDataSet(entryList, "");
                dataSet.setColors(mContext.getResources().getColor(R.color.fifth_text_color));
                data.setDataSet(dataSet);
            } else {
                List<PieEntry> entryList = new ArrayList<>();
                entryList.add(new PieEntry(shortRatio));
                entryList.add(new PieEntry(longRatio));
                PieDataSet dataSet = new PieDataSet(entryList, "");
                dataSet.setColors(SharePresHelper.getInstance().getNumColor(-1), SharePresHelper.getInstance().getNumColor(1));
                data.setDataSet(dataSet);
            }

            data.setDrawValues(false);
            return data;
        }
    }

    /**
     * Legend chips under the per-exchange chart. Each chip's shape is tinted with the palette
     * color at its position.
     */
    public static class BlowLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BlowLabelAdapter(Context mContext) {
            super(R.layout.item_chart_label_text);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_chart_label, item);
            TextView tvLabel = helper.getView(R.id.tv_chart_label);
            tvLabel.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_chart_label),
                    MarketUtils.getCurrentColor(helper.getAdapterPosition())), null, null, null);
        }
    }

    /**
     * Used by scaleNum as the zoom factor per entry.
     */
    private float scalePercent = 0.04f;
    /**
     * Switches the window using the clicked button's tag, which must be one of "1H", "4H" or
     * "24H". It redraws only from the cached mData, with no network request.
     */
    View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            timeType = (String) v.getTag();
            renderLiquidation();
        }
    };


    /**
     * Redraws the per-period bar chart and its update time from mData.getBarData(); it returns
     * quietly if there is no response yet.
     */
    private void renderPerDayBlow() {
        if (mData == null)
            return;
        everyBlowChart.setData(mData.getBarData());

        everyBlowChart.invalidate();
        tvBlowUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(mData.getIndex_liquidation_updatetime(), TimeUtils.getDefaultFormat8())));
    }

    /**
     * Redraws the summary for timeType. The buttons get their listener here, so they react only
     * after data exists. All three are cleared and then the matching one is selected.
     */
    private void renderLiquidation() {
        LiquidationEntity.StatInfo currentInfo = null;

        btn1h.setOnClickListener(timeClickListener);
        btn4h.setOnClickListener(timeClickListener);
        btn24h.setOnClickListener(timeClickListener);

        tvDeclare.setDescription(mData.getDesc());

        btn1h.setSelected(false);
        btn4h.setSelected(false);
        btn24h.setSelected(false);

        switch (timeType) {
            case "1H":  //1小时
                currentInfo = mData.getStat_1h();
                tvBlowTxt.setText(mContext.getString(R.string.discover_1h_blow_up));
                tv1hBlowRatioText.setText(mContext.getString(R.string.discover_exchange_blow_percent, "1H"));
                btn1h.setSelected(true);
                break;
            case "4H":  //4小时
                currentInfo = mData.getStat_4h();
                tvBlowTxt.setText(mContext.getString(R.string.discover_4h_blow_up));
                tv1hBlowRatioText.setText(mContext.getString(R.string.discover_exchange_blow_percent, "4H"));
                btn4h.setSelected(true);
                break;
            case "24H":  //24小时
                currentInfo = mData.getStat_24h();
                tvBlowTxt.setText(mContext.getString(R.string.discover_24h_blow_up));
                tv1hBlowRatioText.setText(mContext.getString(R.string.discover_exchange_blow_percent, "24H"));
                btn24h.setSelected(true);
                break;
        }

        // A window that matches none of the cases, or a missing stat block, stops here, leaving
        // the older summary figures on screen.
        if (currentInfo == null)
            return;

        blowExchangeAdapter.setNewData(currentInfo.getExchanges());

        tvBlow.setText(
                new CFUtils.Builder()
                .setnumber(currentInfo.getVolume())
                .setword(true)
                .build()
                .cfRules());

        tvBlowTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(currentInfo.getTime(), TimeUtils.getDefaultFormat9())));

        // Long comes before short, the same order used by the pie slices.
        progress.setData(currentInfo.getLong_ratio(), currentInfo.getShort_ratio());

        tvDuoBlow.setTextColor(SharePresHelper.getInstance().getNumColor(1));
        tvKongBlow.setTextColor(SharePresHelper.getInstance().getNumColor(-1));

        tvDuoBlow.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_rect), SharePresHelper.getInstance().getNumColor(1)), null, null, null);
        tvKongBlow.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_rect), SharePresHelper.getInstance().getNumColor(-1)), null, null, null);


        // The percentage after the label is enlarged and bolded. The span starts after the label
        // and one space, at label length + 1; for a 4-character label and "35.20%", that is
        // characters 5 to 11.
        String longContent = CFUtils.percentage(currentInfo.getLong_ratio());
        tvDuoBlow.setText(new CustomSpanBuilder().setText(mContext.getString(R.string.discover_long_blow) + " " + longContent)
                .subTextSize(mContext.getString(R.string.discover_long_blow).length() + 1,
                        mContext.getString(R.string.discover_long_blow).length() + 1 + longContent.length(), Utils.dip2px(mContext, 12))
                .subTextType(mContext.getString(R.string.discover_long_blow).length() + 1,
                        mContext.getString(R.string.discover_long_blow).length() + 1 + longContent.length(),
                        Typeface.DEFAULT_BOLD)
                .build());

        // Same span rule as the long text, using the short label's length.
        String shortContent = CFUtils.percentage(currentInfo.getShort_ratio());
        tvKongBlow.setText(new CustomSpanBuilder().setText(mContext.getString(R.string.discover_short_blow) + " " + shortContent)
                .subTextSize(mContext.getString(R.string.discover_short_blow).length() + 1,
                        mContext.getString(R.string.discover_short_blow).length() + 1 + shortContent.length(), Utils.dip2px(mContext, 12))
                .subTextType(mContext.getString(R.string.discover_short_blow).length() + 1,
                        mContext.getString(R.string.discover_short_blow).length() + 1 + shortContent.length(), Typeface.DEFAULT_BOLD)
                .build());

        // Applies the pie setup again before each new data set. This pie has a 55 percent hole, so
        // its ring is thicker than the ones on the deal cards.
        initPieChart();
        pieChart.setData(currentInfo.getPieData());
        pieChart.invalidate();
    }

    /**
     * Sets up the summary pie: percent values, no legend or touch, a transparent hole, and a start
     * at the top.
     */
    private void initPieChart() {
        // configure pie chart
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(-5, -5, -5, -5);
        pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setTouchEnabled(false);
        pieChart.setHoleRadius(55f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
        pieChart.setRotationAngle(-90);
    }

    /**
     * Swipe-to-refresh runs the same request as the first load, and the spinner is stopped in
     * onFinish.
     */
    @Override
    public void onRefresh() {
        requestContractBlow();
    }

    /**
     * Opens the exchange picker only when there is data with at least one capitals entry, so the
     * dialog always has entries to list.
     */
    @OnClick({R.id.all_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_btn://选择交易所
                if (mData != null && !Utils.isEmpty(mData.getCapitals())) {
                    ExchangesDialog.build(mContext)
                            .currentSelected(exchangeCode)
                            .exchanges(mData.getExchangesEntity())
                            .exchangeSelectListener(new ExchangesDialog.ExchangeSelect() {
                                @Override
                                public void onExchangeSelected(ExchangeDialogEntity item) {
                                    super.onExchangeSelected(item);

                                    if (mData == null || Utils.isEmpty(mData.getCapitals()))
                                        return;
                                    // Looks for the capitals entry whose platform equals the
                                    // chosen code and draws it. exchangeCode is set on the first
                                    // pass even if nothing matches. Each entry's platform must be
                                    // non-null, because equals is called on it.
                                    for (LiquidationEntity.CapitalsBean bean : mData.getCapitals()) {
                                        exchangeCode = item.getCode();
                                        if (bean.getPlatform().equals(item.getCode())) {
                                            render24HBlow(bean);
                                            break;
                                        }
                                    }
                                }
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Captures the container as a bitmap and opens the share sheet with it as a preview. If no
     * bitmap can be made, nothing is shown.
     */
    private void doShare() {
        Bitmap targetBmp = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(container));
        if (targetBmp == null) {
            return;
        }

        ShareBean bean = new ShareBean();
        bean.setObject(targetBmp);

        final MyImageView imageView = new MyImageView(mContext);
        imageView.setImageBitmap(targetBmp);

        ShareBuilder.build((Activity) mContext)
                .showToast()
                .setCancel(false)
                .addContentView(imageView).withDefaultAction(bean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((bean1, actionType) -> {
                    // On each action, the bitmap is written to a file, and saving or sharing goes
                    // ahead only if that write left a regular file.
                    File file = ShareUtil.bitMap2File(targetBmp);
                    boolean exist = false;
                    if (file != null && file.exists() && file.isFile()) {
                        exist = true;
                    }

                    switch (actionType) {
                        case SavePhoto:
                            if (exist) {
                                Utils.saveImage(BTContractBlowActivity.this, file);
                            }
                            break;

                        case MorePhoto:
                            if (exist) {
                                // The string argument is passed to ShareUtil along with the file's
                                // Uri.
                                ShareUtil.shareImage(BTContractBlowActivity.this, FileUtils.file2Uri(file), "btc_contract_blow_page");
                            }
                            break;
                    }
                }).create();
    }

    /**
     * Sends network-switch requests to NetWorkSwitchActivity.
     */
    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }
}
