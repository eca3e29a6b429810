/*
 * A button that shrinks toward its center while pressed and grows back on release or when the
 * finger slides off it. It draws with the scale held by its own TouchShakeUtils. onTouchEvent
 * drives the animators and takes the place of the framework's touch handling. So the listener
 * given to setOnClickListener is kept here, and it runs only after an enabled release that never
 * left the view, delayed by the animation duration.
 */
package com.welvonex.common.view.touchshake;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.welvonex.common.utils.SingleHandler;

/**
 * 自定义可晃动的按钮
 * 当手指按住View时，缩小到xml定义的比例
 * 当手指移动过程出了View的范围，则按动画重新归位
 */
public class TouchShakeButton extends Button {

    /**
     * 点是否移动出了范围，默认为false
     */
    private boolean isPointLeaveView;

    private TouchShakeUtils mTouchShakeUtils = new TouchShakeUtils();

    public TouchShakeButton(Context context) {
        this(context, null);
    }

    public TouchShakeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TouchShakeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchShakeUtils.initAttr(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The animators invalidate the view on every frame, and scaling about the measured center
        // here makes what super draws shrink in place.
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
                // Only the first exit grows the view back. Moving back inside does not shrink it
                // again, and the flag blocks the click at ACTION_UP.
                if (!mTouchShakeUtils.pointInView(this, event.getX(), event.getY(), 0F) && !isPointLeaveView) {
                    isPointLeaveView = true;
                    mTouchShakeUtils.startMagnifyAnimator(this);
                }
                break;

            case MotionEvent.ACTION_UP:
                // isEnabled() is checked again because the view may have been disabled during the
                // gesture.
                if (mOnClickListener != null && !isPointLeaveView && isEnabled()) {
                    SingleHandler.getInstance().postDelayed(() -> {
                        mOnClickListener.onClick(TouchShakeButton.this);
                    }, mTouchShakeUtils.getAnimationDuration());
                }
                // 继续执行放大动画
            case MotionEvent.ACTION_CANCEL:
                // Skipped when the view already grew at the first exit, or when a disabled press
                // never shrank it.
                if (!isPointLeaveView) {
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
