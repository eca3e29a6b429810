/*
 * Builds a panel that pairs a donut-style pie chart with a vertical list of coloured text rows,
 * one per coin, each showing that coin's share of total volume and its formatted volume.
 * Construction inflates the layout, binds the chart and row container, then applies the fixed
 * chart styling. The rows are drawn by renderPercent from a ContractDetailsBean, which clears and
 * rebuilds the container on every call. The pie chart's data itself is not filled here.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.contract.model.entity.ContractDetailsBean;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class VolumePercentView extends ConstraintLayout {
    /**
     * Kept so init and renderPercent can inflate layouts and read colours and dimensions.
     */
    private Context mContext;
    @BindView(R.id.pie_chart)
    PieChart mPieChart;
    @BindView(R.id.ll_contract_container)
    LinearLayout llContractContainer;

    public VolumePercentView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public VolumePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, since binding looks up
     * the chart and container among the inflated children. initPieChart then needs the bound
     * mPieChart.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_exchange_market_percent, this);
        ButterKnife.bind(this);
        initPieChart();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A 10px by 4dp empty drawable is installed as the container divider, giving vertical
        // spacing between the rows added later.
        gradientDrawable.setSize(10, Utils.dip2px(mContext, 4));
        llContractContainer.setDividerDrawable(gradientDrawable);
    }

    public void setData() {
    }

    private void initPieChart() {
        // With percent values on, each slice is drawn as its share of the total rather than its
        // raw value.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(2, 2, 2, 2);
        mPieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));
        mPieChart.getDescription().setEnabled(false);
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(false);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        // draw hole in between
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setTransparentCircleColor(Color.BLACK);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(50f);
        // A transparent-circle radius of 0 is smaller than the 50 percent hole, so the black
        // colour and 110 alpha set above produce no visible ring.
        mPieChart.setTransparentCircleRadius(0f);

        mPieChart.setDrawCenterText(true);

        mPieChart.setCenterTextSize(10f);
        mPieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));

        mPieChart.setRotationAngle(0F);
    }

    private void renderPercent(ContractDetailsBean bean) {
        // Clearing first keeps repeated renders from stacking duplicate rows.
        llContractContainer.removeAllViews();
        List<ContractDetailsBean.PieChart> data = bean.getVolume_piechart();
        int[] colors = bean.getPieColor();
        // colors is indexed in step with data, so it must hold at least as many entries as the
        // volume pie list.
        for (int i = 0; i < data.size(); i++) {
            ContractDetailsBean.PieChart mData = data.get(i);
            String coinName = mData.getCode().toUpperCase();
            // Share of the overall volume, e.g. a coin volume of 250 against a bean total of 1000
            // gives (250 / 1000) * 100 = 25.
            double percentage = (mData.getVolume() / bean.getVolume()) * 100;
            String percent = CFUtils.pecentage(percentage);
            CFUtils cfUtils = new CFUtils.Builder().setnumber(mData.getVolume()).setword(true).build();
            String content = cfUtils.cfRules().toString();

            String text = String.format("%s: %s，%s", coinName, percent, content);
            TextView tvPercent = new TextView(mContext);
            tvPercent.setTextSize(11);
            tvPercent.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            // Only the trailing formatted-volume part is recoloured, from text.length() -
            // content.length() to the end. For a 20-character text whose content is 5 characters,
            // that covers characters 15 to 20.
            tvPercent.setText(new CustomSpanBuilder()
                    .setText(text)
                    .subTextColor(text.length() - content.length(), text.length(), mContext.getResources().getColor(R.color.third_text_color))
                    .build());
            tvPercent.setCompoundDrawablePadding(Utils.dip2px(mContext, 7));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(50f);
            // A 7dp shape with a 50px corner radius gives a small round dot in the slice colour,
            // drawn left of the text.
            gradientDrawable.setSize(Utils.dip2px(mContext, 7), Utils.dip2px(mContext, 7));
            gradientDrawable.setColor(colors[i]);
            tvPercent.setCompoundDrawablesWithIntrinsicBounds(gradientDrawable, null, null, null);
            llContractContainer.addView(tvPercent);
        }
    }
}
