// Stand-in for the app's local k-line chart module (not served): one drawing layer of the k-line chart
// (main prices, volume, or an indicator below): its value range over the visible candles and how it draws
// one candle step and its legend text.
package com.github.fujianlian.klinechart.base;

import android.graphics.Canvas;

import com.github.fujianlian.klinechart.KLineChartView;
import com.github.fujianlian.klinechart.KLineEntity;

public interface IChartDraw {
    /** Draws candle curr (index i) and the segments from prev; x values are pixel centres. */
    void drawTranslated(KLineEntity prev, KLineEntity curr, float lastX, float curX, Canvas canvas, KLineChartView view, int position);

    /** Legend text (values of the selected or last candle) at x, y. */
    void drawText(Canvas canvas, KLineChartView view, int position, float x, float y);

    float getMaxValue(KLineEntity point);

    float getMinValue(KLineEntity point);

    IValueFormatter getValueFormatter();
}
