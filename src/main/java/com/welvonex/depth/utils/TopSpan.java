/*
 * Replacement span that draws its text in white 12dp type on a filled rounded rectangle in the
 * color_down color. getSize measures the text with its own paint and stores the box size, and draw
 * uses the size from the last getSize call.
 */
package com.welvonex.depth.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * 绘制圆角色块背景上的白色文字
 */

public class TopSpan extends ReplacementSpan {
    private int corner = Utils.dip2px(2);
    private int textSize = Utils.dip2px(12);
    private RectF rectF;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint;
    private int mWidth;
    private int mHeight;
    private Paint.FontMetrics fm;

    public TopSpan(Context context) {
        rectF = new RectF();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(context.getResources().getColor(R.color.color_down));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFFFFFFFF);
        fm = textPaint.getFontMetrics();


    }

    /**
     * 设置span所占的大小
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text.toString(), start, end, rect);
        // Adds 4dp padding on each side horizontally and 2dp vertically around the measured glyph
        // bounds.
        mWidth = rect.width() + Utils.dip2px(8);
        mHeight = rect.height() + Utils.dip2px(4);
        return mWidth;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {


        // Centers the box vertically in the line: with top 0, bottom 40 and mHeight 20 it spans 10
        // to 30.
        rectF.set(x, top + (bottom - top - mHeight) / 2.0f, x + mWidth, top + (bottom - top + mHeight) / 2.0f);
        // The text baseline below is the box center minus half of fm.top plus fm.bottom, which
        // centers the glyphs; top -14 and bottom 4 give centerY + 5.
        canvas.drawRoundRect(rectF, corner, corner, mPaint);

        //绘制文字
        canvas.drawText(text, start, end, x+ Utils.dip2px(4), rectF.centerY() - fm.top / 2 - fm.bottom / 2, textPaint);
    }


}
