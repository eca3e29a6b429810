/*
 * Holds one BTC index snapshot as Gson fills it: price and volume, liquidation totals and
 * long/short ratios, open-interest change rates, per-exchange long/short items, trading pairs and
 * several minute chart series. Most members are plain field accessors. On demand, the funds_kline
 * series from BtcTradeJsonAdapter is turned into two cached chart lists, one for contract inflow
 * and one for cash inflow. getContractIn also records the high and low across both series, so
 * getHigh and getLow hold those values only after it has run.
 */
package com.welvonex.Futures.model.entity;

import com.welvonex.Futures.model.BtcTradeJsonAdapter;
import com.welvonex.contract.model.entity.ContractKlineJsonAdapter;
import com.welvonex.discover.model.entity.DiscoverTransactionBean;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * BTC指数详情
 */
public class BtcIndex {
    /**
     * btc指数价格
     */
    private double price;
    /**
     * btc指数的成交量
     */
    private double volume;
    /**
     * btc指数成交量的更新时间
     */
    private long volume_updatetime;
    /**
     * btc指数最近1h的成交金额变化率
     */
    private float volume_changerate_1h;
    /**
     * btc指数最近24h的成交金额变化率
     */
    private float volume_changerate_24h;
    /**
     * btc指数的涨跌幅
     */
    private double changerate;
    /**
     * 现货资金流向
     */
    private double spot_netinflow;
    /**
     * 合约资金流向
     */
    private double contracts_netinflow;
    /**
     * 合约持仓金额
     */
    private double open_interest_amount;
    /**
     * 现货持仓量
     */
    private double spot_amount;
    /**
     * 最近1小时爆仓金额
     */
    private double liquidation_1h;
    /**
     * 最近4小时爆仓金额
     */
    private double liquidation_4h;
    /**
     * 最近24小时爆仓金额
     */
    private double liquidation_24h;
    /**
     * 24小时多空比例
     */
    private List<LongShortItem> exchange_longshort;
    /**
     * 24小时多空比例更新时间
     */
    private long exchange_longshort_time;
    /**
     * 最近1小时总持仓金额的增减比率
     */
    private float open_interest_change_1h;
    /**
     * 最近4小时总持仓金额的增减比率
     */
    private float open_interest_change_4h;
    /**
     * 最近24小时总持仓金额的增减比率
     */
    private float open_interest_change_24h;
    /**
     * 以上数据的采样时间
     */
    private long open_interest_change_time;
    /**
     * btc指数的币种介绍
     */
    private String btcindex_desc;
    /**
     * btc指数的交易对
     */
    private List<PairItem> pairs;
    /**
     * 由funds_kline生成的合约、现货资金流向点
     */
    private List<Entry> contractIn;
    /**
     * Cache filled by getCashIn from funds_kline, with one Entry per row and the row index as x.
     */
    private List<Entry> cashIn;
    /**
     * 资金流向的最大值、最小值，在getContractIn中计算
     */
    private float low;
    /**
     * Both bounds stay 0 until getContractIn runs over a non-empty funds_kline. If it later finds
     * funds_kline empty, they keep their last values.
     */
    private float high;
    /**
     * Pairs have no setter, so this list is whatever Gson parsed, or null when the JSON omits it.
     */
    public List<PairItem> getPairs() {
        return pairs;
    }

