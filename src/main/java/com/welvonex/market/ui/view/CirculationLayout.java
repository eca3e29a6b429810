/*
 * Builds the stablecoin share breakdown from one StableRelatedDetails. setData turns each
 * circulation item into a pie slice and hands the same items to ShareAdapter for the list below.
 * Slice and row take their color from MarketUtils.getCurrentLineColor by the same index, so the
 * list works as the pie's legend. The views are bound in the constructor, so setData can only run
 * once the layout exists.
 */
package com.welvonex.market.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.welvonex.R;
import com.welvonex.market.model.entity.StableRelatedDetails;
import com.welvonex.market.utils.MarketUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Share of each stablecoin in the total supply: a pie and, under it, the list of coins with their
 * shares, with the update time.
 */
public class CirculationLayout extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in the constructor and null before it.
     */
    @BindView(R.id.pie_chart)
    PieChart mPieChart;
    @BindView(R.id.rv_usdt_release_percent)
    RecyclerView rvUsdtReleasePercent;
    @BindView(R.id.usdt_release_title)
    TextView usdtReleaseTitle;
    @BindView(R.id.update_time)
    TextView tvUpdatetime;

    /**
     * Created with the view and attached once in the constructor; setData only swaps its items.
     */
    private final ShareAdapter adapter = new ShareAdapter();

    public CirculationLayout(Context context) {
        this(context, null);
    }

    public CirculationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflation into this must come before ButterKnife.bind, which looks the @BindView ids up
        // among the children just added; in the other order the first required view would not be
        // found and binding throws.
        View.inflate(context, R.layout.view_market_circulation, this);
        ButterKnife.bind(this);
        // Description and legend are off because the list below names each slice.
        mPieChart.getDescription().setEnabled(false);
        mPieChart.getLegend().setEnabled(false);
        usdtReleaseTitle.setText(R.string.market_stable_share);
        rvUsdtReleasePercent.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rvUsdtReleasePercent);
    }

    public void setData(StableRelatedDetails details) {
        // A null result keeps whatever was shown before.
        if (details == null) return;
        // getTime goes to second2String, so it is taken as a count of seconds.
        tvUpdatetime.setText(getContext().getString(R.string.discover_update_text,
                TimeUtils.second2String(details.getTime(), TimeUtils.getDefaultFormat14())));
        // A missing circulation list becomes empty, giving a chart with no slices and an empty
        // list.
        List<StableRelatedDetails.CirculationItem> items = details.getCirculation() == null
                ? new ArrayList<>() : details.getCirculation();
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Slice i gets color i: with items A, B, C the slices use getCurrentLineColor(0), (1) and
        // (2), the same indices the rows use in convert.
        for (int i = 0; i < items.size(); i++) {
            entries.add(new PieEntry((float) items.get(i).getPercent(), items.get(i).getName()));
            colors.add(MarketUtils.getCurrentLineColor(i));
        }
        // Blank label, since the legend is hidden.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Values are not drawn on the slices; the rows show each percentage instead.
        data.setDrawValues(false);
        mPieChart.setData(data);
        // invalidate makes the chart redraw with the new data.
        mPieChart.invalidate();
        adapter.setNewData(items);
    }

    private static class ShareAdapter extends BaseQuickAdapter<StableRelatedDetails.CirculationItem, BaseViewHolder> {
        ShareAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, StableRelatedDetails.CirculationItem item) {
            helper.setText(android.R.id.text1, item.getName() + "  " + CFUtils.pecentage(item.getPercent()));
            helper.setText(android.R.id.text2, new CFUtils.Builder().setnumber(item.getSupply())
                    .setword(true).setquantity(true).setunit(false).build().cfRules());
            // Row color follows the adapter position, which equals the slice index from setData
            // while the adapter has no header rows.
            helper.setTextColor(android.R.id.text1, MarketUtils.getCurrentLineColor(helper.getAdapterPosition()));
        }
    }
}
