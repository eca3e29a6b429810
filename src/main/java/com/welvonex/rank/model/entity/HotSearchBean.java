package com.welvonex.rank.model.entity;

/**
 * One coin of the hot-search ranking; star_level is the heat shown as stars (the list caps it at 3).
 */
public class HotSearchBean {
    private String code;
    private String symbol;
    private String logo;
    private double price;
    private double changerate;
    private double volume;
    private int star_level;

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

    public int getStar_level() {
        return star_level;
    }

}
