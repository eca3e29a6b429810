/*
 * Shows three BTC long/short line charts, each with its own period buttons, update time and
 * description. initView tags the buttons with periods, wires the listeners, colours the legend
 * dots and sets up the charts. initData then fires the compare request and two elite requests, one
 * per type. Each request first marks its selected button, then fills its own views when the answer
 * arrives. A button click changes only its chart's period field and repeats that chart's request.
 * Pull-to-refresh reruns all three requests.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.discover.model.entity.LongShortEntity;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.notification.DiscoverModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

/**
 * BTC long/short ratios of futures accounts: the ratio of long to short accounts, and the elite
 * accounts' long and short shares by held amount (trends) and by account count (average), each
 * over 24 hours, one week or three months.
 */
public class BTCLongShortRatioActivity extends BaseActivity {

    /**
     * type of the elite request: shares of the held amount, and shares of the accounts.
     */
    private static final String TYPE_POSITION = "position";
    /**
     * Besides being sent as type, TYPE_POSITION is what requestElite compares against to route a
     * response. Any string other than TYPE_POSITION goes to the average views.
     */
    private static final String TYPE_ACCOUNT = "account";

    @BindView(R.id.tv_description)
    RuleDeclareLayout tvDesc;
    @BindView(R.id.tv_okex_title)
    TextView tvOkexTitle;
    @BindView(R.id.tv_okex_update_time)
    TextView tvOkexUpdateTime;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.btn_3m)
    RoudTextView btn3m;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.okex_chart)
    CustomLineChart okexChart;
    @BindView(R.id.tv_okex_desc)
    TextView tvOkexDesc;
    @BindView(R.id.tv_trends_title)
    TextView tvTrendsTitle;
    @BindView(R.id.tv_okex_trends_update_time)
    TextView tvOkexTrendsUpdateTime;
    @BindView(R.id.btn_trends_24h)
    RoudTextView btnTrends24h;
    @BindView(R.id.btn_trends_1w)
    RoudTextView btnTrends1w;
    @BindView(R.id.btn_trends_3m)
    RoudTextView btnTrends3m;
    @BindView(R.id.ll_time_trends_container)
    LinearLayout llTimeTrendsContainer;
    @BindView(R.id.tv_trends_label1)
    TextView tvTrendsLabel1;
    @BindView(R.id.trends_chart)
    CustomLineChart trendsChart;
    @BindView(R.id.tv_trends_desc)
    TextView tvTrendsDesc;
    @BindView(R.id.tv_average_title)
    TextView tvAverageTitle;
    @BindView(R.id.tv_okex_average_update_time)
    TextView tvOkexAverageUpdateTime;
    @BindView(R.id.btn_average_24h)
    RoudTextView btnAverage24h;
    @BindView(R.id.btn_average_1w)
    RoudTextView btnAverage1w;
    @BindView(R.id.btn_average_3m)
    RoudTextView btnAverage3m;
    @BindView(R.id.ll_time_average_container)
    LinearLayout llTimeAverageContainer;
    @BindView(R.id.tv_average_label1)
    TextView tvAverageLabel1;
    @BindView(R.id.average_chart)
    CustomLineChart averageChart;
    @BindView(R.id.tv_average_desc)
    TextView tvAverageDesc;
    /**
     * Pulling reruns all three requests, but only the compare request's onFinish turns the
     * indicator off.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_trends_label2)
    TextView tvTrendsLabel2;
    @BindView(R.id.tv_average_label2)
    TextView tvAverageLabel2;

    /**
     * Periods of the three charts, sent as timetype: "24h", "1w" or "3m".
     */
    private String okexTime = "24h";
    /**
     * trendsTime goes with TYPE_POSITION and averageTime with TYPE_ACCOUNT. All three periods
     * start at "24h", so the first load asks for 24h and selects the 24h buttons.
     */
    private String trendsTime = "24h";
    private String averageTime = "24h";

    /**
     * The intent carries no extras, and initBundleData reads none.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, BTCLongShortRatioActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_btc_long_short_ratio;
    }

    @Override
    protected IPresenter getPresenter() {
        // With no presenter, the requests go out directly here through DiscoverModel.getApi().
        return null;
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.discover_long_short_ratio_title));
        tvDesc.setDescription(mContext.getString(R.string.discover_long_short_ratio_rule));

        // getNumColor(1) is the rise colour for long and getNumColor(-1) the fall colour for
        // short. colorLongShort paints the lines with the same two calls, so the dots match the
        // lines.
        int longColor = SharePresHelper.getInstance().getNumColor(1);
        int shortColor = SharePresHelper.getInstance().getNumColor(-1);
        for (TextView label : new TextView[]{tvTrendsLabel1, tvAverageLabel1}) {
            label.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot), longColor), null, null, null);
        }
        for (TextView label : new TextView[]{tvTrendsLabel2, tvAverageLabel2}) {
            label.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(mContext.getResources().getDrawable(R.drawable.shape_round_dot), shortColor), null, null, null);
        }

        // The tags must be set before any click, because the listeners take getTag as the new
        // period. An untagged button would set the period to null, and then selectTime would
        // select no button.
        tagTimes(btn24h, btn1w, btn3m);
        tagTimes(btnTrends24h, btnTrends1w, btnTrends3m);
        tagTimes(btnAverage24h, btnAverage1w, btnAverage3m);
        // Each listener stores its chart's new period and repeats only that chart's request. The
        // button highlight then follows from selectTime inside the request method.
        View.OnClickListener okexListener = v -> {
            okexTime = (String) v.getTag();
            requestOkex();
        };
        View.OnClickListener trendsListener = v -> {
            trendsTime = (String) v.getTag();
            requestElite(TYPE_POSITION);
        };
        View.OnClickListener averageListener = v -> {
            averageTime = (String) v.getTag();
            requestElite(TYPE_ACCOUNT);
        };
        for (View v : new View[]{btn24h, btn1w, btn3m}) v.setOnClickListener(okexListener);
        for (View v : new View[]{btnTrends24h, btnTrends1w, btnTrends3m}) v.setOnClickListener(trendsListener);
        for (View v : new View[]{btnAverage24h, btnAverage1w, btnAverage3m}) v.setOnClickListener(averageListener);

        // The compare chart shows a plain ratio; the two elite charts show shares, so percent is
        // true for them. The flag sets both the left-axis format and the marker's layout.
        initChart(okexChart, false);
        initChart(trendsChart, true);
        initChart(averageChart, true);

        refreshLayout.setOnRefreshListener(this::initData);
    }

    @Override
    protected void initData() {
        // The three requests run independently and may answer in any order, since each fills only
        // its own views.
        requestOkex();
        requestElite(TYPE_POSITION);
        requestElite(TYPE_ACCOUNT);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    private void requestOkex() {
        // The selection changes before the request goes out, so the buttons show the choice even
        // if the request fails.
        selectTime(okexTime, btn24h, btn1w, btn3m);
        DiscoverModel.getApi().requestOpenCompare(okexTime)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<LongShortEntity.OKEXLongShortHold>(content) {
                    @Override
                    protected void onSuccess(LongShortEntity.OKEXLongShortHold bean) {
                        tvOkexUpdateTime.setText(mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(bean.getUpdatetime(), TimeUtils.getDefaultFormat8())));
                        // A null desc gives empty text; otherwise the text is turned into HTML by
                        // Utils.convertToHtml.
                        tvOkexDesc.setText(bean.getDesc() == null ? "" : Utils.convertToHtml(bean.getDesc()));
                        // The single ratio line is drawn with its own colours, without
                        // colorLongShort. A null indexs leaves the previous chart on screen.
                        renderChart(okexChart, bean.getIndexs());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // onFinish stops the pull indicator whether the request succeeded or not.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void requestElite(String type) {
        // position is captured by the callback, so the response goes to the same chart whose
        // buttons were selected here.
        boolean position = TYPE_POSITION.equals(type);
        // The period is read when the request is made, not when the answer arrives.
        String time = position ? trendsTime : averageTime;
        if (position) {
            selectTime(time, btnTrends24h, btnTrends1w, btnTrends3m);
        } else {
            selectTime(time, btnAverage24h, btnAverage1w, btnAverage3m);
        }
        DiscoverModel.getApi().requestLongShortELite(type, time)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<LongShortEntity.OKEXElineLongShortHold>() {
                    @Override
                    protected void onSuccess(LongShortEntity.OKEXElineLongShortHold bean) {
                        String update = mContext.getString(R.string.discover_update_text,
                                TimeUtils.second2String(bean.getUpdatetime(), TimeUtils.getDefaultFormat8()));
                        CharSequence desc = bean.getDesc() == null ? "" : Utils.convertToHtml(bean.getDesc());
                        if (position) {
                            tvOkexTrendsUpdateTime.setText(update);
                            tvTrendsDesc.setText(desc);
                            // The lines are recoloured before drawing, so the long line takes the
                            // rise colour and the short line the fall colour.
                            renderChart(trendsChart, colorLongShort(bean.getIndexs()));
                        } else {
                            tvOkexAverageUpdateTime.setText(update);
                            tvAverageDesc.setText(desc);
                            renderChart(averageChart, colorLongShort(bean.getIndexs()));
                        }
                    }
                });
    }

    /**
     * The first line is the long share, the second the short share: coloured like the labels.
     */
    private LineData colorLongShort(LineData lineData) {
        // Recolouring happens only with exactly two sets, first long and then short. Any other
        // count is returned unchanged, and the sets are changed in place on the same object.
        if (lineData != null && lineData.getDataSetCount() == 2) {
            ((LineDataSet) lineData.getDataSetByIndex(0)).setColor(SharePresHelper.getInstance().getNumColor(1));
            ((LineDataSet) lineData.getDataSetByIndex(1)).setColor(SharePresHelper.getInstance().getNumColor(-1));
        }
        return lineData;
    }

    private void renderChart(CustomLineChart chart, LineData lineData) {
        // A missing line set keeps the last chart instead of blanking it.
        if (lineData == null) {
            return;
        }
        // clear drops the old data before the new data is set, and invalidate redraws the chart.
        chart.clear();
        chart.setData(lineData);
        chart.invalidate();
    }

    private void tagTimes(View btn24, View btnWeek, View btnQuarter) {
        btn24.setTag("24h");
        btnWeek.setTag("1w");
        btnQuarter.setTag("3m");
    }

    /**
     * For example, "1w" selects only btnWeek. A value outside the three tags selects none of the
     * buttons.
     */
    private void selectTime(String time, View btn24, View btnWeek, View btnQuarter) {
        btn24.setSelected("24h".equals(time));
        btnWeek.setSelected("1w".equals(time));
        btnQuarter.setSelected("3m".equals(time));
    }

    /**
     * Left axis: the ratio (plain) or the shares (percent); x axis: the entries' times in seconds.
     */
    private void initChart(CustomLineChart chart, boolean percent) {
        // The marker needs the chart view, because refreshContent reads every set from the chart,
        // not just the touched entry.
        RatioMarkerView markerView = new RatioMarkerView(mContext, percent);
        markerView.setChartView(chart);
        chart.setMarket(markerView);
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Percent mode goes through CFUtils.pecentage; ratio mode uses the CFUtils
                // builder's cfRules formatting.
                return percent ? CFUtils.pecentage(value) : new CFUtils.Builder().setnumber(value).build().cfRules().toString();
            }
        });
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Before any data is set, the axis labels stay empty.
                if (chart.getData() == null || chart.getData().getDataSetCount() == 0) {
                    return "";
                }
                // The label is the time stored on the first set's entry found for this x value.
                // For example, axis value 4 shows the time of the entry found at x 4.
                Entry entry = chart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0f);
                // An entry whose data is not a Long gives an empty label.
                if (entry != null && entry.getData() instanceof Long) {
                    return TimeUtils.second2String(((Long) entry.getData()), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });
    }

    /**
     * Time and value(s) of the touched point: the ratio, or the long and short shares.
     */
    private static class RatioMarkerView extends MarkerView {
        private final boolean percent;
        private final TextView tvTime;
        private final TextView tvDesc1;
        private final TextView tvDesc2;

        RatioMarkerView(Context context, boolean percent) {
            // The layout has three texts: time, first value and an optional second value.
            super(context, R.layout.layout_three_text_marker);
            this.percent = percent;
            tvTime = findViewById(R.id.tv_time);
            tvDesc1 = findViewById(R.id.tv_desc1);
            tvDesc2 = findViewById(R.id.tv_desc2);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // With no chart, no data, or non-Long entry data, the texts keep their last values.
            // super is still called below.
            if (getChartView() != null && getChartView().getData() != null && e.getData() instanceof Long) {
                LineChart lineChart = (LineChart) getChartView();
                tvTime.setText(TimeUtils.second2String(((Long) e.getData()), TimeUtils.getDefaultFormat14()));
                // The touched x is used as an index into the set, so this relies on each entry's x
                // matching its position. For example, touching x 5 reads entry 5 of the first set,
                // and of the second set too in percent mode.
                float first = lineChart.getData().getDataSetByIndex(0).getEntryForIndex((int) e.getX()).getY();
                // Long and short are shown only in percent mode with two sets. Otherwise the first
                // value is shown as the ratio.
                if (percent && lineChart.getData().getDataSetCount() == 2) {
                    float second = lineChart.getData().getDataSetByIndex(1).getEntryForIndex((int) e.getX()).getY();
                    tvDesc1.setText(String.format("%s %s", getContext().getString(R.string.discover_long_short_long), CFUtils.pecentage(first)));
                    tvDesc2.setText(String.format("%s %s", getContext().getString(R.string.discover_long_short_short), CFUtils.pecentage(second)));
                    tvDesc2.setVisibility(VISIBLE);
                } else {
                    tvDesc1.setText(String.format("%s %s", getContext().getString(R.string.discover_long_short_ratio),
                            new CFUtils.Builder().setnumber(first).build().cfRules()));
                    // GONE removes the second line from the layout, so the marker shows only the
                    // time and the ratio.
                    tvDesc2.setVisibility(GONE);
                }
            }
            // super runs after the texts are set, so the marker is laid out with the new content.
            super.refreshContent(e, highlight);
        }
    }
}
