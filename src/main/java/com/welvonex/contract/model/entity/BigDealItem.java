/*
 * Holds one large trade as plain fields read and written through getters and setters. Nothing is
 * checked or derived: each value stays exactly as it was set, including a side outside 0 and 1.
 */
package com.welvonex.contract.model.entity;

/**
 * 大单交易记录：合约名、计价市场、方向（0 买 / 1 卖）、成交价、成交额与时间（秒）。
 */
public class BigDealItem {
    private String title;
    private String market;
    /**
     * Only 0 and 1 have a meaning; no check rejects other values.
     */
    private int side;
    private double price;
    private double volume;
    /**
     * In seconds, so multiply by 1000 before using it with APIs that count milliseconds, such as
     * java.util.Date.
     */
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
