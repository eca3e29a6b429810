/*
 * Response model for a mined coin's details. Gson fills the scalar fields and the machine list by
 * JSON key, while the chart series is parsed straight into MPAndroidChart Entry objects by
 * PowerJsonAdapter. The type has no behaviour of its own: it is a data holder read through
 * getters, and every field except chart can also be set.
 */
package com.welvonex.dex.model.entity;

import com.welvonex.dex.utils.PowerJsonAdapter;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * PoW 币种挖矿详情：全网算力、难度、出块时间、收益估算、矿机列表与算力走势。
 */
public class MinerDetails {
    /**
     * Field names are the JSON keys; renaming one silently leaves it at its default.
     */
    private String symbol;
    private String logo;
    private String algorithm;
    private double difficulty;
    private double networkhashrate;
    private double blockintervaltime;
    /**
     * Unlike the other measures, this value is a String and is passed through unparsed.
     */
    private String profitperhash;
    private double estimatedprofitcoin;
    private double estimatedprofitusd;
    private double price;
    private double electrovalence;
    /**
     * Kept as long because the key is read as a number, not as text.
     */
    private long channelid;
    private long chart_update;
    /**
     * Per-machine rows; null when the key is absent.
     */
    private List<MinerMachine> list;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public double getNetworkhashrate() {
        return networkhashrate;
    }

    public void setNetworkhashrate(double networkhashrate) {
        this.networkhashrate = networkhashrate;
    }

    public double getBlockintervaltime() {
        return blockintervaltime;
    }

    public void setBlockintervaltime(double blockintervaltime) {
        this.blockintervaltime = blockintervaltime;
    }

    public String getProfitperhash() {
        return profitperhash;
    }

    public void setProfitperhash(String profitperhash) {
        this.profitperhash = profitperhash;
    }

    public double getEstimatedprofitcoin() {
        return estimatedprofitcoin;
    }

    public void setEstimatedprofitcoin(double estimatedprofitcoin) {
        this.estimatedprofitcoin = estimatedprofitcoin;
    }

    public double getEstimatedprofitusd() {
        return estimatedprofitusd;
    }

    public void setEstimatedprofitusd(double estimatedprofitusd) {
        this.estimatedprofitusd = estimatedprofitusd;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getElectrovalence() {
        return electrovalence;
    }

    public void setElectrovalence(double electrovalence) {
        this.electrovalence = electrovalence;
    }

    public long getChannelid() {
        return channelid;
    }

    public void setChannelid(long channelid) {
        this.channelid = channelid;
    }

    public long getChart_update() {
        return chart_update;
    }

    public void setChart_update(long chart_update) {
        this.chart_update = chart_update;
    }

    public List<MinerMachine> getList() {
        return list;
    }

    public void setList(List<MinerMachine> list) {
        this.list = list;
    }

    /**
     * Declared after the accessors, which Gson ignores. It has no setter, so it is only ever
     * filled during parsing.
     */
    @JsonAdapter(PowerJsonAdapter.class)
    private List<Entry> chart;

    /**
     * Returns the parsed list as is, which can be null when the response has no chart.
     */
    public List<Entry> getChart() {
        return chart;
    }

    /**
     * One mining machine row with its name and three numeric values.
     */
    public static class MinerMachine {
        private String name;
        private double hashrate;
        private double power;
        private double blockreward;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getHashrate() {
            return hashrate;
        }

        public void setHashrate(double hashrate) {
            this.hashrate = hashrate;
        }

        public double getPower() {
            return power;
        }

        public void setPower(double power) {
            this.power = power;
        }

        public double getBlockreward() {
            return blockreward;
        }

        public void setBlockreward(double blockreward) {
            this.blockreward = blockreward;
        }

    }
}
