/*
 * Holds one trading pair's market move as fields with getters, and focus is the only value that
 * can change after the object is made, through setFocus. It implements Serializable, and its
 * fields are Strings and primitives.
 */
package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * A trading pair on the market-move watch: its latest move and whether this device follows it (focus 1).
 */
public class MarketChangeBean implements Serializable {

    private String tickerid;
    private String code;
    private String symbol;
    private String logo;
    private String market;
    private String platform_name;
    private double price;
    private double changerate;
    private double max_changeprice;
    private int is_buy;
    private long times;
    /**
     * The follow flag: setFocus overwrites it in place, so a list can mark a pair followed or
     * unfollowed without a fresh response.
     */
    private int focus;

    public String getTickerid() {
        return tickerid;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarket() {
        return market;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public double getPrice() {
        return price;
    }

    public double getChangerate() {
        return changerate;
    }

    public double getMax_changeprice() {
        return max_changeprice;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public long getTimes() {
        return times;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

}
