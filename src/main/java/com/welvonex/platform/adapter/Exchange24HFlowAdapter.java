/*
 * Binds each chain-transfer entry to a row that shows its symbol, a formatted amount and a small
 * line chart of its kline points. onCreateDefViewHolder inflates the row and configures the chart
 * once for each new view holder, so convert only has to set fresh data on every bind. getLineData
 * builds that data from the item's own entry list. The context passed in is stored in the
 * inherited mContext and used for inflation, strings and colours.
 */
package com.welvonex.platform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.market.model.entity.ExchangePreviewBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Exchange24HFlowAdapter extends BaseQuickAdapter<ExchangePreviewBean.ChaintransfersBean, BaseViewHolder> {

    public Exchange24HFlowAdapter(Context mContext) {
        // The layout id passed to super is the same one inflated by hand in onCreateDefViewHolder.
        super(R.layout.item_24_deal);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangePreviewBean.ChaintransfersBean item) {
        // The amount is formatted by CFUtils with the quantity and word options, then inserted
        // into the coin_pairs_txt format string.
        holder.setText(R.id.tv_coin_name, item.getSymbol())
                .setText(R.id.tv_value, mContext.getString(R.string.coin_pairs_txt, new CFUtils.Builder().setnumber(item.getAmount())
                        .setquantity(true).setword(true).build().cfRules()));
        LineChart lineChart = holder.getView(R.id.chart);
        // setData replaces all of the chart's data; invalidate makes a recycled chart redraw with
        // this item's line.
        lineChart.setData(getLineData(item));
        lineChart.invalidate();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        //初始化样式
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_24_deal, parent, false);
        // Chart styling is done here and not in convert, so it runs once per created view instead
        // of on every bind.
        LineChart chart = view.findViewById(R.id.chart);
        chart.setHighlightPerTapEnabled(false);
        // With touch off, the chart ignores taps and drags, so highlights never appear on the
        // sparkline.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        return createBaseViewHolder(view);
    }

    /**
     * The item's kline list goes into a single data set, so an empty list yields a chart with no
     * line.
     */
    private LineData getLineData(ExchangePreviewBean.ChaintransfersBean item) {
        List<Entry> list = item.getKline();
        // The label is null because the legend that would show it is disabled.
        LineDataSet lineDataSet = new LineDataSet(list, null);

        // 设置折线宽度
        lineDataSet.setCubicIntensity(1f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        lineDataSet.setFillAlpha(20);
        lineDataSet.setFillColor(mContext.getResources().getColor(R.color.colorPrimary));
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        lineDataSet.setHighLightColor(mContext.getResources().getColor(R.color.second_text_color));
        lineDataSet.setHighlightLineWidth(0.5f);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        // Point values are hidden so that only the line is drawn.
        lineData.setDrawValues(false); // 重要！
        return lineData;
    }
}
