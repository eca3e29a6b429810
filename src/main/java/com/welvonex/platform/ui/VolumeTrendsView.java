/*
 * Shows a scrollable line chart of volume over time, with an "updated at" label and a
 * tap-to-inspect marker. init styles the axes once. The x-axis labels and the marker both read
 * each Entry's data as a seconds timestamp, while y values are volumes formatted as USD. setData
 * writes the update time, then replaces the chart data and pins the x range to the list. Gesture
 * callbacks keep a parent from stealing touches during a long-press inspection.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.utils.SimpleChartGestureListener;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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

public class VolumeTrendsView extends ConstraintLayout {
    private Context mContext;
    @BindView(R.id.volume_chart)
    CustomMarkerLineChart mChart;
    @BindView(R.id.tv_vol_update_time)
    TextView tvVolUpdateTime;

    public VolumeTrendsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public VolumeTrendsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Order matters: the layout is inflated, then fields are bound, then the bound chart is
     * configured. Touching mChart earlier would hit a null field.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_volume_trends, this);
        ButterKnife.bind(this);
        VolumeMarkerView mv = new VolumeMarkerView(mContext);
        // The marker view is handed to the chart's setMarket, so highlighted points render through
        // VolumeMarkerView.refreshContent.
        mChart.setMarket(mv);
        mChart.setDrawBorders(false);
        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisRight().setEnabled(false);
        mChart.setDrawGridBackground(false);
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        // Offsets are given in dp and converted to pixels, leaving 16dp at the bottom for the x
        // labels.
        mChart.setViewPortOffsets(Utils.dip2px(mContext, 12), Utils.dip2px(mContext, 10), Utils.dip2px(mContext, 12), Utils.dip2px(mContext, 16));
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        // Dragging stays on but both scale axes are off, so the user can pan and highlight but not
        // zoom.
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setTextSize(10f);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setLabelCount(4, true);
        yAxis.setXOffset(Utils.dip2px(0f));
        yAxis.setYOffset(-4f);
        yAxis.setGridColor(getContext().getResources().getColor(R.color.fifth_text_color));
        yAxis.setLabelCount(3, true);
        yAxis.setTextSize(10f);
        yAxis.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(4, true);
        xAxis.setTextSize(10f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        xAxis.setGranularity(1f);

        // Y labels are run through CFUtils as USD with word units, and zero is kept as a printable
        // value via setReturnZero.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                CFUtils builder = new CFUtils.Builder().setformat(true).setword(true)
                        .setnumber(value).setmCPType("usd").setformat_unit("usd").setReturnZero(true).build();
                return builder.cfRules().toString();
            }
        });

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter can run before any data is set, so an empty or missing first data
                // set yields a blank label.
                if (mChart.getData().getDataSetCount() == 0 || mChart.getData().getDataSetByIndex(0) == null) {
                    return "";
                }
                ILineDataSet lineDataSetAge = mChart.getData().getDataSetByIndex(0);
                Entry entry = lineDataSetAge.getEntryForXValue(value, 0);
                if (entry == null) return "";
                // The label comes from the entry at index (int) value, whose data object is cast
                // to a long seconds timestamp; e.g. an x value of 2.7 reads index 2.
                Entry entryForIndex = lineDataSetAge.getEntryForIndex((int) value);
                if (entryForIndex != null) {
                    return TimeUtils.second2String((long) entryForIndex.getData(), TimeUtils.getDefaultFormat9());
                }
                return "";
            }
        });
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        }
        );
        mChart.setOnChartGestureListener(new SimpleChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureStart(me, lastPerformedGesture);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                super.onChartGestureEnd(me, lastPerformedGesture);
                // When a gesture ends, parents may intercept touches again, so normal scrolling of
                // an enclosing container resumes.
                requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                super.onChartLongPressed(me);
                // A long press claims the touch stream so that a scrolling parent does not take
                // over while the user drags the highlight.
                requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    /**
     * The update time is in seconds and is written before the empty check, so it refreshes even
     * when no points arrive.
     */
    public void setData(long updateTime, List<Entry> list) {
        tvVolUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(updateTime, TimeUtils.getDefaultFormat14())));

        // With a null or empty list, the chart keeps whatever data it showed before.
        if (Utils.isEmpty(list)) {
            return;
        }
        LineDataSet lineDataSet = new LineDataSet(list, null);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setColor(getResources().getColor(R.color.second_text_color));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet.enableDashedHighlightLine(10,5, 0);
        lineDataSet.setHighLightColor(getResources().getColor(R.color.main_text_color));
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);

        ArrayList<ILineDataSet> dataSet = new ArrayList<>();
        dataSet.add(lineDataSet);
        LineData lineData = new LineData(dataSet);
        lineData.setDrawValues(false);
        XAxis xAxis = mChart.getXAxis();
        // The x range is pinned to the first and last entries' x, so the list is expected in
        // ascending x order.
        xAxis.setAxisMinimum(list.get(0).getX());
        xAxis.setAxisMaximum(list.get(list.size() -1).getX());

        mChart.setData(lineData);
        mChart.invalidate();
    }

    /**
     * Marker shown for a highlighted point, with a fixed title plus the point's time and USD
     * volume.
     */
    public static class VolumeMarkerView extends MarkerView {
        /**
         * Field initialisers run after the MarkerView constructor has inflated the layout, so
         * these lookups find the inflated children.
         */
        private TextView tvTime = (TextView) findViewById(R.id.tv_time);
        private TextView volume = (TextView) findViewById(R.id.tv_holder_volume);
        private CFUtils.Builder volumeBuilder;

        public VolumeMarkerView(Context context) {
            super(context, R.layout.view_contract_holder);
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setText(getContext().getString(R.string.coin_detail_acount));
            // One builder is reused for every refresh. setnumber replaces the value each time
            // before build.
            volumeBuilder = new CFUtils.Builder();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            tvTime.setText(TimeUtils.second2String((long) e.getData(), TimeUtils.getDefaultFormat14()));
            volume.setText(volumeBuilder.setnumber(e.getY()).setformat(true).setunitSize(9).setmCPType("usd").setword(true).build().cfRules());
            // The superclass call comes after the texts are set, so the marker is measured with
            // the new content.
            super.refreshContent(e, highlight);
        }

    }
}
