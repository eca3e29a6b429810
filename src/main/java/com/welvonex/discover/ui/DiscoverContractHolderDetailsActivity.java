/*
 * Shows one coin's futures open interest: headline figures with 1h/24h/7d changes, an exchange pie
 * with its list, a total-versus-price line chart and a per-exchange line chart. initBundleData
 * reads code and symbol, initView wires the adapters, legend, period buttons, axis formatters and
 * total-chart marker, and initData starts requestOpenInterest. That opening answer fills the
 * headline and pie, and also fills each chart whose period field is still "24h". Otherwise it
 * hands that chart to requestHold or requestHoldExchanges. The holdTime and exchangeTime fields
 * are shared state: the period buttons write them and the requests read them, so each must be set
 * before its request runs.
 */
package com.welvonex.discover.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.discover.model.entity.BTCHoldBean;
import com.welvonex.discover.model.entity.BTContractEntity;
import com.welvonex.discover.model.entity.HoldExchangeBean;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.utils.MarketUtils;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * Futures open interest of one coin: the current amount and its 1h/24h/7d change, the exchanges'
 * shares (pie), the total open interest against the price and each exchange's open interest over
 * 24 hours, one month or six months.
 */
public class DiscoverContractHolderDetailsActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the layout returned by getContentViewId, which is why
     * they are package-visible rather than private.
     */
    @BindView(R.id.rule_layout)
    RuleDeclareLayout ruleLayout;
    @BindView(R.id.tv_current_hold)
    TextView tvCurrentHold;
    @BindView(R.id.tv_hold_update_time)
    TextView tvHoldUpdateTime;
    @BindView(R.id.tv_1h_hold_change)
    TextView tv1hHoldChange;
    @BindView(R.id.tv_24h_hold_change)
    TextView tv24hHoldChange;
    @BindView(R.id.tv_7d_hold_change)
    TextView tv7dHoldChange;
    @BindView(R.id.ll_hold_change_container)
    LinearLayout llHoldChangeContainer;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.chart_container)
    LinearLayout chartContainer;
    @BindView(R.id.rcv_chart_exchange_name)
    RecyclerView rcvChartExchangeName;
    @BindView(R.id.total_hold_trends_text)
    TextView totalHoldTrendsText;
    @BindView(R.id.tv_total_hold_update_time)
    TextView tvTotalHoldUpdateTime;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_6m)
    RoudTextView btn6m;
    @BindView(R.id.btn_1m)
    RoudTextView btn1m;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.ll_line_symbol)
    LinearLayout llLineSymbol;
    @BindView(R.id.total_exchange_trends_text)
    TextView totalExchangeTrendsText;
    @BindView(R.id.tv_exchange_hold_update_time)
    TextView tvExchangeHoldUpdateTime;
    @BindView(R.id.btn_exchange_24h)
    RoudTextView btnExchange24h;
    @BindView(R.id.btn_exchange_1m)
    RoudTextView btnExchange1m;
    @BindView(R.id.btn_exchange_6m)
    RoudTextView btnExchange6m;
    @BindView(R.id.ll_exchange_time_container)
    LinearLayout llExchangeTimeContainer;
    @BindView(R.id.rcv_exchange_name)
    RecyclerView rcvExchangeName;
    @BindView(R.id.total_line_chart)
    CustomLineChart totalLineChart;
    @BindView(R.id.exchange_line_chart)
    CustomLineChart exchangeLineChart;
    @BindView(R.id.tv_exchange_desc)
    TextView tvDesc;
    /**
     * Bound by the library's id rather than this app's; doShare captures this view as the shared
     * image.
     */
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;
    /**
     * A pull calls initData again, which repeats the whole opening request chain; the opening
     * request's onFinish clears the spinner.
     */
    @BindView(R.id.srl_refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Coin id sent to all three requests; symbol is only used in the title. Both fall back to
     * bitcoin/BTC in initBundleData.
     */
    private String code;
    private String symbol;
    /**
     * Periods of the two charts: "24h", "1m" or "6m", sent as timetype.
     */
    private String holdTime = "24h";
    /**
     * Starts as "24h" like holdTime, so on first load the opening answer supplies both charts and
     * no extra request is sent.
     */
    private String exchangeTime = "24h";
    /**
     * Created in initView; renderDetails and renderExchangeChart replace their data on each
     * answer.
     */
    private PieExchangeAdapter pieAdapter;
    private ExchangeHoldAdapter holdAdapter;

    /**
     * Passes both values as extras; a caller that leaves either out gets the defaults set in
     * initBundleData.
     */
    public static void go(Context context, String code, String symbol) {
        Intent intent = new Intent(context, DiscoverContractHolderDetailsActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("symbol", symbol);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_discover_contract_holder_details;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter: the requests below call DiscoverModel directly and render their results in
        // this class.
        return null;
    }

    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
        symbol = getIntent().getStringExtra("symbol");
        // A missing extra yields null, which would otherwise reach the title and the request
        // parameters.
        if (code == null) {
            code = "bitcoin";
        }
        if (symbol == null) {
            symbol = "BTC";
        }
    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.discover_btc_contract_hold, symbol));
        // The title bar's right button shares a capture of the content container.
        baseTitle.setRightBtn(R.mipmap.ic_nav_share_black, v -> doShare());

        initPieChart();
        pieAdapter = new PieExchangeAdapter(mContext);
        pieAdapter.bindToRecyclerView(rcvChartExchangeName);
        // Decorations stack, so this count check keeps spacing from doubling if the RecyclerView
        // already has one.
        if (rcvChartExchangeName.getItemDecorationCount() == 0) {
            rcvChartExchangeName.addItemDecoration(new CustomItemDecoration(mContext, 5));
        }
        holdAdapter = new ExchangeHoldAdapter(mContext);
        holdAdapter.bindToRecyclerView(rcvExchangeName);
        if (rcvExchangeName.getItemDecorationCount() == 0) {
            rcvExchangeName.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.HORIZONTAL, 16, 0, 0));
        }

        // legend of the total chart: open interest (first line) and price (second line)
        llLineSymbol.removeAllViews();
        // Order matters: the amount entry comes first and the price entry second, as in
        // HoldMarkerView, which reads data set 0 as open interest and set 1 as price.
        addLineSymbol(mContext.getString(R.string.discover_contract_hold_amount), mContext.getResources().getColor(R.color.second_text_color));
        addLineSymbol(mContext.getString(R.string.discover_contract_hold_price), mContext.getResources().getColor(R.color.colorPrimary));

        // Each button's tag carries its period, so one listener per chart serves all three
        // buttons. The tags must match the strings compared in selectTime and in the opening
        // response.
        btn24h.setTag("24h");
        btn1m.setTag("1m");
        btn6m.setTag("6m");
        btnExchange24h.setTag("24h");
        btnExchange1m.setTag("1m");
        btnExchange6m.setTag("6m");
        // The field is written before requestHold runs because requestHold reads holdTime, not the
        // tag.
        View.OnClickListener holdListener = v -> {
            holdTime = (String) v.getTag();
            selectTime(holdTime, btn24h, btn1m, btn6m);
            requestHold();
        };
        btn24h.setOnClickListener(holdListener);
        btn1m.setOnClickListener(holdListener);
        btn6m.setOnClickListener(holdListener);
        View.OnClickListener exchangeListener = v -> {
            exchangeTime = (String) v.getTag();
            selectTime(exchangeTime, btnExchange24h, btnExchange1m, btnExchange6m);
            requestHoldExchanges();
        };
        btnExchange24h.setOnClickListener(exchangeListener);
        btnExchange1m.setOnClickListener(exchangeListener);
        btnExchange6m.setOnClickListener(exchangeListener);
        // Marks the default "24h" buttons as selected before any data arrives.
        selectTime(holdTime, btn24h, btn1m, btn6m);
        selectTime(exchangeTime, btnExchange24h, btnExchange1m, btnExchange6m);

        initTimeAxis(totalLineChart);
        initTimeAxis(exchangeLineChart);
        // Only the total chart gets its marker here; the exchange chart's marker is rebuilt in
        // renderExchangeChart because it needs the current exchange list.
        HoldMarkerView holdMarkerView = new HoldMarkerView(mContext);
        holdMarkerView.setChartView(totalLineChart);
        totalLineChart.setMarket(holdMarkerView);

        refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void initData() {
        // Shows the loading layer of the content layout; the ContentObserver passed the same
        // content handles the answer.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestOpenInterest();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    private void requestOpenInterest() {
        // Opening request: details, pie and the 24h series of both charts. For example, with
        // holdTime "1m" its total series is ignored and requestHold("1m", code) follows.
        DiscoverModel.getApi().requestOpenInterest(code, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<BTContractEntity>(content) {
                    @Override
                    protected void onSuccess(BTContractEntity entity) {
                        renderDetails(entity);
                        // the answer carries the 24h series; another chosen period is asked for again
                        if ("24h".equals(holdTime)) {
                            tvTotalHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                    TimeUtils.second2String(entity.getIndexs_time(), TimeUtils.getDefaultFormat8())));
                            renderTotalChart(entity.getIndexs());
                        } else {
                            requestHold();
                        }
                        if ("24h".equals(exchangeTime)) {
                            tvExchangeHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                    TimeUtils.second2String(entity.getIndex_exchanges_time(), TimeUtils.getDefaultFormat8())));
                            renderExchangeChart(entity.getExchanges(), entity.getIndex_exchanges());
                        } else {
                            requestHoldExchanges();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Runs the base observer's finishing step first, then stops the
                        // pull-to-refresh spinner.
                        super.onFinish();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Uses a plain BaseObserver, so the content layer is not switched. The chart and update time
     * change only in onSuccess, so otherwise the previous chart stays.
     */
    private void requestHold() {
        DiscoverModel.getApi().requestHold(holdTime, code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<BTCHoldBean>() {
                    @Override
                    protected void onSuccess(BTCHoldBean bean) {
                        tvTotalHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(bean.getUpdatetime(), TimeUtils.getDefaultFormat8())));
                        renderTotalChart(bean.getIndexs());
                    }
                });
    }

    /**
     * Period-specific exchange series, sent with exchangeTime; it shares its rendering path with
     * the opening answer's 24h series.
     */
    private void requestHoldExchanges() {
        DiscoverModel.getApi().requestHoldExchanges(exchangeTime, code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<HoldExchangeBean>() {
                    @Override
                    protected void onSuccess(HoldExchangeBean bean) {
                        tvExchangeHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(bean.getUpdatetime(), TimeUtils.getDefaultFormat8())));
                        renderExchangeChart(bean.getExchanges(), bean.getIndex_exchanges());
                    }
                });
    }

    /**
     * Fills everything not tied to a chart period, so period requests never need to repeat it.
     */
    private void renderDetails(BTContractEntity entity) {
        ruleLayout.setDescription(entity.getDesc());
        // A null description becomes empty text instead of going through the HTML conversion.
        tvDesc.setText(entity.getIndex_exchanges_desc() == null ? "" : Utils.convertToHtml(entity.getIndex_exchanges_desc()));
        // setword(true) asks CFUtils for the short word form of the amount, the same as the left
        // axis labels.
        tvCurrentHold.setText(new CFUtils.Builder().setnumber(entity.getAmount()).setword(true).build().cfRules());
        tvHoldUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                TimeUtils.second2String(entity.getChange_time(), TimeUtils.getDefaultFormat8())));
        setChange(tv1hHoldChange, "1H", entity.getChange_1h());
        setChange(tv24hHoldChange, "24H", entity.getChange_24h());
        setChange(tv7dHoldChange, "7D", entity.getChange_7d());
        // The pie and its list are replaced only when exchanges is present; a null list leaves the
        // previous pie shown.
        if (entity.getExchanges() != null) {
            pieChart.setData(entity.getPieData());
            pieChart.invalidate();
            pieAdapter.setNewData(entity.getExchanges());
        }
    }

    /**
     * "24H: +1.20%" with only the percentage coloured by its sign.
     */
    private void setChange(TextView textView, String label, double rate) {
        // The span start is counted from the end of the text, so the label length never has to be
        // known.
        String percent = CFUtils.percentage(rate);
        // Example: label "24H" and percent "+1.20%" give "24H: +1.20%", 11 characters. The span
        // then runs from 11 - 6 = 5 to 11, covering just the percentage.
        String text = String.format("%s: %s", label, percent);
        // The colour comes from SharePresHelper by the rate's sign.
        textView.setText(new CustomSpanBuilder()
                .setText(text).subTextColor(text.length() - percent.length(), text.length(), SharePresHelper.getInstance().getNumColor(rate))
                .build());
    }

    /**
     * A null series returns early and keeps the chart already drawn.
     */
    private void renderTotalChart(LineData lineData) {
        if (lineData == null) {
            return;
        }
        // clear() drops the old data and highlight before the new series is set, so a marker from
        // the previous period is not left over.
        totalLineChart.clear();
        totalLineChart.setData(lineData);
        totalLineChart.invalidate();
    }

    /**
     * The list under the chart is updated even when the series is null, so names can change while
     * the old lines stay.
     */
    private void renderExchangeChart(List<BTContractEntity.ExchangesBean> exchanges, LineData lineData) {
        holdAdapter.setNewData(exchanges);
        if (lineData == null) {
            return;
        }
        // A new marker each time, given the same list as holdAdapter, so marker row i pairs with
        // line i of this series.
        ExchangeMarkerView markerView = new ExchangeMarkerView(mContext);
        markerView.setCoinItems(exchanges);
        markerView.setChartView(exchangeLineChart);
        exchangeLineChart.setMarket(markerView);
        exchangeLineChart.clear();
        exchangeLineChart.setData(lineData);
        exchangeLineChart.invalidate();
    }

    /**
     * Exactly one button is selected when time is "24h", "1m" or "6m"; any other value leaves all
     * three unselected.
     */
    private void selectTime(String time, View btn24, View btnMonth, View btnHalfYear) {
        btn24.setSelected("24h".equals(time));
        btnMonth.setSelected("1m".equals(time));
        btnHalfYear.setSelected("6m".equals(time));
    }

    /**
     * Legend item: fixed grey text with a round dot tinted to the line colour it stands for.
     */
    private void addLineSymbol(String text, int color) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        textView.setTextSize(11);
        textView.setText(text);
        textView.setCompoundDrawablePadding(Utils.dip2px(mContext, 4));
        textView.setPadding(0, 0, Utils.dip2px(mContext, 16), 0);
        textView.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot), color), null, null, null);
        llLineSymbol.addView(textView);
    }

    /**
     * Left axis in short number words, x axis labels from the entries' times (seconds).
     */
    private void initTimeAxis(CustomLineChart chart) {
        // Left axis values go through CFUtils in word form, so large amounts stay short.
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value).setword(true).build().cfRules().toString();
            }
        });
        // X values are positions, not times; the time is stored as a Long in each entry's data.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter can run before data is set or after clear(), so an empty chart
                // gives blank labels.
                if (chart.getData() == null || chart.getData().getDataSetCount() == 0) {
                    return "";
                }
                // Only the first data set is searched; the x value is matched to the nearest
                // entry, and a non-Long payload gives a blank label.
                Entry entry = chart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f);
                if (entry != null && entry.getData() instanceof Long) {
                    return TimeUtils.second2String(((Long) entry.getData()), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });
    }

    /**
     * Static look of the pie: percent values, no description, no legend and no touch.
     * renderDetails later supplies only the data.
     */
    private void initPieChart() {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        // Negative extra offsets pull the pie outward so it fills more of its view.
        pieChart.setExtraOffsets(-5, -5, -5, -5);
        pieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
        pieChart.getLegend().setEnabled(false);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setTouchEnabled(false);
        pieChart.setHoleRadius(55f);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(10f);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
        // -90 degrees is the same as 270, which puts the first slice at the top.
        pieChart.setRotationAngle(-90);
    }

    /**
     * Shares an image of the content container under the "contract_holder" key.
     */
    public void doShare() {
        ShareUtil.doShare(this, container, "contract_holder");
    }

    /**
     * Exchange names under the exchange chart, each with a dot in its line's colour (row i = line i).
     */
    public static class ExchangeHoldAdapter extends BaseQuickAdapter<BTContractEntity.ExchangesBean, BaseViewHolder> {

        /**
         * mContext is the adapter's inherited field; convert needs it for drawables and colours.
         */
        public ExchangeHoldAdapter(Context mContext) {
            super(R.layout.item_pie_chart_list);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, BTContractEntity.ExchangesBean item) {
            // The dot colour is picked from the row position with getCurrentLineColor, the same
            // helper the exchange marker uses, so row i matches line i.
            TextView tv = helper.getView(R.id.tv_list_item);
            tv.setText(item.getPlatform_name());
            tv.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot),
                    MarketUtils.getCurrentLineColor(helper.getAdapterPosition())), null, null, null);
        }
    }

    /**
     * Exchange shares beside the pie, coloured like their slices.
     */
    private static class PieExchangeAdapter extends BaseQuickAdapter<BTContractEntity.ExchangesBean, BaseViewHolder> {

        PieExchangeAdapter(Context mContext) {
            super(R.layout.item_pie_chart_list);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, BTContractEntity.ExchangesBean item) {
            TextView tv = helper.getView(R.id.tv_list_item);
            // The aggregate "other" platform gets a localized label instead of its platform name.
            // The ratio is formatted with CFUtils.pecentage.
            tv.setText(String.format("%s: %s", "other".equals(item.getPlatform()) ? mContext.getString(R.string.zoom_report_other) : item.getPlatform_name(),
                    CFUtils.pecentage(item.getRatio())));
            // Square swatch coloured by position with getCurrentColor, so its order must follow
            // the pie's slice order.
            tv.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_rect),
                    MarketUtils.getCurrentColor(helper.getAdapterPosition())), null, null, null);
        }
    }

    /**
     * Time, open interest and price of the touched point of the total chart.
     */
    private static class HoldMarkerView extends MarkerView {
        /**
         * The three texts of the marker layout: time, open interest and price.
         */
        private final TextView tvTime;
        private final TextView tvDesc1;
        private final TextView tvDesc2;

        HoldMarkerView(Context context) {
            super(context, R.layout.layout_three_text_marker);
            tvTime = findViewById(R.id.tv_time);
            tvDesc1 = findViewById(R.id.tv_desc1);
            tvDesc2 = findViewById(R.id.tv_desc2);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The guard requires exactly two sets (amount, price) and a Long time; otherwise the
            // texts keep their last values.
            if (getChartView() != null && getChartView().getData() != null
                    && ((LineChart) getChartView()).getData().getDataSetCount() == 2 && e.getData() instanceof Long) {
                LineChart lineChart = (LineChart) getChartView();
                // The entry's x is used as a list index in both sets, so x values must run 0, 1, 2
                // and so on. For example, x = 3 reads the fourth point of each line.
                float hold = lineChart.getData().getDataSetByIndex(0).getEntryForIndex((int) e.getX()).getY();
                float price = lineChart.getData().getDataSetByIndex(1).getEntryForIndex((int) e.getX()).getY();
                tvTime.setText(TimeUtils.second2String(((Long) e.getData()), TimeUtils.getDefaultFormat14()));
                tvDesc1.setText(String.format("%s %s", getContext().getString(R.string.discover_contract_hold_amount),
                        new CFUtils.Builder().setnumber(hold).setword(true).build().cfRules()));
                tvDesc2.setText(String.format("%s %s", getContext().getString(R.string.discover_contract_hold_price),
                        new CFUtils.Builder().setnumber(price).build().cfRules()));
            }
            // The parent step is always called so the marker is laid out even when the texts were
            // not updated.
            super.refreshContent(e, highlight);
        }
    }

    /**
     * Each exchange's open interest at the touched time, in line order.
     */
    private static class ExchangeMarkerView extends MarkerView {
        /**
         * coinItems is the same list given to holdAdapter; refreshContent writes each bean's
         * current value into it.
         */
        private final TextView time;
        private final MarkerExchangeAdapter adapter;
        private List<BTContractEntity.ExchangesBean> coinItems;

        ExchangeMarkerView(Context context) {
            super(context, R.layout.layout_stable_coin_flow);
            time = findViewById(R.id.tv_time);
            RecyclerView coinList = findViewById(R.id.rcv_stable_coin_marker);
            adapter = new MarkerExchangeAdapter(context);
            adapter.bindToRecyclerView(coinList);
        }

        void setCoinItems(List<BTContractEntity.ExchangesBean> coinItems) {
            this.coinItems = coinItems;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // A non-Long entry payload or a missing chart skips the update, so the list keeps its
            // previous values.
            if (getChartView() != null && getChartView().getData() != null && e.getData() instanceof Long) {
                time.setText(TimeUtils.second2String(((Long) e.getData()), TimeUtils.getDefaultFormat14()));
                LineChart lineChart = (LineChart) getChartView();
                // Data set i is paired with exchange i by position. Extra sets with no matching
                // exchange are skipped; for example, three lines and two exchanges leave the third
                // line out.
                for (int i = 0; i < lineChart.getData().getDataSetCount(); i++) {
                    if (Utils.isEmpty(coinItems) || i >= coinItems.size()) {
                        continue;
                    }
                    ILineDataSet set = lineChart.getData().getDataSetByIndex(i);
                    // The nearest entry at the touched x in each line; if a line has none, 0 is
                    // shown for it.
                    Entry entry = set.getEntryForXValue(e.getX(), 0f);
                    coinItems.get(i).setCurrentValue(entry == null ? 0 : entry.getY());
                }
                // Rebinds the rows so the new current values are shown.
                adapter.setNewData(coinItems);
            }
            super.refreshContent(e, highlight);
        }

        /**
         * Marker rows: dot in the line colour for the row position, then the exchange name and its
         * value in word form.
         */
        private static class MarkerExchangeAdapter extends BaseQuickAdapter<BTContractEntity.ExchangesBean, BaseViewHolder> {

            MarkerExchangeAdapter(Context context) {
                super(R.layout.item_stable_coin_marker);
                this.mContext = context;
            }

            @Override
            protected void convert(BaseViewHolder helper, BTContractEntity.ExchangesBean item) {
                // The position-based colour matches ExchangeHoldAdapter, since both index
                // getCurrentLineColor by row.
                TextView textView = helper.getView(R.id.tv_marker_text);
                textView.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot),
                        MarketUtils.getCurrentLineColor(helper.getAdapterPosition())), null, null, null);
                textView.setText(String.format("%s: %s", item.getPlatform_name(),
                        new CFUtils.Builder().setnumber(item.getCurrentValue()).setword(true).build().cfRules()));
            }
        }
    }
}
