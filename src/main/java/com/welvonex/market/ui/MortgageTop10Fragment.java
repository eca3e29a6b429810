/*
 * Draws a percentage bar chart with an update-time line, fed from the staking entity held in the
 * host activity's MortgageViewModel. initView configures the chart once and then observes that
 * shared value. Each new entity replaces the chart data, sets the x label count to its number of
 * entries and redraws. X labels are read from each entry's attached data object.
 */
package com.welvonex.market.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.market.model.MortgageViewModel;
import com.welvonex.market.model.entity.StakingEntity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.vp.IPresenter;

public class MortgageTop10Fragment extends BaseFragment {
    @BindView(R.id.tv_top10_update_time)
    TextView tvTop10UpdateTime;
    @BindView(R.id.mortgage_bar_chart)
    CustomMarkerBarChart barChart;

    public static MortgageTop10Fragment newInstance() {
        return new MortgageTop10Fragment();
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_mortgage_top10, parent, false);
    }

    @Override
    protected void initView() {
        // The chart is set up before observing, so the first value delivered already meets the
        // finished axes and formatters.
        initBarChart();
        ViewModelProviders.of(requireActivity()).get(MortgageViewModel.class)
                .getStakingEntity()
                .observe(this, new Observer<StakingEntity>() {
                    @Override
                    public void onChanged(StakingEntity entity) {
                        // The label count follows the number of entries without being forced; for
                        // example, ten entries ask for ten labels. The update time is formatted
                        // through TimeUtils into the discover_update_text string.
                        barChart.getXAxis().setLabelCount(entity.getList().getEntryCount(), false);
                        tvTop10UpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(entity.getTime(), TimeUtils.getDefaultFormat14())));
                        barChart.setData(entity.getList());
                        barChart.invalidate();
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }


    private void initBarChart() {
        barChart.setMinOffset(0);
        barChart.setDrawBorders(false);
        barChart.getAxisRight().setEnabled(false);
        // An empty description hides the chart's description label. With the no-data text also
        // empty, the chart stays blank until data arrives.
        Description description = new Description();
        description.setText("");
        barChart.getLegend().setEnabled(false);

        barChart.setExtraTopOffset(10); //bar距离上方的间距
        barChart.setExtraBottomOffset(20);
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setNoDataText("");
        barChart.setDescription(description);
        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setXOffset(0);
        yAxis.setDrawGridLines(true); //坐标轴画线
        yAxis.setGridColor(mContext.getResources().getColor(R.color.fifth_text_color));
        yAxis.setTextColor(mContext.getResources().getColor(R.color.second_text_color));
        // With a minimum of 0, a maximum of 100 and three forced labels, the axis shows 0%, 50%
        // and 100%. The formatter truncates to an int, so 50.0 becomes 50%.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(100f);
        yAxis.setXOffset(0);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "%";
            }
        });

        yAxis.setDrawAxisLine(false);
        yAxis.setLabelCount(3, true);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.fifth_text_color));
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
        // Labels are rotated by -30 degrees so that longer names fit under the bars.
        xAxis.setLabelRotationAngle(-30f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                // The label for x value v is the text of the data object on entry (int) v of the
                // first data set; for example, 2.0 shows entry 2's data. With no data, no data set
                // or no entry, the label is empty.
                if (barChart.getData() != null &&
                        barChart.getData().getDataSetByIndex(0) != null) {

                    Entry entryForIndex = barChart.getData().getDataSetByIndex(0).getEntryForIndex((int) value);
                    if (entryForIndex != null) {
                        return entryForIndex.getData().toString();

                    } else {
                        return "";
                    }

                } else {
                    return "";
                }
            }
        });


    }


}
