/*
 * Shows an update time and animates a FeelingIndexView2 toward a given index and description.
 * setData formats the time, tints that label's background, and then runs a one-second animation on
 * the gauge's progress property. The number and text are set on the gauge when the animation
 * starts.
 */
package com.welvonex.Futures.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.discover.ui.view.FeelingIndexView2;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

public class DiscoverMotionView extends ConstraintLayout {
    @BindView(R.id.tv_motion_update_time)
    TextView tvMotionUpdateTime;
    @BindView(R.id.feel_view)
    FeelingIndexView2 feelView;

    private Context mContext;

    public DiscoverMotionView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DiscoverMotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.layout_discover_motion, this);
        ButterKnife.bind(this);
    }

    public void setData(long time, double index, String desc){
        tvMotionUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(time, TimeUtils.getDefaultFormat8())));
        // The label background is fifth_text_color at 60% alpha, built by Utils.getColorWithAlpha.
        tvMotionUpdateTime.setBackgroundColor(Utils.getColorWithAlpha(0.6f, mContext.getResources().getColor(R.color.fifth_text_color)));

        // ObjectAnimator sets "progress" by reflection, so FeelingIndexView2 needs a matching
        // float setter. The value runs from 0 to 1 over 1000 ms and slows toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(feelView, "progress", 0f, 1f).setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The number is set as the animation begins, while progress is still at 0. The int
                // cast truncates, so 67.9 becomes 67 and -3.5 becomes -3.
                feelView.setNumber((int)index, desc);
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
        // Each setData call replays the gauge animation from 0.
        animator.start();
    }
}
