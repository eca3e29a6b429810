/*
 * Shows USDT exchange flow figures as three text totals and a bar chart with a tap marker, and
 * reloads them whenever the period, exchange tab or bar mode changes. Each control handler first
 * updates shared state (mTimeType, code or isTrin) and then calls requestUSDTRate, whose response
 * goes to setChartData. setChartData fills the totals, attaches a fresh ChainMonitorMarker holding
 * the response's kline list, and picks the in or out bar data by isTrin. The axis formatters and
 * the marker read the chart's current data and isTrin at draw time, so they follow whatever was
 * loaded last.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.UsdtChainMonitor;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Compound view that inflates its own layout into itself and also serves as the period
 * RadioGroup's listener through onCheckedChanged.
 */
public class USDTChainMonitorLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_24h_net_flow)
    TextView tv24hNetFlow;
    @BindView(R.id.tv_24h_flow)
    TextView tv24hFlow;
    @BindView(R.id.tv_24h_flow_out)
    TextView tv24hFlowOut;
    @BindView(R.id.bar_chart)
    CustomMarkerBarChart barChart;
    @BindView(R.id.tv_monitor_title)
    TextView tvMonitorTitle;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.tv_net_t_in)
    TextView mNetTrin;
    @BindView(R.id.tv_tr_in)
    TextView mTrin;
    @BindView(R.id.tv_out)
    TextView mOut;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.bottom_title)
    TextView mBottomTitle;

    /**
     * Chooses the bar mode: true draws getInBarData and hides the second and third marker lines,
     * false draws getOutBarData and hides the first. It starts true to match btn24h being selected
     * in init.
     */
    private Boolean isTrin = true;

    private Context mContext;
    /**
     * Period sent as the second API argument; onCheckedChanged sets it to "24h", "7day" or
     * "30day".
     */
    private String mTimeType = "24h";
    /**
     * Exchange filter sent as the third API argument and set by the tab listener; the empty string
     * belongs to the first tab.
     */
    private String code = "";
    /**
     * The request in flight, if any. Starting a new request disposes it.
     */
    private Disposable mRequestDisposable;

    public USDTChainMonitorLayout(Context context) {
        super(context);
        init();
    }

    public USDTChainMonitorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        // Inflation must come before ButterKnife.bind, because the binding looks each field up
        // among the inflated children and throws on any that is missing.
        LayoutInflater.from(mContext).inflate(R.layout.layout_usdt_chain_monitor, this);
        ButterKnife.bind(this);
        btn24h.setSelected(true);
        btn24h.setOnClickListener(timeClickListener);
        btn1w.setOnClickListener(timeClickListener);
        rgTime.setOnCheckedChangeListener(this);

        mBottomTitle.setText(mContext.getString(R.string.chart_time_24h) + mContext.getString(R.string.usdt_24h_ex_fl));
        // The listener is registered before the tabs are added, so when the first tab is added
        // TabLayout selects it and this fires the first request with an empty code. Adding the
        // tabs first would leave the chart empty until the user picks a tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to code in the order the tabs are added below: 0 to empty, 1 to
                // huobipro, 2 to binance, 3 to okex. Reselecting a tab is ignored, so tapping the
                // current tab does not reload.
                switch (tab.getPosition()) {
                    case 0:
                        code = "";
                        requestUSDTRate();
                        break;
                    case 1:
                        code = "huobipro";
                        requestUSDTRate();
                        break;
                    case 2:
                        code = "binance";
                        requestUSDTRate();
                        break;
                    case 3:
                        code = "okex";
                        requestUSDTRate();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.chart_time_all)));
        tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.usdt_huobi)));
        tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.usdt_bian)));
        tabLayout.addTab(tabLayout.newTab().setText("OKEX"));

        initBarChart();
    }

    View.OnClickListener timeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both buttons are cleared first and the tapped one is selected after the switch, so
            // exactly one stays selected. Only the bar mode changes; the period and exchange are
            // kept for the new request.
            btn24h.setSelected(false);
            btn1w.setSelected(false);

            switch (v.getId()) {
                case R.id.btn_24h:
                    isTrin = true;
                    requestUSDTRate();
                    break;
                case R.id.btn_1w:
                    isTrin = false;
                    requestUSDTRate();
                    break;
            }
            v.setSelected(true);
        }
    };

    private void setChartData(UsdtChainMonitor result) {
        // Data values at indexes 1, 2 and 3 feed the net flow, flow and outflow texts; index 0 is
        // not read here. A positive value gets color_up and zero or a negative value gets
        // color_down, so 0 shows in the down color.
        tv24hNetFlow.setTextColor(result.getData().get(1) > 0 ? getResources().getColor(R.color.color_up) : getResources().getColor(R.color.color_down));
        tv24hFlow.setTextColor(result.getData().get(2) > 0 ? getResources().getColor(R.color.color_up) : getResources().getColor(R.color.color_down));
        tv24hNetFlow.setText(new CFUtils.Builder().setnumber(result.getData().get(1)).setword(true).setquantity(true).setunit(false).build().cfRules());
        tv24hFlow.setText(new CFUtils.Builder().setnumber(result.getData().get(2)).setword(true).setquantity(true).setunit(false).build().cfRules());
        // The outflow text is always prefixed with a minus sign, whatever the sign of the value.
        String fromat = String.format("%s%s", "-", new CFUtils.Builder().setnumber(result.getData().get(3)).setword(true).setquantity(true).setunit(false).build().cfRules());
        Spannable spannableString = new SpannableString(fromat);
        // Only the last character of the formatted text is shrunk to 12; the true argument makes
        // that size dip rather than pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), fromat.length() - 1, fromat.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv24hFlowOut.setText(spannableString);

        // A new marker is built for each response so it carries that response's kline list,
        // keeping the marker rows and the bars from the same result.
        ChainMonitorMarker monitorMarker = new ChainMonitorMarker(mContext);
        monitorMarker.setmData(result.getKline());
        barChart.setMarket(monitorMarker);

        if (isTrin) {
            BarData data = result.getInBarData();
            // Bar width is in x-axis units; setData replaces the previous bars and invalidate
            // forces the redraw.
            data.setBarWidth(0.5f);
            barChart.setData(data);
        } else {
            BarData data = result.getOutBarData();
            data.setBarWidth(0.5f);
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    /**
     * 初始化图表控件
     */
    private void initBarChart() {
        // Zoom, drag, legend, right axis, borders and description text are all turned off, so the
        // chart cannot be scaled or moved.
        barChart.setDrawBorders(false);
        barChart.getAxisRight().setEnabled(false);

        Description description = new Description();
        description.setText("");
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(false);
        // An empty no-data text keeps the chart blank until the first response arrives.
        barChart.setNoDataText("");
        barChart.setDescription(description);

        YAxis leftYaxis = barChart.getAxisLeft();
        leftYaxis.setYOffset(-4f);
        leftYaxis.setDrawGridLines(true);
        leftYaxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        // Lets the axis minimum follow the data instead of being pinned to zero.
        leftYaxis.setStartAtZero(false);
        leftYaxis.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        leftYaxis.setXOffset(0f);
        leftYaxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);  //Y轴标文字居内
        leftYaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero is written as a plain "0"; other values go through the same CFUtils
                // formatting as the totals.
                return value == 0 ? "0" : new CFUtils.Builder().setnumber(value).setquantity(true).setunit(false).setword(true).build().cfRules().toString();
            }
        });
        leftYaxis.setDrawAxisLine(false);
        //Y轴数值数量
        leftYaxis.setLabelCount(5, false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.fifth_text_color));
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        // With true, exactly four labels are spread evenly from the axis minimum to the maximum,
        // so a label may fall between bars; the formatter resolves each one to the closest entry.
        xAxis.setLabelCount(4, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each check returns an empty label instead of failing when there is no first data
                // set or no entry near the position.
                if (barChart.getData().getDataSetCount() == 0) {
                    return "";
                }
                if (barChart.getData().getDataSetByIndex(0) == null) {
                    return "";
                }

                if (barChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }

                Entry entry = barChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                // The time comes from the entry's attached data object and is formatted with
                // getDefaultFormat6; an entry without a FourParamsCharts payload gets no label.
                if (entry != null && entry.getData() instanceof UsdtChainMonitor.FourParamsCharts) {
                    return TimeUtils.second2String(((UsdtChainMonitor.FourParamsCharts) entry.getData()).getTime(), TimeUtils.getDefaultFormat6());
                }

                return "";
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case sets mTimeType before requesting because requestUSDTRate reads it, then
        // updates the three captions and the bottom title. An id outside the three cases does
        // nothing.
        switch (checkedId) {
            default:
                break;
            case R.id.rd_mon:
                mTimeType = "30day";
                requestUSDTRate();
                mNetTrin.setText(mContext.getString(R.string.usdt_30d_net_flow_exchange));
                mTrin.setText(mContext.getString(R.string.usdt_30d_flow_in_exchange));
                mOut.setText(mContext.getString(R.string.usdt_30d_flow_out_exchange));
                mBottomTitle.setText(mContext.getString(R.string.usdt_select_text) + mContext.getString(R.string.usdt_24h_ex_fl));
                break;
            case R.id.rb_day:
                mTimeType = "24h";
                requestUSDTRate();
                mNetTrin.setText(mContext.getString(R.string.usdt_24h_net_flow_exchange));
                mTrin.setText(mContext.getString(R.string.usdt_24h_flow_in_exchange));
                mOut.setText(mContext.getString(R.string.usdt_24h_flow_out_exchange));
                mBottomTitle.setText(mContext.getString(R.string.chart_time_24h) + mContext.getString(R.string.usdt_24h_ex_fl));
                break;
            case R.id.rd_week:
                mTimeType = "7day";
                requestUSDTRate();
                mNetTrin.setText(mContext.getString(R.string.usdt_7d_net_flow_exchange));
                mTrin.setText(mContext.getString(R.string.usdt_7d_flow_in_exchange));
                mOut.setText(mContext.getString(R.string.usdt_7d_flow_out_exchange));
                mBottomTitle.setText(mContext.getString(R.string.market_sevent_day) + mContext.getString(R.string.usdt_24h_ex_fl));
                break;
        }

    }

    /**
     * Uses the current mTimeType and code, so callers set them first. The context must be a
     * LifecycleOwner or the cast throws, and the subscription ends when that owner is destroyed.
     * A new request cancels the earlier one. Errors are ignored, leaving the last data on screen.
     */
    private void requestUSDTRate() {
        MarketModel.getApi()
                .requestUSDTMonitorTrend("usdt", mTimeType, code)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new Observer<HttpResponse<UsdtChainMonitor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the earlier subscription keeps a late reply for an old period
                        // or exchange from reaching setChartData and overwriting the newer
                        // selection.
                        if (mRequestDisposable != null) {
                            mRequestDisposable.dispose();
                        }
                        mRequestDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResponse<UsdtChainMonitor> response) {
                        // getResult goes straight to setChartData, which reads getData, getKline
                        // and the bar data from it.
                        setChartData(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Marker shown over a tapped bar; it finds the matching kline row by the bar's x value and
     * fills four text lines from that row.
     */
    private class ChainMonitorMarker extends MarkerView {
        private TextView tvTime, tvDesc1, tvDesc2, tvDesc3;

        private List<UsdtChainMonitor.FourParamsCharts> mData;

        public ChainMonitorMarker(Context context) {
            // 第二个参数是自定义的MarkerView布局
            super(context, R.layout.layout_four_text_marker);
            tvTime = findViewById(R.id.tv_time);
            tvDesc1 = findViewById(R.id.tv_desc1);
            tvDesc2 = findViewById(R.id.tv_desc2);
            tvDesc3 = findViewById(R.id.tv_desc3);
        }

        public void setmData(List<UsdtChainMonitor.FourParamsCharts> mData) {
            this.mData = mData;
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // x is truncated to an index into mData, so an entry at x 3.0 reads mData.get(3). An
            // empty list or an index outside the list returns early, which leaves the earlier text
            // and skips super.
            int index = (int) e.getX();
            if (Utils.isEmpty(mData) || index < 0 || index >= mData.size()) return;
            UsdtChainMonitor.FourParamsCharts charts = mData.get(index);
            tvTime.setText(TimeUtils.second2String(charts.getTime(), TimeUtils.getDefaultFormat4()));
            tvDesc1.setText(String.format("%s %s", mContext.getString(R.string.usdt_net_flow_in), new CFUtils.Builder().setnumber(charts.getArg1()).setquantity(true).setword(true).setunit(false).build().cfRules()));
            tvDesc2.setText(String.format("%s %s", mContext.getString(R.string.usdt_flow_in), new CFUtils.Builder().setnumber(charts.getArg2()).setquantity(true).setword(true).setunit(false).build().cfRules()));
            tvDesc3.setText(String.format("%s %s", mContext.getString(R.string.usdt_flow_out), new CFUtils.Builder().setnumber(charts.getArg3()).setquantity(true).setword(true).setunit(false).build().cfRules()));
            // The dots are tinted on every refresh: color_up before the second line and color_down
            // before the third.
            tvDesc2.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.color_up)), null, null, null);
            tvDesc3.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.color_down)), null, null, null);

            // Visibility follows isTrin at the moment of the tap: in mode hides the second and
            // third lines, and out mode hides the first.
            if (isTrin) {
                tvDesc2.setVisibility(GONE);
                tvDesc3.setVisibility(GONE);
            } else {
                tvDesc1.setVisibility(GONE);
            }
            // super runs last so the marker is measured and laid out after its texts change.
            super.refreshContent(e, highlight);
        }
    }
}
