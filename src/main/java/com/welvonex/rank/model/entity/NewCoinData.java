package com.welvonex.rank.model.entity;

/**
 * One newly listed coin; newcointype 0 is a plain listing, otherwise an IEO. first marks a coin first listed on that platform.
 */
public class NewCoinData {
    private String code;
    private String symbol;
    private String logo;
    private String platform_name;
    private String onlinetime;
    private int newcointype;
    private double price;
    private double change_percent;
    private boolean first;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLogo() {
        return logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getOnlinetime() {
        return onlinetime;
    }

    public int getNewcointype() {
        return newcointype;
    }

    public double getPrice() {
        return price;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public boolean isFirst() {
        return first;
    }

}
