/*
 * Holds one futures trading platform's figures: names and logo as Strings, ranks and counts as
 * ints, and open interest, volume and net flow as doubles. Each has a plain getter and setter with
 * no checks.
 */
package com.welvonex.Futures.model.entity;

public class FuturesPlatformBean {

    private String platform;
    private String platform_name;
    private String logo;
    /**
     * The int and double fields start at 0, so a value that was never set cannot be told apart
     * from a real zero.
     */
    private int exrank;
    private int coincount;
    private int tradepaircount;
    private double open_interest;
    private double volume;
    private double netflow;
    /**
     * rankno is a second ranking number kept separately from exrank, and nothing here keeps the
     * two consistent.
     */
    private int rankno;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getExrank() {
        return exrank;
    }

    public void setExrank(int exrank) {
        this.exrank = exrank;
    }

    public int getCoincount() {
        return coincount;
    }

    public void setCoincount(int coincount) {
        this.coincount = coincount;
    }

    public int getTradepaircount() {
        return tradepaircount;
    }

    public void setTradepaircount(int tradepaircount) {
        this.tradepaircount = tradepaircount;
    }

    public double getOpen_interest() {
        return open_interest;
    }

    public void setOpen_interest(double open_interest) {
        this.open_interest = open_interest;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getNetflow() {
        return netflow;
    }

    public void setNetflow(double netflow) {
        this.netflow = netflow;
    }

    public int getRankno() {
        return rankno;
    }

    public void setRankno(int rankno) {
        this.rankno = rankno;
    }
}
