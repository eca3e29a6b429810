package com.welvonex.market.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.entity.DefiSummary;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

/**
 * The DeFi overview at the top of the DeFi page: total value locked, its 24h change, the update
 * time, and the chart of daily volume and value locked.
 */
public class DefiSummaryLayout extends LinearLayout {
    private final TextView tvWorth;
    private final TextView tvChange;
    private final TextView tvTime;
    private final CombinedChart chart;
    private FragmentManager fragmentManager;

    public DefiSummaryLayout(Context context) {
        this(context, null);
    }

    public DefiSummaryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_market_defi_summary, this);
        ((TextView) findViewById(R.id.tv_defi_summary_title)).setText(
                context.getString(R.string.defi_value, CFUtils.getCurrentUnit()));
        tvWorth = findViewById(R.id.tv_defi_summary_worth);
        tvChange = findViewById(R.id.tv_defi_summary_change);
        tvTime = findViewById(R.id.tv_defi_summary_time);
        chart = findViewById(R.id.defi_summary_chart);
        chart.getDescription().setEnabled(false);
        // the x axis reads each entry's day (its data, in seconds), as DefiCoinStorageLayout labels the chart below
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Entry entry = chart.getData() == null || chart.getData().getLineData() == null ? null
                        : chart.getData().getLineData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                return entry != null && entry.getData() instanceof Long
                        ? TimeUtils.second2String((Long) entry.getData(), TimeUtils.getDefaultFormat4()) : "";
            }
        });
        // both value axes (volume bars left, locked value right) read amounts in words, as the figure above them
        ValueFormatter amount = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value).setword(true).setReturnZero(true).build().cfRules().toString();
            }
        };
        chart.getAxisLeft().setValueFormatter(amount);
        chart.getAxisRight().setValueFormatter(amount);
    }

    /**
     * The manager of the page this overview sits in.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void renderData(DefiSummary data) {
        if (data == null) return;
        tvWorth.setText(new CFUtils.Builder().setnumber(data.getWorth()).setword(true).build().cfRules());
        tvChange.setText(CFUtils.percentage(data.getChangerate()));
        tvChange.setTextColor(SharePresHelper.getInstance().getNumColor(data.getChangerate()));
        tvTime.setText(getContext().getString(R.string.discover_update_text,
                TimeUtils.second2String(data.getTime(), TimeUtils.getDefaultFormat14())));
        if (data.getKline() != null) {
            chart.setData(data.getKline());
        } else {
            chart.clear();
        }
        chart.invalidate();
    }
}
