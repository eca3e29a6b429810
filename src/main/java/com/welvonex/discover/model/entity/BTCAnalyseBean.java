package com.welvonex.discover.model.entity;

import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A coin's 24h cash-flow analysis (api/v2/report/cashflow/analysis) for one exchange or all:
 * main (large order) and small order inflow, outflow and net flow with their shares, the flows per
 * order size, the exchanges it can be filtered by, and the description.
 */
public class BTCAnalyseBean {

    private long updatetime;
    private String cashflowanalysis_desc;
    private double maininflow;
    private double maininflow_ratio;
    private double mainoutflow;
    private double mainoutflow_ratio;
    private double mainnetflow;
    private double smallinflow;
    private double smallinflow_ratio;
    private double smalloutflow;
    private double smalloutflow_ratio;
    private double smallnetflow;
    private List<OrderlistBean> orderlist;
    private List<ExchangeDialogEntity> exchanges;

    public long getUpdatetime() {
        return updatetime;
    }

    public String getCashflowanalysis_desc() {
        return cashflowanalysis_desc;
    }

    public double getMaininflow() {
        return maininflow;
    }

    public double getMaininflow_ratio() {
        return maininflow_ratio;
    }

    public double getMainoutflow() {
        return mainoutflow;
    }

    public double getMainoutflow_ratio() {
        return mainoutflow_ratio;
    }

    public double getMainnetflow() {
        return mainnetflow;
    }

    public double getSmallinflow() {
        return smallinflow;
    }

    public double getSmallinflow_ratio() {
        return smallinflow_ratio;
    }

    public double getSmalloutflow() {
        return smalloutflow;
    }

    public double getSmalloutflow_ratio() {
        return smalloutflow_ratio;
    }

    public double getSmallnetflow() {
        return smallnetflow;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    /** The exchange choices: "total" (all exchanges) first, then the exchanges the server lists. */
    public List<ExchangeDialogEntity> getExchangeDialogEntity() {
        List<ExchangeDialogEntity> list = new ArrayList<>();
        list.add(new ExchangeDialogEntity("total", "total"));
        if (exchanges != null) {
            list.addAll(exchanges);
        }
        return list;
    }

    /**
     * Four slices in the order of the flow rows (main in, main out, small in, small out), coloured
     * by position like the rows' swatches; values hidden.
     */
    public PieData getPieData() {
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry((float) maininflow_ratio));
        entries.add(new PieEntry((float) mainoutflow_ratio));
        entries.add(new PieEntry((float) smallinflow_ratio));
        entries.add(new PieEntry((float) smalloutflow_ratio));
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(MarketUtils.PIE_COLOR);
        PieData pieData = new PieData();
        pieData.setDataSet(set);
        pieData.setDrawValues(false);
        return pieData;
    }

    /** Flows of one order size: ordertype "b" big, "m" medium, else small. */
    public static class OrderlistBean {
        private String ordertype;
        private double inflow;
        private double outflow;
        private double netflow;

        public String getOrdertype() {
            return ordertype;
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
