/*
 * Holds one coin of the volume ranking with its price, percent change and volume. The fields are
 * readable only through getters, so unset fields read as null or 0.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin of the volume ranking.
 */
public class VolRankBean {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double change_percent;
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

    public double getChange_percent() {
        return change_percent;
    }

    public double getVolume() {
        return volume;
    }

}
