package com.welvonex.platform.model.entity;

import com.welvonex.market.model.entity.CoinMarketListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of an exchange's futures markets, with the quote markets (pairs) it can be filtered by.
 */
public class MarketFuturesBean {

    private List<CoinMarketListItem> markets;
    private List<String> pairs;

    public List<CoinMarketListItem> getMarkets() {
        return markets;
    }

    /** A mutable list: the caller inserts "All" at its head. */
    public List<String> getPairs() {
        if (pairs == null) {
            pairs = new ArrayList<>();
        }
        return pairs;
    }
}
