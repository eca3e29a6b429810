/*
 * Shows inflow and outflow totals and a trend chart that switches between three periods. The
 * constructor inflates the XML, binds the views with ButterKnife and configures the chart once.
 * setData stores the Fund24HNetFlow in mData, fills the totals and update time, then selects 24H.
 * select marks the chosen button and, when mData is set, swaps the chart to that period's
 * LineData; button taps go through the same path. The x-axis formatter reads each label from the
 * payload of the first data set's entry at that x.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.discover.model.entity.Fund24HNetFlow;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The fund-flow page's inflow/outflow trends: the 24h inflow and outflow, and the two lines of the
 * chosen period (24H, 1W, 3M; 24H first). Labels under the chart are the entries' times.
 */
public class BTCInOutTrendsLayout extends LinearLayout {

    @BindView(R.id.tv_updateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.btn_3m)
    RoudTextView btn3m;
    @BindView(R.id.flow_chart)
    CustomLineChart flowChart;
    @BindView(R.id.tv_24h_flow_in)
    TextView tv24hFlowIn;
    @BindView(R.id.tv_24h_flow_out)
    TextView tv24hFlowOut;

    /**
     * Last data given to setData, from which select reads the period lines; while it is null, the
     * buttons only change which one is selected.
     */
    private Fund24HNetFlow mData;

    public BTCInOutTrendsLayout(Context context) {
        this(context, null);
    }

    public BTCInOutTrendsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.discover_layout_btc_in_out_trends, this);
        // Binding has to follow inflate because the ids live in the inflated layout, and initChart
        // then uses the bound flowChart.
        ButterKnife.bind(this);
        initChart();
    }

    private void initChart() {
        // An empty no-data text keeps the chart blank before data arrives, or when a period has no
        // lines.
        flowChart.setNoDataText("");
        flowChart.getDescription().setEnabled(false);
        flowChart.getLegend().setEnabled(false);
        flowChart.setScaleEnabled(false);
        flowChart.getAxisRight().setEnabled(false);
        flowChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        flowChart.getXAxis().setDrawGridLines(false);
        flowChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Left-axis values are shortened by CFUtils in word form with no unit.
                return new CFUtils.Builder().setnumber(value).setword(true).setunit(false).build().cfRules().toString();
            }
        });
        flowChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are looked up rather than computed: the entry closest to this x in the
                // first data set is found, and its payload is formatted with format 9 when it is a
                // Long of seconds. An empty chart, or an entry without a Long payload, gets a
                // blank label.
                LineData data = flowChart.getData();
                if (data == null || data.getDataSetCount() == 0) {
                    return "";
                }
                ILineDataSet set = data.getDataSetByIndex(0);
                Entry entry = set == null ? null : set.getEntryForXValue(value, 0f);
                if (entry == null || !(entry.getData() instanceof Long)) {
                    return "";
                }
                return TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat9());
            }
        });
    }

    public void setData(Fund24HNetFlow data) {
        mData = data;
        // Null is still stored, so later button taps leave the chart alone, while the texts keep
        // their previous values.
        if (data == null) {
            return;
        }
        tv24hFlowIn.setText(String.format("%s %s", getContext().getString(R.string.statistics_flow_in),
                new CFUtils.Builder().setnumber(data.getInflow()).setword(true).build().cfRules()));
        tv24hFlowIn.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
        tv24hFlowOut.setText(String.format("%s %s", getContext().getString(R.string.statistics_flow_out),
                new CFUtils.Builder().setnumber(data.getOutflow()).setword(true).build().cfRules()));
        tv24hFlowOut.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));
        // Uses trend_updatetime, which is separate from the updatetime shown in the 24h block.
        tvUpdateTime.setText(getContext().getString(R.string.discover_update_text,
                TimeUtils.second2String(data.getTrend_updatetime(), TimeUtils.getDefaultFormat8())));
        // Each new data set resets the chart to the 24H period.
        select(btn24h);
    }

    @OnClick({R.id.btn_24h, R.id.btn_1w, R.id.btn_3m})
    public void onViewClicked(View view) {
        select(view);
    }

    private void select(View selected) {
        // Only the button passed in stays selected; the other two are cleared.
        btn24h.setSelected(selected == btn24h);
        btn1w.setSelected(selected == btn1w);
        btn3m.setSelected(selected == btn3m);
        if (mData == null) {
            return;
        }
        // 1W and 3M pick their own lines, and any other view, btn24h included, falls back to the
        // 24h lines.
        LineData lineData = selected == btn1w ? mData.getTrend_1w() : selected == btn3m ? mData.getTrend_3m() : mData.getTrend_24h();
        // Clearing first means a period with no LineData shows an empty chart instead of the
        // previous period's lines.
        flowChart.clear();
        if (lineData != null) {
            flowChart.setData(lineData);
        }
        // Redraws once, whether new data was set or the chart was only cleared.
        flowChart.invalidate();
    }
}
