package com.welvonex.login.view.touchshake;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welvonex.common.utils.SingleHandler;

/**
 *
 * 按下时带缩放抖动效果的TextView，点击回调在动画结束后执行
 *
 */
public class TouchShakeTextView extends TextView {
    /**
     * Holds the current scale and both animators. onDraw reads the scale, so the animators must
     * call invalidate() on this view.
     */
    private TouchShakeUtils mTouchShakeUtils = new TouchShakeUtils();
    /**
     * This field is the only click path: setOnClickListener stores the listener here instead of
     * passing it to TextView.
     */
    public View.OnClickListener mOnClickListener;
    /**
     * Set once the finger moves outside the view during a press, or at the press on a disabled
     * view. After that, release does not click and does not replay the magnify animation.
     */
    private boolean isPointLeaveView;

    public TouchShakeTextView(Context context) {
        this(context, null);
    }

    public TouchShakeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchShakeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchShakeUtils.initAttr(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //以中心点按当前抖动比例缩放后再绘制
        canvas.scale(mTouchShakeUtils.getCurrentScaleX(), mTouchShakeUtils.getCurrentScaleY(), getMeasuredWidth() / 2.0F, getMeasuredHeight() / 2.0F);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_UP has no break and falls into ACTION_CANCEL on purpose, so releasing also
        // restores the size.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A disabled view takes the touch but neither shrinks nor clicks, as if the
                // finger had left it.
                isPointLeaveView = !isEnabled();
                if (!isPointLeaveView) {
                    mTouchShakeUtils.startShrinkAnimator(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Runs only on the first move outside the bounds, so a drag restores the size once
                // and not on every move event.
                if (!mTouchShakeUtils.pointInView(this, event.getX(), event.getY(), 0) && !isPointLeaveView) {
                    isPointLeaveView = true;
                    mTouchShakeUtils.startMagnifyAnimator(this);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mOnClickListener != null && !isPointLeaveView && isEnabled()) {
                    // The click is delayed by the animation duration (100 ms by default), so it
                    // fires after the view has grown back.
                    SingleHandler.getInstance().postDelayed(() -> mOnClickListener.onClick(this), mTouchShakeUtils.getAnimationDuration());
                }
            case MotionEvent.ACTION_CANCEL:
                if (!isPointLeaveView) mTouchShakeUtils.startMagnifyAnimator(this);
                break;
        }
        // Always consumes the event; otherwise MOVE and UP would not arrive after DOWN.
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.mOnClickListener = l;
    }
}
