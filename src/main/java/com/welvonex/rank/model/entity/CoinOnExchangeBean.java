/*
 * Holds one coin row of an exchange-coverage ranking: identity, logo, price and three listing
 * counts. It has only getters and no constructor or setters, so every field keeps its Java default
 * (null for strings, 0 for numbers) unless something writes it reflectively.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin with the number of exchanges that list it: all, top 10 and top 30 exchanges.
 */
public class CoinOnExchangeBean {
    private String code;
    private String symbol;
    private String name;
    private String native_name;
    private String logo;
    private double price;
    /**
     * Listing count over all exchanges; an unset value reads the same as zero listings.
     */
    private int platformcount;
    private int platformcount_top10;
    private int platformcount_top30;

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

    public int getPlatformcount() {
        return platformcount;
    }

    public int getPlatformcount_top10() {
        return platformcount_top10;
    }

    public int getPlatformcount_top30() {
        return platformcount_top30;
    }

}
