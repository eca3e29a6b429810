/*
 * Holds the market-detail data that Gson maps from JSON. This covers price rows from outside
 * platforms, a kline of usdt and usd prices, summaries for monitoring, chain flow and liquidation,
 * and lists of related coins, boards, menus and exchanges. Nearly every member is a plain
 * accessor. The only logic is in getUsdtEntrys and getUsdEntrys, which turn usdt_kline into chart
 * entries and cache them on this object. getUsdtEntrys also computes high and low as a side
 * effect, so on a fresh object it must run before getHigh and getLow give bounds derived from the
 * kline.
 */
package com.welvonex.discover.model.entity;

import com.welvonex.discover.utils.UsdtJsonAdapter;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names double as the JSON keys, because Gson matches fields by name when no other name is
 * given. Renaming any field here silently stops it from being filled.
 */
public class MoreMarketInfo {

    //站外平台
    private List<Outer> outer;
    /**
     * Chart bounds written by getUsdtEntrys as the largest and smallest of both usdt and usd
     * across every kline item. Until that runs they hold whatever deserialization left, which is 0
     * when the JSON has no such key.
     */
    private float high;
    private float low;
    /**
     * The usdt_kline list is read through UsdtJsonAdapter instead of Gson's default list handling,
     * so its JSON shape is whatever that adapter accepts.
     */
    @JsonAdapter(UsdtJsonAdapter.class)
    private List<ChartItem> usdt_kline;
    /**
     * Caches filled by the two entry getters from usdt_kline. Once non-empty they are reused as
     * they are, so later changes to usdt_kline do not reach them.
     */
    private List<Entry> usdtEntrys;
    private List<Entry> usdEntrys;
    /**
     * These times are stored and returned as given. Nothing in this class compares or converts
     * them.
     */
    private long usdt_kline_time;
    private long outer_disk_time;
    private long outer_time;
    private double usdt_price;
    private double usd_exchangerate;
    private double premiumrate;
    private String outer_disk_jumpurl;
    private int outer_disk_jumptype;
    //监控
    private String monitor_desc;
    private long monitor_begintime;
    private long monitor_closetime;
    private double monitor_changerate;
    private String monitor_platform;
    private String monitor_platform_name;
    private String monitor_logo;
    private double monitor_volume;

    //筹码分布-提币流出
    private int chain_updatetime;
    private double chain_netinflow_amount;
    private double chain_netinflow_count;
    private String chain_platform;
    private String chain_platform_name;
    private String chain_logo;

    //清算排行
    private int liquidation_updatetime;
    private double liquidation_amount;
    private double liquidation_long_amount;
    private double liquidation_long_ratio;
    private double liquidation_short_amount;
    private double liquidation_short_ratio;
    private String liquidation_platform;
    private String liquidation_platform_name;
    private String liquidation_logo;

    private List<OuterDiskBean> outer_disk;                 // 站外平台交易对手盘
    private List<CoinDynamicBean> coin_dynamic;

    private List<ResultMenuBase.RecomendBean> menus;        // 相关栏目入口

    /**
     * This uses DiscoverTransactionBean.ExchangesBean, not the ExchangesBean nested at the end of
     * this class, so edits to the nested type do not affect this list.
     */
    private List<DiscoverTransactionBean.ExchangesBean> exchanges;              //交易所
    private List<PlateDiskBean> plate_disk;                               // 所属板块交易对手盘
    private List<Entry> premium;

    /**
     * Returns the stored bound without computing anything. On an object whose usdt entries were
     * never built, call getUsdtEntrys first to get the kline maximum.
     */
    public float getHigh() {
        return high;
    }

    /**
     * Same rule as getHigh: this is only the kline minimum after getUsdtEntrys has scanned the
     * data.
     */
    public float getLow() {
        return low;
    }

