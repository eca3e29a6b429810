package com.welvonex.rank.model.entity;

/**
 * One coin of a social-activity ranking (followers in all and in the last week); timestamp in seconds.
 */
public class SocialRankBean {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double changerate;
    private double allfocus;
    private double weekfocus;
    private long timestamp;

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

    public double getChangerate() {
        return changerate;
    }

    public double getAllfocus() {
        return allfocus;
    }

    public double getWeekfocus() {
        return weekfocus;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
