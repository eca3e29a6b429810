/*
 * Inflates a rule header with a description below it. setDescription fills tvDesc with
 * HTML-converted text and makes the ll_rule header toggle its selected state. The description
 * shows while the header is selected and is gone otherwise; its first visibility comes from the
 * layout.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class RuleDeclareLayout extends LinearLayout {
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    private Context mContext;

    public RuleDeclareLayout(Context context) {
        super(context);
        init();
    }

    public RuleDeclareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.layout_rule_declare, this);
        ButterKnife.bind(this);
    }

    public void setDescription(String description) {
        tvDesc.setText(Utils.convertToHtml(description));
        // The toggle exists only after setDescription; calling it again replaces the listener.
        llRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected flag is the only toggle state, so each tap flips it, then
                // visibility follows it.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    tvDesc.setVisibility(VISIBLE);
                } else {
                    tvDesc.setVisibility(GONE);
                }
            }
        });
    }
}
