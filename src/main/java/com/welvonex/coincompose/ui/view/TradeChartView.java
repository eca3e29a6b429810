package com.welvonex.coincompose.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coincompose.model.entity.TradeData;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.mikephil.oldchart.charts.LineChart;
import com.github.mikephil.oldchart.data.Entry;
import com.github.mikephil.oldchart.data.LineData;
import com.github.mikephil.oldchart.data.LineDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * A portfolio trend for the asset analysis: the total on top and the daily points as a line
 * below. Type 1 is the asset value, type 2 the income (profit and loss).
 */
public class TradeChartView extends LinearLayout {

    private final TextView mTotal;
    private final LineChart mChart;
    private int mType = 1;

    public TradeChartView(Context context) {
        this(context, null);
    }

    public TradeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTotal = new TextView(context);
        mTotal.setTextSize(16);
        mTotal.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        addView(mTotal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mChart = new LineChart(context);
        mChart.setDescription("");
        mChart.setScaleEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisLeft().setDrawLabels(false);
        mChart.getAxisRight().setStartAtZero(false);
        mChart.getAxisLeft().setStartAtZero(false);
        addView(mChart, new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(180)));
    }

    /**
     * 1 for the asset value, 2 for the income; picks how the total is shown and the line colour.
     */
    public void setType(int type) {
        mType = type;
    }

    public void setData(TradeData data) {
        if (data == null) {
            return;
        }
        CFUtils.Builder total = new CFUtils.Builder().setnumber(data.getTotalvalue()).setword(true);
        if (mType == 2) {
            total.setShowPlus(true);
            mTotal.setTextColor(SharePresHelper.getInstance().getNumColor(data.getTotalvalue()));
        }
        mTotal.setText(total.build().cfRules());
        List<Entry> entries = data.getTransferData();
        if (entries.isEmpty()) {
            mChart.clear();
            return;
        }
        // The labels are built from the entries, so they are read after getTransferData.
        List<String> xVals = Arrays.asList(data.getXlabel());
        LineDataSet set = new LineDataSet(entries, "");
        int color = ContextCompat.getColor(getContext(), mType == 2 ? R.color.red_color1 : R.color.colorPrimary);
        set.setColor(color);
        set.setLineWidth(1.5f);
        set.setDrawFilled(true);
        set.setFillColor(color);
        mChart.setData(new LineData(xVals, set));
    }
}