    /**
     * Builds the contract-inflow chart list once and then returns the same cached instance, so any
     * change a caller makes to it persists. While funds_kline is empty, the cache stays empty and
     * is rebuilt on every call. A non-empty cache is never refreshed, even after setFunds_kline.
     */
    public List<Entry> getContractIn() {
        if(Utils.isEmpty(contractIn)) {
            contractIn = new ArrayList<>();
            if(!Utils.isEmpty(funds_kline)) {
                for(int i = 0; i < funds_kline.size(); i++) {
                    BtcTradeBean.ChartItem chartItem = funds_kline.get(i);
                    // The first row seeds high and low so the 0 defaults never enter the range.
                    // For rows (contract 5, cash -3) then (2, 8): row 0 gives high 5 and low -3,
                    // and row 1 gives tempHigh 8 and tempLow 2, so high becomes 8 and low stays
                    // -3.
                    if(i == 0) {
                        high = (float) Math.max(chartItem.getContractIn(), chartItem.getCashIn());
                        low = (float) Math.min(chartItem.getContractIn(), chartItem.getCashIn());
                    }else {
                        float tempHigh = (float) Math.max(chartItem.getContractIn(), chartItem.getCashIn());
                        float tempLow = (float) Math.min(chartItem.getContractIn(), chartItem.getCashIn());
                        // The range spans both series, not only the contract values added to this
                        // list.
                        if(tempHigh > high) high = tempHigh;
                        if(tempLow < low) low = tempLow;
                    }
                    // x is the row index, not the time. The row's time is attached as the Entry's
                    // data object, and the double inflow is narrowed to float.
                    Entry obj = new Entry(i, (float) chartItem.getContractIn(), chartItem.getTime());
                    contractIn.add(obj);
                }
            }
        }
        return contractIn;
    }

    /**
     * Returns the sampling time sent with funds_kline as parsed; it is not taken from the rows.
     */
    public long getFunds_kline_time() {
        return funds_kline_time;
    }
    /**
     * Unlike getContractIn, this never updates high or low, so call getContractIn first when a
     * chart needs those bounds. Caching follows the same rule: the list is built when empty and
     * reused afterwards.
     */
    public List<Entry> getCashIn() {
        if(Utils.isEmpty(cashIn)) {
            cashIn = new ArrayList<>();
            if(!Utils.isEmpty(funds_kline)) {
                for(int i = 0; i < funds_kline.size(); i++) {
                    BtcTradeBean.ChartItem chartItem = funds_kline.get(i);
                    Entry obj = new Entry(i, (float) chartItem.getCashIn(), chartItem.getTime());
                    cashIn.add(obj);
                }
            }
        }
        return cashIn;
    }

    public float getOpen_interest_change_24h() {
        return open_interest_change_24h;
    }

    /**
     * The six liquidation ratio getters return the long and short shares of the 1h, 4h and 24h
     * windows exactly as parsed, with no computation.
     */
    public float getLiquidation_1h_long_ratio() {
        return liquidation_1h_long_ratio;
    }

    public float getLiquidation_1h_short_ratio() {
        return liquidation_1h_short_ratio;
    }

    public float getLiquidation_4h_long_ratio() {
        return liquidation_4h_long_ratio;
    }

    public float getLiquidation_4h_short_ratio() {
        return liquidation_4h_short_ratio;
    }

    public float getLiquidation_24h_long_ratio() {
        return liquidation_24h_long_ratio;
    }

    public float getLiquidation_24h_short_ratio() {
        return liquidation_24h_short_ratio;
    }

    public long getLiquidation_time() {
        return liquidation_time;
    }

    public float getVolume_changerate_24h() {
        return volume_changerate_24h;
    }
    /**
     * Reads the spot volume change rate, which is a separate field from volume_changerate_24h and
     * volume_changerate_1h.
     */
    public float getVolume_changerate() {
        return volume_changerate;
    }

    public float getOpen_interest_change_1h() {
        return open_interest_change_1h;
    }

    public float getOpen_interest_change_4h() {
        return open_interest_change_4h;
    }

    /**
     * Returns 0 until getContractIn has run over a non-empty funds_kline.
     */
    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    /**
     * 最近1小时多空比率
     */
    private float liquidation_1h_long_ratio;

    /**
     * Pairs with the 1h long ratio above; each window keeps its long and short shares in two
     * separate floats.
     */
    private float liquidation_1h_short_ratio;

