/*
 * Inflates the asset chart layout into this LinearLayout and binds it with ButterKnife; both
 * constructors funnel into init, so the same setup runs whether the view is built in code or from
 * XML.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.platform.platFormDetail.model.entity.PlatFormAssetInfo;

public class AssetsChartLayout extends LinearLayout {

    private Context mContext;

    public AssetsChartLayout(Context context) {
        super(context);
        init();
    }

    public AssetsChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        mContext = getContext();
        // Passing this as root attaches the inflated children here, before bind scans them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_assetc_chart,this);
        ButterKnife.bind(this);

        initBarChart();
    }

    private void initBarChart() {

    }

    public void setData(PlatFormAssetInfo assetInfo) {
    }
}
