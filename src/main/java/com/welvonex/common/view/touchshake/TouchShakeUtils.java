/*
 * Holds one view's press animation: a shrink ValueAnimator from 1 to the configured scale and a
 * grow animator going back. Each writes the current scale into mCurrentScaleX and mCurrentScaleY
 * and invalidates the view, so that the view's onDraw rescales. On API 19 and up, starting either
 * one pauses the other if it is running. Both animators are built on first use, so initAttr must
 * run before the first touch to have any effect.
 */
package com.welvonex.common.view.touchshake;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;

public class TouchShakeUtils {

    /**
     * 动画执行时间，默认100毫秒
     */
    private int mAnimationDuration = 100;

    /**
     * 按住后的缩小比例，默认0.85
     */
    private float mShakeScale = 0.85F;

    /**
     * 当前X轴的缩放比例
     */
    public float mCurrentScaleX = 1F;

    /**
     * 当前Y轴的缩放比例
     */
    public float mCurrentScaleY = 1F;

    /**
     * 缩小的动画
     */
    private ValueAnimator mShrinkAnimator;

    /**
     * 放大的动画
     */
    private ValueAnimator mMagnifyAnimator;

    /**
     * Every view type reads its attributes from the TouchShakeImageView styleable. An attribute
     * that is not set keeps its default.
     */
    public void initAttr(Context context, AttributeSet attrs) {
        //获取自定义属性的值，索引0为动画时间，索引1为缩放比例
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TouchShakeImageView);
        mAnimationDuration = typedArray.getInt(0, 100);
        mShakeScale = typedArray.getFloat(1, 0.85F);
        typedArray.recycle();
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
     * 开始点击的动画效果
     * mShrinkAnimator 的启动动画，设置变量为缩放比例
     */
    public void startShrinkAnimator(View view) {
        if (null != mMagnifyAnimator) {
            //判断此动画是否在进行，在进行中的话，暂停
            if (mMagnifyAnimator.isRunning() && Build.VERSION.SDK_INT >= 19) {
                mMagnifyAnimator.pause();
            }
        }

        if (null == mShrinkAnimator) {
            // This animator is built once, with the view from the first call, whose invalidate()
            // is used on every later frame. start() replays it from 1F, so a press during a
            // half-done grow jumps back to full size first.
            mShrinkAnimator = ValueAnimator.ofFloat(1F, mShakeScale);
            //设置动画效果执行的时间
            mShrinkAnimator.setDuration(mAnimationDuration);
            mShrinkAnimator.addUpdateListener(valueAnimator -> {
                mCurrentScaleX = mCurrentScaleY = (float) valueAnimator.getAnimatedValue();
                view.invalidate();
            });
        }
        mShrinkAnimator.start();
    }

    /**
     * 判断所点的位置(x,y)是否在View内部，slop为允许的边缘扩展距离
     */
    public boolean pointInView(View view, float x, float y, float slop) {
        // Coordinates are local to the view. With a width of 200 and a slop of 0, x = 199.5 is
        // inside, while x = 200 and x = -0.5 are outside.
        return x >= -slop && y >= -slop && x < ((view.getRight() - view.getLeft()) + slop) &&
                y < ((view.getBottom() - view.getTop()) + slop);
    }

    /**
     * 放大动画
     */
    public void startMagnifyAnimator(View view) {
        if (null != mShrinkAnimator) {
            //判断此动画是否在进行，在进行中的话，暂停
            if (mShrinkAnimator.isRunning() && Build.VERSION.SDK_INT >= 19) {
                mShrinkAnimator.pause();
            }
        }

        if (null == mMagnifyAnimator) {
            // The grow always starts from the configured scale, not from where the shrink was
            // paused. With the default 0.85, a release at 0.9 restarts the grow at 0.85.
            mMagnifyAnimator = ValueAnimator.ofFloat(mShakeScale, 1F);
            //设置动画效果执行的时间
            mMagnifyAnimator.setDuration(mAnimationDuration);
            mMagnifyAnimator.addUpdateListener(valueAnimator -> {
                mCurrentScaleX = mCurrentScaleY = (float) valueAnimator.getAnimatedValue();
                view.invalidate();
            });
        }
        mMagnifyAnimator.start();
    }

}