    /**
     * 最近4小时多空比率
     */
    private float liquidation_4h_long_ratio;
    private float liquidation_4h_short_ratio;
    /**
     * 最近24小时多空比率
     */
    private float liquidation_24h_long_ratio;
    private float liquidation_24h_short_ratio;
    /**
     * 采样更新时间
     */
    private long liquidation_time;
    /**
     * 资金流向的分钟图
     */
    @JsonAdapter(BtcTradeJsonAdapter.class)
    private List<BtcTradeBean.ChartItem> funds_kline;
    /**
     * Sampling time that arrives with funds_kline; it is exposed through getFunds_kline_time.
     */
    private long funds_kline_time;
    /**
     * 未平仓合约数分钟图
     */
    @JsonAdapter(ContractKlineJsonAdapter.class)
    private List<Entry> open_interest_kline;
    /**
     * 成交量波动
     */
    @JsonAdapter(ContractKlineJsonAdapter.class)
    private List<Entry> volume_kline;
    /**
     * 现货的成交量变化率
     */
    private float volume_changerate;
    /**
     * 现货交易分钟图
     */
    @JsonAdapter(ContractKlineJsonAdapter.class)
    private List<Entry> spot_kline;

    /**
     * btc的信息
     */
    private DiscoverTransactionBean.MarketsBean markets;

    /**
     * Gson writes fields directly, so these setters serve code that builds or adjusts an instance
     * by hand.
     */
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

    public double getSpot_netinflow() {
        return spot_netinflow;
    }

    public void setSpot_netinflow(double spot_netinflow) {
        this.spot_netinflow = spot_netinflow;
    }

    public double getContracts_netinflow() {
        return contracts_netinflow;
    }

    public void setContracts_netinflow(double contracts_netinflow) {
        this.contracts_netinflow = contracts_netinflow;
    }

    public double getOpen_interest_amount() {
        return open_interest_amount;
    }

    public long getOpen_interest_change_time() {
        return open_interest_change_time;
    }

    public void setOpen_interest_amount(double open_interest_amount) {
        this.open_interest_amount = open_interest_amount;
    }

    public double getSpot_amount() {
        return spot_amount;
    }

    public void setSpot_amount(double spot_amount) {
        this.spot_amount = spot_amount;
    }

    public double getLiquidation_1h() {
        return liquidation_1h;
    }

    public void setLiquidation_1h(double liquidation_1h) {
        this.liquidation_1h = liquidation_1h;
    }

    public double getLiquidation_4h() {
        return liquidation_4h;
    }

    public void setLiquidation_4h(double liquidation_4h) {
        this.liquidation_4h = liquidation_4h;
    }

    public double getLiquidation_24h() {
        return liquidation_24h;
    }

    public void setLiquidation_24h(double liquidation_24h) {
        this.liquidation_24h = liquidation_24h;
    }

    /**
     * Typed as DiscoverTransactionBean.MarketsBean, not as the nested MarketsBean declared further
     * down.
     */
    public DiscoverTransactionBean.MarketsBean getMarkets() {
        return markets;
    }

    public void setMarkets(DiscoverTransactionBean.MarketsBean markets) {
        this.markets = markets;
    }

    public List<BtcTradeBean.ChartItem> getFunds_kline() {
        return funds_kline;
    }

    /**
     * Replacing the series does not reset the contractIn and cashIn caches or the high and low
     * bounds. Those keep the values built from an earlier non-empty series.
     */
    public void setFunds_kline(List<BtcTradeBean.ChartItem> funds_kline) {
        this.funds_kline = funds_kline;
    }

    public List<Entry> getOpen_interest_kline() {
        return open_interest_kline;
    }

    public void setOpen_interest_kline(List<Entry> open_interest_kline) {
        this.open_interest_kline = open_interest_kline;
    }

    public String getBtcindex_desc() {
        return btcindex_desc;
    }

    public void setBtcindex_desc(String btcindex_desc) {
        this.btcindex_desc = btcindex_desc;
    }

