/*
 * Sets up a line chart with two datasets: the right axis is hidden, left-axis values are formatted
 * as dollar amounts, and x labels come from timestamps stored in each entry's data. When a value
 * is selected, the drawMarkers override draws a three-line marker near the top of the chart, on
 * the side away from the touch. While a chart gesture is in progress, it locks an optional outer
 * ChildHackyViewPager and asks parents not to intercept touches. It releases both when the finger
 * lifts or the gesture is cancelled.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.common.utils.SimpleChartGestureListener;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;

import java.util.List;

public class BTCLineChart extends CustomMarkerLineChart {

    private Context mContext;
    // 这里的拖拽拖放需要跟viewpager的左右滑动区分开
    private ChildHackyViewPager viewPager;

    /**
     * drawMarkers uses this marker instead of the base chart's marker; init2 creates it before
     * initChart runs.
     */
    private BtcMarkerView btcMarker;
    /**
     * The value-selected listener writes three slots: the selected time, the first dataset's value
     * and the second dataset's value, with "--" where a dataset has no entry at that x.
     */
    private String[] dataValue = new String[3];

    /**
     * The pager may stay null; the gesture callbacks then only toggle
     * requestDisallowInterceptTouchEvent.
     */
    public void setViewPager(ChildHackyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public BTCLineChart(Context context) {
        super(context);
        init2();
    }

    public BTCLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2();
    }

    /**
     * Both constructors call this. mContext must be set before the marker and initChart use it.
     */
    private void init2() {
        this.mContext = getContext();
        btcMarker = new BtcMarkerView(this.mContext);
        initChart();
    }

    private void initChart() {
        setDrawBorders(false);
        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(true);
        setDrawBorders(false);
        // The offsets are applied by a runnable posted about 1 ms later on a Handler bound to the
        // constructing thread's Looper, so the chart must be built on a Looper thread such as the
        // UI thread. postInvalidate then redraws with 12dp above the plot, 26dp below it and no
        // side margins.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setViewPortOffsets(0, Utils.dip2px(mContext, 12), 0, Utils.dip2px(mContext, 26));
                BTCLineChart.this.postInvalidate();
            }
        }, 1);
        setNoDataText("");// 无数据的时候提示语
        setHighlightPerTapEnabled(true);// 是否可以点击
        setDragEnabled(true);
        setScaleXEnabled(false);// 是否可以缩放,x和y轴
        setScaleYEnabled(false);
        setTouchEnabled(true);

        // Only the left axis draws labels, and they sit inside the plot area, so the zero left and
        // right offsets do not clip them.
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        this.setDrawGridBackground(false);
        getLegend().setEnabled(false);

        //折线图例 标签 设置
        Description description = new Description();
        description.setText("");
        setDescription(description);

        leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextSize(10f);
        leftAxis.setDrawAxisLine(false);

        leftAxis.setDrawGridLines(true);
        leftAxis.setYOffset(-4);
        leftAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        leftAxis.setXOffset(Utils.dip2px(0));
        // Because force is true, exactly three labels are drawn, spread evenly from the axis
        // minimum to its maximum, each with a grid line.
        leftAxis.setLabelCount(3, true);
        leftAxis.setTextSize(10f);
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        // Each label is the CFUtils rendering of the value with the format, word and usd unit
        // options; String.valueOf turns the returned object into text.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(new CFUtils.Builder().setformat(true).setword(true).setnumber(value).setmCPType("usd").setformat_unit(
                        "usd").build().cfRules());
            }
        });

        // x轴
        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Four x labels are forced evenly across the range, and avoidFirstLastClipping keeps the
        // outer two inside the chart.
        xAxis.setLabelCount(4, true);

        xAxis.setTextSize(10f);
        xAxis.setYOffset(Utils.dip2px(mContext, 3));
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        // Each label comes from the entry of dataset 0 found for this x; its data object is cast
        // to Long and formatted as a time. A missing entry, a null data object or an empty chart
        // gives an empty label, while data of any other type makes the cast throw.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (getData().getDataSetCount() != 0) {
                    Entry entry = getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                    if (entry == null || entry.getData() == null) {
                        return "";
                    }

                    return TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat9());
                } else {
                    return "";
                }
            }
        });

        setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Here too the entry's data must be a Long timestamp.
                dataValue[0] = TimeUtils.second2String((Long) e.getData(), TimeUtils.getDefaultFormat14());
                // This reads datasets 0 and 1, so at least two datasets must exist when a value is
                // selected. The first entry found at the same x supplies each value.
                List<Entry> listUserCount = BTCLineChart.this.getData().getDataSetByIndex(0).getEntriesForXValue
                        (e.getX());
                List<Entry> listInflow = BTCLineChart.this.getData().getDataSetByIndex(1).getEntriesForXValue
                        (e.getX());
                if (!Utils.isEmpty(listUserCount)) {
                    dataValue[1] = new CFUtils.Builder().setnumber(listUserCount.get(0).getY()).setword(true)
                            .build().cfRules().toString();
                } else {
                    dataValue[1] = "--";
                }
                if (!Utils.isEmpty(listInflow)) {
                    dataValue[2] = new CFUtils.Builder().setnumber(listInflow.get(0).getY()).setword(true).build()
                            .cfRules().toString();
                } else {
                    dataValue[2] = "--";
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // The outer pager is locked at gesture start, so horizontal drags pan the chart instead of
        // switching pages.
        setOnChartGestureListener(new SimpleChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (viewPager != null) {
                    //细节处理 滑动时 外部viewPager不让滑动
                    viewPager.setLocked(true);
                }
                requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                int actionCode = me.getAction();

                // Any other action that reaches gesture end, such as a move, leaves the lock and
                // the intercept block in place until an up or cancel arrives.
                if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL) {

                    if (viewPager != null) {
                        viewPager.setLocked(false);
                    }
                    requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
            }
        });
    }

    /**
     * Only the first highlight is drawn. Example: with a measured width of 1080 px, a highlight at
     * x 300 px is left of 540, so reverse is true and the marker goes to the right edge at 1080
     * minus its width. A highlight at x 800 px places it at the left viewport offset, which is 0
     * once the posted offsets apply.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (btcMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }

        Highlight[] indices = getHighlighted();
        if (indices.length == 0) {
            return;
        }

        boolean reverse = indices[0].getXPx() < getMeasuredWidth() / 2f;
        Entry e = mData.getEntryForHighlight(indices[0]);
        if (e == null) {
            return;
        }
        btcMarker.refreshContent(e, indices[0]);

        float xPos = reverse ? getMeasuredWidth() - btcMarker.getWidth() : mViewPortHandler.offsetLeft();
        // yPos is half the top offset, so with the 12dp top band the marker's top edge sits 6dp
        // down.
        final float yPos = mViewPortHandler.offsetTop() / 2;

        btcMarker.draw(canvas, xPos, yPos);
    }

    /**
     * The marker comes from a layout with a time row and two value rows, and each value row is
     * prefixed with a tinted round dot.
     */
    public static class BtcMarkerView extends MarkerView {

        private TextView tvTime;
        private TextView tvDesc1;
        private TextView tvDesc2;

        public BtcMarkerView(Context context) {
            super(context, R.layout.layout_three_text_marker);
            tvTime = this.findViewById(R.id.tv_time);
            tvDesc1 = this.findViewById(R.id.tv_desc1);
            tvDesc2 = this.findViewById(R.id.tv_desc2);
        }

        @Override
        public void refreshContent(final Entry e, Highlight indices) {
            // With no chart view or no data, nothing is refreshed, not even the base class.
            if (getChartView() != null && getChartView().getData() != null) {
                LineChart lineChart = (LineChart) getChartView();
                // Any dataset count other than two falls back to the base refresh and leaves the
                // text views unchanged.
                if (lineChart.getData().getDataSetCount() != 2) {
                    super.refreshContent(e, indices);
                    return;
                }

                // The selected entry's x is cast to int and used as an entry index in both
                // datasets, so entry x values must equal their positions. For example, x 5 reads
                // the sixth entry of each set.
                float holderValue = lineChart.getData().getDataSetByIndex(0).getEntryForIndex((int) e.getX()).getY();
                float flowInValue = lineChart.getData().getDataSetByIndex(1).getEntryForIndex((int) e.getX()).getY();
                tvTime.setText(TimeUtils.second2String((Long) e.getData(), TimeUtils.getDefaultFormat14()));

                tvDesc1.setText(String.format("%s: %s", getContext().getString(R.string.discover_contract_holder_text), new CFUtils.Builder()
                        .setnumber(holderValue).setword(true).build().cfRules()));
                // The holder row's dot is tinted with second_text_color, and the flow-in row's dot
                // with colorPrimary.
                Drawable dot = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R
                        .color.second_text_color));
                tvDesc1.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);

                // 流入一项隐藏
                tvDesc2.setVisibility(View.GONE);
                // The row is still filled even though it is hidden, so showing it needs only a
                // visibility change.
                tvDesc2.setText(String.format("%s: %s", getContext().getString(R.string.market_24h_contract_flow_in), new
                        CFUtils.Builder().setnumber(flowInValue).setword(true).build().cfRules()));
                dot = Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R
                        .color.colorPrimary));
                tvDesc2.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null);
                // This runs after the texts are set, so the base class measures and lays out the
                // marker with its new content.
                super.refreshContent(e, indices);
            }
        }

    }
}
