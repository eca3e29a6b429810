/*
 * A ConstraintLayout that inflates layout_long_short_hold into itself and binds its title, update
 * time, three period buttons, labels and ratio chart through Butter Knife. No click handlers are
 * bound here.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class BTCLongShortHoldLayout extends ConstraintLayout {

    private Context mContext;
    /**
     * The title id comes from the imported library R class, not from the app's own R.
     */
    @BindView(com.xh.lib.R.id.title)
    TextView title;
    @BindView(R.id.tv_updateTime)
    TextView tvUpdateTime;
    @BindView(R.id.btn_24h)
    RoudTextView btn24h;
    @BindView(R.id.btn_1w)
    RoudTextView btn1w;
    @BindView(R.id.btn_1m)
    RoudTextView btn1m;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.label_container)
    LinearLayout labelContainer;
    @BindView(R.id.ratio_chart)
    CustomLineChart ratioChart;

    public BTCLongShortHoldLayout(Context context) {
        super(context);
        init();
    }

    public BTCLongShortHoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind, which looks the ids up in the newly added
     * children and throws on any that are missing.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_long_short_hold, this);
        ButterKnife.bind(this);
    }
}
