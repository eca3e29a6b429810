package com.welvonex.market.model.entity;

/**
 * One followed trading pair: name, exchange, market, and the price in the chosen unit and in CNY.
 */
public class MyCoinOptionBean {
    private String name;
    private String logo;
    private String market;
    private String platform_name;
    private double current_price;
    private double current_price_cny;
    private double change_percent;

    public String getName() {
        return name;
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

    public double getCurrent_price() {
        return current_price;
    }

    public double getCurrent_price_cny() {
        return current_price_cny;
    }

    public double getChange_percent() {
        return change_percent;
    }

}
