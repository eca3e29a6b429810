/*
 * Compound view that inflates a long/short comparison layout, shows a title built from a ticker,
 * and animates a status view. setData sets the title, then runs a 1000 ms decelerating animation
 * of the status view's progress from 0 to 1, handing it the new count as the animation starts.
 */
package com.welvonex.Futures.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;

public class FutureLongShortView extends LinearLayout {

    private Context mContext;

    /**
     * Package-visible so the binding class can assign it; null until ButterKnife.bind in init has
     * run.
     */
    @BindView(R.id.status_view)
    GlobalStatusView statusView;
    @BindView(R.id.tv_global_long_short_text)
    TextView titleView;

    public FutureLongShortView(Context context) {
        super(context);
        init();
    }

    public FutureLongShortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before bind, since binding looks up ids inside the inflated layout and
     * fails if they are absent.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_long_short_btc_global, this);
        ButterKnife.bind(this);
    }

    /**
     * Each call starts a new animation; an earlier one still running is not cancelled here.
     */
    public void setData(String ticker, float statusCount) {
        titleView.setText(getContext().getString(R.string.future_global_long_short_compare, ticker));
        // ObjectAnimator drives the view through its setter for the "progress" property, moving it
        // from 0 to 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(statusView, "progress", 0F, 1F)
                .setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The count is handed over when the animation begins, so the view has its new
                // value before progress starts to climb.
                statusView.setData(statusCount);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
