/*
 * Long/short indicator panel that inflates its layout, binds the status view and update-time
 * label, and makes the whole panel show a coming-soon dialog when tapped. setData writes the
 * update time over a translucent background, then animates the status view's progress from 0 to 1
 * over one second. It hands the value to the status view when that animation starts. The bound
 * fields are only set once init has run in the constructor, so setData relies on that order.
 */
package com.welvonex.discover.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.Futures.ui.view.GlobalStatusView2;
import com.welvonex.R;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

public class BtcLongShortLayout extends ConstraintLayout {
    @BindView(R.id.global_status_view)
    GlobalStatusView2 globalStatusView;
    private Context mContext;

    @BindView(R.id.tv_long_short_update_time)
    TextView tvLongShortUpdateTime;

    public BtcLongShortLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BtcLongShortLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating into this before binding is required, because ButterKnife finds the annotated
        // views among the inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.layout_global_long_short, this);
        ButterKnife.bind(this);
        // The click handler is set on the panel itself, so a tap anywhere on it opens the dialog;
        // the dialog has only an acknowledge button and takes no further action.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .content(mContext.getString(R.string.discover_more_function_comming_soon))
                        .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                        .positiveText(mContext.getString(R.string.discover_i_know))
                        .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .show();
            }
        });
    }

    /**
     * updateTime is in seconds, as second2String expects, and value is narrowed to float for the
     * status view.
     */
    public void setData(long updateTime, double value) {
        // An alpha of 0.6 applied to the fifth text color gives the label a translucent
        // background.
        tvLongShortUpdateTime.setBackgroundColor(Utils.getColorWithAlpha(0.6f, mContext.getResources().getColor(R.color.fifth_text_color)));
        tvLongShortUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(updateTime, TimeUtils.getDefaultFormat8())));

        // ObjectAnimator drives the status view's progress property through its setter, from 0 to
        // 1 over 1000 ms with a decelerating curve.
        ObjectAnimator animator = ObjectAnimator.ofFloat(globalStatusView, "progress", 0, 1).setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The value is handed over at the start, so the status view holds the new value
                // while progress runs from 0 to 1.
                globalStatusView.setData((float) value);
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
