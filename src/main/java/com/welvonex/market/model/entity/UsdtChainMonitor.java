/*
 * Holds on-chain flow data for a chart and turns it into MPAndroidChart bar data. Gson fills kline
 * through UsdtChainAdapter, with one FourParamsCharts per bar. getOutBarData draws the second and
 * third values as bars above and below zero, and getInBarData draws the first value alone. Both
 * builders share the chainBarData cache, so whichever runs first decides what both return until
 * setChainBarData replaces it. Colours are read from the application's resources through AppEngine
 * when a builder first runs.
 */
package com.welvonex.market.model.entity;

import com.welvonex.R;
import com.welvonex.discover.utils.UsdtChainAdapter;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UsdtChainMonitor {

    /**
     * Lazily built result shared by getOutBarData and getInBarData; null means it has not been
     * built yet.
     */
    private BarData  chainBarData;
    /**
     * Set and read only through its own accessors; neither builder reads or writes it.
     */
    private BarData  barData;

    private java.util.List<Double> data;
    /**
     * Each element's position in this list becomes its bar's x value, so list order is chart
     * order.
     */
    @JsonAdapter(UsdtChainAdapter.class)
    private List<UsdtChainMonitor.FourParamsCharts> kline;

    public List<Double> getData() {
        return data;
    }

    public void setData(List<Double> data) {
        this.data = data;
    }

    public List<UsdtChainMonitor.FourParamsCharts> getKline() {
        return kline;
    }

    public void setKline(List<UsdtChainMonitor.FourParamsCharts> kline) {
        this.kline = kline;
    }

    public BarData getBarData() {
        return barData;
    }

    public void setBarData(BarData barData) {
        this.barData = barData;
    }

    /**
     * Passing null makes the next getOutBarData or getInBarData call rebuild from kline.
     */
    public void setChainBarData(BarData chainBarData){this.chainBarData = chainBarData;}

    /**
     * 流出
     */
    public BarData getOutBarData() {
        // Built once: if kline is null or empty at that moment, an empty BarData is cached and
        // later kline changes are not picked up until the cache is reset.
        if(chainBarData == null){
            chainBarData = new BarData();
            if(!Utils.isEmpty(getKline())){
                List<BarEntry> mulEntries = new ArrayList<>();
                List<BarEntry> mulOutEntries = new ArrayList<>();
                List<FourParamsCharts>  charts = getKline();
                for(int i = 0;i < charts.size();i ++){
                    FourParamsCharts mCharts = charts.get(i);
                    // Both entries share x = i and carry the item as data, so a selected bar can
                    // reach its whole row; arg3 is negated so the second set hangs below zero,
                    // e.g. arg2 5 and arg3 3 give bars at +5 and -3 at the same x.
                    BarEntry mBarEntry = new BarEntry(i,(float)mCharts.getArg2(),mCharts);
                    BarEntry mBarOutEntry = new BarEntry(i,-(float)mCharts.getArg3(),mCharts);
                    mulEntries.add(mBarEntry);
                    mulOutEntries.add(mBarOutEntry);
                }
                // Empty labels, with value text turned off below, keep names and numbers off the
                // bars; the first set takes the up colour and the second the down colour.
                BarDataSet set = new BarDataSet(mulEntries, "");
                BarDataSet setOut = new BarDataSet(mulOutEntries,"");
                set.setDrawValues(false);
                set.setColor(AppEngine.getApplication().getResources().getColor(R.color.color_up));
                setOut.setColor(AppEngine.getApplication().getResources().getColor(R.color.color_down));
                setOut.setDrawValues(false);
                List<IBarDataSet> sets = new ArrayList<>();
                sets.add(set);
                sets.add(setOut);
                // Replaces the empty placeholder created above with the two-set data.
                chainBarData = new BarData(sets);
            }
        }
        return chainBarData;
    }

    /**
     * 流入
     */
    public BarData getInBarData() {
        // If getOutBarData ran first, this returns its cached two-set chart instead of building
        // the single-set one.
        if(chainBarData == null) {
            chainBarData = new BarData();
            if(!Utils.isEmpty(getKline())) {
                List<BarEntry> mulEntries = new ArrayList<>();

                List<FourParamsCharts>  charts = getKline();
                for(int i = 0;i < charts.size();i ++){
                    FourParamsCharts mCharts = charts.get(i);
                    // One bar per item at x = i with the first value as height; there is no
                    // negative set here.
                    BarEntry mBarEntry = new BarEntry(i, (float) mCharts.getArg1(), mCharts);
                    mulEntries.add(mBarEntry);
                }
                BarDataSet set = new BarDataSet(mulEntries, "");
                set.setDrawValues(false);
                // Same down colour as the lower set of the out chart.
                set.setColor(AppEngine.getApplication().getResources().getColor(R.color.color_down));
                List<IBarDataSet> sets = new ArrayList<>();
                sets.add(set);
                chainBarData = new BarData(sets);
            }
        }
        return chainBarData;
    }

    /**
     * 0:时间戳
     * 1:入金额
     * 2:转入
     * 3:转出
     */
    public static class FourParamsCharts {
        private long time;
        private double arg1;
        private double arg2;
        private double arg3;

        /**
         * Fills all four values at once; the no-argument constructor below leaves them at zero for
         * setter-based filling.
         */
        public FourParamsCharts(long time, double arg1, double arg2, double arg3) {
            this.time = time;
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.arg3 = arg3;
        }

        public FourParamsCharts() {
        }

        public long getTime() {
            return this.time;
        }

        public double getArg1() {
            return this.arg1;
        }

        public double getArg2() {
            return this.arg2;
        }

        public double getArg3() {
            return this.arg3;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setArg1(double arg1) {
            this.arg1 = arg1;
        }

        public void setArg2(double arg2) {
            this.arg2 = arg2;
        }

        public void setArg3(double arg3) {
            this.arg3 = arg3;
        }
    }



}
