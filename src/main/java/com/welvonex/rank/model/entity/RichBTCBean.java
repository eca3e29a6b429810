package com.welvonex.rank.model.entity;

/**
 * One address of the richest-holders list; hidden 0 hides the exchange label. blockurl is the
 * address's page on a block explorer.
 */
public class RichBTCBean {
    private String address;
    private String blockurl;
    private String platform_name;
    private double quantity;
    private double percentage;
    private int hidden;

    public String getAddress() {
        return address;
    }

    public String getBlockurl() {
        return blockurl;
    }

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
