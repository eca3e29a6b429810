package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Watchlist recommendations: the coins of the chosen recommendation type (tickers) and every
 * type that can be chosen (types).
 */
public class FocusRecommendInfo {
    private List<CoinMarketListItem> tickers;
    private List<TypesBean> types;

    public List<CoinMarketListItem> getTickers() {
        return tickers;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    /**
     * One recommendation type: its index (sent back as the type asked for), its name, and
     * is_hot 1 for a type shown with the hot badge.
     */
    public static class TypesBean {
        private int index;
        private String native_name;
        private int is_hot;

        public int getIndex() {
            return index;
        }

        public String getNative_name() {
            return native_name;
        }

        public int getIs_hot() {
            return is_hot;
        }
    }
}
