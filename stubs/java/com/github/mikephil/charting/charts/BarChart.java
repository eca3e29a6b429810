// Stand-in for MPAndroidChart 3.1 (not served): a chart of bars (BarData): bars (stacked ones segment by
// segment) from zero to their value, value texts above/inside the bars and the highlighted bar's overlay.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mHighlightPerDragEnabled = false;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
    }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            DataDrawing.drawBarSet(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler, mData.getBarWidth(),
                    mAnimator.getPhaseX(), mAnimator.getPhaseY(), mRenderPaint,
                    DataDrawing.barBase(axis.mAxisMinimum, axis.mAxisMaximum));
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            if (high == null) continue;
            IBarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            DataDrawing.drawBarHighlight(c, set, high, getTransformer(set.getAxisDependency()), mData.getBarWidth(),
                    mAnimator.getPhaseY(), mHighlightPaint, DataDrawing.barBase(axis.mAxisMinimum, axis.mAxisMaximum));
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed()) return;
        for (IBarDataSet set : mData.getDataSets()) {
            DataDrawing.drawBarValues(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler, mData.getBarWidth(),
                    mAnimator.getPhaseX(), mAnimator.getPhaseY(), mValuePaint, mDrawValueAboveBar);
        }
    }

    /** The bar under the touch (the closest one in x), with the touched stack segment for stacked bars. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            float xVal = t.pixelToX(x);
            BarEntry e = set.getEntryForXValue(xVal, Float.NaN, DataSet.Rounding.CLOSEST);
            if (e == null) continue;
            float px = t.xToPixel(e.getX());
            float dx = Math.abs(px - x);
            if (dx < bestDx) {
                bestDx = dx;
                float py = t.yToPixel(e.getY());
                if (e.getYVals() != null && !mHighlightFullBarEnabled) {
                    int stack = DataDrawing.stackIndexFor(e, t.pixelToY(y));
                    best = new Highlight(e.getX(), e.getY(), px, py, i, stack, set.getAxisDependency());
                } else {
                    best = new Highlight(e.getX(), e.getY(), px, py, i, set.getAxisDependency());
                }
            }
        }
        return best;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) return;
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    public void highlightValue(float x, int dataSetIndex, int stackIndex) {
        highlightValue(new Highlight(x, dataSetIndex, stackIndex), false);
    }
}