    public long getExchange_longshort_time() {
        return exchange_longshort_time;
    }

    public long getVolume_updatetime() {
        return volume_updatetime;
    }

    public double getVolume() {
        return volume;
    }

    public float getVolume_changerate_1h() {
        return volume_changerate_1h;
    }

    /**
     * volume_kline has a getter but no setter; its Entry list comes from ContractKlineJsonAdapter
     * during parsing.
     */
    public List<Entry> getVolume_kline() {
        return volume_kline;
    }
    /**
     * Filled through ContractKlineJsonAdapter, like open_interest_kline and volume_kline.
     */
    public List<Entry> getSpot_kline() {
        return spot_kline;
    }

    public void setSpot_kline(List<Entry> spot_kline) {
        this.spot_kline = spot_kline;
    }

    /**
     * Returns the per-exchange list as parsed, or null when the JSON omits it.
     */
    public List<LongShortItem> getExchange_longshort() {
        return exchange_longshort;
    }

    public void setExchange_longshort(List<LongShortItem> exchange_longshort) {
        this.exchange_longshort = exchange_longshort;
    }

    /**
     * One exchange's entry in exchange_longshort: its platform code and name, plus its long and
     * short ratios as doubles.
     */
    public static class LongShortItem {
        private String platform;
        private String platform_name;
        private double long_ratio;
        private double short_ratio;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public void setPlatform_name(String platform_name) {
            this.platform_name = platform_name;
        }

        public double getLong_ratio() {
            return long_ratio;
        }

        public void setLong_ratio(double long_ratio) {
            this.long_ratio = long_ratio;
        }

        public double getShort_ratio() {
            return short_ratio;
        }

