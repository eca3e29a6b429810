/*
 * Holds one gas price sample: its time and its price, high and low values, with plain accessors
 * and no logic.
 */
package com.welvonex.dex.model.entity;

/**
 * One gas price point as GasTradeJsonAdapter reads it: [time, price, high, low].
 */
public class GasEntity {
    /**
     * Every field has a setter, so a hand-written adapter can fill an instance one value at a
     * time.
     */
    private long time;
    private double price;
    private double high;
    private double low;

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

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

}
