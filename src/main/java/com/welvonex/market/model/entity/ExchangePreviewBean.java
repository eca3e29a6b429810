package com.welvonex.market.model.entity;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One exchange's overview card: its analysis report, its largest chain transfers and its trade
 * volume shares by coin, each with an update time (s).
 */
public class ExchangePreviewBean {
    private String logo;
    private String platform_name;
    private String platform;
    private AnalysisreportBean analysisreport;
    private List<ChaintransfersBean> chaintransfers;
    private long chaintransfers_updatetime;
    private List<VolumeItem> traderatios;
    private long traderatios_updatetime;

    public String getLogo() {
        return logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getPlatform() {
        return platform;
    }

    public AnalysisreportBean getAnalysisreport() {
        return analysisreport;
    }

    public List<ChaintransfersBean> getChaintransfers() {
        return chaintransfers;
    }

    public long getChaintransfers_updatetime() {
        return chaintransfers_updatetime;
    }

    public List<VolumeItem> getTraderatios() {
        return traderatios;
    }

    public long getTraderatios_updatetime() {
        return traderatios_updatetime;
    }

    /**
     * The exchange's analysis: active coins, rising and falling coins, the platform token and its
     * growth, the amplitude and the closing time (s).
     */
    public static class AnalysisreportBean {
        private int actives;
        private int rise_count;
        private int fall_count;
        private String platformtokenname;
        private double growth;
        private double amplitude;
        private long closetime;

        public int getActives() {
            return actives;
        }

        public int getRise_count() {
            return rise_count;
        }

        public int getFall_count() {
            return fall_count;
        }

        public String getPlatformtokenname() {
            return platformtokenname;
        }

        public double getGrowth() {
            return growth;
        }

        public double getAmplitude() {
            return amplitude;
        }

        public long getClosetime() {
            return closetime;
        }
    }

    /**
     * One coin's net chain transfer into the exchange, with its trend ([[time, value], ...]).
     */
    public static class ChaintransfersBean {
        private String logo;
        private String symbol;
        private double amount;
        @JsonAdapter(TrendAdapter.class)
        private List<Entry> kline;

        public String getLogo() {
            return logo;
        }

        public String getSymbol() {
            return symbol;
        }

        public double getAmount() {
            return amount;
        }

        public List<Entry> getKline() {
            return kline;
        }
    }

    /**
     * One coin's share (percent) of the exchange's trade volume.
     */
    public static class VolumeItem {
        private String logo;
        private String symbol;
        private double ratio;

        public String getLogo() {
            return logo;
        }

        public String getSymbol() {
            return symbol;
        }

        public double getRatio() {
            return ratio;
        }
    }

    /**
     * Reads [[time, value], ...] as entries at their index, with the time as the entry's data.
     */
    public static class TrendAdapter implements JsonDeserializer<List<Entry>> {
        @Override
        public List<Entry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            List<Entry> entries = new ArrayList<>();
            if (json == null || !json.isJsonArray()) return entries;
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonArray point = array.get(i).getAsJsonArray();
                entries.add(new Entry(i, point.get(1).getAsFloat(), point.get(0).getAsLong()));
            }
            return entries;
        }
    }
}
