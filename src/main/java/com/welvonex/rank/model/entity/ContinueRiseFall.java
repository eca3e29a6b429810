package com.welvonex.rank.model.entity;

/**
 * One row of the continuous rise/fall ranking (api/v3/discover/continuous_rises_falls); count_dispaly is the server's ready-made "N days" text.
 */
public class ContinueRiseFall {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double changerate;
    private double volume;
    private String count_dispaly;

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

    public double getVolume() {
        return volume;
    }

    public String getCount_dispaly() {
        return count_dispaly;
    }

}
