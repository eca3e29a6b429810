package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * A pair that moved fast (or a coin of the net-flow list): price, change, change over the last minutes and volume.
 */
public class FastRiseFallBean implements Serializable {

    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double changerate;
    private double changerate_min;
    private int minute;
    private long tickertime;
    private double volume;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }

    public double getChangerate() {
        return changerate;
    }

    public double getChangerate_min() {
        return changerate_min;
    }

    public int getMinute() {
        return minute;
    }

    public long getTickertime() {
        return tickertime;
    }

    public double getVolume() {
        return volume;
    }

}