    /**
     * Builds one chart entry per kline item, with the list index as x and the usdt price as y. In
     * the same pass it tracks the bounds of both series so one axis can fit the usdt line and the
     * usd line together. The list is stored in usdtEntrys and returned again on later calls as
     * long as it stays non-empty.
     */
    public List<Entry> getUsdtEntrys() {
        // The rebuild happens only when Utils.isEmpty reports the cache empty. With an empty
        // usdt_kline, every call therefore makes a new empty list and leaves high and low
        // untouched.
        if(Utils.isEmpty(usdtEntrys)) {
            usdtEntrys = new ArrayList<>();
            if(!Utils.isEmpty(usdt_kline)) {
                for(int i=0; i< usdt_kline.size(); i++) {
                    ChartItem item = usdt_kline.get(i);
                    // The first item seeds both bounds so the running comparison starts from real
                    // data rather than the field's old value. For items (usdt 7.1, usd 7.0) and
                    // (usdt 6.9, usd 7.2), i=0 sets high 7.1 and low 7.0. At i=1, _h is 7.2 and _l
                    // is 6.9, so high becomes 7.2 and low becomes 6.9.
                    if(i==0) {
                        high = (float) Math.max(item.getUsdt(), item.getUsd());
                        low = (float) Math.min(item.getUsdt(), item.getUsd());
                    } else {
                        // Each item adds two candidates: the larger of its usdt and usd values for
                        // high, and the smaller for low. Both are narrowed to float like the
                        // fields they are compared with.
                        float _h = (float) Math.max(item.getUsdt(), item.getUsd());
                        float _l = (float) Math.min(item.getUsdt(), item.getUsd());
                        if(_h>high){
                            high = _h;
                        }
                        if(_l<low) {
                            low = _l;
                        }
                    }
                    // The x value is the position in usdt_kline, not the item's time. The full
                    // ChartItem is attached as the entry's data, so code that gets this entry back
                    // from the chart can still read time, usd and premium.
                    Entry entry = new Entry(i, (float) item.getUsdt(), item);
                    usdtEntrys.add(entry);
                }
            }
        }
        return usdtEntrys;
    }

    public long getUsdt_kline_time() {
        return usdt_kline_time;
    }

    public void setUsdt_kline_time(long usdt_kline_time) {
        this.usdt_kline_time = usdt_kline_time;
    }

    public long getOuter_disk_time() {
        return outer_disk_time;
    }

    public void setOuter_disk_time(long outer_disk_time) {
        this.outer_disk_time = outer_disk_time;
    }

    /**
     * Follows the same caching rule as getUsdtEntrys but plots usd, and it never touches high or
     * low. Each entry carries only the item's time, boxed as a Long, as its data rather than the
     * whole ChartItem. Code that reads entry data must therefore treat the two series differently.
     */
    public List<Entry> getUsdEntrys() {
        if(Utils.isEmpty(usdEntrys)) {
            usdEntrys = new ArrayList<>();
            if(!Utils.isEmpty(usdt_kline)) {
                for(int i=0; i< usdt_kline.size(); i++) {
                    ChartItem item = usdt_kline.get(i);
                    // Indexes match those from getUsdtEntrys, so entry i in both lists comes from
                    // the same kline item.
                    Entry entry = new Entry(i, (float) item.getUsd(), item.getTime());
                    usdEntrys.add(entry);
                }
            }
        }
        return usdEntrys;
    }

    public double getUsdt_price() {
        return usdt_price;
    }

    public void setUsdt_price(double usdt_price) {
        this.usdt_price = usdt_price;
    }

    public double getUsd_exchangerate() {
        return usd_exchangerate;
    }

    public void setUsd_exchangerate(double usd_exchangerate) {
        this.usd_exchangerate = usd_exchangerate;
    }

    /**
     * There is no setter for this list, so it is only filled by deserialization.
     */
    public List<Outer> getOuter() {
        return outer;
    }

    public double getPremiumrate() {
        return premiumrate;
    }

    public void setPremiumrate(double premiumrate) {
        this.premiumrate = premiumrate;
    }

    public String getOuter_disk_jumpurl() {
        return outer_disk_jumpurl;
    }

    public void setOuter_disk_jumpurl(String outer_disk_jumpurl) {
        this.outer_disk_jumpurl = outer_disk_jumpurl;
    }

    public int getOuter_disk_jumptype() {
        return outer_disk_jumptype;
    }

    public void setOuter_disk_jumptype(int outer_disk_jumptype) {
        this.outer_disk_jumptype = outer_disk_jumptype;
    }

    public String getMonitor_desc() {
        return monitor_desc;
    }

    public long getOuter_time() {
        return outer_time;
    }

    public void setOuter_time(long outer_time) {
        this.outer_time = outer_time;
    }

    public void setMonitor_desc(String monitor_desc) {
        this.monitor_desc = monitor_desc;
    }

    public long getMonitor_closetime() {
        return monitor_closetime;
    }

    public void setMonitor_closetime(long monitor_closetime) {
        this.monitor_closetime = monitor_closetime;
    }

    public long getMonitor_begintime() {
        return monitor_begintime;
    }

