/*
 * Configures a LineChart for a single-series history line with a marker pinned to the top. Both
 * constructors run initChart, which turns off the legend, description, right axis and scaling. It
 * also styles the left axis inside the chart and the x axis at the bottom, and installs default
 * label formatters. setData(List<Entry>) reapplies much of that styling, wraps the entries in one
 * filled LineDataSet, passes it to the library's setData(LineData) and then posts a task that
 * fixes the viewport offsets. drawMarkers replaces the library's marker drawing so the marker sits
 * at the top, on the side opposite the touch.
 */
package com.welvonex.dex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HistoryDealChart extends LineChart {

    /**
     * Set in initChart, which both constructors run before setData can use it.
     */
    private Context mContext;

    public HistoryDealChart(Context context) {
        super(context);
        initChart();
    }

    public HistoryDealChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    private void initChart() {
        mContext = getContext();
        setDrawBorders(false);
        getAxisLeft().setEnabled(true);
        getAxisRight().setEnabled(false);
        setDrawGridBackground(false);
        getLegend().setEnabled(false);
        setTouchEnabled(true);
        setHighlightPerTapEnabled(true);
        setDragEnabled(true);
        setScaleEnabled(false);
        setHighlightPerTapEnabled(true);
        Description description = new Description();
        description.setText("");
        setDescription(description);
        YAxis axisLeft = getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextSize(10f);
        axisLeft.setDrawAxisLine(false);

        axisLeft.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));

        axisLeft.setXOffset(Utils.dip2px(0));
        axisLeft.setSpaceTop(1);
        axisLeft.setYOffset(-4);
        axisLeft.setTextSize(10f);
        axisLeft.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(5, true);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));

        // Zero is printed as "0"; every other value goes through the number builder without a
        // unit.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value == 0 ? 0 : new CFUtils.Builder().setformat(true).setword(true).setnumber(value).setquantity(true).setunit(false).build().cfRules());
            }
        });

        // These default x labels expect each entry's data to be a Long time in seconds, read from
        // the first data set's entry nearest the label's x. Owners whose entries hold other data,
        // such as EthGasLayout, install their own formatter.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (getData().getDataSetCount() != 0) {
                    return TimeUtils.second2String(
                            ((Long) getData().getDataSetByIndex(0).getEntryForXValue(value, 0).getData())
                            , TimeUtils.getDefaultFormat4());
                }
                return "";
            }
        });
    }

    /**
     * Follows the library's marker loop but chooses its own marker position instead of the
     * highlighted point.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            com.github.mikephil.charting.highlight.Highlight highlight = mIndicesToHighlight[i];

            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            final int entryIndex = set.getEntryIndex(e);

            // Skips entries not yet revealed by an x-axis animation. With 100 entries at phase
            // 0.5, entries past index 50 get no marker.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            // A marker is drawn only for a highlight whose point lies inside the content area.
            float[] pos = getMarkerPosition(highlight);
            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;
            // callbacks to update the content
            mMarker.refreshContent(e, highlight);
            // a highlight in the left half puts the marker at the right edge, otherwise at the left
            boolean inleft = (highlight.getXPx() < getMeasuredWidth() / 2f);
            // For example, with width 1000 and a marker 300 wide, a touch at x 200 (left half)
            // places the marker at x 700, while a touch at x 600 places it at the left content
            // offset. The cast requires mMarker to be a MarkerView.
            float x = inleft ? getMeasuredWidth() - ((MarkerView) mMarker).getWidth() : mViewPortHandler.offsetLeft();
            // The vertical position is half the top offset. Once setData's posted task sets the
            // top offset to 0, this is 0, which pins the marker to the top edge.
            float y = (mViewPortHandler.offsetTop() / 2f);
            mMarker.draw(canvas, x, y);
        }
    }


    /**
     * Takes raw entries. The library finds entries by x with a binary search, so the entries must
     * be in ascending x order.
     */
    public void setData(List<Entry> data) {
        setExtraBottomOffset(10);
        setHighlightPerTapEnabled(true);
        YAxis axisLeft = getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawLabels(true);
        getAxisRight().setEnabled(false);
        setDrawGridBackground(false);
        getLegend().setEnabled(false);
        Description description = new Description();
        description.setText("");
        setDescription(description);

        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setXOffset(0);
        axisLeft.setYOffset(-4);
        axisLeft.setTextSize(10f);
        axisLeft.setTextColor(mContext.getResources().getColor(R.color.third_text_color));

        setDrawGridBackground(false);
        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(5, true);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));


        // The null label never shows, because the legend is disabled.
        LineDataSet mLineDataSet = new LineDataSet(data, null);
        mLineDataSet.setCubicIntensity(1f);
        mLineDataSet.setLineWidth(1f);

        mLineDataSet.setDrawFilled(false);
        mLineDataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        mLineDataSet.setFillAlpha(20);
        mLineDataSet.setFillColor(mContext.getResources().getColor(R.color.colorPrimary));
        mLineDataSet.setHighlightEnabled(true);
        mLineDataSet.setDrawCircles(false);
        mLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        mLineDataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        mLineDataSet.setHighLightColor(mContext.getResources().getColor(R.color.main_text_color));

        mLineDataSet.setHighlightLineWidth(0.5f);
        mLineDataSet.setDrawHorizontalHighlightIndicator(false);
        // Once a fill drawable is set, the area under the line is painted with it instead of the
        // fill color above. Filling is switched on only after the drawable is in place.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_market_chart_line_bg);
        mLineDataSet.setFillDrawable(drawable);
        mLineDataSet.setDrawFilled(true);
        ArrayList<ILineDataSet> datas = new ArrayList<>();
        datas.add(mLineDataSet);
        LineData lineData = new LineData(datas);
        lineData.setDrawValues(false);
        // Calls the library's setData(LineData), which recomputes value ranges and offsets for the
        // new data.
        setData(lineData);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. The task runs after the current message finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // From here on, fixed offsets replace the chart's own offset calculation: 0 on the
                // left, top and right, and 22dp at the bottom where the x labels sit.
                setViewPortOffsets(0, 0, 0, Utils.dip2px(mContext, 22));
                postInvalidate();
            }
        });

    }
}
