/*
 * Holds one coin of a large-holder ranking: price and change, holding changes over a day, week and
 * month, a concentration label, and the shares held by the top 10, 20, 50 and 100 addresses. Only
 * getters exist, so unset fields read as null or 0.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin of the large-holder ranking: holding changes and the share held by the top 10/20/50/100 addresses.
 */
public class LargePositionBean {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double changerate;
    private double change;
    private double change_week;
    private double change_month;
    /**
     * Unlike the other figures this is a String, not a number, so it can't be compared or
     * formatted numerically without parsing.
     */
    private String chip_concentration;
    private double top10rate;
    private double top20rate;
    private double top50rate;
    private double top100rate;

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

    public double getChange() {
        return change;
    }

    public double getChange_week() {
        return change_week;
    }

    public double getChange_month() {
        return change_month;
    }

    public String getChip_concentration() {
        return chip_concentration;
    }

    public double getTop10rate() {
        return top10rate;
    }

    public double getTop20rate() {
        return top20rate;
    }

    public double getTop50rate() {
        return top50rate;
    }

    public double getTop100rate() {
        return top100rate;
    }

}
