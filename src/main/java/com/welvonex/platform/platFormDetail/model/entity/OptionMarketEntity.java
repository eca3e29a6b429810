/*
 * Gson model of one option market row. Every getter returns its field as parsed: a string is null
 * and a number is 0 when its key is absent.
 */
package com.welvonex.platform.platFormDetail.model.entity;

/**
 * One option market row: per exchange (platform_name, title) or per coin (symbol, name).
 */
public class OptionMarketEntity {

    private String tickerid;
    private String code;
    private String logo;
    private String name;
    private String symbol;
    private String title;
    private String platform;
    private String platform_name;
    private double volume;
    private double changerate;
    /**
     * open_interest, volume and changerate are kept as the server's doubles, with no scaling here.
     */
    private double open_interest;

    public String getTickerid() {
        return tickerid;
    }

    /** The coin's code (per-coin rows open that coin's details). */
    public String getCode() {
        return code;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public double getVolume() {
        return volume;
    }

    public double getChangerate() {
        return changerate;
    }

    public double getOpen_interest() {
        return open_interest;
    }
}
