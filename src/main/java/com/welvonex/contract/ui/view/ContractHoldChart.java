/*
 * Shows a total amount as a headline above a line chart of its series, with a marker that shows
 * the time and value of a touched point. The constructors inflate the layout, bind the headline
 * and chart, and configure the axes, formatters and gestures once. setData then writes the
 * headline and, when the bean holds points, replaces the chart data and pins the x range. The
 * x-axis formatter and the marker both read each entry's data object as a time value, while y
 * values are amounts formatted by CFUtils with the usd type.
 */
package com.welvonex.contract.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.common.utils.SimpleChartGestureListener;
import com.welvonex.contract.model.entity.ContractDetailsBean;
import com.welvonex.contract.ui.ContractDetailsActivity;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContractHoldChart extends LinearLayout {

    @BindView(R.id.tv_hold_count)
    TextView tvHoldCount;
    @BindView(R.id.tv_contract_chart)
    CustomMarkerLineChart mChart;

    private Context mContext;

    public ContractHoldChart(Context context) {
        super(context);
        init();
    }

    public ContractHoldChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_hold_contract_chart, this);
        ButterKnife.bind(this);

        mChart.setMarket(new ContractHolderMarkerView(mContext));
        mChart.setDrawBorders(false);
        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getLegend().setEnabled(false);

        // The offsets are left, top, right and bottom, in pixels converted from 12, 6, 12 and 16
        // dp. The larger bottom offset leaves room for the x labels drawn below the plot.
        mChart.setViewPortOffsets(Utils.dip2px(mContext, 12), Utils.dip2px(mContext, 6),
                Utils.dip2px(mContext, 12), Utils.dip2px(mContext, 16));

        //不显示Description
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);

        //使能touch事件
        mChart.setTouchEnabled(true);
        //使能拖拽
        mChart.setDragEnabled(true);
        // Scaling is off on both axes, so the chart stays fully zoomed out and only touch and drag
        // gestures remain.
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);

        //图表左边的y轴设置
        YAxis leftAxis = mChart.getAxisLeft();
        //左侧Y轴
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextSize(10f);
        //不显示坐标线
        leftAxis.setDrawAxisLine(false);
        //不显示网格线
        leftAxis.setDrawGridLines(false);
        //设置label数量
        leftAxis.setLabelCount(4, true);
        leftAxis.setXOffset(Utils.dip2px(0));
        leftAxis.setTextSize(10);
        //y轴字体颜色
        leftAxis.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

        //图表的X轴设置
        XAxis xAxis = mChart.getXAxis();
        //不显示坐标线
        xAxis.setDrawAxisLine(false);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        //设置label数量
        xAxis.setLabelCount(4, true);
        xAxis.setTextSize(10);
        xAxis.setGranularityEnabled(true);
        // 开启避免第一个和最后一个显示剪切问题。
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        // With granularity enabled, an interval of 1 keeps neighbouring x labels at least one x
        // unit apart.
        xAxis.setGranularity(1);
        // A zero value is returned as the plain string "0"; any other y value goes through CFUtils
        // with the format, word and usd options.
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                String yValues;
                if (value == 0) {
                    yValues = "0";
                } else {
                    yValues = String.valueOf(new CFUtils.Builder()
                            .setformat(true)
                            .setword(true)
                            .setnumber(value)
                            .setmCPType("usd")
                            .setformat_unit("usd")
                            .build().cfRules());
                }
                return yValues;
            }
        });

        // Labels come from the entries, not from x itself. The formatter returns an empty string
        // when there is no data set, when no entry lies near x, or when the index lookup finds
        // nothing. Otherwise it formats the entry's data object with format 9. Casting getData()
        // to long unboxes it, so each entry must carry a Long, or this throws.
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                String time = "";
                if (mChart.getData().getDataSetCount() == 0) {
                    return time;
                }
                if (mChart.getData().getDataSetByIndex(0) == null) {
                    return time;
                }
                if (mChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return time;
                }
                // The lookup truncates x to an int and uses it as a position in the set; for
                // example, x of 3.7 reads the entry at index 3.
                Entry entry = mChart.getData().getDataSetByIndex(0).getEntryForIndex((int) value);
                if (entry == null) {
                    return time;
                }
                time = TimeUtils.second2String((long) entry.getData(), TimeUtils.getDefaultFormat9());
                return time;
            }
        });

        // Selecting or clearing a point does no extra work here.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mChart.setOnChartGestureListener(new SimpleChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                // While a long press drags the highlight, ancestor views are told not to intercept
                // touches, so the gesture stays with the chart; onChartGestureEnd below lifts this
                // again.
                ContractHoldChart.this.requestDisallowInterceptTouchEvent(true);
                ContractDetailsActivity activity = (ContractDetailsActivity) mContext;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener
                    .ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                ContractHoldChart.this.requestDisallowInterceptTouchEvent(false);
                ContractDetailsActivity activity = (ContractDetailsActivity) mContext;
            }
        });
    }

    /**
     * The headline is written before the early return, so an empty series still updates the amount
     * while the chart keeps whatever data it last showed.
     */
    public void setData(ContractDetailsBean.OpenInterestKlineBean bean) {

        String count = new CFUtils.Builder()
                .setnumber(bean.getVolume())
                .setmCPType("usd")
                .setformat_unit("usd")
                .setunit(false)
                .setword(true)
                .build().cfRules().toString();

        // Color and bold both cover the range from the label's end to the text's end, which is
        // just the formatted amount.
        String countText = String.format("%s %s", getContext().getString(R.string.contract_btc_holder), count);

        tvHoldCount.setText(new CustomSpanBuilder()
                .setText(countText)
                .subTextColor(countText.length() - count.length(), countText.length(), mContext.getResources().getColor(R.color.main_text_color))
                .subTextType(countText.length() - count.length(), countText.length(), Typeface.DEFAULT_BOLD)
                .build());

        // The entries are handed straight to the data set, so their order decides both the line
        // and the x range set below.
        List<Entry> rbKline = bean.getKline();

        if (Utils.isEmpty(rbKline)) {
            return;
        }

        // A null label is passed because the legend is disabled in init.
        LineDataSet klineSet = new LineDataSet(rbKline, null);
        klineSet.setLineWidth(1f);
        klineSet.setColor(getResources().getColor(R.color.second_text_color));
        klineSet.setHighlightEnabled(true);
        klineSet.setDrawCircles(false);
        klineSet.setColor(getResources().getColor(R.color.main_text_color));
        //虚线高亮线
        klineSet.enableDashedHighlightLine(10f, 5f, 0f);
        klineSet.setHighLightColor(getResources().getColor(R.color.main_text_color));
        //十字线的粗细
        klineSet.setHighlightLineWidth(0.5f);
        // Highlight indicators are on but the horizontal one is turned off, so a touch draws only
        // a vertical dashed line, with 10-long dashes and 5-long gaps, through the point.
        klineSet.setDrawHighlightIndicators(true);
        klineSet.setDrawHorizontalHighlightIndicator(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(klineSet);

        LineData data = new LineData(dataSets);
        // Values are not printed at the points; the marker shows them on touch instead.
        data.setDrawValues(false);


        XAxis xAxis = mChart.getXAxis();

        // The x range is pinned to the first and last entries' x values, which requires the series
        // to be sorted by ascending x. For example, entries with x from 5 to 40 give an axis from
        // 5 to 40.
        xAxis.setAxisMinimum(rbKline.get(0).getX());
        xAxis.setAxisMaximum(rbKline.get(rbKline.size() - 1).getX());

        // setData only swaps the data; invalidate triggers the redraw.
        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * The marker shown over the highlighted point displays the time from the entry's data object
     * in format 14, and the entry's y value formatted by CFUtils.
     */
    public static class ContractHolderMarkerView extends MarkerView {

        private TextView tvTime;
        private TextView volume;
        /**
         * One builder is kept and reconfigured on every refresh, because each call sets the number
         * and all the options again.
         */
        private CFUtils.Builder volumeBuilder;

        public ContractHolderMarkerView(Context context) {
            super(context, R.layout.view_contract_holder);
            tvTime = findViewById(R.id.tv_time);
            volume = findViewById(R.id.tv_holder_volume);

            volumeBuilder = new CFUtils.Builder();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The text is set before super.refreshContent, which measures and lays out the marker,
            // so the marker's size fits the new text. The cast needs the entry's data to be a
            // Long, as in the x-axis formatter.
            tvTime.setText(TimeUtils.second2String((long) e.getData(), TimeUtils.getDefaultFormat14()));
            volume.setText(volumeBuilder.setnumber(e.getY()).setformat(true).setunitSize(9).setmCPType("usd").setword(true).build().cfRules());
            super.refreshContent(e, highlight);
        }
    }
}
