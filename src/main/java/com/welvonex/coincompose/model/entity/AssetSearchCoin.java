package com.welvonex.coincompose.model.entity;

import java.io.Serializable;

/**
 * A coin found by the portfolio's coin search. Carried in a MessageEvent to the trade screen.
 */
public class AssetSearchCoin implements Serializable {
    private String code;
    private String symbol;
    private String name;
    private String native_name;
    private String logo;
    private double price;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getNative_name() {
        return native_name;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }
}
