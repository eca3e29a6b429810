/*
 * Response model for one DEX platform. Gson fills the private fields by JSON key, and the wallet
 * balance series goes through WalletBalanceJsonAdapter instead of default parsing. The chart
 * helpers turn that series into MPAndroidChart Entry lists: x is the row index and each entry
 * carries its WalletEntity as data. The two minimum helpers scan the same series for its lowest
 * coin and historical values. Every helper builds a fresh result on each call and treats a null
 * series as empty, so none of them fails before data arrives.
 */
package com.welvonex.dex.model.entity;

import com.welvonex.dex.utils.WalletBalanceJsonAdapter;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DEX 交易所详情：交易所信息、钱包余额走势、平台币与流动性排行。
 */
public class DexDetails {
    /**
     * Name and logo of the platform; null when the key is missing from the response.
     */
    private Info info;

    /**
     * Elements are read by the adapter, not by Gson's reflective mapping, so this list's JSON
     * shape is set by WalletBalanceJsonAdapter.
     */
    @JsonAdapter(WalletBalanceJsonAdapter.class)
    private List<WalletEntity> index_wallet_balance;

    /**
     * These field names are the JSON keys. Gson sets them directly, so renaming a field breaks
     * parsing even though no setter exists.
     */
    private List<PlatformCoinsBean> platform_coins;
    /**
     * maker and taker share the Mobility type and differ only in the JSON key they come from.
     */
    private List<Mobility> maker;
    private List<Mobility> taker;

    public Info getInfo() {
        return info;
    }

    public List<WalletEntity> getIndex_wallet_balance() {
        return index_wallet_balance;
    }

    public List<PlatformCoinsBean> getPlatform_coins() {
        return platform_coins;
    }

    public List<Mobility> getMaker() {
        return maker;
    }

    public List<Mobility> getTaker() {
        return taker;
    }

    /** ETH balance per point, x the row index. */
    public List<Entry> getEthEntries() {
        // A new list is built on each call, so callers may modify it. A null series yields an
        // empty list.
        List<Entry> entries = new ArrayList<>();
        if (index_wallet_balance != null) {
            for (int i = 0; i < index_wallet_balance.size(); i++) {
                WalletEntity w = index_wallet_balance.get(i);
                // Three points give x = 0, 1, 2. The double is narrowed to float for the chart,
                // and the WalletEntity rides along so a highlight can read its time and price.
                entries.add(new Entry(i, (float) w.getCoin_count(), w));
            }
        }
        return entries;
    }

    /** Historical USD value per point, on the same x as getEthEntries. */
    public List<Entry> getEth_history_count_entries() {
        // Uses the same index as getEthEntries, so the two datasets line up point for point on one
        // chart.
        List<Entry> entries = new ArrayList<>();
        if (index_wallet_balance != null) {
            for (int i = 0; i < index_wallet_balance.size(); i++) {
                WalletEntity w = index_wallet_balance.get(i);
                entries.add(new Entry(i, (float) w.getHistory_count(), w));
            }
        }
        return entries;
    }

    /** Lowest ETH balance of the series (0 when empty). */
    public float getEthCoinLow() {
        // The first element seeds low, so a series of all positive values does not stay at the
        // initial 0. For example, [5, 3, 7] gives 3.
        float low = 0;
        if (index_wallet_balance != null) {
            for (int i = 0; i < index_wallet_balance.size(); i++) {
                float v = (float) index_wallet_balance.get(i).getCoin_count();
                // Without the i == 0 test, [5, 3, 7] would return 0, because no value is below the
                // starting 0.
                if (i == 0 || v < low) low = v;
            }
        }
        return low;
    }

    /** Lowest historical USD value of the series (0 when empty). */
    public float getEthHistoryLow() {
        // Same scan as getEthCoinLow but over history_count; an empty or null series returns 0.
        float low = 0;
        if (index_wallet_balance != null) {
            for (int i = 0; i < index_wallet_balance.size(); i++) {
                float v = (float) index_wallet_balance.get(i).getHistory_count();
                if (i == 0 || v < low) low = v;
            }
        }
        return low;
    }

    /**
     * Header data for the platform, read only through getters.
     */
    public static class Info {
        private String platform;
        private String platform_name;
        private String logo;

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * One row of the maker or taker ranking.
     */
    public static class Mobility {
        private String code;
        private String symbol;
        private String logo;
        private double amount;
        private double volume;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

    }

    /**
     * One platform coin row. Its numeric fields default to 0 when a key is absent.
     */
    public static class PlatformCoinsBean {
        private String name;
        private String logo;
        private double price;
        private double change_percent;
        private double volume;
        private double marketcap;
        private double circulatingsupply;
        private double holders_qty;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getChange_percent() {
            return change_percent;
        }

        public void setChange_percent(double change_percent) {
            this.change_percent = change_percent;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getMarketcap() {
            return marketcap;
        }

        public void setMarketcap(double marketcap) {
            this.marketcap = marketcap;
        }

        public double getCirculatingsupply() {
            return circulatingsupply;
        }

        public void setCirculatingsupply(double circulatingsupply) {
            this.circulatingsupply = circulatingsupply;
        }

        public double getHolders_qty() {
            return holders_qty;
        }

        public void setHolders_qty(double holders_qty) {
            this.holders_qty = holders_qty;
        }

    }
}
