package com.welvonex.discover.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.discover.utils.SingleLineDataJsonAdapter;

import java.io.Serializable;

/**
 * Answer of the BTC volume ratio request (api/v2/report/btcvolumeratio): the 24h volume against
 * the average of the past days (now and one week ago), its 30-day range and the ratio's trend
 * (rows of [time, ratio] for 24 hours and for 3 months).
 */
public class BTCVolumeRatioBean implements Serializable {
    private String desc;
    private double ratio;
    private double changerate_24h;
    private long updatetime;
    private double week_ratio;
    private double week_changerate_24h;
    private long week_updatetime;
    private double ratio_30d_max;
    private double ratio_30d_min;
    private long trend_updatetime;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData trend_24h;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData trend_3m;

    public String getDesc() {
        return desc;
    }

    public double getRatio() {
        return ratio;
    }

    public double getChangerate_24h() {
        return changerate_24h;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public double getWeek_ratio() {
        return week_ratio;
    }

    public double getWeek_changerate_24h() {
        return week_changerate_24h;
    }

    public long getWeek_updatetime() {
        return week_updatetime;
    }

    public double getRatio_30d_max() {
        return ratio_30d_max;
    }

    public double getRatio_30d_min() {
        return ratio_30d_min;
    }

    public long getTrend_updatetime() {
        return trend_updatetime;
    }

    public LineData getTrend_24h() {
        return trend_24h;
    }

    public LineData getTrend_3m() {
        return trend_3m;
    }
}
