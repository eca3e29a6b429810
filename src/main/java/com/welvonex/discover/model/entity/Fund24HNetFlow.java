package com.welvonex.discover.model.entity;

import com.welvonex.discover.utils.TotalHoldJsonAdapter;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;

/**
 * A coin's fund flow (api/v2/report/cashflow): the 24h inflow, outflow and net flow with their
 * update time, the inflow/outflow trends for 24 hours, a week and three months (rows of
 * [time, inflow, outflow]; data set 0 inflow, 1 outflow), and the rule description.
 */
public class Fund24HNetFlow {

    private String cashflow_desc;
    private long updatetime;
    private double inflow;
    private double outflow;
    private double netflow;
    private long trend_updatetime;
    @JsonAdapter(TotalHoldJsonAdapter.class)
    private LineData trend_24h;
    @JsonAdapter(TotalHoldJsonAdapter.class)
    private LineData trend_1w;
    @JsonAdapter(TotalHoldJsonAdapter.class)
    private LineData trend_3m;

    public String getCashflow_desc() {
        return cashflow_desc;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public double getInflow() {
        return inflow;
    }

    public double getOutflow() {
        return outflow;
    }

    public double getNetflow() {
        return netflow;
    }

    public long getTrend_updatetime() {
        return trend_updatetime;
    }

    public LineData getTrend_24h() {
        return trend_24h;
    }

    public LineData getTrend_1w() {
        return trend_1w;
    }

    public LineData getTrend_3m() {
        return trend_3m;
    }
}
