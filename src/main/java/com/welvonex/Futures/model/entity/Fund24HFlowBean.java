/*
 * Holds 24-hour fund flows by order size, together with four line datasets that Fund24HJsonAdapter
 * builds straight from JSON. getYAxis computes four ticks from top to bottom covering the four
 * flow totals. It follows the same sort, band, round-up and sign-case steps as FlowChartBean, but
 * with different bands and three intervals.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.Futures.model.Fund24HJsonAdapter;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.annotations.JsonAdapter;

import java.util.Arrays;

public class Fund24HFlowBean {
    /**
     * There are no setters, so these datasets are set only during Gson parsing.
     */
    @JsonAdapter(Fund24HJsonAdapter.class)
    private LineDataSet flowbig_kline;                                 // 交易24H大单流入曲线数据
    @JsonAdapter(Fund24HJsonAdapter.class)
    private LineDataSet flowmiddle_kline;                              // 交易24H中单流入曲线数据
    @JsonAdapter(Fund24HJsonAdapter.class)
    private LineDataSet flowsmall_kline;                               // 交易24H小单流入曲线数据
    @JsonAdapter(Fund24HJsonAdapter.class)
    private LineDataSet flowstotal_kline;                              // 交易24H总流入曲线数据

    private double flow_big;                                  // 交易24H大单流入
    private double flow_middle;                               // 交易24H中单流入
    private double flow_small;                                // 交易24H小单流入
    private double flow_total;                                // 交易24H总流入

    public double getFlow_big() {
        return flow_big;
    }

    public void setFlow_big(double flow_big) {
        this.flow_big = flow_big;
    }

    public double getFlow_middle() {
        return flow_middle;
    }

    public void setFlow_middle(double flow_middle) {
        this.flow_middle = flow_middle;
    }

    public double getFlow_small() {
        return flow_small;
    }

    public void setFlow_small(double flow_small) {
        this.flow_small = flow_small;
    }

    public double getFlow_total() {
        return flow_total;
    }

    public void setFlow_total(double flow_total) {
        this.flow_total = flow_total;
    }

    public LineDataSet getFlowbig_kline() {
        return flowbig_kline;
    }

    public LineDataSet getFlowmiddle_kline() {
        return flowmiddle_kline;
    }

    public LineDataSet getFlowsmall_kline() {
        return flowsmall_kline;
    }

    public LineDataSet getFlowstotal_kline() {
        return flowstotal_kline;
    }

    /**
     * Returns four ticks in descending order.
     */
    public double[] getYAxis() {
        double[] yAxis = new double[4];
        double[] value = new double[4];
        value[0] = flow_big;
        value[1] = flow_middle;
        value[2] = flow_small;
        value[3] = flow_total;
        // After sorting, value[0] is the minimum and value[3] the maximum.
        Arrays.sort(value);

        double max = Math.abs(value[3]);
        double min = value[0];
        double level = 0;
        if(max <= 0) {
            level = Math.abs(Math.abs(value[0]));
        } else if(min >= 0) {
            level = value[3];
        } else {
            level = Math.max(Math.abs(value[3]), Math.abs(value[0]));
        }

        // 值跨度
        double span = 0;
        // For example, level 4,000,000 gets span 1,800,000 and rounds up to 5,400,000.
        if(level >= 100000000) {
            span = 90000000;
        } else if(level >= 50000000 && level < 100000000) {
            span = 18000000;
        } else if(level >= 10000000 && level < 50000000) {
            span = 9000000;
        } else if(level >= 1000000 && level < 10000000) {
            span = 1800000;
        } else if(level >= 100000 && level < 1000000) {
            span = 300000;
        } else if(level < 100000) {
            span = 30000;
        }

        double MaxY;

        if(level < span) {
            MaxY = span;
        } else {
            MaxY = level + (span - level % span);
        }

        // MaxY stays positive here and the ticks are negated; for example, level 20,000 gives 0,
        // -10,000, -20,000, -30,000.
        if(max <= 0) {
            double bar = MaxY / 3;
            yAxis[0] = 0;
            yAxis[1] = -bar;
            yAxis[2] = -2 * bar;
            yAxis[3] = -MaxY;
        } else if(min >= 0 ) {
            double bar = MaxY / 3;
            yAxis[0] = MaxY;
            yAxis[1] = 2 * bar;
            yAxis[2] = bar;
            yAxis[3] = 0;
        } else {
            // Each side is rounded up on its own. The larger rounded side sets the grid: its
            // bound, half of it, 0, and minus half, widened when the other side would not fit.
            double minlevel;
            if(max < span) {
                minlevel = span;
            } else {
                minlevel = max + (span - max % span);
            }
            if(Math.abs(min) < span) {
                level = span;
            } else {
                double minD = span - Math.abs(min) % span;
                level = Math.abs(min) + minD;
            }
            MaxY = -level;
            // For example, max 4M and min -1M give span 1.8M, minlevel 5.4M and a negative side of
            // 1.8M. The step is then max(2.7M, 1.8M) = 2.7M, giving ticks 5.4M, 2.7M, 0, -2.7M.
            if(minlevel >= Math.abs(MaxY)) {
                double step = Math.max(minlevel / 2, Math.abs(MaxY));
                yAxis[0] = 2 * step;
                yAxis[1] = step;
                yAxis[2] = 0;
                yAxis[3] = -step;
            } else if(minlevel < Math.abs(MaxY)) {
                double step = Math.min(MaxY / 2, -minlevel);
                yAxis[0] = -step;
                yAxis[1] = 0;
                yAxis[2] = step;
                yAxis[3] = 2 * step;
            }
        }

        return yAxis;
    }

    public static class Item {
        private double count;
        private long time;

        public Item(long time, double count) {
            this.time = time;
            this.count = count;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }
    }
}
