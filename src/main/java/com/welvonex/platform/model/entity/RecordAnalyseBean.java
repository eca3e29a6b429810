/*
 * Gson model of one exchange's analysis response. Under Gson's default naming, each field takes
 * the JSON key of the same name, and each getter returns its field untouched. A key missing from
 * the JSON leaves a number at 0 and a list or object null. Unlike PlatfromItem.getList, these list
 * getters can therefore return null, and callers must check for it. volume_kline is the only
 * converted field: its own adapter turns it into chart entries while Gson parses.
 */
package com.welvonex.platform.model.entity;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.market.model.entity.ExchangePreviewBean;
import com.welvonex.statistics.entity.Fallrise;

import java.util.List;

/**
 * An exchange's data analysis (RecordAnalyseActivity): its assets and listings (header), 24H
 * volume, volume trend, chain transfers, coin moves, volume monitor and the rise/fall of its coins.
 * Times are seconds since the epoch.
 */
public class RecordAnalyseBean {

    private String platform;
    private String platform_name;
    private String logo;
    /** Details page of the exchange's assets, opened from the header. */
    private String link;

    // header
    private double property;
    /**
     * This rate and the other change rates are plain doubles as sent; nothing in this class scales
     * them.
     */
    private double property_changerate;
    private double netflow;
    private double growth;
    /**
     * The counts default to 0 when the key is missing, which reads the same as a real zero.
     */
    private int coin_count;
    private int pair_count;
    private int hot_coin_count;

    // 24H volume
    private long volume_updatetime;
    /**
     * spot_volume and futures_volume arrive separately from the total volume, and this class keeps
     * all three exactly as given.
     */
    private double volume;
    private double volume_changerate;
    private double spot_volume;
    private double futures_volume;
    /**
     * A volume_rank of 0 can mean the key was missing, since int fields default to 0.
     */
    private int volume_rank;

    /**
     * Gson hands this field to TrendAdapter instead of using its own list parsing. The JSON shape
     * is whatever that adapter reads, and the result is a list of chart entries.
     */
    @JsonAdapter(ExchangePreviewBean.TrendAdapter.class)
    private List<Entry> volume_kline;
    /**
     * Each section carries its own time, so the volume, chain transfers and coin analysis can each
     * show a different update time.
     */
    private long volume_kline_time;

    /**
     * Reuses ExchangePreviewBean's chain-transfer row type, so any change to that type changes how
     * this list parses too.
     */
    private List<ExchangePreviewBean.ChaintransfersBean> chaintransfers;
    private long chaintransfers_updatetime;

    private List<CoinAnalysisBean> coin_analysis;
    private long coin_analysis_updatetime;

    private List<MonitorBean> monitors;

    /**
     * Null when the response has no fallrise object.
     */
    private Fallrise fallrise;

    public String getPlatform() {
        return platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public double getProperty() {
        return property;
    }

    public double getProperty_changerate() {
        return property_changerate;
    }

    public double getNetflow() {
        return netflow;
    }

    public double getGrowth() {
        return growth;
    }

    public int getCoin_count() {
        return coin_count;
    }

    public int getPair_count() {
        return pair_count;
    }

    public int getHot_coin_count() {
        return hot_coin_count;
    }

    public long getVolume_updatetime() {
        return volume_updatetime;
    }

    public double getVolume() {
        return volume;
    }

    public double getVolume_changerate() {
        return volume_changerate;
    }

    public double getSpot_volume() {
        return spot_volume;
    }

    public double getFutures_volume() {
        return futures_volume;
    }

    public int getVolume_rank() {
        return volume_rank;
    }

    public List<Entry> getVolume_kline() {
        return volume_kline;
    }

    public long getVolume_kline_time() {
        return volume_kline_time;
    }

    public List<ExchangePreviewBean.ChaintransfersBean> getChaintransfers() {
        return chaintransfers;
    }

    public long getChaintransfers_updatetime() {
        return chaintransfers_updatetime;
    }

    public List<CoinAnalysisBean> getCoin_analysis() {
        return coin_analysis;
    }

    public long getCoin_analysis_updatetime() {
        return coin_analysis_updatetime;
    }

    public List<MonitorBean> getMonitors() {
        return monitors;
    }

    public Fallrise getFallrise() {
        return fallrise;
    }

    /**
     * One coin that stood out on the exchange: what it did (title), its price and 24H change.
     */
    public static class CoinAnalysisBean {
        private String title;
        private String symbol;
        private double price;
        private double changerate;

        public String getTitle() {
            return title;
        }

        public String getSymbol() {
            return symbol;
        }

        public double getPrice() {
            return price;
        }

        public double getChangerate() {
            return changerate;
        }
    }

    /**
     * One abnormal volume move caught by the monitor, between begintime and closetime.
     */
    public static class MonitorBean {
        private double changerate;
        private double volume;
        private long begintime;
        private long closetime;
        private String desc;

        public double getChangerate() {
            return changerate;
        }

        public double getVolume() {
            return volume;
        }

        public long getBegintime() {
            return begintime;
        }

        public long getClosetime() {
            return closetime;
        }

        public String getDesc() {
            return desc;
        }
    }
}
