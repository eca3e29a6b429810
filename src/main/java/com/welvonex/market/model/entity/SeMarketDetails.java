package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Stablecoin premium trend: the pairs, and per time rows of prices and of premiums, each row
 * [time, USD rate, value of pair 1, value of pair 2, ...].
 */
public class SeMarketDetails {
    private List<String> pairs;
    private List<List<Double>> prices;
    private List<List<Double>> preminums;

    public List<String> getPairs() {
        return pairs;
    }

    public List<List<Double>> getPrices() {
        return prices;
    }

    public List<List<Double>> getPreminums() {
        return preminums;
    }

    /**
     * The lines of the chart marker at one time.
     */
    public static class CoinItem {
        private long time;
        private List<LineItem> data;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<LineItem> getData() {
            return data;
        }

        public void setData(List<LineItem> data) {
            this.data = data;
        }
    }

    /**
     * One line's value at a time: its name, price, premium, colour and whether it is shown.
     */
    public static class LineItem {
        private String name;
        private Double value;
        private Double preValue;
        private int color;
        private boolean shown;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }

        public Double getPreValue() {
            return preValue;
        }

        public void setPreValue(Double preValue) {
            this.preValue = preValue;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setTrue(boolean shown) {
            this.shown = shown;
        }
    }
}
