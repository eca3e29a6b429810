/*
 * Shows a two-series line chart of chain transfer figures under a title that opens an explanatory
 * dialog when tapped. Construction inflates the layout, binds the title and chart views, and
 * configures the chart's axes, touch behavior and axis formatters once in initChart. Each later
 * setDate call replaces the plotted data, the title's click listener and the x-axis label
 * formatter with ones built from the given details. The first series is scaled on the left axis
 * and the second on the right, so the two lines keep independent ranges while sharing the same x
 * positions.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.welvonex.dex.DexVolumeLayout;
import com.welvonex.market.model.entity.USDTDetails;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class USDTChainTransferLayout  extends LinearLayout {
    @BindView(R.id.tv_chain_transfer_title)
    TextView tvChainTransferTitle;

    @BindView(R.id.chain_chart)
    CustomMarkerLineChart chainChart;

    /**
     * Taken from getContext() in init; used for inflation, resources and building the dialog.
     */
    private Context mContext;

    public USDTChainTransferLayout(Context context) {
        super(context);
        init();
    }

    public USDTChainTransferLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflation must come before binding, because the bound fields are looked up among the
     * inflated children, and binding must come before initChart, which dereferences chainChart.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_usdt_chain_transfer, this);
        ButterKnife.bind(this);
        initChart();
        chainChart.setMarket(new DexVolumeLayout.VolumeMarkerView(mContext));
    }

    /**
     * Plots the transfer entries and transfer-time entries as two unfilled lines without point
     * circles or value labels. The old data is cleared first so the chart is rebuilt on each call,
     * and the listener and formatter set at the end capture details, so the dialog text and x
     * labels follow the most recent call.
     */
    public void setDate(USDTDetails details) {
        chainChart.clear();
        chainChart.requestLayout();

        List<Entry> t_entries = details.getTransferEntries();
        List<Entry> tt_entries = details.getTransferTimeEntries();

        // Both sets get a null label; the legend is disabled in initChart, so no label text is
        // ever drawn.
        LineDataSet set1 = new LineDataSet(t_entries, null);
        LineDataSet set2 = new LineDataSet(tt_entries, null);

        set1.setCubicIntensity(1f);

        set1.setLineWidth(1f);
        set1.setDrawFilled(false);
        set1.setColor(getResources().getColor(R.color.second_text_color));

        set1.setHighlightEnabled(true);
        set1.setDrawCircles(false);
        set1.setColor(getResources().getColor(R.color.second_text_color));
        set1.setHighLightColor(getResources().getColor(R.color.main_text_color));
        set1.setHighlightLineWidth(0.5f);
        set1.setDrawHighlightIndicators(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        // A tap draws only a vertical dashed crosshair, with dashes of length 10 and gaps of 5, in
        // the main text color; the horizontal indicator stays off.
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set2.setCubicIntensity(1f);

        set2.setLineWidth(1f);
        set2.setDrawFilled(false);
        set2.setColor(getResources().getColor(R.color.colorPrimary));

        set2.setHighlightEnabled(true);
        set2.setDrawCircles(false);
        set2.setColor(getResources().getColor(R.color.colorPrimary));
        set2.setHighLightColor(getResources().getColor(R.color.main_text_color));
        set2.setHighlightLineWidth(0.5f);
        set2.setDrawHighlightIndicators(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.enableDashedHighlightLine(10f, 5f, 0f);
        // Scaling series two against the right axis keeps a much larger or smaller magnitude from
        // flattening series one.
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);
        
        LineData data = new LineData(sets);
        data.setDrawValues(false);
        chainChart.setData(data);
        // notifyDataSetChanged recomputes the axis ranges from the new sets before invalidate
        // redraws.
        chainChart.notifyDataSetChanged();
        chainChart.invalidate();
        chainChart.requestLayout();

        tvChainTransferTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when a description exists; its text is converted from
                // HTML, and its title reuses the title view's current text.
                if (!TextUtils.isEmpty(details.getIndex_chain_transfer_desc())) {
                    new MaterialDialog.Builder(mContext)
                            .title(tvChainTransferTitle.getText())
                            .content(Utils.convertToHtml(details.getIndex_chain_transfer_desc()))
                            .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                            .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .positiveText(mContext.getString(R.string.ok))
                            .build().show();
                }
            }
        });


        XAxis xAxis = chainChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is truncated to an index into the chain transfer list, and that
                // item's time in seconds is formatted, so 2.7 becomes index 2. Negative values,
                // values at or past the list size, or an empty list give an empty label; this
                // relies on the entries' x values being list positions.
                if (!Utils.isEmpty(details.getIndex_chain_transfer()) && value >= 0 && value < details.getIndex_chain_transfer().size()) {
                    return TimeUtils.second2String(details.getIndex_chain_transfer().get((int) value).getTime(), TimeUtils.getDefaultFormat4());
                }
                return "";
            }
        });
    }

    /**
     * Runs once from init: no pinch scaling, drag and tap highlighting on, no legend or
     * description, two inside-chart y axes starting at zero with three evenly spaced labels, and
     * four x labels along the bottom.
     */
    private void initChart() {
        chainChart.setDrawBorders(false);
        chainChart.getAxisLeft().setEnabled(true);
        chainChart.setDrawBorders(false);
        // The viewport offsets, 12 dp on top and 26 dp at the bottom with no side padding, are
        // applied from a runnable posted to the current thread's looper, so they take effect after
        // construction returns; postInvalidate then schedules a redraw with them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chainChart.setViewPortOffsets(0f,Utils.dip2px(mContext, 12), 0f,Utils.dip2px(mContext, 26));
                postInvalidate();
            }
        }, 1);

        // An empty no-data text keeps the chart blank until setDate supplies data.
        chainChart.setNoDataText("");
        chainChart.setHighlightPerTapEnabled(true);
        chainChart.setDragEnabled(true);

        chainChart.setScaleXEnabled(false);
        chainChart.setScaleYEnabled(false);
        chainChart.setTouchEnabled(true);
        chainChart.setDrawGridBackground(false);

        chainChart.getLegend().setEnabled(false);   // Hide the legend
        Description dest = new Description();
        dest.setText("");
        chainChart.setDescription(dest);

        YAxis yAxis = chainChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setTextSize(10f);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        yAxis.setXOffset(Utils.dip2px(0));
        yAxis.setYOffset(-4f);
        // Forcing three labels spaces them evenly over the range, and the zero minimum pins the
        // lowest label at 0.
        yAxis.setLabelCount(3, true);
        yAxis.setAxisMinimum(0f);

        yAxis.setTextSize(10f);
        yAxis.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        //X轴
        XAxis xAxis = chainChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(4, true);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));

        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero is shown as a literal 0; other values go through CFUtils with the cny unit.
                return value == 0 ? "0" : String.valueOf(new CFUtils.Builder().setformat(true)
                        .setword(true).setnumber(value).setformat_unit("cny").build().cfRules());
            }
        });

        //右Y轴
        YAxis right_yAxis = chainChart.getAxisRight();
        right_yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        right_yAxis.setTextSize(10f);
        right_yAxis.setDrawAxisLine(false);
        right_yAxis.setDrawGridLines(true);
        right_yAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        right_yAxis.setXOffset(Utils.dip2px(0));
        right_yAxis.setYOffset(-4f);
        right_yAxis.setLabelCount(3, true);
        right_yAxis.setAxisMinimum(0f);

        right_yAxis.setTextSize(10f);
        right_yAxis.setTextColor(mContext.getResources().getColor(R.color.main_text_color));

        chainChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero is not special-cased here; every value goes through CFUtils with
                // setReturnZero(true).
                return String.valueOf(new CFUtils.Builder().setnumber(value).setquantity(true).setformat(true)
                        .setReturnZero(true).setword(true).build().cfRules());
            }
        });
    }
}
