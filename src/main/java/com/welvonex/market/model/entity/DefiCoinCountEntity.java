package com.welvonex.market.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.market.utils.DefiStorageCoinJsonAdapter;

import java.util.List;

/**
 * Locked amount of a DeFi coin over time on several platforms: the pairs to pick from, the
 * platforms (one line each) and the lines.
 */
public class DefiCoinCountEntity {
    private List<String> pairs;
    private List<String> exchanges;
    @JsonAdapter(DefiStorageCoinJsonAdapter.class)
    private LineData kline;

    public List<String> getPairs() {
        return pairs;
    }

    public List<String> getExchanges() {
        return exchanges;
    }

    public LineData getKline() {
        return kline;
    }
}
