/*
 * Binds one liquidation card per Integer item, where 0, 1 and 2 select the 1-hour, 4-hour and
 * 24-hour figures of one CoinIndex. That index must be set through setBtcIndex before cards are
 * bound, since convert reads it without a check. Each card shows the total, the long and short
 * ratios in SharePresHelper's positive and negative colours, and a ring chart of the two ratios.
 * onCreateDefViewHolder styles the background and chart once per created view, so convert only
 * sets text and chart data.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.discover.model.entity.CoinIndex;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BtcBlowUpAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private CoinIndex btcIndex;

    public BtcBlowUpAdapter(Context mContext) {
        super(R.layout.item_btc_blow_up);
        // Kept in the base adapter's mContext field, which convert, getPieData and
        // onCreateDefViewHolder use for strings, resources and inflation.
        this.mContext = mContext;
    }

    /**
     * Only stores the reference; cards already on screen do not change until they are bound again.
     */
    public void setBtcIndex(CoinIndex btcIndex) {
        this.btcIndex = btcIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView tvTitle = helper.getView(R.id.tv_blow_up_title);
        TextView tvBlowValue = helper.getView(R.id.tv_blow_money);
        PieChart mPieChart = helper.getView(R.id.pie_chart);
        TextView tvDuo = helper.getView(R.id.tv_duo);
        TextView tvKong = helper.getView(R.id.tv_kong);
        TextView tuTime = helper.getView(R.id.tv_time);

        // An item other than 0, 1 or 2 matches no case and leaves the card's views as inflated or
        // as last bound.
        switch (item) {
            case 0:
                tvTitle.setText(mContext.getString(R.string.discover_1h_blow_up));

                tvBlowValue.setText(new CFUtils.Builder().setnumber(btcIndex.getLiquidation1h()).setword(true).build().cfRules());

                tvDuo.setText(CFUtils.pecentage(btcIndex.getLiquidation1hLongRatio()));
                tvKong.setText(CFUtils.pecentage(btcIndex.getLiquidation1hShortRatio()));

                // Long always takes the colour for a positive number and short the colour for a
                // negative one, whatever the ratios are.
                tvDuo.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
                tvKong.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));

                // Short is passed first, matching the colour order in getPieData.
                mPieChart.setData(getPieData(btcIndex.getLiquidation1hShortRatio(), btcIndex.getLiquidation1hLongRatio()));

                tuTime.setText("1H");
                break;
            case 1:
                tvTitle.setText(mContext.getString(R.string.discover_4h_blow_up));

                tvBlowValue.setText(new CFUtils.Builder().setnumber(btcIndex.getLiquidation4h()).setword(true).build().cfRules());

                tvDuo.setText(CFUtils.pecentage(btcIndex.getLiquidation4hLongRatio()));
                tvKong.setText(CFUtils.pecentage(btcIndex.getLiquidation4hShortRatio()));

                tvDuo.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
                tvKong.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));

                mPieChart.setData(getPieData(btcIndex.getLiquidation4hShortRatio(), btcIndex.getLiquidation4hLongRatio()));

                tuTime.setText("4H");
                break;
            case 2:
                tvTitle.setText(mContext.getString(R.string.discover_24h_blow_up));

                tvBlowValue.setText(new CFUtils.Builder().setnumber(btcIndex.getLiquidation24h()).setword(true).build().cfRules());


                tvDuo.setText(CFUtils.pecentage(btcIndex.getLiquidation24hLongRatio()));
                tvKong.setText(CFUtils.pecentage(btcIndex.getLiquidation24hShortRatio()));

                tvDuo.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
                tvKong.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));

                mPieChart.setData(getPieData(btcIndex.getLiquidation24hShortRatio(), btcIndex.getLiquidation24hLongRatio()));
                tuTime.setText("24H");
                break;
        }
    }

    /**
     * Builds a two-slice ring of the short and long ratios; e.g. 0.3 and 0.7 give the short slice
     * 30% of the circle.
     */
    private PieData getPieData(float shortRatio, float longRatio) {
        PieData mPieData = new PieData();

        // With both ratios 0 there is nothing to split, so one slice of value 1 in
        // fifth_text_color fills the whole ring as a neutral placeholder.
        if (shortRatio == 0 && longRatio == 0) {
            List<PieEntry> yValues1 = new ArrayList<>();
            yValues1.add(new PieEntry(1));

            PieDataSet pieDataSet = new PieDataSet(yValues1, "");
            pieDataSet.setColors(new int[]{mContext.getResources().getColor(R.color.fifth_text_color)});

            mPieData.setDataSet(pieDataSet);
        } else {
            List<PieEntry> yValues = new ArrayList<>();
            yValues.add(new PieEntry(shortRatio));
            yValues.add(new PieEntry(longRatio));

            PieDataSet pieDataSet = new PieDataSet(yValues, "");
            // The colours follow the entry order: negative for shortRatio, positive for longRatio.
            pieDataSet.setColors(new int[]{SharePresHelper.getInstance().getNumColor(-1.0),
                    SharePresHelper.getInstance().getNumColor(1.0)});

            mPieData.setDataSet(pieDataSet);
        }
        // Slice labels are off; the ratios are shown in the card's TextViews instead.
        mPieData.setDrawValues(false);
        return mPieData;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_btc_blow_up, parent, false);
        View bg = view.findViewById(R.id.bg);
        // Vertical gradient from fifth_text_color at 0.9 alpha at the top to sixth_text_color at 0
        // alpha at the bottom.
        bg.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Utils.getColorWithAlpha(0.9f, mContext.getResources().getColor(R.color.fifth_text_color)),
                        Utils.getColorWithAlpha(0.0f, mContext.getResources().getColor(R.color.sixth_text_color))}));

        PieChart mPieChart = view.findViewById(R.id.pie_chart);

        // An empty no-data text keeps a chart without data blank until convert supplies some.
        mPieChart.setNoDataText("");
        mPieChart.setUsePercentValues(true);
        mPieChart.setTouchEnabled(false);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setHoleColor(mContext.getResources().getColor(R.color.transparent_bg));

        mPieChart.getDescription().setEnabled(false);
        mPieChart.getLegend().setEnabled(false);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setTransparentCircleColor(Color.BLACK);
        mPieChart.setTransparentCircleAlpha(110);

        // Negative offsets let the ring reach into the chart's default padding.
        mPieChart.setExtraOffsets(-6.f, -6.f, -6.f, -6.f);

        // A hole of 60 percent of the radius turns the pie into a ring; the transparent circle
        // gets radius 0.
        mPieChart.setHoleRadius(60f);
        mPieChart.setTransparentCircleRadius(0f);

        mPieChart.setDrawCenterText(false);

        // Sets the angle at which the first entry, the short slice, begins.
        mPieChart.setRotationAngle(-90);

        return new BaseViewHolder(view);
    }
}
