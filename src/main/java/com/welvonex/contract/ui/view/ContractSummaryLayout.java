/*
 * Shows a contract market summary: a title with the pair count, a rank, a total volume, a donut
 * pie chart of volume shares and one legend row per share. Construction inflates and binds the
 * layout, configures the pie chart and sets the row divider. setData fills everything from one
 * ContractDetailsBean and finishes by rebuilding the legend rows. The pie slices and the legend
 * dots take colors from the same getPieColor() array by position, so getPieVal() and
 * getVolume_piechart() are expected to list shares in the same order.
 */
package com.welvonex.contract.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RankNoView;
import com.welvonex.common.utils.CustomSpanBuilder;
import com.welvonex.contract.model.entity.ContractDetailsBean;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class ContractSummaryLayout extends ConstraintLayout {

    @BindView(R.id.tv_summary_title)
    TextView tvSummaryTitle;
    @BindView(R.id.tv_er_rank)
    RankNoView tvErRank;
    @BindView(R.id.tv_24h_volume)
    TextView tv24hVolume;
    @BindView(R.id.pie_chart)
    PieChart mPieChart;
    @BindView(R.id.ll_contract_container)
    LinearLayout llContractContainer;

    private Context mContext;

    public ContractSummaryLayout(Context context) {
        super(context);
        init();
    }

    public ContractSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_contract_summary, this);
        ButterKnife.bind(this);
        initPieChart();

        GradientDrawable drawable = new GradientDrawable();
        // The divider drawable is 10 px wide and 4 dp tall, spacing the rows that renderPercent
        // adds. LinearLayout draws it only when a showDividers mode is set.
        drawable.setSize(10, Utils.dip2px(mContext, 4));
        llContractContainer.setDividerDrawable(drawable);
    }

    public void setData(ContractDetailsBean bean){

        String market = mContext.getString(R.string.contract_market);

        // The pair count is inserted into the coin_pairs_txt pattern, coin_pairs is appended, and
        // the result is wrapped in parentheses after the market label.
        String futurescount = String.format(
                mContext.getString(R.string.coin_pairs_txt), bean.getFuturescount())+
                        mContext.getString(R.string.coin_pairs);

        String summary = market+String.format("(%s)",futurescount);

        // The styles split at market.length(): the label is bold, and the parenthesized count gets
        // the secondary color and a 12 dp size converted to pixels. For a 7-character label in a
        // 16-character summary, bold covers 0 to 7 and the rest covers 7 to 16.
        tvSummaryTitle.setText(new CustomSpanBuilder()
                .setText(summary)
                .subTextColor(market.length(),summary.length(),mContext.getResources().getColor(R.color.second_text_color))
                .subTextSize(market.length(),summary.length(), Utils.dip2px(mContext,12))
                .subTextType(0,market.length(),Typeface.DEFAULT_BOLD)
                .build());

        tvErRank.setData(bean.getRankno(),0);

        SpannableStringBuilder volume = new CFUtils.Builder()
                .setnumber(bean.getVolume())
                .setword(true)
                .build().cfRules();

        String vol24h = mContext.getString(R.string.contract_24h_volume)+ " "+ volume;

        // volume.length() counts the formatted amount, so bold and the main color cover only the
        // number after the label and the space.
        tv24hVolume.setText(new CustomSpanBuilder()
                .setText(vol24h)
                .subTextType(vol24h.length() - volume.length(),vol24h.length(),Typeface.DEFAULT_BOLD)
                .subTextColor(vol24h.length() - volume.length(),vol24h.length(),mContext.getResources().getColor(R.color.main_text_color))
                .build());

        // The label is empty because the legend is disabled in initPieChart. Drawn values are also
        // off, so slice details appear only in the rows built by renderPercent.
        PieDataSet dataSet = new PieDataSet(bean.getPieVal(),"");

        dataSet.setColors(bean.getPieColor());

        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        mPieChart.setData(pieData);
        mPieChart.invalidate();

        renderPercent(bean);
    }

    private void initPieChart() {

        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(2.f, 2.f, 2.f, 2.f);
        mPieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));

        mPieChart.getDescription().setEnabled(false);
        mPieChart.getLegend().setEnabled(false);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setCenterText("24H\n成交额");
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setTransparentCircleColor(Color.BLACK);
        mPieChart.setTransparentCircleAlpha(110);
        // A hole of 60 percent makes a donut with room for the center text. A transparent circle
        // radius of 0, below the hole radius, means no translucent ring is drawn around the hole.
        mPieChart.setHoleRadius(60f);
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.setDrawCenterText(true);
        mPieChart.setCenterTextSize(10);
        mPieChart.setCenterTextColor(mContext.getResources().getColor(R.color.second_text_color));
        mPieChart.setRotationAngle(0);
    }

    private void renderPercent(ContractDetailsBean priceBean){
        // Clearing first keeps repeated setData calls from stacking old rows.
        llContractContainer.removeAllViews();
        List<ContractDetailsBean.PieChart> volume_piechart = priceBean.getVolume_piechart();
        int[] pieColor = priceBean.getPieColor();
        for (int i=0;i<volume_piechart.size();i++){
            ContractDetailsBean.PieChart pieChart = volume_piechart.get(i);
            String code = pieChart.getCode().toUpperCase();
            // The share is the entry's volume over the bean's total volume, times 100. For
            // example, 250 of 1000 gives 25.0 before CFUtils.pecentage formats it.
            String percentage = CFUtils.pecentage((pieChart.getVolume()/priceBean.getVolume()) * 100.0);

            String volume = new CFUtils.Builder().setnumber(pieChart.getVolume())
                    .setword(true).build().cfRules().toString();

            // Each row reads the upper-cased code, the percent and the amount, joined by a
            // full-width comma; only the trailing amount is recolored.
            String percentText = String.format("%s: %s，%s",code,percentage,volume);

            TextView textView = new TextView(mContext);
            textView.setTextSize(11);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
            textView.setText(new CustomSpanBuilder()
                    .setText(percentText)
                    .subTextColor(percentText.length() - volume.length(),percentText.length(),mContext.getResources().getColor(R.color.third_text_color))
                    .build());
            textView.setCompoundDrawablePadding(Utils.dip2px(mContext,7));
            GradientDrawable drawable = new GradientDrawable();
            // A 50 px corner radius is more than half the side of a 7 dp square at common
            // densities, so the drawable renders as a round dot.
            drawable.setCornerRadius(50);
            drawable.setSize(Utils.dip2px(mContext,7),Utils.dip2px(mContext,7));
            // Indexing pieColor by i pairs this dot with the pie slice at the same position.
            drawable.setColor(pieColor[i]);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);


            llContractContainer.addView(textView);

        }
    }
}
