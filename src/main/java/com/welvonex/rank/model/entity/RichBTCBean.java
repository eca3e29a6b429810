package com.welvonex.rank.model.entity;

/**
 * One address of the richest-holders list; hidden 0 hides the exchange label.
 */
public class RichBTCBean {
    private String platform_name;
    private double quantity;
    private double percentage;
    private int hidden;

    public String getPlatform_name() {
        return platform_name;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getHidden() {
        return hidden;
    }

}
