/*
 * Wraps a DepthView with buy and sell legend labels. Construction inflates layout_depth_view,
 * binds the three child views and puts a small colored square before each label. setData passes
 * the depth data straight to the chart.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.Utils;

public class DepthLayout extends LinearLayout {
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.depth_view)
    DepthView depthView;

    private Context mContext;
    public DepthLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DepthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_depth_view,this);
        ButterKnife.bind(this);

        // Each marker is a 6dp by 6dp GradientDrawable filled with the shared up color for buys
        // and the down color for sells, the same colors DepthView uses for its two curves. setSize
        // supplies the intrinsic size that setCompoundDrawablesWithIntrinsicBounds uses as the
        // bounds.
        GradientDrawable upDrawable = new GradientDrawable();
        upDrawable.setColor(SharePresHelper.getInstance().mUpColor);
        upDrawable.setSize(Utils.dip2px(mContext,6),Utils.dip2px(mContext,6));
        tvBuy.setCompoundDrawablesWithIntrinsicBounds(upDrawable,null,null,null);

        GradientDrawable downDrawable = new GradientDrawable();
        downDrawable.setColor(SharePresHelper.getInstance().mDownColor);
        downDrawable.setSize(Utils.dip2px(mContext,6),Utils.dip2px(mContext,6));
        tvSell.setCompoundDrawablesWithIntrinsicBounds(downDrawable,null,null,null);
    }

    public void setData(DepthKLins depthKLins) {
        depthView.setData(depthKLins);
    }
}
