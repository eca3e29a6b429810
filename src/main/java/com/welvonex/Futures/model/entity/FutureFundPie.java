/*
 * Holds inflow and outflow amounts by order size and turns them into six pie slices with matching
 * colours and labels. All three arrays share one index order: outflows from big to small, then
 * inflows from small to big.
 */
package com.welvonex.Futures.model.entity;

import android.graphics.Color;

public class FutureFundPie {
    /**
     * Boxed values: getFundPercentage throws NullPointerException on unboxing if any of the six
     * flows is null.
     */
    private Double inflowsmall;
    private Double inflowmiddle;
    private Double inflowbig;
    private Double outflowsmall;
    private Double outflowmiddle;
    private Double outflowbig;
    private Double flowtotal;

    public Double getFlowtotal() {
        return flowtotal;
    }

    public void setFlowtotal(Double flowtotal) {
        this.flowtotal = flowtotal;
    }

    public Double getInflowbig() {
        return inflowbig;
    }

    public void setInflowbig(Double inflowbig) {
        this.inflowbig = inflowbig;
    }

    public Double getInflowmiddle() {
        return inflowmiddle;
    }

    public void setInflowmiddle(Double inflowmiddle) {
        this.inflowmiddle = inflowmiddle;
    }

    public Double getInflowsmall() {
        return inflowsmall;
    }

    public void setInflowsmall(Double inflowsmall) {
        this.inflowsmall = inflowsmall;
    }

    public Double getOutflowbig() {
        return outflowbig;
    }

    public void setOutflowbig(Double outflowbig) {
        this.outflowbig = outflowbig;
    }

    public Double getOutflowmiddle() {
        return outflowmiddle;
    }

    public void setOutflowmiddle(Double outflowmiddle) {
        this.outflowmiddle = outflowmiddle;
    }

    public Double getOutflowsmall() {
        return outflowsmall;
    }

    public void setOutflowsmall(Double outflowsmall) {
        this.outflowsmall = outflowsmall;
    }

    /**
     * Each side fills half the pie, since value / (total / 0.5) is value × 0.5 / total. For
     * example, inflows of 30 small, 50 middle and 20 big give 0.15, 0.25 and 0.10. The six slices
     * sum to 1. If a side totals 0, its slices come out NaN or infinite from double division.
     */
    public float[] getFundPercentage() {
        float[] percent = new float[6];
        Double totalInflow = inflowsmall + inflowmiddle + inflowbig;
        Double totalOutflow = outflowsmall + outflowmiddle + outflowbig;
        percent[0] = (float) (outflowbig.doubleValue() / (totalOutflow.doubleValue() / 0.5));
        percent[1] = (float) (outflowmiddle.doubleValue() / (totalOutflow.doubleValue() / 0.5));
        percent[2] = (float) (outflowsmall.doubleValue() / (totalOutflow.doubleValue() / 0.5));
        percent[3] = (float) (inflowsmall.doubleValue() / (totalInflow.doubleValue() / 0.5));
        percent[4] = (float) (inflowmiddle.doubleValue() / (totalInflow.doubleValue() / 0.5));
        percent[5] = (float) (inflowbig.doubleValue() / (totalInflow.doubleValue() / 0.5));
        return percent;
    }

    /**
     * Colour i belongs to slice i of getFundPercentage.
     */
    public int[] getDistributeColor() {
        int[] colors = new int[6];
        colors[0] = Color.parseColor("#D60F2A");
        colors[1] = Color.parseColor("#E43A51");
        colors[2] = Color.parseColor("#ED6174");
        colors[3] = Color.parseColor("#36BA8A");
        colors[4] = Color.parseColor("#11AB73");
        colors[5] = Color.parseColor("#008555");

        return colors;
    }

    /**
     * Label i belongs to slice i, in the same order as the percentages and colours.
     */
    public String[] getDistributeText() {
        String[] str = {"大单流出","中单流出","小单流出","小单流入","中单流入","大单流入"};
        return str;
    }
}
