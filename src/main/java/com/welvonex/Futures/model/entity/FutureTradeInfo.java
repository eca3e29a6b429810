/*
 * Gson model for a futures trade feed: tickerid identifies it and data holds Trade objects that
 * FutureTradesJsonAdapter converts from the positional JSON rows, so callers never touch raw
 * arrays.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.Futures.model.FutureTradesJsonAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 期货成交记录；data 的每一行为 [time, price, way, volume, amount]。
 */
public class FutureTradeInfo {
    private String tickerid;

    /**
     * The annotation hands this one field to FutureTradesJsonAdapter, so Gson's reflective mapping
     * never sees the row arrays.
     */
    @JsonAdapter(FutureTradesJsonAdapter.class)
    private List<Trade> data;

    public String getTickerid() {
        return tickerid;
    }

    public List<Trade> getData() {
        return data;
    }

    public void setData(List<Trade> data) {
        this.data = data;
    }

    public static class Trade {
        private long time;
        private double price;
        /** 0 买入，其他 卖出 */
        private int way;
        private double volume;
        private double amount;

        /**
         * No-arg form for building a Trade field by field through the setters.
         */
        public Trade() {
        }

        /**
         * Parameter order matches the row layout time, price, way, volume, amount, so a row's
         * entries map across by index.
         */
        public Trade(long time, double price, int way, double volume, double amount) {
            this.time = time;
            this.price = price;
            this.way = way;
            this.volume = volume;
            this.amount = amount;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

    }
}
