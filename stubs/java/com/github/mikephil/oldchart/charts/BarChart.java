// Stand-in for the app's renamed copy of MPAndroidChart 2.x (not served): bar chart; one equal slot per x
// index, the data sets' bars side by side in it, from the axis base to the value.
package com.github.mikephil.oldchart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.oldchart.components.YAxis;
import com.github.mikephil.oldchart.data.BarData;
import com.github.mikephil.oldchart.data.BarDataSet;
import com.github.mikephil.oldchart.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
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
    protected float xForIndex(int xIndex) {
        float slot = mContentRect.width() / slotCount();
        return mContentRect.left + slot * (xIndex + 0.5f);
    }

    @Override
    protected void drawData(Canvas c) {
        int sets = mData.getDataSetCount();
        if (sets == 0) return;
        float slot = mContentRect.width() / slotCount();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            YAxis axis = getAxis(set.getAxisDependency());
            float usable = slot * (1f - set.getBarSpace());
            float barWidth = usable / sets;
            float base = yFor(Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum)), axis);
            // Only the bar rectangles are drawn, and a highlighted bar is simply recoloured;
            // MPAndroidChart 2.x by default also writes each value above its bar and paints the
            // highlight as a translucent overlay.
            for (Entry e : set.getYVals()) {
                float left = mContentRect.left + slot * e.getXIndex() + (slot - usable) / 2f + barWidth * s;
                float top = yFor(e.getVal(), axis);
                boolean highlighted = mHighlight != null && mHighlight.getDataSetIndex() == s
                        && mHighlight.getXIndex() == e.getXIndex();
                mRenderPaint.setColor(highlighted ? set.getHighLightColor() : set.getColor(e.getXIndex()));
                c.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), mRenderPaint);
            }
        }
    }
}
