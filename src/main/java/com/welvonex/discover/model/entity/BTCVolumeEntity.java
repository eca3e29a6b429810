package com.welvonex.discover.model.entity;

import com.welvonex.discover.utils.ExchangeHoldTrendsJsonAdapter;
import com.welvonex.discover.utils.SingleLineDataJsonAdapter;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A coin's total volume page (api/v2/report/btcvolume): the volume with its 1h/24h changes, the
 * volume ratio with its 30-day range, each exchange's share of the volume, the total volume trend
 * (rows of [time, volume] for a week, a month and half a year) and the per-exchange volume trend
 * (rows of [time, exchange 1, exchange 2, ...], exchanges in the order of {@link #getExchanges()}).
 */
public class BTCVolumeEntity {

    private String btcvolume_desc;
    private long updatetime;
    private double volume;
    private double changerate_1h;
    private double changerate_24h;
    private double volumeratio_24h;
    private double volumeratio_24h_max;
    private double volumeratio_24h_min;
    private List<ExchangevolratioBean> exchangevolratio;
    private List<BTContractEntity.ExchangesBean> exchanges;
    private long volume_trend_updatetime;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData volume_week_trend;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData volume_month_trend;
    @JsonAdapter(SingleLineDataJsonAdapter.class)
    private LineData volume_halfayear_trend;
    private long exvolume_trend_updatetime;
    @JsonAdapter(ExchangeHoldTrendsJsonAdapter.class)
    private LineData exvolume_week_trend;
    @JsonAdapter(ExchangeHoldTrendsJsonAdapter.class)
    private LineData exvolume_month_trend;
    @JsonAdapter(ExchangeHoldTrendsJsonAdapter.class)
    private LineData exvolume_halfayear_trend;

    public String getBtcvolume_desc() {
        return btcvolume_desc;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public double getVolume() {
        return volume;
    }

    public double getChangerate_1h() {
        return changerate_1h;
    }

    public double getChangerate_24h() {
        return changerate_24h;
    }

    public double getVolumeratio_24h() {
        return volumeratio_24h;
    }

    public double getVolumeratio_24h_max() {
        return volumeratio_24h_max;
    }

    public double getVolumeratio_24h_min() {
        return volumeratio_24h_min;
    }

    public List<ExchangevolratioBean> getExchangevolratio() {
        return exchangevolratio;
    }

    public List<BTContractEntity.ExchangesBean> getExchanges() {
        return exchanges;
    }

    public long getVolume_trend_updatetime() {
        return volume_trend_updatetime;
    }

    public LineData getVolume_week_trend() {
        return volume_week_trend;
    }

    public LineData getVolume_month_trend() {
        return volume_month_trend;
    }

    public LineData getVolume_halfayear_trend() {
        return volume_halfayear_trend;
    }

    public long getExvolume_trend_updatetime() {
        return exvolume_trend_updatetime;
    }

    public LineData getExvolume_week_trend() {
        return exvolume_week_trend;
    }

    public LineData getExvolume_month_trend() {
        return exvolume_month_trend;
    }

    public LineData getExvolume_halfayear_trend() {
        return exvolume_halfayear_trend;
    }

    /**
     * One unlabeled slice per exchange share, in list order, coloured like the share list
     * (MarketUtils.PIE_COLOR); values hidden. A missing list gives an empty pie.
     */
    public PieData getPieData() {
        List<PieEntry> entries = new ArrayList<>();
        if (exchangevolratio != null) {
            for (ExchangevolratioBean bean : exchangevolratio) {
                entries.add(new PieEntry((float) bean.getRatio()));
            }
        }
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(MarketUtils.PIE_COLOR);
        PieData pieData = new PieData();
        pieData.setDataSet(set);
        pieData.setDrawValues(false);
        return pieData;
    }

    /** One exchange's share of the volume; platform "other" is the remainder. */
    public static class ExchangevolratioBean {
        private String platform;
        private String platform_name;
        private double ratio;

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public double getRatio() {
            return ratio;
        }
    }
}
