/*
 * Holds a contract holdings summary: a total amount with 1h, 24h and 7d changes, a list of
 * per-exchange rows, and two chart series. Gson reads the two series through the named adapters
 * straight into chart LineData objects. getPieData turns the exchange list into a pie chart data
 * set, one slice per exchange sized by its ratio.
 */
package com.welvonex.discover.model.entity;

import com.welvonex.discover.utils.ExchangeHoldTrendsJsonAdapter;
import com.welvonex.discover.utils.TotalHoldJsonAdapter;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

public class BTContractEntity {

    private String desc;
    private double amount;
    private double change_1h;
    private double change_24h;
    private double change_7d;
    private int change_time;
    private int index_exchanges_time;
    private int indexs_time;
    private String index_exchanges_desc;
    private List<ExchangesBean> exchanges;
    /**
     * Gson hands this field's JSON to the named adapter instead of mapping it field by field, so
     * the field already holds ready-to-draw line data after parsing.
     */
    @JsonAdapter(TotalHoldJsonAdapter.class)
    private LineData indexs;
    /**
     * Same mechanism as indexs, but with a separate adapter for this second series.
     */
    @JsonAdapter(ExchangeHoldTrendsJsonAdapter.class)
    private LineData index_exchanges;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getChange_1h() {
        return change_1h;
    }

    public void setChange_1h(double change_1h) {
        this.change_1h = change_1h;
    }

    public double getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(double change_24h) {
        this.change_24h = change_24h;
    }

    public double getChange_7d() {
        return change_7d;
    }

    public void setChange_7d(double change_7d) {
        this.change_7d = change_7d;
    }

    public int getChange_time() {
        return change_time;
    }

    public void setChange_time(int change_time) {
        this.change_time = change_time;
    }

    public int getIndexs_time() {
        return indexs_time;
    }

    public void setIndexs_time(int indexs_time) {
        this.indexs_time = indexs_time;
    }

    public int getIndex_exchanges_time() {
        return index_exchanges_time;
    }

    public void setIndex_exchanges_time(int index_exchanges_time) {
        this.index_exchanges_time = index_exchanges_time;
    }

    public String getIndex_exchanges_desc() {
        return index_exchanges_desc;
    }

    public void setIndex_exchanges_desc(String index_exchanges_desc) {
        this.index_exchanges_desc = index_exchanges_desc;
    }

    public List<ExchangesBean> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<ExchangesBean> exchanges) {
        this.exchanges = exchanges;
    }

    public LineData getIndexs() {
        return indexs;
    }

    public void setIndexs(LineData indexs) {
        this.indexs = indexs;
    }

    public LineData getIndex_exchanges() {
        return index_exchanges;
    }

    public void setIndex_exchanges(LineData index_exchanges) {
        this.index_exchanges = index_exchanges;
    }

    /**
     * Builds a new PieData on each call, so later changes to exchanges show up on the next call.
     * exchanges must be set before this is called. An empty list gives a data set with no slices.
     * Example: ratios 0.6 and 0.4 give two entries, 0.6f and 0.4f, in list order.
     */
    public PieData getPieData(){
        PieData pieData = new PieData();
        List<PieEntry> entries = new ArrayList<>();
        for(ExchangesBean temp : exchanges){
            // The double ratio is narrowed to float because PieEntry stores float values. Only the
            // ratio is used; name and logo are not attached to the entry.
            entries.add(new PieEntry((float) temp.getRatio()));
        }
        // An empty label, so the data set has no legend title of its own.
        PieDataSet tempSet = new PieDataSet(entries,"");
        // Slices take their colors by index from the shared market palette.
        tempSet.setColors(MarketUtils.PIE_COLOR);
        pieData.setDataSet(tempSet);
        // Hides the numeric value drawn on each slice.
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * One exchange row. Within this class only ratio is read, by getPieData; the other fields pass
     * through unchanged.
     */
    public static class ExchangesBean {
        private double currentValue;
        private String platform;
        private String platform_name;
        private double ratio;
        private String logo;
        private double data;

        public double getData() {
            return data;
        }

        public void setData(double data) {
            this.data = data;
        }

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

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(double currentValue) {
            this.currentValue = currentValue;
        }

    }


}
