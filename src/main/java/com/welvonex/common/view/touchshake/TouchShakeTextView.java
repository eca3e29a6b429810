/*
 * A text view that shrinks toward its center while pressed and grows back on release or when the
 * finger slides off. Its TouchShakeUtils holds the animated scale that onDraw applies.
 * onTouchEvent replaces the framework's touch handling, so the listener from setOnClickListener is
 * stored in a field. It is called after a delay equal to the animation duration, and only for an
 * enabled release that never left the view.
 */
package com.welvonex.common.view.touchshake;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.welvonex.common.utils.SingleHandler;

/**
 * 自定义可晃动的按钮
 * 当手指按住View时，缩小到xml定义的比例
 * 当手指移动过程出了View的范围，则按动画重新归位
 */
public class TouchShakeTextView extends TextView {

    /**
     * 点是否移动出了范围，默认为false
     */
    private boolean isPointLeaveView;

    private TouchShakeUtils mTouchShakeUtils = new TouchShakeUtils();

    public TouchShakeTextView(Context context) {
        this(context, null);
    }

    public TouchShakeTextView(Context context, AttributeSet attrs) {
        // Chaining through the three-argument constructor keeps textViewStyle as the default style
        // and runs initAttr exactly once.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TouchShakeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchShakeUtils.initAttr(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pivot is the measured center, so the text shrinks in place. The animators call
        // invalidate() on each frame to redraw with the new scale.
        canvas.scale(mTouchShakeUtils.getCurrentScaleX(), mTouchShakeUtils.getCurrentScaleY(), getMeasuredWidth() / 2F, getMeasuredHeight() / 2F);
        super.onDraw(canvas);
    }

    /**
     * 此方法就是onTouch的主方法，
     * ACTION_DOWN 缩小
     * ACTION_MOVE 点不在范围内，一次性的放大
     * ACTION_UP、ACTION_CANCEL 放大
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
                // Only the first exit from the bounds grows the text back. From then on the flag
                // blocks both the grow here and the click at release.
                if (!mTouchShakeUtils.pointInView(this, event.getX(), event.getY(), 0F) && !isPointLeaveView) {
                    isPointLeaveView = true;
                    mTouchShakeUtils.startMagnifyAnimator(this);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Enabled is checked again at release, because the view may have been disabled
                // during the gesture.
                if (mOnClickListener != null && !isPointLeaveView && isEnabled()) {
                    SingleHandler.getInstance().postDelayed(() -> {
                        mOnClickListener.onClick(TouchShakeTextView.this);
                    }, mTouchShakeUtils.getAnimationDuration());
                }
                // 继续执行放大动画
            case MotionEvent.ACTION_CANCEL:
                if (!isPointLeaveView) {
                    // A release and a cancel both end here, and the grow runs only if the view is
                    // still shrunk.
                    mTouchShakeUtils.startMagnifyAnimator(this);
                }
                break;

            default:
                break;
        }
        // 不调用super.onTouchEvent方法，始终返回true
        return true;
    }

    public OnClickListener mOnClickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }
}
