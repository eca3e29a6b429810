// Stand-in for MPAndroidChart 3.1 (not served): a chart of lines (LineData): draws each visible line data set
// (fill, line, circles), value texts and the highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            float fillY = DataDrawing.fillLineY(set, axis.mAxisMinimum, axis.mAxisMaximum,
                    mData.getYMin(), mData.getYMax());
            DataDrawing.drawLineSet(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler,
                    mAnimator.getPhaseX(), mAnimator.getPhaseY(), mRenderPaint, fillY);
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            if (high == null) continue;
            ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) continue;
            DataDrawing.drawLineHighlight(c, set, high, getTransformer(set.getAxisDependency()), mViewPortHandler,
                    mAnimator.getPhaseY(), mHighlightPaint);
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed()) return;
        for (ILineDataSet set : mData.getDataSets()) {
            DataDrawing.drawLineValues(c, set, getTransformer(set.getAxisDependency()), mViewPortHandler,
                    mAnimator.getPhaseX(), mAnimator.getPhaseY(), mValuePaint);
        }
    }
}
