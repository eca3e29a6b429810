// Stand-in for the app's local k-line chart module (not served): the main price layer: candles (or a close
// line in line mode) with the MA 5/10/30 or BOLL overlay chosen by the status.
package com.github.fujianlian.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;

public class MainDraw extends LineLayer {
    private Status status = Status.MA;
    private final Paint mCandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MainDraw() {
        super();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status == null ? Status.NONE : status;
    }

    @Override
    protected float y(KLineChartView view, float value) {
        return view.getMainY(value);
    }

    @Override
    public void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position) {
        if (view.isLine()) {
            if (prev != null) line(canvas, view, ChartColors.LINE, lastX, prev.Close, curX, curr.Close);
        } else {
            drawCandle(canvas, view, curX, curr);
        }
        if (prev == null) return;
        if (status == Status.MA) {
            line(canvas, view, ChartColors.LINE_1, lastX, prev.MA5Price, curX, curr.MA5Price);
            line(canvas, view, ChartColors.LINE_2, lastX, prev.MA10Price, curX, curr.MA10Price);
            line(canvas, view, ChartColors.LINE_3, lastX, prev.MA30Price, curX, curr.MA30Price);
        } else if (status == Status.BOLL) {
            line(canvas, view, ChartColors.LINE_1, lastX, prev.up, curX, curr.up);
            line(canvas, view, ChartColors.LINE_2, lastX, prev.mb, curX, curr.mb);
            line(canvas, view, ChartColors.LINE_3, lastX, prev.dn, curX, curr.dn);
        }
    }

    private void drawCandle(Canvas canvas, KLineChartView view, float x, KLineEntity e) {
        float high = view.getMainY(e.High);
        float low = view.getMainY(e.Low);
        float open = view.getMainY(e.Open);
        float close = view.getMainY(e.Close);
        float half = view.getCandleWidth() / 2f;
        boolean up = e.Close >= e.Open;
        mCandlePaint.setColor(up ? ChartColors.UP : ChartColors.DOWN);
        mCandlePaint.setStyle(Paint.Style.FILL);
        mCandlePaint.setStrokeWidth(view.getLineWidth());
        canvas.drawLine(x, high, x, low, mCandlePaint);
        float top = Math.min(open, close);
        float bottom = Math.max(open, close);
        if (bottom - top < 1f) bottom = top + 1f;
        canvas.drawRect(x - half, top, x + half, bottom, mCandlePaint);
    }

    @Override
    public void drawText(Canvas canvas, KLineChartView view, int position, float x, float y) {
        KLineEntity e = view.getItem(position);
        if (e == null) return;
        if (status == Status.MA) {
            texts(canvas, view, x, y, new String[]{"MA5:", "MA10:", "MA30:"},
                    new float[]{e.MA5Price, e.MA10Price, e.MA30Price},
                    new int[]{ChartColors.LINE_1, ChartColors.LINE_2, ChartColors.LINE_3});
        } else if (status == Status.BOLL) {
            texts(canvas, view, x, y, new String[]{"BOLL:", "UB:", "LB:"},
                    new float[]{e.mb, e.up, e.dn},
                    new int[]{ChartColors.LINE_2, ChartColors.LINE_1, ChartColors.LINE_3});
        }
    }

    @Override
    public float getMaxValue(KLineEntity point) {
        float max = point.High;
        if (status == Status.MA) max = Math.max(max, Math.max(point.MA5Price, Math.max(point.MA10Price, point.MA30Price)));
        else if (status == Status.BOLL) max = Math.max(max, point.up);
        return max;
    }

    @Override
    public float getMinValue(KLineEntity point) {
        float min = point.Low;
        if (status == Status.MA) min = Math.min(min, Math.min(point.MA5Price, Math.min(point.MA10Price, point.MA30Price)));
        else if (status == Status.BOLL) min = Math.min(min, point.dn);
        return min;
    }
}
