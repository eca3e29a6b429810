/*
 * Holds the press feedback scale for a touch view. Two ValueAnimators write one uniform scale,
 * moving between 1.0 and the configured shrink factor, and the owning view reads it back while
 * drawing. Call initAttr before the first animation, because each animator is built once, on first
 * use, with the duration and scale it finds then. Starting the shrink pauses a running grow, and
 * starting the grow pauses a running shrink, so only one animator writes the scale.
 */
package com.welvonex.login.view.touchshake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;

public class TouchShakeUtils {
    private int mAnimationDuration = 100;//抖动动画执行时间

    private float mShakeScale = 0.85f;//抖动最大缩放倍数

    private ValueAnimator mMagnifyAnimator;
    private ValueAnimator mShrinkAnimator;

    /**
     * Always written as a pair by the update listeners. The value stays between mShakeScale and
     * 1.0, and 1.0 means the view is drawn unscaled.
     */
    public float mCurrentScaleX = 1.0f;
    public float mCurrentScaleY = 1.0f;

    public void initAttr(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TouchShakeImageView);//获取自义定属性的参数
        // If attrs is null or an attribute is missing, the defaults of 100 ms and 0.85 stay.
        mAnimationDuration = mTypedArray.getInt(0, 100);//获取动画执行时间（默认100，个性化可以通过这里设置）
        mShakeScale = mTypedArray.getFloat(1, 0.85f);//获取抖动缩放的大小（默认0.85，个性化可以通过这里设置）
        // The TypedArray must be recycled after reading so the framework can reuse it.
        mTypedArray.recycle();
    }

    public float getCurrentScaleX() {
        return mCurrentScaleX;
    }

    public float getCurrentScaleY() {
        return mCurrentScaleY;
    }

    public int getAnimationDuration() {
        return mAnimationDuration;
    }

    /**
     * 缩放抖动动画
     *
     * @param view 执行效果的view
     */
    public void startShrinkAnimator(final View view) {
        if (mMagnifyAnimator != null && mMagnifyAnimator.isRunning()) {
            // ValueAnimator.pause() only exists from API 19, so on lower levels the grow is not
            // paused.
            if (Build.VERSION.SDK_INT >= 19) {
                mMagnifyAnimator.pause();
            }
        }

        if (mShrinkAnimator == null) {
            // Built only once. Later changes to the scale or duration are not picked up, and the
            // listener keeps the view from the first call.
            mShrinkAnimator = ValueAnimator.ofFloat(1.0f, mShakeScale);
            mShrinkAnimator.setDuration(mAnimationDuration);
            mShrinkAnimator.addUpdateListener(valueAnimatorParent -> {
                ValueAnimator valueAnimator = valueAnimatorParent;
                mCurrentScaleX = (float) valueAnimator.getAnimatedValue();
                mCurrentScaleY = mCurrentScaleX;
                view.invalidate();
            });
        }

        // start() replays from 1.0 on every press, even if the scale had not fully come back.
        mShrinkAnimator.start();
    }

    /**
     * 判断触点是否在view范围内
     *
     * @param view 执行效果的view
     */
    public boolean pointInView(View view, float localX, float localY, float slop) {
        // Width and height come from the view's edges. With width 200 and slop 0, x = 199.9 is
        // inside, while x = 200 and x = -1 are outside.
        return localX >= -slop && localY >= -slop && localX < (view.getRight() - view.getLeft()) + slop &&
                localY < (view.getBottom() - view.getTop()) + slop;
    }

    /**
     * 放大抖动动画
     *
     * @param view 执行效果的view
     */
    public void startMagnifyAnimator(final View view) {
        // Pauses a running shrink so that it and the grow do not both write the scale at once.
        if (mShrinkAnimator != null && mShrinkAnimator.isRunning()) {
            if (Build.VERSION.SDK_INT >= 19) {
                mShrinkAnimator.pause();
            }
        }

        // Pausing and then calling start() makes the grow restart from mShakeScale instead of
        // going on from its current value.
        if (mMagnifyAnimator != null && mMagnifyAnimator.isRunning()) {
            if (Build.VERSION.SDK_INT >= 19) {
                mMagnifyAnimator.pause();
            }
        }

        if (mMagnifyAnimator == null) {
            mMagnifyAnimator = ValueAnimator.ofFloat(mShakeScale, 1.0f);
            mMagnifyAnimator.setDuration(mAnimationDuration);
            mMagnifyAnimator.addUpdateListener(valueAnimatorParent -> {
                ValueAnimator valueAnimator = valueAnimatorParent;
                mCurrentScaleX = (float) valueAnimator.getAnimatedValue();
                mCurrentScaleY = mCurrentScaleX;
                view.invalidate();

            });
        }

        mMagnifyAnimator.start();
    }
}
