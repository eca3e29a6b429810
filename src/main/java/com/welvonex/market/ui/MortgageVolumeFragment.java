/*
 * Shows staking volume figures and a line chart fed from a MortgageViewModel shared with the host
 * activity. initView first sets up the chart's marker and axis formatters, then observes the view
 * model's StakingEntity. On each update, the three summary texts are written only when the
 * entity's data list has exactly three values, while the chart data is always replaced with the
 * entity's kline. The x-axis formatter and the MyMarker popup both read the data attached to each
 * chart entry and expect a StakingEntity.KlineItem; any other entry gets an empty label or a
 * marker that is not refreshed.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.market.model.MortgageViewModel;
import com.welvonex.market.model.entity.StakingEntity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

public class MortgageVolumeFragment extends BaseFragment {
    public static MortgageVolumeFragment newInstance() {
        return new MortgageVolumeFragment();
    }

    @BindView(R.id.tv_mortgage_update_time)
    TextView tvMortgageUpdateTime;
    @BindView(R.id.tv_mortgage_volume)
    TextView tvMortgageVolume;
    @BindView(R.id.tv_global_mortgage_percent)
    TextView tvGlobalMortgagePercent;
    @BindView(R.id.volume_chart)
    CustomLineChart volumeChart;

    @Override
    protected View createView( LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_mortgage_volume, parent, false);
    }

    @Override
    protected void initView() {
        // Runs before the observer is registered, so the marker and formatters are in place before
        // any staking data reaches the chart.
        intChart();
        // Getting the view model through requireActivity() shares one instance with other
        // fragments of the same activity; passing this fragment as the lifecycle owner stops
        // updates once it is destroyed.
        ViewModelProviders.of(requireActivity()).get(MortgageViewModel.class).getStakingEntity().observe(this, new Observer<StakingEntity>() {
            @Override
            public void onChanged(StakingEntity stakingEntity) {
                // The data list is read by position: index 0 is formatted as the update time
                // through TimeUtils.second2String, 1 as the volume and 2 as a percentage. Any
                // other size leaves the previous texts in place, but the chart below still
                // updates.
                if (stakingEntity.getData().size() == 3) {
                    tvMortgageUpdateTime.setText(mContext.getString(R.string.discover_update_text, TimeUtils.second2String(stakingEntity.getData().get(0).longValue(), TimeUtils.getDefaultFormat14())));
                    tvMortgageVolume.setText(String.format("%s: %s", mContext.getString(R.string.staking_mortgage_volume2),new CFUtils.Builder().setnumber(stakingEntity.getData().get(1)).setword(true).build().cfRules()));
                    tvGlobalMortgagePercent.setText(String.format("%s: %s",  mContext.getString(R.string.staking_mortgage_global_percent),CFUtils.pecentage(stakingEntity.getData().get(2))));
                }

                volumeChart.setData(stakingEntity.getKline());
                volumeChart.invalidate();
            }
        });
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
       NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Links the marker both ways, to the chart and the chart back into the marker, and installs
     * the label formatters for both axes.
     */
    private void intChart() {
        MyMarker myMarker = new MyMarker(mContext);
        volumeChart.setMarket(myMarker);
        myMarker.setChartView(volumeChart);

        // Left-axis labels use the same CFUtils number rules, with setword(true), as the volume
        // summary text, so the axis and the text format amounts alike.
        volumeChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return new CFUtils.Builder().setnumber(value).setword(true).build().cfRules().toString();
            }
        });
        volumeChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps the axis value back to an entry of the first data set; with no data set, or
                // no entry found for that value, the label is empty instead of failing.
                if (volumeChart.getData().getDataSetCount() == 0 || volumeChart.getData().getDataSetByIndex(0) == null || volumeChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0) == null) {
                    return "";
                }
                Entry entry = volumeChart.getData().getDataSetByIndex(0).getEntryForXValue(value, 0);
                // Only entries carrying a KlineItem give a label, which is its time formatted with
                // the default format 4.
                if (entry == null || !(entry.getData() instanceof StakingEntity.KlineItem)) {
                    return "";
                }
                StakingEntity.KlineItem kline = (StakingEntity.KlineItem) entry.getData();
                return TimeUtils.second2String(kline.getTime(), TimeUtils.getDefaultFormat4());
            }
        });
    }

    /**
     * Popup shown for a highlighted chart point, inflated from a three-text layout holding the
     * time, the mortgage volume and the global mortgage percent.
     */
    private static class MyMarker extends MarkerView {
        /**
         * Field initialisers run after the MarkerView constructor has inflated the layout, so
         * findViewById can already find these views.
         */
        private TextView time = findViewById(R.id.tv_time);
        private TextView desc1 = findViewById(R.id.tv_desc1);
        private TextView desc2 = findViewById(R.id.tv_desc2);

        public MyMarker(Context context) {
            super(context, R.layout.layout_three_text_marker);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Entries without a KlineItem skip the whole update, including the super call, so the
            // marker keeps whatever it last showed.
            if (e.getData() instanceof StakingEntity.KlineItem) {
                StakingEntity.KlineItem kline = (StakingEntity.KlineItem) e.getData();
                time.setText(TimeUtils.second2String(kline.getTime(), TimeUtils.getDefaultFormat6()));
                desc1.setText(String.format("%s:%s", AppEngine.getApplication().getResources().getString(R.string.staking_mortgage_volume2),new CFUtils.Builder().setnumber(kline.getMortgageVolume()).setword(true).build().cfRules()));
                desc2.setText(String.format("%s:%s", AppEngine.getApplication().getResources().getString(R.string.staking_mortgage_global_percent),CFUtils.pecentage(kline.getMortgagePercent())));
                // Prefixes the volume line with a round dot drawable tinted in the primary colour.
                desc1.setCompoundDrawablesWithIntrinsicBounds(Utils.tintDrawable(getContext().getDrawable(R.drawable.shape_round_dot), getContext().getResources().getColor(R.color.colorPrimary)), null, null, null);
                super.refreshContent(e, highlight);
            }
        }
    }
}
