/*
 * Animates a number in a text view from a start value to an end value, shown either as an integer
 * or as a float with two decimals. Callers first store the range with setFloat or setInteger, and
 * optionally a duration and an end listener, then call start. Each start replaces any running
 * animator, and every frame goes through show. The end handler writes the exact end value and then
 * notifies the listener. Detaching from the window cancels the animator.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * A number that counts up from a start value to an end value when start() is called, as a float
 * (two decimals) or an integer.
 */
public class RiseNumberTextView extends AppCompatTextView implements IRaiseNumber {

    private static final int TYPE_INT = 1;
    private static final int TYPE_FLOAT = 2;

    private int numberType = TYPE_INT;
    /**
     * Both ends are kept as floats, even after setInteger, so one float animator serves both
     * number types.
     */
    private float fromNumber;
    private float toNumber;
    /**
     * Duration in milliseconds, passed straight to ValueAnimator.setDuration; it only takes effect
     * on the next start.
     */
    private long duration = 1000;
    private EndListener endListener;
    private ValueAnimator animator;
    /**
     * Always two decimals, with at least one integer digit: 3.14159 shows as "3.14" and 0.5 as
     * "0.50".
     */
    private final DecimalFormat floatFormat = new DecimalFormat("##0.00");

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setFloat(float start, float end) {
        // The setters only store values; nothing is shown until start is called.
        numberType = TYPE_FLOAT;
        fromNumber = start;
        toNumber = end;
    }

    @Override
    public void setInteger(int start, int end) {
        numberType = TYPE_INT;
        fromNumber = start;
        toNumber = end;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setOnEndListener(EndListener callback) {
        this.endListener = callback;
    }

    @Override
    public void start() {
        if (animator != null) {
            // Listeners are removed before cancelling because ValueAnimator.cancel also calls
            // onAnimationEnd. Without this, the old run would write its end value and fire the end
            // listener during a restart.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fromNumber, toNumber);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> show((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writing toNumber here makes the final text exactly the end value, whatever the
                // last animated frame showed.
                show(toNumber);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        if (numberType == TYPE_INT) {
            // The cast truncates toward zero, so a frame value of 99.7 shows as "99".
            setText(String.valueOf((int) value));
        } else {
            setText(floatFormat.format(value));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are kept here, so this cancel still runs onAnimationEnd: the end value is
        // written and the end listener is called.
        if (animator != null) {
            animator.cancel();
        }
    }

    public interface EndListener {
        void onEndFinish();
    }
}