    public void setMonitor_begintime(long monitor_begintime) {
        this.monitor_begintime = monitor_begintime;
    }

    public double getMonitor_changerate() {
        return monitor_changerate;
    }

    public void setMonitor_changerate(double monitor_changerate) {
        this.monitor_changerate = monitor_changerate;
    }

    public String getMonitor_platform() {
        return monitor_platform;
    }

    public void setMonitor_platform(String monitor_platform) {
        this.monitor_platform = monitor_platform;
    }

    public String getMonitor_platform_name() {
        return monitor_platform_name;
    }

    public void setMonitor_platform_name(String monitor_platform_name) {
        this.monitor_platform_name = monitor_platform_name;
    }

    public String getMonitor_logo() {
        return monitor_logo;
    }

    public void setMonitor_logo(String monitor_logo) {
        this.monitor_logo = monitor_logo;
    }

    public double getMonitor_volume() {
        return monitor_volume;
    }

    public void setMonitor_volume(double monitor_volume) {
        this.monitor_volume = monitor_volume;
    }

    public int getChain_updatetime() {
        return chain_updatetime;
    }

    public void setChain_updatetime(int chain_updatetime) {
        this.chain_updatetime = chain_updatetime;
    }

    public double getChain_netinflow_count() {
        return chain_netinflow_count;
    }

    public void setChain_netinflow_count(double chain_netinflow_count) {
        this.chain_netinflow_count = chain_netinflow_count;
    }

    public double getChain_netinflow_amount() {
        return chain_netinflow_amount;
    }

    public void setChain_netinflow_amount(double chain_netinflow_amount) {
        this.chain_netinflow_amount = chain_netinflow_amount;
    }

    public String getChain_platform() {
        return chain_platform;
    }

    public void setChain_platform(String chain_platform) {
        this.chain_platform = chain_platform;
    }

    public String getChain_platform_name() {
        return chain_platform_name;
    }

    public void setChain_platform_name(String chain_platform_name) {
        this.chain_platform_name = chain_platform_name;
    }

    public String getChain_logo() {
        return chain_logo;
    }

    public void setChain_logo(String chain_logo) {
        this.chain_logo = chain_logo;
    }


    public int getLiquidation_updatetime() {
        return liquidation_updatetime;
    }

    public void setLiquidation_updatetime(int liquidation_updatetime) {
        this.liquidation_updatetime = liquidation_updatetime;
    }

    public double getLiquidation_amount() {
        return liquidation_amount;
    }

    public void setLiquidation_amount(double liquidation_amount) {
        this.liquidation_amount = liquidation_amount;
    }

    public double getLiquidation_long_amount() {
        return liquidation_long_amount;
    }

    public void setLiquidation_long_amount(double liquidation_long_amount) {
        this.liquidation_long_amount = liquidation_long_amount;
    }

    public double getLiquidation_long_ratio() {
        return liquidation_long_ratio;
    }

    public void setLiquidation_long_ratio(double liquidation_long_ratio) {
        this.liquidation_long_ratio = liquidation_long_ratio;
    }

    public double getLiquidation_short_amount() {
        return liquidation_short_amount;
    }

    public void setLiquidation_short_amount(double liquidation_short_amount) {
        this.liquidation_short_amount = liquidation_short_amount;
    }

    public double getLiquidation_short_ratio() {
        return liquidation_short_ratio;
    }

    public void setLiquidation_short_ratio(double liquidation_short_ratio) {
        this.liquidation_short_ratio = liquidation_short_ratio;
    }

    public String getLiquidation_platform() {
        return liquidation_platform;
    }

    public void setLiquidation_platform(String liquidation_platform) {
        this.liquidation_platform = liquidation_platform;
    }

    public String getLiquidation_platform_name() {
        return liquidation_platform_name;
    }

    public void setLiquidation_platform_name(String liquidation_platform_name) {
        this.liquidation_platform_name = liquidation_platform_name;
    }

    public String getLiquidation_logo() {
        return liquidation_logo;
    }

    public void setLiquidation_logo(String liquidation_logo) {
        this.liquidation_logo = liquidation_logo;
    }

    /**
     * Returns the list exactly as it was deserialized or set. The chart-entry getters read it but
     * never change it.
     */
    public List<ChartItem> getUsdt_kline() {
        return usdt_kline;
    }

    /**
     * This leaves usdtEntrys, usdEntrys, high and low as they are. Once those caches are non-empty
     * they keep reflecting the earlier list.
     */
    public void setUsdt_kline(List<ChartItem> usdt_kline) {
        this.usdt_kline = usdt_kline;
    }

