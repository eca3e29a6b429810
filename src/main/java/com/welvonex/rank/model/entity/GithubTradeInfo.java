/*
 * Holds one coin of a development-activity ranking: its price and change, committer and commit
 * figures, and an update time. The fields are readable only through getters.
 */
package com.welvonex.rank.model.entity;

/**
 * One coin of the development-activity ranking: committers, all and 30-day commits; updatetime in seconds.
 */
public class GithubTradeInfo {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double changerate;
    private double people;
    private double allsubmit;
    private double monthsubmit;
    /**
     * Held as a long because it is in seconds; multiply it by 1000 before passing it to Date or to
     * any other millisecond API.
     */
    private long updatetime;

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

    public double getPeople() {
        return people;
    }

    public double getAllsubmit() {
        return allsubmit;
    }

    public double getMonthsubmit() {
        return monthsubmit;
    }

    public long getUpdatetime() {
        return updatetime;
    }

}
