/*
 * Holds one coin of an address ranking: price, price change and four address figures. The fields
 * are exposed only through getters with no setters, so absent values read as null or 0.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin of the address-growth ranking: changes of the address count over a day, week and month.
 */
public class DiscoverAddressBean {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double change_percent;
    private double address;
    private double address_week;
    private double address_month;
    /**
     * The address count itself is held as a double like the change figures above, so a
     * whole-number display has to format it.
     */
    private double address_count;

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

    public double getAddress() {
        return address;
    }

    public double getAddress_week() {
        return address_week;
    }

    public double getAddress_month() {
        return address_month;
    }

    public double getAddress_count() {
        return address_count;
    }

}