    public List<OuterDiskBean> getOuter_disk() {
        return outer_disk;
    }

    public void setOuter_disk(List<OuterDiskBean> outer_disk) {
        this.outer_disk = outer_disk;
    }

    public List<CoinDynamicBean> getCoin_dynamic() {
        return coin_dynamic;
    }

    public void setCoin_dynamic(List<CoinDynamicBean> coin_dynamic) {
        this.coin_dynamic = coin_dynamic;
    }

    public List<ResultMenuBase.RecomendBean> getMenus() {
        return menus;
    }

    public void setMenus(List<ResultMenuBase.RecomendBean> menus) {
        this.menus = menus;
    }

    public List<DiscoverTransactionBean.ExchangesBean> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<DiscoverTransactionBean.ExchangesBean> exchanges) {
        this.exchanges = exchanges;
    }

    public List<PlateDiskBean> getPlate_disk() {
        return plate_disk;
    }

    public void setPlate_disk(List<PlateDiskBean> plate_disk) {
        this.plate_disk = plate_disk;
    }

    /**
     * One price row from an outside platform. Here changerage is a float, while OuterDiskBean
     * keeps the same field as a double, so the two are not interchangeable without conversion.
     */
    public static class Outer {
        private String title;
        private double price;
        private float changerage;
        private double difference;
        private long ticktime;
        private String address;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public float getChangerage() {
            return changerage;
        }

        public void setChangerage(float changerage) {
            this.changerage = changerage;
        }

        public double getDifference() {
            return difference;
        }

        public void setDifference(double difference) {
            this.difference = difference;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getTicktime() {
            return ticktime;
        }

        public void setTicktime(long ticktime) {
            this.ticktime = ticktime;
        }
    }

    /**
     * One kline point. getUsdtEntrys reads usdt and usd for the y values and bounds, and
     * getUsdEntrys reads usd and time. The premium, doller and btc values are only reachable
     * through their accessors.
     */
    public static class ChartItem {
        private long time;
        private double usdt;
        private double usd;
        private double premium;

        private double doller;
        private double btc;

        public double getDoller() {
            return doller;
        }

        public void setDoller(double doller) {
            this.doller = doller;
        }

        public double getBtc() {
            return btc;
        }

        public void setBtc(double btc) {
            this.btc = btc;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getUsdt() {
            return usdt;
        }

        public void setUsdt(double usdt) {
            this.usdt = usdt;
        }

        public double getUsd() {
            return usd;
        }

        public void setUsd(double usd) {
            this.usd = usd;
        }

        public double getPremium() {
            return premium;
        }

        public void setPremium(double premium) {
            this.premium = premium;
        }

    }



    /**
     * A row with the same fields as Outer except ticktime, and with changerage held as a double.
     */
    public static class OuterDiskBean {
        private String title;
        private double price;
        private double changerage;
        private double difference;
        private String address;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getChangerage() {
            return changerage;
        }

        public void setChangerage(double changerage) {
            this.changerage = changerage;
        }

        public double getDifference() {
            return difference;
        }

        public void setDifference(double difference) {
            this.difference = difference;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One coin quote. The sample in the doc comment shows the JSON keys Gson expects for it.
     */
    public static class CoinDynamicBean {
        /**
         * symbol : BTC
         * price : 45325.19
         * changerate : 0.69
         * type : COIN
         */

        private String symbol;
        private double price;
        private double changerate;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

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
    }

    /**
     * One board row. Here frequency is free text, as the sample value shows, not a number.
     */
    public static class PlateDiskBean {
        /**
         * title : 娱乐
         * price : 0.46
         * changerage : 0.75
         * frequency : 强
         */

        private String title;
        private double price;
        private double changerage;
        private String frequency;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getChangerage() {
            return changerage;
        }

        public void setChangerage(double changerage) {
            this.changerage = changerage;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }
    }

    /**
     * Plain holder for an exchange's code, name, logo and native name, each mapped from the
     * matching JSON key.
     */
    public static class ExchangesBean {
        /**
         * code : fcoin.com
         * name : FCoin
         * logo : http://logos.example/181674bac51431ad297bd9b7d29fbf9c
         * native_name : FCoin
         */

        private String code;
        private String name;
        private String logo;
        private String native_name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNative_name() {
            return native_name;
        }

        public void setNative_name(String native_name) {
            this.native_name = native_name;
        }
    }

}
