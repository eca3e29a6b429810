/*
 * A read-only holder with getters only, no setters or constructor. Its fields stay at null or 0.0
 * unless a parser sets them directly, so names such as change_percent carry the mapping.
 */
package com.welvonex.index.model.entity;

/**
 * One market index of api/v2/home/coinindex: its code opens the coin details.
 */
public class IndexItem {

    private String code;
    private String symbol;
    private double price;
    private double change;
    private double change_percent;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getPrice() {
        return price;
    }

    public double getChange() {
        return change;
    }

    public double getChange_percent() {
        return change_percent;
    }
}
