/*
 * A card that shrinks toward its center while pressed and grows back on release or when the finger
 * leaves it. Its onDraw scales the canvas by the value that its TouchShakeUtils animators update.
 * The framework's touch handling is replaced, so the listener from setOnClickListener is stored
 * here. That listener runs only when an enabled press ends inside the view, and only after a delay
 * equal to the animation duration.
 */
package com.welvonex.common.view.touchshake;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import com.welvonex.common.utils.SingleHandler;

/**
 * 自定义可晃动的按钮
 * 当手指按住View时，缩小到xml定义的比例
 * 当手指移动过程出了View的范围，则按动画重新归位
 */
public class TouchShakeCardView extends CardView {

    /**
     * 点是否移动出了范围，默认为false
     */
    private boolean isPointLeaveView;

    private TouchShakeUtils mTouchShakeUtils;

    public TouchShakeCardView(Context context) {
        super(context);
        //确保onDraw被调用，以便执行缩放
        setWillNotDraw(false);
        // This constructor never calls initAttr, so a card built in code keeps the default
        // duration of 100 and scale of 0.85.
        mTouchShakeUtils = new TouchShakeUtils();
    }

    public TouchShakeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //确保onDraw被调用，以便执行缩放
        setWillNotDraw(false);
        mTouchShakeUtils = new TouchShakeUtils();
        mTouchShakeUtils.initAttr(context, attrs);
    }

    public TouchShakeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //确保onDraw被调用，以便执行缩放
        setWillNotDraw(false);
        mTouchShakeUtils = new TouchShakeUtils();
        mTouchShakeUtils.initAttr(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The scale is applied about the measured center before super draws, so the card shrinks
        // in place. The animators invalidate it on each frame.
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
                // The grow runs once, at the first move outside the bounds. Coming back later does
                // not shrink it again or bring back the click.
                if (!mTouchShakeUtils.pointInView(this, event.getX(), event.getY(), 0F) && !isPointLeaveView) {
                    isPointLeaveView = true;
                    mTouchShakeUtils.startMagnifyAnimator(this);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Enabled is checked again here because it may have changed since ACTION_DOWN.
                if (mOnClickListener != null && !isPointLeaveView && isEnabled()) {
                    SingleHandler.getInstance().postDelayed(() -> {
                        mOnClickListener.onClick(TouchShakeCardView.this);
                    }, mTouchShakeUtils.getAnimationDuration());
                }
                // 继续执行放大动画
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through to this case, so a release and a cancel both grow the
                // card back, unless it already grew or never shrank.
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

    /**
     * When this is null, a release only plays the grow animation.
     */
    public OnClickListener mOnClickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }
}
