/*
 * Holds one coin of the all-time-high ranking: names, logo, current price, highest price and the
 * drop from it. The fields are exposed only through getters, so unset fields read as null or 0.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin of the all-time-high ranking; drop_ath is the change from the highest price.
 */
public class TopHistoryBean {
    private String code;
    private String symbol;
    private String name;
    private String native_name;
    private String logo;
    private double price;
    private double high_price;
    /**
     * Arrives with the row and is not derived here from price and high_price.
     */
    private double drop_ath;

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

    public double getHigh_price() {
        return high_price;
    }

    public double getDrop_ath() {
        return drop_ath;
    }

}