        public void setShort_ratio(double short_ratio) {
            this.short_ratio = short_ratio;
        }
    }
    /**
     * One trading pair of the index; it has only getters, so its values come from Gson.
     */
    public static class PairItem {
        private String symbol;
        private String code;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }


    }
    /**
     * Per-coin market metrics. No field of BtcIndex uses this type, because markets is declared as
     * DiscoverTransactionBean.MarketsBean.
     */
    public static class MarketsBean {
        /**
         * 币种
         */
        private String coincode;
        /**
         * 日期
         */
        private int time;
        /**
         * 现货持仓量
         */
        private double samount;
        /**
         * 现货资金净流入流出
         */
        private double snetinflow;
        /**
         * 现货实际交易量与交易所报告量比例
         */
        private double svolratio;
        /**
         * 未平仓合约数
         */
        private double fopen_interest;
        /**
         * 所有合约交易平台资金流向之和
         */
        private double fnetinflow;
        /**
         * 多头账户数比空头账户数的24h变化率
         */
        private double short_long_changerate;
        /**
         * 多头账户数的24h变化率
         */
        private double long_changerate;
        /**
         * 空头账户数的24h变化率
         */
        private double short_changerate;
        /**
         * 大单交易
         */
        private double flarge_order;
        /**
         * 大单交易笔数
         */
        private int flarge_order_time;
        /**
         * 爆仓强平
         */
        private double fliquidation;
        /**
         * 交易所平均点差的变化率
         */
        private double fagio_changerate;
        /**
         * USDT价格
         */
        private double usdt_price;
        /**
         * USDT溢价率
         */
        private double usdt_premiumrate;
        /**
         * 交易所转账次数
         */
        private double exchange_transfercount;
        /**
         * 换手率
         */
        private double turnover_rate;
        /**
         * 市值 增量 涨跌幅
         */
        private double marketcap_changerate;
        /**
         * 市值 增量 值
         */
        private double marketcap_rate;
        /**
         * 算力
         */
        private double computing_power;
        /**
         * 活跃地址数变化率
         */
        private double addresses_changerate;
        /**
         * Top100地址持币占比
         */
        private double top100address_weight_changerate;

        /**
         * Each accessor below maps one-to-one to its field and does no conversion.
         */
        public double getFagio_changerate() {
            return fagio_changerate;
        }

        public void setFagio_changerate(double fagio_changerate) {
            this.fagio_changerate = fagio_changerate;
        }
        public double getUsdt_price() {
            return usdt_price;
        }

        public void setUsdt_price(double usdt_price) {
            this.usdt_price = usdt_price;
        }

        public double getUsdt_premiumrate() {
            return usdt_premiumrate;
        }

        public void setUsdt_premiumrate(double usdt_premiumrate) {
            this.usdt_premiumrate = usdt_premiumrate;
        }

        public double getExchange_transfercount() {
            return exchange_transfercount;
        }

        public void setExchange_transfercount(double exchange_transfercount) {
            this.exchange_transfercount = exchange_transfercount;
        }

        public double getTurnover_rate() {
            return turnover_rate;
        }

        public void setTurnover_rate(double turnover_rate) {
            this.turnover_rate = turnover_rate;
        }

        public double getMarketcap_rate() {
            return marketcap_rate;
        }

        public void setMarketcap_rate(double marketcap_rate) {
            this.marketcap_rate = marketcap_rate;
        }

        public double getMarketcap_changerate() {
            return marketcap_changerate;
        }

        public void setMarketcap_changerate(double marketcap_changerate) {
            this.marketcap_changerate = marketcap_changerate;
        }

        public double getComputing_power() {
            return computing_power;
        }

        public void setComputing_power(double computing_power) {
            this.computing_power = computing_power;
        }

        public double getAddresses_changerate() {
            return addresses_changerate;
        }

        public void setAddresses_changerate(double addresses_changerate) {
            this.addresses_changerate = addresses_changerate;
        }

        public double getTop100address_weight_changerate() {
            return top100address_weight_changerate;
        }

        public void setTop100address_weight_changerate(double top100address_weight_changerate) {
            this.top100address_weight_changerate = top100address_weight_changerate;
        }

        public double getFliquidation() {
            return fliquidation;
        }

        public void setFliquidation(double fliquidation) {
            this.fliquidation = fliquidation;
        }

        public int getFlarge_order_time() {
            return flarge_order_time;
        }

        public void setFlarge_order_time(int flarge_order_time) {
            this.flarge_order_time = flarge_order_time;
        }

        public double getFlarge_order() {
            return flarge_order;
        }

        public void setFlarge_order(double flarge_order) {
            this.flarge_order = flarge_order;
        }

        public double getShort_changerate() {
            return short_changerate;
        }

        public void setShort_changerate(double short_changerate) {
            this.short_changerate = short_changerate;
        }

        public double getLong_changerate() {
            return long_changerate;
        }

        public void setLong_changerate(double long_changerate) {
            this.long_changerate = long_changerate;
        }

        public double getShort_long_changerate() {
            return short_long_changerate;
        }

        public void setShort_long_changerate(double short_long_changerate) {
            this.short_long_changerate = short_long_changerate;
        }

        public double getFnetinflow() {
            return fnetinflow;
        }

        public void setFnetinflow(double fnetinflow) {
            this.fnetinflow = fnetinflow;
        }

        public double getFopen_interest() {
            return fopen_interest;
        }

        public void setFopen_interest(double fopen_interest) {
            this.fopen_interest = fopen_interest;
        }

        public double getSvolratio() {
            return svolratio;
        }

        public void setSvolratio(double svolratio) {
            this.svolratio = svolratio;
        }

        public double getSnetinflow() {
            return snetinflow;
        }

        public void setSnetinflow(double snetinflow) {
            this.snetinflow = snetinflow;
        }

        public double getSamount() {
            return samount;
        }

        public void setSamount(double samount) {
            this.samount = samount;
        }

        /**
         * time is an int here, unlike the long timestamps in the outer class.
         */
        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getCoincode() {
            return coincode;
        }

        public void setCoincode(String coincode) {
            this.coincode = coincode;
        }
    }
}
