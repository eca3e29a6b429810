/*
 * Holds a price snapshot and a list of paired contract and cash inflow points, and turns that list
 * into chart entries when asked. getContractIn builds the contract series and also works out high
 * and low across both inflow values of every point. getHigh and getLow hold those extremes only
 * after getContractIn has built its list; until then they are 0. getCashIn builds the cash series
 * on its own, using the same positional x values, so the two series line up point for point.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.Futures.model.BtcTradeJsonAdapter;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BtcTradeBean {
    private double price;                                // 当前价格
    private double changerate;                           // 当前涨跌幅
    private String coinindex_desc;                       // 币种描述
    /**
     * Extremes over both the contract and cash value of every kline point; written only inside
     * getContractIn.
     */
    private float high;
    private float low;
    /**
     * Filled during Gson parsing through BtcTradeJsonAdapter rather than by field-by-field
     * mapping.
     */
    @JsonAdapter(BtcTradeJsonAdapter.class)
    private List<ChartItem> kline;
    private float[] ratio;

    /**
     * Cached chart series, built from kline on first request and rebuilt whenever Utils.isEmpty
     * reports it empty.
     */
    private List<Entry> contractIn;                       // 合约币流入
    private List<Entry> cashIn;                           // 实体币流入

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getChangerate() {
        return changerate;
    }

    public void setChangerate(double changerate) {
        this.changerate = changerate;
    }

    public List<ChartItem> getKline() {
        return kline;
    }

    public void setKline(List<ChartItem> kline) {
        this.kline = kline;
    }

    public float[] getRatio() {
        return ratio;
    }

    public void setRatio(float[] ratio) {
        this.ratio = ratio;
    }

    public String getCoinindex_desc() {
        return coinindex_desc;
    }

    public void setCoinindex_desc(String coinindex_desc) {
        this.coinindex_desc = coinindex_desc;
    }

    /**
     * If kline is empty the result is an empty list and high and low keep their old values.
     * Because an empty cache counts as unbuilt, the next call tries again.
     */
    public List<Entry> getContractIn() {
        if (Utils.isEmpty(contractIn)) {
            contractIn = new ArrayList<>();
            if (!Utils.isEmpty(kline)) {
                for (int i = 0; i < kline.size(); i++) {
                    ChartItem item = kline.get(i);
                    // The first point seeds high and low, so negative inflows are compared
                    // correctly instead of against the default 0. For example, points (5, -2) and
                    // (3, 8) give high 5 and low -2 after the first point, then high 8 with low
                    // still -2.
                    if (i == 0) {
                        high = (float) Math.max(item.getContractIn(), item.getCashIn());
                        low = (float) Math.min(item.getContractIn(), item.getCashIn());
                    } else {
                        float tempHigh = (float) Math.max(item.getContractIn(), item.getCashIn());
                        float tempLow = (float) Math.min(item.getContractIn(), item.getCashIn());
                        if (tempHigh > high) {
                            high = tempHigh;
                        }
                        if (tempLow < low) {
                            low = tempLow;
                        }
                    }

                    // x is the list position, y the contract inflow as float, and the point's time
                    // rides along as the entry's data.
                    Entry entry = new Entry(i, (float) item.getContractIn(), item.getTime());
                    contractIn.add(entry);
                }
            }
        }
        return contractIn;
    }

    /**
     * Same lazy build as getContractIn but for cash inflow, without touching high or low.
     */
    public List<Entry> getCashIn() {
        if (Utils.isEmpty(cashIn)) {
            cashIn = new ArrayList<>();
            if (!Utils.isEmpty(kline)) {
                for (int i = 0; i < kline.size(); i++) {
                    ChartItem item = kline.get(i);
                    Entry entry = new Entry(i, (float) item.getCashIn(), item.getTime());
                    cashIn.add(entry);
                }
            }
        }
        return cashIn;
    }

    /**
     * Valid only after getContractIn has run on a non-empty kline.
     */
    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }


    /**
     * One kline point: contract inflow, cash inflow and its time.
     */
    public static class ChartItem {
        private double contractIn;
        private double cashIn;
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getContractIn() {
            return contractIn;
        }

        public void setContractIn(double contractIn) {
            this.contractIn = contractIn;
        }

        public double getCashIn() {
            return cashIn;
        }

        public void setCashIn(double cashIn) {
            this.cashIn = cashIn;
        }
    }

}
