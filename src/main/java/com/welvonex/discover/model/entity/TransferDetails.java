package com.welvonex.discover.model.entity;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.welvonex.market.utils.MarketUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the transfer chart request (api/v4/statistics/transfer_expiechart): the large
 * transfers into and out of exchanges over the chosen period (timetype 1 = 24h, 2 = 7d, 3 = 30d),
 * counted, summed in coins and in USD, and split by exchange for the pie.
 */
public class TransferDetails implements Serializable {
    private String symbol;
    private long updatetime;
    private int inflow_count;
    private double inflow_amount;
    private double inflow_usd;
    private int outflow_count;
    private double outflow_amount;
    private double outflow_usd;
    private List<RatioBean> inflow_list;
    private List<RatioBean> outflow_list;

    public String getSymbol() {
        return symbol;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getInflow_count() {
        return inflow_count;
    }

    public double getInflow_amount() {
        return inflow_amount;
    }

    public double getInflow_usd() {
        return inflow_usd;
    }

    public int getOutflow_count() {
        return outflow_count;
    }

    public double getOutflow_amount() {
        return outflow_amount;
    }

    public double getOutflow_usd() {
        return outflow_usd;
    }

    public List<RatioBean> getInflow_list() {
        return inflow_list;
    }

    public List<RatioBean> getOutflow_list() {
        return outflow_list;
    }

    /**
     * One slice per exchange of the given side, in list order, coloured like the list rows.
     */
    public PieData getPieData(boolean inflow) {
        List<PieEntry> entries = new ArrayList<>();
        List<RatioBean> list = inflow ? inflow_list : outflow_list;
        if (list != null) {
            for (RatioBean temp : list) {
                entries.add(new PieEntry((float) temp.getRatio()));
            }
        }
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(MarketUtils.PIE_COLOR);
        PieData pieData = new PieData(set);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * One exchange's share of the side's amount, in percent.
     */
    public static class RatioBean implements Serializable {
        private String platform;
        private String platform_name;
        private double amount;
        private double ratio;

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public double getAmount() {
            return amount;
        }

        public double getRatio() {
            return ratio;
        }
    }
}
