/*
 * Holds one coin's rate series for comparison charts and derives from it the highest and lowest
 * rate, the first and last timestamps, and the rate on a given day. Max and min are computed on
 * the first call and cached in their fields. Start and end times are read from the series again on
 * every call.
 */
package com.welvonex.discover.model.entity;

import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class CompareCoinChartData {

    private String code;
    private String symbol;
    // sentinel values meaning "not yet computed"
    private double maxRate = 9999999.0D;
    private double minRate = -9999999.0D;
    private long startTime = 0;
    private long endTime = 0;
    // each point is [unix time in seconds, rate]
    private List<List<Double>> charts;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public List<List<Double>> getCharts() {
        return charts;
    }

    public void setCharts(List<List<Double>> charts) {
        this.charts = charts;
    }

    /**
     * Needs a non-empty charts list, because it reads index 0 first. A null rate counts as 0:
     * rates 2.0, null and 5.0 give 5.0. Once computed, the value is kept, so a later setCharts
     * does not refresh it.
     */
    public double getMaxRate() {
        if(maxRate == 9999999.0D){
            double rate = charts.get(0).get(1)==null?0:charts.get(0).get(1);
            for(List<Double> temp : charts){
                rate = Math.max(rate,temp.get(1)==null?0:temp.get(1));
            }
            maxRate = rate;
        }
        return maxRate;
    }

    /**
     * Same caching and null handling as getMaxRate. Rates 2.0, null and 5.0 give 0, because the
     * null counts as 0.
     */
    public double getMinRate() {
        if(minRate == -9999999.0D){
            double rate = charts.get(0).get(1)==null?0:charts.get(0).get(1);
            for(List<Double> temp : charts){
                rate = Math.min(rate,temp.get(1)==null?0:temp.get(1));
            }
            minRate = rate;
        }
        return minRate;
    }

    /**
     * Takes the time of the first point, dropping any fraction; 1.7E9 becomes 1700000000. An empty
     * or null list returns the last stored value, 0 at first.
     */
    public long getStartTime() {
        if(!Utils.isEmpty(charts)){
            startTime = Double.valueOf(charts.get(0).get(0)).longValue();
        }
        return startTime;
    }

    /**
     * Like getStartTime, but reads the last point.
     */
    public long getEndTime() {
        if(!Utils.isEmpty(charts)){
            endTime = Double.valueOf(charts.get(charts.size()-1).get(0)).longValue();
        }
        return endTime;
    }

    /**
     * time is in seconds and is scaled to milliseconds before the same-day check. The first point
     * on the same day wins. The result is 0 when no point matches, when the list is empty, or when
     * the matching rate is null.
     */
    public double getTimeRate(long time){
        if(!Utils.isEmpty(charts)){
            for(List<Double> temp : charts){
                if(TimeUtils.isSameDay(time*1000,Double.valueOf((temp.get(0)*1000)).longValue())){
                    return temp.get(1)==null?0:temp.get(1);
                }
            }
        }
        return 0;
    }
}
