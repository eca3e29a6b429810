/*
 * Container view that inflates the BTC chart layout into itself and then binds itself with
 * ButterKnife; both constructors route through init, so creating it from code or from XML gives
 * the same children.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.welvonex.R;

public class BtcChartView extends ConstraintLayout {
    private Context mContext;

    public BtcChartView(Context context) {
        super(context);
        init();
    }

    public BtcChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(mContext).inflate(R.layout.layout_btc_chart, this);
        ButterKnife.bind(this);
    }
}
