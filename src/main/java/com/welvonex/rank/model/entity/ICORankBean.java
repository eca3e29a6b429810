/*
 * Holds one coin of the ICO ranking: names, logo, current price, ICO price and a change rate. The
 * fields are exposed only through getters, so unset fields read as null or 0.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin of the ICO ranking: current price against its ICO price.
 */
public class ICORankBean {
    private String code;
    private String symbol;
    private String name;
    private String native_name;
    private String logo;
    private double price;
    /**
     * Price at the ICO; an unset value reads as 0.0.
     */
    private double ico_price;
    private double changerate;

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

    public double getIco_price() {
        return ico_price;
    }

    public double getChangerate() {
        return changerate;
    }

}
