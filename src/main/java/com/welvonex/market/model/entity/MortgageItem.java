/*
 * Read-only holder of one staking coin's figures: it has no setters and no constructor taking
 * values, so each field keeps its Java default (null text, 0.0 numbers) unless something fills it
 * reflectively.
 */
package com.welvonex.market.model.entity;

/**
 * One staking coin: amount staked, staking rate and expected yearly income.
 */
public class MortgageItem {
    private String code;
    private String symbol;
    private String logo;
    /**
     * A value that is never filled reads as 0.0, so it looks the same as a real zero.
     */
    private double mortgage_amount;
    private double mortgage_rate;
    private double expect_income_year;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLogo() {
        return logo;
    }

    public double getMortgage_amount() {
        return mortgage_amount;
    }

    public double getMortgage_rate() {
        return mortgage_rate;
    }

    public double getExpect_income_year() {
        return expect_income_year;
    }

}
