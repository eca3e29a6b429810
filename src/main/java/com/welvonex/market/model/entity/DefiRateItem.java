package com.welvonex.market.model.entity;

/**
 * One platform's DeFi rate for a coin: daily and yearly rate in percent.
 */
public class DefiRateItem {
    private String platform_name;
    private String logo;
    private String symbol;
    private double rate_day;
    private double rate_year;

    public String getPlatform_name() {
        return platform_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getRate_day() {
        return rate_day;
    }

    public double getRate_year() {
        return rate_year;
    }
}
