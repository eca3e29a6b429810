/*
 * List item for a mineable coin, filled by Gson from the paged PoW list. Besides plain accessors,
 * getPieVal builds a ready-to-draw MPAndroidChart pie of circulating supply against the rest of
 * the total supply. It reads the slice colours from the application resources through AppEngine,
 * so it needs that application to be available when called.
 */
package com.welvonex.dex.model.entity;

import com.welvonex.R;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.xh.lib.AppEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 可挖矿币种（PoW）列表项。totalsupply 为 -1 表示不限量。
 */
public class PowCoinEntity {
    /**
     * Has a getter but no setter, so it is set only during parsing.
     */
    private String code;
    private String symbol;
    private String logo;
    private String algorithm;
    private double networkhashrate;
    /**
     * An int, unlike the other numeric fields, which are doubles.
     */
    private int counts;
    private double blockreward;
    private double estimatedprofitusd;
    private double output24husd;
    private double circulatingsupply;
    /**
     * As the class comment notes, -1 marks an unlimited supply. getPieVal treats any value of 0 or
     * below the same way.
     */
    private double totalsupply;

    public String getCode() {
        return code;
    }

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

    public double getNetworkhashrate() {
        return networkhashrate;
    }

    public void setNetworkhashrate(double networkhashrate) {
        this.networkhashrate = networkhashrate;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public double getBlockreward() {
        return blockreward;
    }

    public void setBlockreward(double blockreward) {
        this.blockreward = blockreward;
    }

    public double getEstimatedprofitusd() {
        return estimatedprofitusd;
    }

    public void setEstimatedprofitusd(double estimatedprofitusd) {
        this.estimatedprofitusd = estimatedprofitusd;
    }

    public double getOutput24husd() {
        return output24husd;
    }

    public void setOutput24husd(double output24husd) {
        this.output24husd = output24husd;
    }

    public double getCirculatingsupply() {
        return circulatingsupply;
    }

    public void setCirculatingsupply(double circulatingsupply) {
        this.circulatingsupply = circulatingsupply;
    }

    public double getTotalsupply() {
        return totalsupply;
    }

    public void setTotalsupply(double totalsupply) {
        this.totalsupply = totalsupply;
    }

    /**
     * Circulating share against the rest of the total supply; an unlimited supply (-1) shows one
     * full slice.
     */
    public PieData getPieVal() {
        List<PieEntry> entries = new ArrayList<>();
        // Colours are looked up on every call, not cached.
        int done = AppEngine.getApplication().getResources().getColor(R.color.colorPrimary);
        int rest = AppEngine.getApplication().getResources().getColor(R.color.pie_color2);
        // Also avoids dividing by zero when totalsupply is 0. Only one full slice is drawn, in the
        // first colour.
        if (totalsupply <= 0) {
            entries.add(new PieEntry(1f));
        } else {
            // For 18.7M circulating of 21M total, share is about 0.89 and the rest about 0.11.
            // Circulating above total is capped at 1, leaving a rest slice of 0.
            float share = (float) Math.min(1, circulatingsupply / totalsupply);
            entries.add(new PieEntry(share));
            entries.add(new PieEntry(1 - share));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Colours go to entries in order: the circulating slice gets done, and the remainder gets
        // rest.
        dataSet.setColors(done, rest);
        // Slices draw without value labels.
        dataSet.setDrawValues(false);
        return new PieData(dataSet);
    }
}
