/*
 * Draws a horizontal progress bar: a rounded track in the forth text colour spans the measured
 * width, and a rounded primary-coloured bar over it spans that width times the progress fraction.
 * onMeasure records the width that onDraw uses, and setProgress takes a percentage and requests a
 * redraw.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class ProgressView extends View {

    private int width;
    /**
     * The bar is 6dp thick in pixels whatever height the view is measured at; both rects keep left
     * and top at 0.
     */
    private int height = Utils.dip2px(6.0F);
    private Paint frontPaint;
    private Paint mPaint;
    private RectF backRectF;
    private RectF frontRectF;
    private float progress;

    public ProgressView(Context context) {
        super(context);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getContext().getResources().getColor(R.color.forth_text_color));

        frontPaint = new Paint();
        frontPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
        frontPaint.setAntiAlias(true);

        backRectF = new RectF();
        frontRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        backRectF.right = width;
        backRectF.bottom = height;

        // With a width of 300 and setProgress(40), the front bar ends at x = 120; the value is
        // used as given, so a progress above 100 gives a bar wider than the track.
        frontRectF.right = width * progress;
        frontRectF.bottom = height;

        canvas.drawRoundRect(backRectF, 10, 10, mPaint);
        canvas.drawRoundRect(frontRectF, 10, 10, frontPaint);
    }

    public void setProgress(float progress) {
        // Converts the percentage to a fraction, so 40 becomes 0.4.
        this.progress = progress / 100;
        invalidate();
    }
}
