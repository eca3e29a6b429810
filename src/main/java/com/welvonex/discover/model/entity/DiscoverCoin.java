/*
 * Read-only holder for one coin of the rise/fall list. It has no constructor arguments or setters,
 * so values reach the private fields only by reflection or deserialization, and the getters return
 * them as stored.
 */
package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * A coin of the rise/fall analysis list.
 */
public class DiscoverCoin implements Serializable {

    private String code;
    private String symbol;
    private String name;
    private String name_zh;
    private String logo;
    private String market;
    private double price;
    /**
     * Defaults to 0.0 when absent, so a missing value reads as no change.
     */
    private double change_percent;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getName_zh() {
        return name_zh;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarket() {
        return market;
    }

    public double getPrice() {
        return price;
    }

    public double getChange_percent() {
        return change_percent;
    }

}
