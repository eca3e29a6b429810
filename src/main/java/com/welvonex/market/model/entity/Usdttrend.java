/*
 * Holds a USDT price history and turns it into line-chart entry lists, one each for the USDT, USD,
 * getDoller, BTC and premium series. Gson fills kline through UsdtJsonAdapter, and each getter
 * builds its list from kline on first use and then keeps returning that list. getUsdtEntrys also
 * records the highest and lowest value across the USDT and USD series, so getHigh and getLow are
 * only filled in after it has run. Every series uses the item's index as x, so all lists line up
 * point for point.
 */
package com.welvonex.market.model.entity;

import com.welvonex.discover.model.entity.MoreMarketInfo;
import com.welvonex.discover.utils.UsdtJsonAdapter;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Usdttrend {
    private java.util.List<Entry> usdEntrys;
    private java.util.List<Entry> dollarEntrys;
    private java.util.List<Entry> btcEntrys;
    private java.util.List<Entry> preEntrys;
    private java.util.List<Entry> usdtEntrys;
    /**
     * Range across both USDT and USD values; written only by getUsdtEntrys and 0 before then.
     */
    private float high;
    private float low;

    public float getHigh(){
        return this.high;
    }

    public float getLow(){
        return this.low;
    }

    private java.util.List<Double> data;
    @JsonAdapter(UsdtJsonAdapter.class)
    private List<MoreMarketInfo.ChartItem> kline;

    public List<Double> getData() {
        return data;
    }

    public void setData(List<Double> data) {
        this.data = data;
    }

    public List<MoreMarketInfo.ChartItem> getKline() {
        return kline;
    }

    public void setKline(List<MoreMarketInfo.ChartItem> kline) {
        this.kline = kline;
    }

    public java.util.List<Entry> getUsdtEntrys(){
        // Rebuilt whenever Utils.isEmpty reports the cached list empty, so an empty kline is
        // rescanned on every call.
        if(Utils.isEmpty(this.usdtEntrys)){
            usdtEntrys = new ArrayList<>();
            if(!Utils.isEmpty(kline)){
                for(int i = 0;i < kline.size();i ++){
                    MoreMarketInfo.ChartItem item = kline.get(i);
                    // The first item seeds the range and later items widen it: items (usdt 7.1,
                    // usd 7.0) and (7.3, 7.2) give high 7.3 and low 7.0.
                    if(i == 0){
                       high = (float)Math.max(item.getUsdt(),item.getUsd());
                       low = (float)Math.min(item.getUsdt(),item.getUsd());
                    }else{
                       float mHigh = (float)Math.max(item.getUsdt(),item.getUsd());
                       float mLow = (float)Math.min(item.getUsdt(),item.getUsd());
                       if(mHigh > high){
                           high = mHigh;
                       }
                       if(mLow < low){
                           low = mLow;
                       }
                    }
                    // Entry data is the whole item, as it is in the dollar, BTC and premium lists.
                    Entry entry = new Entry(i,(float)item.getUsdt(),item);
                    usdtEntrys.add(entry);
                }
            }
        }
        return usdtEntrys;
    }

    public java.util.List<Entry> getUsdEntrys(){
        if(Utils.isEmpty(this.usdEntrys)){
            usdEntrys = new ArrayList<>();
            if(!Utils.isEmpty(kline)){
                for(int i = 0;i < kline.size();i ++){
                    MoreMarketInfo.ChartItem item = kline.get(i);
                    // Here the entry data is the item's time boxed as a Long, so code reading this
                    // data must cast to Long, not to ChartItem.
                    Entry entry = new Entry(i,(float)item.getUsd(),Long.valueOf(item.getTime()));
                    usdEntrys.add(entry);
                }
            }
        }
        return usdEntrys;
    }

    public java.util.List<Entry> getDollarEntrys(){
        if(Utils.isEmpty(this.dollarEntrys)){
            dollarEntrys = new ArrayList<>();
            if(!Utils.isEmpty(kline)){
                for(int i = 0;i < kline.size();i ++){
                    MoreMarketInfo.ChartItem item = kline.get(i);
                    Entry entry = new Entry(i,(float)item.getDoller(),item);
                    dollarEntrys.add(entry);
                }
            }
        }
        return dollarEntrys;
    }

    public java.util.List<Entry> getBtcEntrys(){
        if(Utils.isEmpty(this.btcEntrys)){
            btcEntrys = new ArrayList<>();
            if(!Utils.isEmpty(kline)){
                for(int i = 0;i < kline.size();i ++){
                    MoreMarketInfo.ChartItem item = kline.get(i);
                    Entry entry = new Entry(i,(float)item.getBtc(),item);
                    btcEntrys.add(entry);
                }
            }
        }
        return btcEntrys;
    }

    public java.util.List<Entry> getPreEntrys(){
        if(Utils.isEmpty(this.preEntrys)){
            preEntrys = new ArrayList<>();
            if(!Utils.isEmpty(kline)){
                for(int i = 0;i < kline.size();i ++){
                    MoreMarketInfo.ChartItem item = kline.get(i);
                    // Premium goes straight to y with no scaling.
                    Entry entry = new Entry(i,(float)item.getPremium(),item);
                    preEntrys.add(entry);
                }
            }
        }
        return preEntrys;
    }
}
