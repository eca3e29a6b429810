// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): line chart; slot i is at the i-th
// of (count - 1) equal steps across the content, each set drawn as a (optionally filled) line.
package com.github.mikephil.oldchart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.oldchart.components.YAxis;
import com.github.mikephil.oldchart.data.Entry;
import com.github.mikephil.oldchart.data.LineData;
import com.github.mikephil.oldchart.data.LineDataSet;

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

    @Override
    protected float xForIndex(int xIndex) {
        int count = slotCount();
        if (count <= 1) return mContentRect.centerX();
        return mContentRect.left + mContentRect.width() * xIndex / (count - 1);
    }

    @Override
    protected void drawData(Canvas c) {
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            Path path = new Path();
            boolean first = true;
            // Each entry only adds a path vertex; no circles or value text are drawn at the
            // points, while line data sets in MPAndroidChart 2.x draw both by default.
            for (Entry e : set.getYVals()) {
                float x = xForIndex(e.getXIndex());
                float y = yFor(e.getVal(), axis);
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill always closes down to the content bottom; in MPAndroidChart 2.x the
                // default fill formatter closes it at the zero line when the data crosses zero.
                fill.lineTo(xForIndex(set.getYVals().get(set.getEntryCount() - 1).getXIndex()), mContentRect.bottom);
                fill.lineTo(xForIndex(set.getYVals().get(0).getXIndex()), mContentRect.bottom);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            if (mHighlight != null && mData.getDataSetByIndex(mHighlight.getDataSetIndex()) == set) {
                Entry e = set.getEntryForXIndex(mHighlight.getXIndex());
                if (e != null) {
                    mRenderPaint.setColor(set.getHighLightColor());
                    mRenderPaint.setStrokeWidth(dp(1f));
                    float x = xForIndex(e.getXIndex());
                    c.drawLine(x, mContentRect.top, x, mContentRect.bottom, mRenderPaint);
                }
            }
        }
    }
}
