/*
 * Holds one futures contract row of a ranking: code, symbol, title, market, logo, price and
 * percent change. The fields are readable only through getters, so unset fields read as null or 0.
 */
package com.welvonex.rank.model.entity;

/**
 * One futures contract row of the "futures" ranking tab.
 */
public class ContractRankData {
    private String code;
    private String symbol;
    private String title;
    private String market;
    private String logo;
    private double price;
    /**
     * Percent change of the contract; an unset value reads as 0.0.
     */
    private double percent_change;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public String getMarket() {
        return market;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }

    public double getPercent_change() {
        return percent_change;
    }

}
