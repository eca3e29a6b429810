// Stand-in for MPAndroidChart 3.1 (not served): bars and lines in one chart (CombinedData): bars drawn first,
// lines over them; a highlight carries the index of the sub-data it belongs to.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * Draws, highlights and labels bar and line sub-data on one canvas by handing each visible set to
 * DataDrawing with its axis transformer, and resolves touches by scanning every set of every
 * sub-data for the entry closest to the touch.
 */
@SuppressWarnings({"rawtypes"})
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBarEnabled = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    // MPAndroidChart uses the given order to layer bar, bubble, line, candle and scatter data,
    // while this stub ignores the argument.
    public void setDrawOrder(DrawOrder[] order) {
        // bars are always drawn below lines here
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected IDataSet getDataSetForHighlight(Highlight highlight) {
        ChartData<?> data = mData.getDataByIndex(highlight.getDataIndex());
        if (data == null) return null;
        return data.getDataSetByIndex(highlight.getDataSetIndex());
    }

    // Only bar and line data are rendered here, whereas MPAndroidChart also draws the bubble,
    // candle and scatter data a CombinedData can hold.
    @Override
    protected void drawData(Canvas c) {
        BarData bars = getBarData();
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                if (!set.isVisible() || set.getEntryCount() < 1) continue;
                YAxis axis = getAxis(set.getAxisDependency());
                DataDrawing.drawBarSet(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler, bars.getBarWidth(),
                        mAnimator.getPhaseX(), mAnimator.getPhaseY(), mRenderPaint,
                        DataDrawing.barBase(axis.mAxisMinimum, axis.mAxisMaximum));
            }
        }
        LineData lines = getLineData();
        if (lines != null) {
            for (ILineDataSet set : lines.getDataSets()) {
                if (!set.isVisible() || set.getEntryCount() < 1) continue;
                YAxis axis = getAxis(set.getAxisDependency());
                float fillY = DataDrawing.fillLineY(set, axis.mAxisMinimum, axis.mAxisMaximum, lines.getYMin(), lines.getYMax());
                DataDrawing.drawLineSet(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler,
                        mAnimator.getPhaseX(), mAnimator.getPhaseY(), mRenderPaint, fillY);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            if (high == null) continue;
            ChartData<?> data = mData.getDataByIndex(high.getDataIndex());
            if (data instanceof BarData) {
                IBarDataSet set = ((BarData) data).getDataSetByIndex(high.getDataSetIndex());
                if (set == null) continue;
                YAxis axis = getAxis(set.getAxisDependency());
                DataDrawing.drawBarHighlight(c, set, high, getTransformer(set.getAxisDependency()), ((BarData) data).getBarWidth(),
                        mAnimator.getPhaseY(), mHighlightPaint, DataDrawing.barBase(axis.mAxisMinimum, axis.mAxisMaximum));
            } else if (data instanceof LineData) {
                ILineDataSet set = ((LineData) data).getDataSetByIndex(high.getDataSetIndex());
                if (set == null) continue;
                DataDrawing.drawLineHighlight(c, set, high, getTransformer(set.getAxisDependency()), mViewPortHandler,
                        mAnimator.getPhaseY(), mHighlightPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed()) return;
        BarData bars = getBarData();
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                DataDrawing.drawBarValues(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler, bars.getBarWidth(),
                        mAnimator.getPhaseX(), mAnimator.getPhaseY(), mValuePaint, mDrawValueAboveBar);
            }
        }
        LineData lines = getLineData();
        if (lines != null) {
            for (ILineDataSet set : lines.getDataSets()) {
                DataDrawing.drawLineValues(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler,
                        mAnimator.getPhaseX(), mAnimator.getPhaseY(), mValuePaint);
            }
        }
    }

    /** The nearest value across bar and line data; the highlight records which sub-data it came from. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<ChartData<?>> all = mData.getAllData();
        for (int d = 0; d < all.size(); d++) {
            ChartData<?> data = all.get(d);
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet set = data.getDataSetByIndex(i);
                if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) continue;
                Transformer t = getTransformer(set.getAxisDependency());
                Entry e = set.getEntryForXValue(t.pixelToX(x), Float.NaN, DataSet.Rounding.CLOSEST);
                if (e == null) continue;
                float px = t.xToPixel(e.getX());
                float py = t.yToPixel(e.getY());
                float dx = Math.abs(px - x);
                float dy = Math.abs(py - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    int stack = -1;
                    if (e instanceof BarEntry && ((BarEntry) e).getYVals() != null && !mHighlightFullBarEnabled) {
                        stack = DataDrawing.stackIndexFor((BarEntry) e, t.pixelToY(y));
                    }
                    best = new Highlight(e.getX(), e.getY(), px, py, i, stack, set.getAxisDependency());
                    best.setDataIndex(d);
                }
            }
        }
        return best;
    }
}
