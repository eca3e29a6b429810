/*
 * Holds the parsed funding-rate answer: a description string and a list of per-exchange DataBean
 * rows, both exposed through getters only. The JSON annotation marks the one field that a named
 * adapter builds instead of default field mapping.
 */
package com.welvonex.discover.model.entity;

import com.welvonex.discover.utils.SingleLineDataJsonAdapter;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * Perpetual contracts' funding rates (api/v3/discover/btcindex/future/fundrate): the rule description and one row per exchange with its current and previous rate and the rate history as a line.
 */
public class BTContinueBean {

    private String desc;
    private List<DataBean> data;
    /**
     * Each row has its own time plus two rates, efrate and frate, and each rate carries a separate
     * timestamp field of its own.
     */
    public static class DataBean {

        private String name;
        private String logo;
        private long time;
        private double efrate;
        private long efrate_time;
        private double frate;
        private long frate_time;
        /**
         * SingleLineDataJsonAdapter, not default field mapping, turns this JSON field into a chart
         * LineData. The field stays null when the answer lacks it.
         */
        @JsonAdapter(SingleLineDataJsonAdapter.class)
        private LineData lineData;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public long getTime() {
            return time;
        }

        public double getEfrate() {
            return efrate;
        }

        public long getEfrate_time() {
            return efrate_time;
        }

        public double getFrate() {
            return frate;
        }

        public long getFrate_time() {
            return frate_time;
        }

        public LineData getLineData() {
            return lineData;
        }

    }


    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself, or null when the answer had no data field.
     */
    public List<DataBean> getData() {
        return data;
    }

}
