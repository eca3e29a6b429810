package com.welvonex.market.model.entity;

/**
 * One DeFi coin: the amount locked (count), its value (volume) and the change.
 */
public class DefiCoinItem {
    private String code;
    private String symbol;
    private String logo;
    private double count;
    private double volume;
    private double changerate;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLogo() {
        return logo;
    }

    public double getCount() {
        return count;
    }

    public double getVolume() {
        return volume;
    }

    public double getChangerate() {
        return changerate;
    }

}
