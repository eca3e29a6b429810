package com.welvonex.market.model.entity;

import android.graphics.Color;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The exchanges' 24h net transfers of one coin: net count and amount, update time (s), the
 * share of each exchange (list) and the coins that can be picked.
 */
public class Exchange24HFlow {
    /**
     * Slice colours by position, the same as the platform list's labels.
     */
    private static final String[] PIE_COLORS = {"#FF9512", "#FF6200", "#D60F2A", "#A14ADB", "#6A11BA", "#0B69EF"};

    private double net_transfercount;
    private double net_transferamount;
    private long updatetime;
    private List<ExchangeItem> list;
    private List<SelectedItem> coins;

    public double getNet_transfercount() {
        return net_transfercount;
    }

    public double getNet_transferamount() {
        return net_transferamount;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public List<ExchangeItem> getList() {
        return list;
    }

    public List<SelectedItem> getCoins() {
        return coins;
    }

    /**
     * One pie slice per exchange, its share as the value.
     */
    public List<PieEntry> getPieVal() {
        List<PieEntry> entries = new ArrayList<>();
        if (list == null) return entries;
        for (ExchangeItem item : list) {
            entries.add(new PieEntry((float) item.getRatio(), item.getPlatform_name()));
        }
        return entries;
    }

    /**
     * The slice colours, entry by entry with getPieVal.
     */
    public List<Integer> getPieColor() {
        List<Integer> colors = new ArrayList<>();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            colors.add(i < PIE_COLORS.length ? Color.parseColor(PIE_COLORS[i]) : Color.GRAY);
        }
        return colors;
    }

    /**
     * One exchange's share (percent) of the transfers.
     */
    public static class ExchangeItem {
        private String platform_name;
        private double ratio;

        public String getPlatform_name() {
            return platform_name;
        }

        public double getRatio() {
            return ratio;
        }
    }

    /**
     * A coin that can be picked.
     */
    public static class SelectedItem {
        private String code;
        private String symbol;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
