package com.xh.lib.entity;

import java.io.Serializable;

/**
 * One row of the exchange-rate list (api/v2/coin/rate): a currency code and how many units of it
 * one US dollar buys (USD itself is 1).
 */
public class RateBean implements Serializable {

    private String code;

    private double rate;

    public RateBean() {
    }

    public RateBean(String code, double rate) {
        this.code = code;
        this.rate = rate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
