/*
 * Connects the fragment's seven bound view fields to views found by id in the inflated layout, and
 * clears them on unbind. Each lookup is given the field name so a missing or mistyped view can be
 * reported by name.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.github.mikephil.charting.charts.PieChart;

public class ExchangeInfoFragment_ViewBinding implements Unbinder {
    private ExchangeInfoFragment target;

    /**
     * All fields are assigned in the constructor, so the views are ready as soon as binding
     * returns.
     */
    public ExchangeInfoFragment_ViewBinding(ExchangeInfoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tv24hUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_24h_update_time, "field 'tv24hUpdateTime'", TextView.class);
        target.tvRecordCoin = Utils.findRequiredViewAsType(source, R.id.tv_record_coin, "field 'tvRecordCoin'", RoudTextView.class);
        target.tvTotalTradeIn = Utils.findRequiredViewAsType(source, R.id.tv_total_trade_in, "field 'tvTotalTradeIn'", TextView.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
        target.platRecyclerview = Utils.findRequiredViewAsType(source, R.id.plat_recyclerview, "field 'platRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExchangeInfoFragment target = this.target;
        // A second unbind throws because the first call nulled target. Clearing target first also
        // releases the binding's hold on the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tv24hUpdateTime = null;
        target.tvRecordCoin = null;
        target.tvTotalTradeIn = null;
        target.mPieChart = null;
        target.platRecyclerview = null;
    }
}
