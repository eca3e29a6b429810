package com.welvonex.discover.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.discover.utils.SingleLineDataJsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the exchange transfer trend request (api/v4/statistics/transfertrend): the rule text,
 * the exchanges' net flow of the coin over one week, one month and half a year (rows of
 * [time, net flow]) and the exchanges ranked by their 24h flows.
 */
public class ExchangeTransferBean implements Serializable {
    private String desc;
    private String symbol;
    private long netflow_updatetime;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData netflow_week;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData netflow_month;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData netflow_halfayear;
    private List<ExchangeFlowBean> exchanges;

    public String getDesc() {
        return desc;
    }

    public String getSymbol() {
        return symbol;
    }

    public long getNetflow_updatetime() {
        return netflow_updatetime;
    }

    public LineData getNetflow_week() {
        return netflow_week;
    }

    public LineData getNetflow_month() {
        return netflow_month;
    }

    public LineData getNetflow_halfayear() {
        return netflow_halfayear;
    }

    public List<ExchangeFlowBean> getExchanges() {
        return exchanges;
    }

    /**
     * One exchange's 24h transfers of the coin into and out of its wallets (amounts in coins).
     */
    public static class ExchangeFlowBean implements Serializable {
        private String platform;
        private String platform_name;
        private String logo;
        private double inflow;
        private double outflow;
        private double netflow;

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public String getLogo() {
            return logo;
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
    }
}
