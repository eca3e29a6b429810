// Stand-in for the app's local k-line chart module (not served): base of a drawing layer made of value lines
// (plus optional bars) in one area of the chart, with its legend texts.
package com.github.fujianlian.klinechart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.base.IChartDraw;
import com.github.fujianlian.klinechart.base.IValueFormatter;
import com.github.fujianlian.klinechart.formatter.ValueFormatter;

abstract class LineLayer implements IChartDraw {
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected IValueFormatter mValueFormatter = new ValueFormatter();

    LineLayer() {
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** The area this layer draws in: its y for a value. */
    protected abstract float y(KLineChartView view, float value);

    protected void line(Canvas canvas, KLineChartView view, int color, float x0, float v0, float x1, float v1) {
        if (Float.isNaN(v0) || Float.isNaN(v1)) return;
        mLinePaint.setColor(color);
        mLinePaint.setStrokeWidth(view.getLineWidth());
        canvas.drawLine(x0, y(view, v0), x1, y(view, v1), mLinePaint);
    }

    /** Draws "label:value" pairs one after another from x; returns the x after the last. */
    protected float texts(Canvas canvas, KLineChartView view, float x, float y, String[] labels, float[] values, int[] colors) {
        mTextPaint.setTextSize(view.getTextSize());
        for (int i = 0; i < labels.length; i++) {
            String text = labels[i] + (i < values.length && !Float.isNaN(values[i]) ? mValueFormatter.format(values[i]) : "") + "  ";
            mTextPaint.setColor(colors[i]);
            canvas.drawText(text, x, y, mTextPaint);
            x += mTextPaint.measureText(text);
        }
        return x;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
