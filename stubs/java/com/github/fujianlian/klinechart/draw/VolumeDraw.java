// Stand-in for the app's local k-line chart module (not served): the volume layer: a bar per candle in the
// candle's up/down colour, with MA 5/10 of the volume.
package com.github.fujianlian.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;

public class VolumeDraw extends LineLayer {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected float y(KLineChartView view, float value) {
        return view.getVolY(value);
    }

    @Override
    public void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position) {
        float half = view.getVolumeBarWidth() / 2f;
        mBarPaint.setColor(curr.Close >= curr.Open ? ChartColors.UP : ChartColors.DOWN);
        canvas.drawRect(curX - half, view.getVolY(curr.Volume), curX + half, view.getVolY(0f), mBarPaint);
        if (prev != null) {
            line(canvas, view, ChartColors.LINE_1, lastX, prev.MA5Volume, curX, curr.MA5Volume);
            line(canvas, view, ChartColors.LINE_2, lastX, prev.MA10Volume, curX, curr.MA10Volume);
        }
    }

    @Override
    public void drawText(Canvas canvas, KLineChartView view, int position, float x, float y) {
        KLineEntity e = view.getItem(position);
        if (e == null) return;
        texts(canvas, view, x, y, new String[]{"VOL:", "MA5:", "MA10:"},
                new float[]{e.Volume, e.MA5Volume, e.MA10Volume},
                new int[]{ChartColors.TEXT, ChartColors.LINE_1, ChartColors.LINE_2});
    }

    @Override
    public float getMaxValue(KLineEntity point) {
        return Math.max(point.Volume, Math.max(point.MA5Volume, point.MA10Volume));
    }

    @Override
    public float getMinValue(KLineEntity point) {
        return 0f;
    }
}
