/*
 * Carries one coin's summary values as plain fields with getters and setters, and implements
 * Serializable so instances can be written with Java serialization. Strings default to null and
 * doubles to 0.0 until set, and no setter checks its input.
 */
package com.welvonex.coincompose.model.entity;

import java.io.Serializable;

public class CoinSummary implements Serializable {
    /**
     * code, name, name_zh and symbol are separate strings; none is derived from another, so each
     * must be set on its own.
     */
    private String code;
    private double total_value;
    /**
     * Several values have a suffixed twin, such as total_value and total_value_btc or net_price
     * and net_price_cny; the class keeps no link between them, so updating one leaves the other as
     * it was.
     */
    private double total_value_btc;
    private double total_amount;
    private double total_income;
    private double total_income_cny;
    /**
     * Stored as given with no scaling, so whatever scale the source uses for this percentage is
     * kept.
     */
    private double percent_change_today;
    private double net_price;
    private String name;
    private String name_zh;
    private double global_price;
    private String symbol;
    private double net_price_cny;
    /**
     * total_net_today is a separate field from net_price; neither is computed from the other here.
     */
    private double total_net_today;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getNet_price_cny() {
        return net_price_cny;
    }

    public void setNet_price_cny(double net_price_cny) {
        this.net_price_cny = net_price_cny;
    }

    public double getTotal_income_cny() {
        return total_income_cny;
    }

    public void setTotal_income_cny(double total_income_cny) {
        this.total_income_cny = total_income_cny;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getTotal_value() {
        return total_value;
    }

    public void setTotal_value(double total_value) {
        this.total_value = total_value;
    }

    public double getTotal_value_btc() {
        return total_value_btc;
    }

    public void setTotal_value_btc(double total_value_btc) {
        this.total_value_btc = total_value_btc;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public double getPercent_change_today() {
        return percent_change_today;
    }

    public void setPercent_change_today(double percent_change_today) {
        this.percent_change_today = percent_change_today;
    }

    public double getNet_price() {
        return net_price;
    }

    public void setNet_price(double net_price) {
        this.net_price = net_price;
    }

    public double getGlobal_price() {
        return global_price;
    }

    /**
     * Like the other setters it accepts any double, including NaN and negatives.
     */
    public void setGlobal_price(double global_price) {
        this.global_price = global_price; }

    public double getTotal_net_today() {
        return total_net_today;
    }

    public void setTotal_net_today(double total_net_today) {
        this.total_net_today = total_net_today;
    }
}
