/*
 * Holds one wallet balance point (time, coin_count, history_count, price) with plain accessors.
 * DexDetails charts coin_count and history_count from a list of these.
 */
package com.welvonex.dex.model.entity;

/**
 * One wallet balance point as WalletBalanceJsonAdapter reads it: [time, coin_count, history_count, price].
 */
public class WalletEntity {
    /**
     * Plain fields with setters, so an adapter can build an instance value by value without a
     * constructor.
     */
    private long time;
    private double coin_count;
    private double history_count;
    private double price;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getCoin_count() {
        return coin_count;
    }

    public void setCoin_count(double coin_count) {
        this.coin_count = coin_count;
    }

    public double getHistory_count() {
        return history_count;
    }

    public void setHistory_count(double history_count) {
        this.history_count = history_count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
