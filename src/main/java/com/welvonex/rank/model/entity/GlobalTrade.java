package com.welvonex.rank.model.entity;

/**
 * A ticker push from the market socket: the ticker code and its latest price and change.
 */
public class GlobalTrade {
    private String ticker;
    private Item data;

    public String getTicker() {
        return ticker;
    }

    public Item getData() {
        return data;
    }

    /**
     * The pushed price and 24h change.
     */
    public static class Item {
        private double price;
        private double change;

        public double getPrice() {
            return price;
        }

        public double getChange() {
            return change;
        }
    }

}
