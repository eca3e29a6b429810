/*
 * Paints a translucent horizontal bar behind a LinearLayout's children, covering a fraction of its
 * width. setPogress picks the side and fraction: type 0 anchors the bar at the right edge in the
 * up color, and any other type anchors it at the left edge in the down color.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.Utils;

public class PanLayout extends LinearLayout {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;
    private RectF rect = new RectF();
    private int mType;
    private int buyColor;
    private int sellColor;

    public PanLayout(Context context) {
        super(context);
        init();
    }

    public PanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }



    private void init() {
        // LinearLayout skips onDraw when it has no background; this makes the bar paint.
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.FILL);
        // Colors are read once at 5% alpha, so later changes to the helper's colors do not reach
        // an existing layout.
        buyColor = Utils.getColorWithAlpha(0.05f, SharePresHelper.getInstance().mUpColor);
        sellColor = Utils.getColorWithAlpha(0.05f, SharePresHelper.getInstance().mDownColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getMeasuredWidth() != 0) {
            if (mType == 0) {
                // e.g. width 400 and progress 0.25 give a rect from 300 to 400.
                rect.set(getMeasuredWidth() - getMeasuredWidth() * mProgress, 0, getMeasuredWidth(), getMeasuredHeight());
                mPaint.setColor(buyColor);
                canvas.drawRect(rect, mPaint);
            } else {
                rect.set(0, 0, getMeasuredWidth() * mProgress, getMeasuredHeight());
                mPaint.setColor(sellColor);
                canvas.drawRect(rect, mPaint);
            }
        }
        // The bar is painted before the superclass draws, and children are drawn after onDraw, so
        // they stay on top of it.
        super.onDraw(canvas);
    }

    public void setPogress(int type, float progress) {
        mType = type;
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != 0) {
            invalidate();
        }
    }
}
