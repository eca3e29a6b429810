package com.welvonex.market.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.market.utils.DefiHistoryLineJsonAdapter;

import java.util.List;

/**
 * History of a DeFi rate on several platforms: the coins to pick from (pairs), the platforms (one
 * line each) and the lines.
 */
public class DefiHistoryRateEntity {
    private List<String> pairs;
    private List<String> exchanges;
    @JsonAdapter(DefiHistoryLineJsonAdapter.class)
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
