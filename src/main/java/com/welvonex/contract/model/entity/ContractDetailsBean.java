/*
 * Holds one platform's contract statistics as parsed by Gson, plus two lazily built values for pie
 * charting. Plain fields mirror the JSON keys. getPieVal turns the nested volume_piechart list
 * into chart entries, and getPieColor loads a fixed palette from application resources; each
 * caches its result in pieVal or pieColor. The nested OpenInterestKlineBean hands its kline array
 * to ContractKlineJsonAdapter, and PieChart accepts its volume under either of two JSON keys.
 */
package com.welvonex.contract.model.entity;

import com.welvonex.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContractDetailsBean {
    private String platform;
    private String platform_name;
    private String logo;
    private int rankno;
    private int futurescount;
    private double volume;
    private double netinflow;
    private double inflow;
    private double outflow;
    private OpenInterestKlineBean open_interest_kline;
    private List<PieChart> volume_piechart;

    /**
     * Cache filled on the first getPieVal call, with one PieEntry per volume_piechart item in the
     * same order.
     */
    private List<PieEntry> pieVal;
    /**
     * Cache for getPieColor, which stays null until the first call.
     */
    private int[] pieColor;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getRankno() {
        return rankno;
    }

    public void setRankno(int rankno) {
        this.rankno = rankno;
    }

    public int getFuturescount() {
        return futurescount;
    }

    public void setFuturescount(int futurescount) {
        this.futurescount = futurescount;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getNetinflow() {
        return netinflow;
    }

    public void setNetinflow(double netinflow) {
        this.netinflow = netinflow;
    }

    public double getInflow() {
        return inflow;
    }

    public void setInflow(double inflow) {
        this.inflow = inflow;
    }

    public double getOutflow() {
        return outflow;
    }

    public void setOutflow(double outflow) {
        this.outflow = outflow;
    }

    public OpenInterestKlineBean getOpen_interest_kline() {
        return open_interest_kline;
    }

    public void setOpen_interest_kline(OpenInterestKlineBean open_interest_kline) {
        this.open_interest_kline = open_interest_kline;
    }

    public List<PieChart> getVolume_piechart() {
        return volume_piechart;
    }

    public void setVolume_piechart(List<PieChart> volume_piechart) {
        this.volume_piechart = volume_piechart;
    }

    /**
     * Builds entries only while the cache is empty, so once it is filled, later changes to
     * volume_piechart are not reflected. Each volume is narrowed to float, so 1520.75 becomes
     * 1520.75f. An empty volume_piechart leaves the cache empty, and the loop runs again on the
     * next call.
     */
    public List<PieEntry> getPieVal() {
        if (Utils.isEmpty(pieVal)) {
            pieVal = new ArrayList<>();
            for (PieChart pieChart : volume_piechart) {
                PieEntry pieEntry = new PieEntry((float) pieChart.getVolume());
                pieVal.add(pieEntry);
            }
        }
        return pieVal;
    }

    /**
     * Reads five colors from resources on the first call and returns the same array afterwards, so
     * a caller that modifies it changes every later result.
     */
    public int[] getPieColor() {
        if (pieColor == null || pieColor.length == 0) {
            pieColor = new int[]{
                    AppEngine.getApplication().getResources().getColor(R.color.pie_color5),
                    AppEngine.getApplication().getResources().getColor(R.color.line_color6),
                    AppEngine.getApplication().getResources().getColor(R.color.feeling_color0),
                    AppEngine.getApplication().getResources().getColor(R.color.pie_color2),
                    AppEngine.getApplication().getResources().getColor(R.color.pie_color8),
            };
        }
        return pieColor;
    }

    /**
     * Nested kline block whose list is parsed by ContractKlineJsonAdapter instead of Gson's
     * default list handling, so each JSON row becomes an Entry.
     */
    public static class OpenInterestKlineBean {
        private double volume;
        /**
         * Double.MAX_VALUE marks the minimum as not yet computed.
         */
        private double minValue = Double.MAX_VALUE;

        public double getVolume() {
            return volume;
        }

        /**
         * Writes the same field that getVolume reads.
         */
        public void setAmount(double amount) {
            this.volume = amount;
        }

        @JsonAdapter(ContractKlineJsonAdapter.class)
        private List<Entry> kline;

        public List<Entry> getKline() {
            return kline;
        }

        public void setKline(List<Entry> kline) {
            this.kline = kline;
        }

        /**
         * Scans kline once and caches the smallest y, so y values 3.5, 2.0 and 4.1 give 2.0, and
         * later calls skip the scan.
         */
        private double getMinValue() {
            if (minValue == Double.MAX_VALUE) {
                for (Entry entry : kline) {
                    minValue = Math.min(minValue, entry.getY());
                }
            }
            return minValue;
        }
    }

    public static class PieChart {
        private String code;

        /**
         * Gson accepts either "volume" or "vol" for this field.
         */
        @SerializedName(value = "volume", alternate = "vol")
        private double volume;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
