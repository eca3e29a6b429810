/*
 * Shows the staking profit details for one coin, whose code arrives as the "code" intent extra.
 * The code is sent to DefiModel's requestStakingDetails, and one successful response fills
 * everything on screen: the coin header, the supply figures, a ring chart of the mortgage rate, a
 * line chart of rates over time, and the expected profit percentages for day, week, month and
 * year. The expected earnings are first worked out for a default amount of 1000, and a calculator
 * dialog lets the user enter another amount. mCurrentValue keeps the last amount used, so the
 * dialog opens with it. Both charts are configured in initView, which only sets them up and adds
 * no data; the nested Marker fills the line chart's popup from its two data sets.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.DefiModel;
import com.welvonex.market.model.entity.StakingEntity;
import com.welvonex.market.ui.view.DefiRateCalculateDialog;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;
import com.xh.lib.view.IContentLayout;

public class StakingProfitDetailsActivity extends BaseActivity {

    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.iv_coin_logo)
    ImageView ivCoinLogo;
    @BindView(com.welvonex.R.id.tv_coin_name)
    TextView tvCoinName;
    @BindView(com.welvonex.R.id.tv_profit_percent)
    TextView tvProfitPercent;
    @BindView(com.welvonex.R.id.tv_sub_price)
    TextView tvSubPrice;
    @BindView(com.welvonex.R.id.tv_price)
    TextView tvPrice;
    @BindView(com.welvonex.R.id.tv_year_profit)
    TextView tvYearProfit;
    @BindView(com.welvonex.R.id.tv_real_profit)
    TextView tvRealProfit;
    @BindView(com.welvonex.R.id.pie_chart)
    PieChart mPieChart;
    @BindView(com.welvonex.R.id.tv_mortgage_rate)
    TextView tvMortgageRate;
    @BindView(com.welvonex.R.id.tv_total_coin_count)
    TextView tvTotalCoinCount;
    @BindView(com.welvonex.R.id.tv_coin_volume)
    TextView tvCoinVolume;
    @BindView(com.welvonex.R.id.tv_mortgage_count)
    TextView tvMortgageCount;
    @BindView(com.welvonex.R.id.tv_mortgage_rate_text)
    TextView tvMortgageRateText;
    @BindView(com.welvonex.R.id.profit_chart)
    CustomLineChart profitChart;
    @BindView(com.welvonex.R.id.tv_count)
    TextView tvCount;
    @BindView(com.welvonex.R.id.tv_count_name)
    TextView tvCountName;
    @BindView(com.welvonex.R.id.tv_day_profit)
    TextView tvDayProfit;
    @BindView(com.welvonex.R.id.tv_week_profit)
    TextView tvWeekProfit;
    @BindView(com.welvonex.R.id.tv_month_profit)
    TextView tvMonthProfit;
    @BindView(com.welvonex.R.id.tv_day_profit_money)
    TextView tvDayProfitMoney;
    @BindView(com.welvonex.R.id.tv_week_profit_money)
    TextView tvWeekProfitMoney;
    @BindView(com.welvonex.R.id.tv_month_profit_money)
    TextView tvMonthProfitMoney;
    @BindView(com.welvonex.R.id.tv_year_profit_money)
    TextView tvYearProfitMoney;
    @BindView(com.welvonex.R.id.tv_calculate_desc)
    TextView tvCalculateDesc;
    @BindView(com.welvonex.R.id.tv_year_profit2)
    TextView tvYearProfit2;
    @BindView(com.welvonex.R.id.tv_real_profit_desc)
    TextView tvRealProfitDesc;
    @BindView(com.xh.lib.R.id.container)
    LinearLayout container;
    @BindView(com.welvonex.R.id.ll_coin_container)
    ConstraintLayout llCoinContainer;

    /**
     * Coin code read in initBundleData and sent unchanged as the first argument of
     * requestStakingDetails. It stays null when the extra is missing.
     */
    private String          code;
    /**
     * Last amount the profit amounts were computed for. It starts at 1000 and is overwritten by
     * every calculateProfit call, so the calculator dialog opens with the most recent amount.
     */
    private double          mCurrentValue = 1000;

    /**
     * The extra key "code" must match the key initBundleData reads back.
     */
    public static void go(Context context, String code) {
        Intent intent = new Intent(context, StakingProfitDetailsActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initView() {
        baseTitle.setTitle(mContext.getString(com.welvonex.R.string.staking_profit));
        // The share button hands the whole container layout and the tag "staking_profit" to
        // ShareUtil.
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_share_black, view -> ShareUtil.doShare(StakingProfitDetailsActivity.this,
                container, "staking_profit"));
        initChart();
        initPieChart();
    }

    @Override
    protected void initData() {
        // The ContentObserver created in requestStackingProfit gets this same content layout, so
        // the result of the request decides what replaces the loading layer.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        requestStackingProfit();
    }

    private void initPieChart() {
        // With percent values on, each slice is drawn as its share of the total. The two slices
        // built in renderStakingInfo add up to 100, so each arc matches its rate directly.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        // Negative extra offsets pull the ring outward, past the chart's default padding.
        mPieChart.setExtraOffsets(-5, -5, -5, -5);
        mPieChart.setHoleColor(mContext.getResources().getColor(com.welvonex.R.color.transparent_bg));
        mPieChart.setNoDataText("");
        mPieChart.getDescription().setEnabled(false);
        mPieChart.getLegend().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setTransparentCircleColor(Color.BLACK);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setTouchEnabled(false);
        // An 80 percent hole leaves only a thin ring. With the transparent circle radius set to 0
        // below, no translucent band is drawn around the hole.
        mPieChart.setHoleRadius(80f);
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.setDrawCenterText(false);
        // Rotating by -90 degrees puts the start of the first slice, the mortgage rate, at the top
        // of the ring.
        mPieChart.setRotationAngle(-90);
    }

    private void initChart() {
        // The chart and the marker are wired to each other: setMarket attaches the popup to the
        // chart, and setChartView lets Marker.refreshContent read the chart's data sets through
        // getChartView.
        Marker marker = new Marker(mContext);
        profitChart.setMarket(marker);
        marker.setChartView(profitChart);
        profitChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left axis values are formatted as percentages through CFUtils.pecentage.
                return CFUtils.pecentage(value);
            }
        });
        profitChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values act as entry indices into the first data set, whose entries carry a
                // Long timestamp in seconds as their data. Labels stay empty when the chart has no
                // data or the value falls outside the checked range. The int cast truncates the
                // value, so an axis value of 2.7 reads the entry at index 2.
                if (profitChart.getData() != null && value >= 0 && value < profitChart.getData().getEntryCount() - 1) {
                    return TimeUtils.second2String((Long) profitChart.getData().getDataSetByIndex(0)
                            .getEntryForIndex((int) value).getData(), TimeUtils.getDefaultFormat4());
                }
                return "";
            }
        });
    }

    private void requestStackingProfit() {
        // The second argument is always 1 here. The scheduler switch and bindUntilDestroy are
        // composed before subscribing, so the response is handled through SwitchSchedulers and
        // tied to this activity.
        DefiModel.getApi().requestStakingDetails(code, 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<StakingEntity.StakingDetails>(content) {
                    @Override
                    protected void onSuccess(StakingEntity.StakingDetails data) {
                        // renderCalculate must run before calculateProfit is used from the dialog,
                        // because it installs the tvCount listener that captures this response's
                        // data. The final call fills the money fields for 1000 and resets
                        // mCurrentValue to 1000 on every successful load.
                        renderStakingInfo(data);
                        renderChart(data.getKline());
                        renderCalculate(data);
                        calculateProfit(data, 1000);
                    }
                });
    }

    private void renderChart(LineData data) {
        // The LineData from the response is used as-is. The X axis formatter and the Marker both
        // expect each entry's data to be a Long timestamp in seconds, and the Marker also expects
        // exactly two data sets.
        profitChart.setData(data);
        profitChart.invalidate();
    }

    private void renderStakingInfo(StakingEntity.StakingDetails data) {
        ImageLoaderV4.getInstance().displayImage(mContext, data.getLogo(), ivCoinLogo);
        tvCoinName.setText(data.getSymbol());
        tvProfitPercent.setText(CFUtils.pecentage(data.getChangerate()));
        tvProfitPercent.setTextColor(SharePresHelper.getInstance().getNumColor(data.getChangerate()));
        // The same price is shown twice: tvSubPrice uses the usd type and unit with the sub-price
        // rule and is wrapped in parentheses, while tvPrice uses the builder's default rules.
        tvSubPrice.setText(String.format("(%s)", new CFUtils.Builder().setnumber(data
                .getPrice()).setmCPType("usd").setformat_unit("usd").setSubPriceRule(true).build().cfRules()));
        tvPrice.setText(new CFUtils.Builder().setnumber(data.getPrice()).build().cfRules());
        // Supply, circulating and mortgage amounts are formatted as quantities with the format
        // flag set, not as prices.
        tvTotalCoinCount.setText(new CFUtils.Builder().setnumber(data.getTotalsupply()).setquantity(true)
                .setformat(true).build().cfRules());
        tvCoinVolume.setText(new CFUtils.Builder().setnumber(data.getCircualting()).setquantity(true)
                .setformat(true).build().cfRules());
        tvMortgageCount.setText(new CFUtils.Builder().setnumber(data.getMortgage_amount()).setquantity(true)
                .setformat(true).build().cfRules());
        // The expected year profit is coloured by its sign through getNumColor, while the real
        // year profit keeps its layout colour.
        tvYearProfit.setText(CFUtils.tradePercentage(data.getExpect_income_year()));
        tvYearProfit.setTextColor(SharePresHelper.getInstance().getNumColor(data.getExpect_income_year()));
        tvRealProfit.setText(CFUtils.tradePercentage(data.getReal_income_year()));
        tvMortgageRate.setText(CFUtils.pecentage(data.getMortgage_rate()));

        List<PieEntry> list = new ArrayList<>();
        // Two slices are built: the mortgage rate and its remainder up to 100, so a rate of 35
        // gives slices of 35 and 65. The rate is therefore read as a value out of 100, and the
        // colours apply in entry order: colorPrimary for the rate and fifth_text_color for the
        // rest.
        list.add(new PieEntry((float) data.getMortgage_rate()));
        list.add(new PieEntry((float) (100 - data.getMortgage_rate())));
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setColors(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary),
                mContext.getResources().getColor(com.welvonex.R.color.fifth_text_color));
        PieData pieData = new PieData(dataSet);
        // Slice values are not drawn; the rate is shown in tvMortgageRate instead.
        pieData.setDrawValues(false);
        mPieChart.setData(pieData);
        mPieChart.invalidate();

        // The listeners are set on each successful render and replace any earlier ones. Each one
        // only opens an explanatory dialog built from a string resource.
        tvRealProfitDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mContext.getString(com.welvonex.R.string.staking_dialog_desc2));
            }
        });
        tvMortgageRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mContext.getString(com.welvonex.R.string.staking_dialog_desc3));
            }
        });
        // The coin header opens the coin detail screen with the code from the response, not the
        // intent's code field.
        llCoinContainer.setOnClickListener(view -> CoinDetailActivity.start(mContext, data.getCode()));
    }

    private void renderCalculate(StakingEntity.StakingDetails data) {
        // Each line is the label followed by the period's expected percentage from the response.
        // These are the same rates calculateProfit multiplies by.
        tvDayProfit.setText(String.format("%s %s", mContext.getString(com.welvonex.R.string.staking_day_profit), CFUtils.pecentage(data.getExpect_income_day())));
        tvWeekProfit.setText(String.format("%s %s", mContext.getString(com.welvonex.R.string.staking_week_profit), CFUtils.pecentage(data.getExpect_income_week())));
        tvMonthProfit.setText(String.format("%s %s", mContext.getString(com.welvonex.R.string.staking_month_profit), CFUtils.pecentage(data.getExpect_income_month())));
        tvYearProfit2.setText(String.format("%s %s", mContext.getString(com.welvonex.R.string.staking_year_profit), CFUtils.pecentage(data.getExpect_income_year())));
        // The dialog is seeded with mCurrentValue. Its callback calls the base calculate and then
        // calculateProfit with the entered amount, which also stores that amount for the next time
        // the dialog opens. The listener captures the data from the response that installed it.
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefiRateCalculateDialog.build(mContext).initValue(mCurrentValue).action(new DefiRateCalculateDialog
                        .CalculateAction() {
                    @Override
                    public void calculate(double value) {
                        super.calculate(value);
                        calculateProfit(data, value);
                    }
                }).show();
            }
        });
        tvCountName.setText(data.getSymbol());
        tvCalculateDesc.setText(data.getDesc());
    }

    /**
     * Each period's profit in coins is the amount times the period's rate divided by 100. Its fiat
     * value is that profit times the price. For example, an amount of 1000 with a day rate of 0.05
     * gives 0.5 coins, which at a price of 20 shows about 10.
     */
    private void calculateProfit(StakingEntity.StakingDetails data, double value) {
        mCurrentValue = value;
        // %.0f rounds to a whole number, so an amount of 1234.6 is shown as 1235 while the exact
        // value is kept in mCurrentValue.
        tvCount.setText(String.format("%.0f", value));
        double dayProfit = value * data.getExpect_income_day() / 100;
        // The coin amount is formatted as a quantity with the symbol appended, then "≈" and the
        // price-based value formatted by the builder's default rules. The week, month and year
        // lines below repeat this pattern.
        tvDayProfitMoney.setText(String.format("%s ≈ %s", new CFUtils.Builder().setnumber(dayProfit)
                        .setquantity(true).build().cfRules() + data.getSymbol(),
                new CFUtils.Builder().setnumber(dayProfit * data.getPrice()).build().cfRules()));
        double weekProfit = value * data.getExpect_income_week() / 100;
        tvWeekProfitMoney.setText(String.format("%s ≈ %s", new CFUtils.Builder().setnumber(weekProfit)
                        .setquantity(true).build().cfRules() + data.getSymbol(),
                new CFUtils.Builder().setnumber(weekProfit * data.getPrice()).build().cfRules()));
        double monthProfit = value * data.getExpect_income_month() / 100;
        tvMonthProfitMoney.setText(String.format("%s ≈ %s", new CFUtils.Builder().setnumber(monthProfit)
                        .setquantity(true).build().cfRules() + data.getSymbol(),
                new CFUtils.Builder().setnumber(monthProfit * data.getPrice()).build().cfRules()));
        double yearProfit = value * data.getExpect_income_year() / 100;
        tvYearProfitMoney.setText(String.format("%s ≈ %s", new CFUtils.Builder().setnumber(yearProfit)
                        .setquantity(true).build().cfRules() + data.getSymbol(),
                new CFUtils.Builder().setnumber(yearProfit * data.getPrice()).build().cfRules()));
    }

    /**
     * A one-button MaterialDialog showing the given text; its positive button only dismisses it.
     */
    private void showDialog(String content) {
        new MaterialDialog.Builder(this)
                .content(content)
                .contentColor(mContext.getResources().getColor(com.welvonex.R.color.main_text_color))
                .positiveColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary))
                .positiveText(mContext.getString(com.welvonex.R.string.push_i_know))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void starNetWorkSwitch() {
        // The network-switch hook opens NetWorkSwitchActivity from this screen.
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        return com.welvonex.R.layout.activity_staking_profit;
    }

    @Override
    protected IPresenter getPresenter() {
        // No presenter is supplied; the activity calls DefiModel directly in
        // requestStackingProfit.
        return null;
    }

    /**
     * Popup for the profit line chart, inflated from a three-text layout: a time line and one line
     * for each of the two rate series.
     */
    private static class Marker extends MarkerView {

        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;

        public Marker(Context context) {
            super(context, com.welvonex.R.layout.layout_three_text_marker);
            tvTime = (TextView) findViewById(com.welvonex.R.id.tv_time);
            tvDesc1 = (TextView) findViewById(com.welvonex.R.id.tv_desc1);
            tvDesc2 = (TextView) findViewById(com.welvonex.R.id.tv_desc2);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The text is filled only when the chart has data and exactly two data sets; otherwise
            // the views keep their previous text. super.refreshContent runs in every case.
            if (getChartView() != null && getChartView().getData() != null) {
                LineChart chart = (LineChart) getChartView();
                if (chart.getData().getDataSetCount() == 2) {
                    // Both rates are read at the highlighted entry's x cast to an index: the first
                    // set is shown as the predicted year rate and the second as the real profit
                    // rate. Both sets must therefore share the same index positions.
                    float rate = chart.getData().getDataSetByIndex(0)
                            .getEntryForIndex((int) e.getX()).getY();
                    float rate2 = chart.getData().getDataSetByIndex(1)
                            .getEntryForIndex((int) e.getX()).getY();
                    // The highlighted entry's data is cast to Long and formatted with TimeUtils'
                    // format 14. A missing or non-Long value here would fail the cast.
                    tvTime.setText(TimeUtils.second2String(((Long) e.getData()), TimeUtils.getDefaultFormat14()));
                    tvDesc1.setText(String.format("%s: %s", getContext().getString(com.welvonex.R.string.staking_predicate_year_rate), CFUtils.percentage(rate)));
                    // Each line gets a round dot tinted to identify its series: second_text_color
                    // for the predicted rate and colorPrimary for the real rate.
                    tvDesc1.setCompoundDrawablesWithIntrinsicBounds(
                            Utils.tintDrawable(getContext().getResources().getDrawable(com.welvonex.R.drawable.shape_round_dot),
                                    getContext().getResources().getColor(com.welvonex.R.color.second_text_color)),
                            null, null, null);
                    tvDesc2.setText(String.format("%s: %s", getContext().getString(com.welvonex.R.string.staking_real_profit_rate), CFUtils.percentage(rate2)));
                    tvDesc2.setCompoundDrawablesWithIntrinsicBounds(
                            Utils.tintDrawable(getContext().getResources().getDrawable(com.welvonex.R.drawable.shape_round_dot),
                                    getContext().getResources().getColor(com.welvonex.R.color.colorPrimary)),
                            null, null, null);
                }
            }
            super.refreshContent(e, highlight);
        }
    }
}
