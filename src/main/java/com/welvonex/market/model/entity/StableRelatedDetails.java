package com.welvonex.market.model.entity;

import java.util.List;

/**
 * The stablecoins overview: total supply and its 24h change, the number of stablecoins, each
 * coin's share of the supply (circulation), the update time (s), and the chains that issue them
 * (adddes.tabs).
 */
public class StableRelatedDetails {
    private double total_supply;
    private double change_percent;
    private int coin_count;
    private long time;
    private List<CirculationItem> circulation;
    private Adddes adddes;

    public double getTotal_supply() {
        return total_supply;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public int getCoin_count() {
        return coin_count;
    }

    public long getTime() {
        return time;
    }

    public List<CirculationItem> getCirculation() {
        return circulation;
    }

    public Adddes getAdddes() {
        return adddes;
    }

    /**
     * One stablecoin's share of the total supply (percent) and its supply.
     */
    public static class CirculationItem {
        private String name;
        private double percent;
        private double supply;

        public String getName() {
            return name;
        }

        public double getPercent() {
            return percent;
        }

        public double getSupply() {
            return supply;
        }
    }

    /**
     * The chains the stablecoins are issued on.
     */
    public static class Adddes {
        private List<Tab> tabs;

        public List<Tab> getTabs() {
            return tabs;
        }
    }

    /**
     * One chain: its code and name.
     */
    public static class Tab {
        private String code;
        private String native_name;

        public String getCode() {
            return code;
        }

        public String getNativeName() {
            return native_name;
        }
    }
}
