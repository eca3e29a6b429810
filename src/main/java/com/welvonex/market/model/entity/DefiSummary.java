package com.welvonex.market.model.entity;

import com.github.mikephil.charting.data.CombinedData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.market.utils.DefiStorageGlobalJsonAdapter;

/**
 * DeFi overview: the total value locked, its 24h change, the update time (s), and the trend of
 * daily volume (bars) and total value locked (line), from rows of [time, volume, -, locked].
 */
public class DefiSummary {
    private double worth;
    private double changerate;
    private long time;
    @JsonAdapter(DefiStorageGlobalJsonAdapter.class)
    private CombinedData kline;

    public double getWorth() {
        return worth;
    }

    public double getChangerate() {
        return changerate;
    }

    public long getTime() {
        return time;
    }

    public CombinedData getKline() {
        return kline;
    }
}
