/*
 * Draws a rounded grey track, a primary-coloured fill up to mProgress percent, and an optional
 * label above the fill's end. setProgressWithAnimation drives mProgress through a ValueAnimator
 * that invalidates on each frame, and onDraw reads mProgress every time. The measured height fits
 * one text line, the gap and the bar, plus padding.
 */
package com.welvonex.coindetail.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * A thin horizontal bar filled to a percentage (0 to 100), with a label above the end of the
 * filled part, e.g. where the current price sits between a low and a high.
 */
public class HorizontalProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mBarHeight;
    private final int mTextGap;
    /**
     * Currently drawn percentage, 0 to 100; only the animator's updates change it.
     */
    private float mProgress;
    private String mText = "";
    private ValueAnimator mAnimator;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarHeight = Utils.dip2px(4);
        mTextGap = Utils.dip2px(4);
        mTrackPaint.setColor(ContextCompat.getColor(context, R.color.fifth_text_color));
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.main_text_color));
        mTextPaint.setTextSize(Utils.dip2px(11));
    }

    /**
     * The label drawn above the end of the filled part.
     */
    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    /**
     * Moves the fill to progress (clamped to 0..100) over a short animation.
     */
    public void setProgressWithAnimation(float progress) {
        // Clamps the target, so 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(100f, progress));
        if (mAnimator != null) {
            // A new target replaces any running animation, and the new one starts from wherever
            // mProgress stopped, so the fill does not jump.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(600);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Wanted height is the rounded-up text line height, the 4dp gap and the 4dp bar, plus
        // vertical padding; resolveSize then respects an exact or at-most spec from the parent.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + mTextGap + mBarHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer updates and redraws a view that has left the window.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // The bar sits at the bottom of the content area, and the label space is above it.
        float top = bottom - mBarHeight;
        float radius = mBarHeight / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // With left 0, right 200 and progress 30, the fill ends at 60.
        float end = left + (right - left) * mProgress / 100f;
        mRect.set(left, top, end, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        if (!mText.isEmpty()) {
            float textWidth = mTextPaint.measureText(mText);
            // The label is centred on the fill end but kept inside the bar: with end 60, width 40
            // and right 200, x = max(0, min(40, 160)) = 40; near 100% it is pushed to right -
            // width, near 0% to left.
            float x = Math.max(left, Math.min(end - textWidth / 2f, right - textWidth));
            // The baseline is placed so the text's descent ends mTextGap above the bar.
            canvas.drawText(mText, x, top - mTextGap - mTextPaint.getFontMetrics().descent, mTextPaint);
        }
    }
}
