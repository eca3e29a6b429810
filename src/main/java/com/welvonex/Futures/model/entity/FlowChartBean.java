/*
 * Holds week and month fund flows split by order size and computes a six-tick y-axis that covers
 * all eight values. getMax sorts the values and takes a magnitude. It picks a step from fixed
 * bands, rounds up to a multiple of that step, then lays out the ticks according to whether the
 * values are all non-positive, all non-negative or mixed. The week and month getters hand the same
 * flows to a chart in total-first order, with colours supplied per bar.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.R;
import com.xh.lib.AppEngine;

import java.util.Arrays;

/**
 * 监控交易模块的图表控件
 */

public class FlowChartBean {

    private double flow_big_week;              // 监控交易（周）大单流入
    private double flow_middle_week;           // 监控交易（周）中单流入
    private double flow_small_week;            // 监控交易（周）小单流入
    private double flow_total_week;            // 监控交易（周）总流入
    private double flow_big_month;             // 监控交易（月）大单流入
    private double flow_middle_month;          // 监控交易（月）中单流入
    private double flow_small_month;           // 监控交易（月）小单流入
    private double flow_total_month;           // 监控交易（月）总流入

    private double[] axisX;
    /**
     * Resolved from application resources when each instance is created, so AppEngine's
     * application must already exist.
     */
    private int[] barColor = {AppEngine.getApplication().getResources().getColor(R.color.colorPrimary),
            AppEngine.getApplication().getResources().getColor(R.color.line_color4),
            AppEngine.getApplication().getResources().getColor(R.color.color_up),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5)
    };


    public double getFlow_big_week() {
        return flow_big_week;
    }

    public void setFlow_big_week(double flow_big_week) {
        this.flow_big_week = flow_big_week;
    }

    public double getFlow_middle_week() {
        return flow_middle_week;
    }

    public void setFlow_middle_week(double flow_middle_week) {
        this.flow_middle_week = flow_middle_week;
    }

    public double getFlow_small_week() {
        return flow_small_week;
    }

    public void setFlow_small_week(double flow_small_week) {
        this.flow_small_week = flow_small_week;
    }

    public double getFlow_total_week() {
        return flow_total_week;
    }

    public void setFlow_total_week(double flow_total_week) {
        this.flow_total_week = flow_total_week;
    }

    public double getFlow_big_month() {
        return flow_big_month;
    }

    public void setFlow_big_month(double flow_big_month) {
        this.flow_big_month = flow_big_month;
    }

    public double getFlow_middle_month() {
        return flow_middle_month;
    }

    public void setFlow_middle_month(double flow_middle_month) {
        this.flow_middle_month = flow_middle_month;
    }

    public double getFlow_small_month() {
        return flow_small_month;
    }

    public void setFlow_small_month(double flow_small_month) {
        this.flow_small_month = flow_small_month;
    }

    public double getFlow_total_month() {
        return flow_total_month;
    }

    public void setFlow_total_month(double flow_total_month) {
        this.flow_total_month = flow_total_month;
    }

    /**
     * Returns six ticks in ascending order.
     */
    public double[] getMax() {
        double[] yAxis = new double[6];
        double[] value = new double[8];
        value[0] = flow_big_week;
        value[1] = flow_middle_week;
        value[2] = flow_small_week;
        value[3] = flow_total_week;
        value[4] = flow_big_month;
        value[5] = flow_middle_month;
        value[6] = flow_small_month;
        value[7] = flow_total_month;
        // After sorting, value[0] is the minimum and value[7] the maximum.
        Arrays.sort(value);

        double max = Math.abs(value[7]);
        double min = value[0];
        double level = 0;
        // All non-positive: the magnitude of the minimum. All non-negative: the maximum. Mixed:
        // whichever side is larger in magnitude.
        if(max <= 0) {
            level = Math.abs(Math.abs(value[0]));
        } else if(min >= 0) {
            level = value[7];
        } else {
            level = Math.max(Math.abs(value[7]), Math.abs(value[0]));
        }

        // 值跨度
        double span = 0;
        // The band picks the rounding step; for example, level 4,000,000 falls in the 1M–10M band
        // and gets span 3,000,000.
        if(level >= 100000000) {
            span = 150000000;
        } else if(level >= 50000000 && level < 100000000) {
            span = 30000000;
        } else if(level >= 10000000 && level < 50000000) {
            span = 15000000;
        } else if(level >= 1000000 && level < 10000000) {
            span = 3000000;
        } else if(level >= 100000 && level < 1000000) {
            span = 300000;
        } else if(level < 100000) {
            span = 30000;
        }

        double MaxY;

        // Rounds up to the next multiple of span. An exact multiple still moves up a full span:
        // level 4,000,000 becomes 6,000,000, while 6,000,000 becomes 9,000,000.
        if(level < span) {
            MaxY = span;
        } else {
            MaxY = level + (span - level % span);
        }

        // For example, level 40,000 gives span 30,000 and MaxY 60,000. The ticks become -60,000,
        // -48,000, -36,000, -24,000, -12,000 and 0.
        if(max <= 0) {
           MaxY  = -MaxY;
           double bar = MaxY / 5;
           yAxis[0] = MaxY;
           yAxis[1] = MaxY - bar;
           yAxis[2] = MaxY - 2 * bar;
           yAxis[3] = MaxY - 3 * bar;
           yAxis[4] = MaxY - 4 * bar;
           yAxis[5] = 0;
        } else if(min >= 0 ) {
            double bar = MaxY / 5;
            yAxis[0] = 0;
            yAxis[1] = bar;
            yAxis[2] =  2 * bar;
            yAxis[3] = 3 * bar;
            yAxis[4] = 4 * bar;
            yAxis[5] = MaxY;
        } else {
            // Each side is rounded up separately: minlevel for the positive maximum and level for
            // the negative minimum.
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
            double part = 0;
            // For example, with max 4,000,000 and min -1,000,000 the step is 3,000,000. The
            // positive side becomes 6,000,000 and the negative side 3,000,000, so part is 2,000,000
            // and the ticks are -4M, -2M, 0, 2M, 4M, 6M.
            if(minlevel >= Math.abs(MaxY)) {
                part = Math.max(minlevel, Math.abs(MaxY));
                // Divide by 3 when the positive side is strictly larger and by 2 when both are
                // equal. For example, both 3M give part 1.5M and ticks -3M, -1.5M, 0, 1.5M, 3M,
                // 4.5M.
                part /= minlevel > Math.abs(MaxY) ? 3 : 2;
                yAxis[0] = -2 * part;
                yAxis[1] = -part;
                yAxis[2] = 0;
                yAxis[3] = part;
                yAxis[4] = 2 * part;
                yAxis[5] = 3 * part;
            } else if(minlevel < Math.abs(MaxY)) {
                part = Math.max(minlevel, Math.abs(MaxY));
                part /= 3;
                yAxis[0] = MaxY;
                yAxis[1] = MaxY + part;
                yAxis[2] = MaxY + 2 * part;
                yAxis[3] = 0;
                yAxis[4] = part;
                yAxis[5] = 2 * part;
            }
        }

        return yAxis;
    }

    /**
     * Index 0 is the total, followed by big, middle and small, an order that differs from the
     * field order.
     */
    public double[] getWeekValue() {
        double[] value = new double[4];
        value[0] = flow_total_week;
        value[1] = flow_big_week;
        value[2] = flow_middle_week;
        value[3] = flow_small_week;

        return value;
    }

    /**
     * Same index order as getWeekValue, using the month fields.
     */
    public double[] getMonthValue() {
        double[] value = new double[4];
        value[0] = flow_total_month;
        value[1] = flow_big_month;
        value[2] = flow_middle_month;
        value[3] = flow_small_month;

        return value;
    }

    /**
     * Returns the instance's own array, so changes made by a caller show up on later calls.
     */
    public int[] getBarColor() {
        return barColor;
    }
}
