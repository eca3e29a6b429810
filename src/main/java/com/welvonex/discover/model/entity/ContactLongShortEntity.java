package com.welvonex.discover.model.entity;

import com.welvonex.contract.model.entity.PupilBean;
import com.welvonex.discover.utils.TotalHoldJsonAdapter;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * Contract long/short details (api/v3/discover/long_short): the rule description, the long and
 * short ratio lines (rows of [time, long, short], data set 0 long and 1 short) with their update
 * time, and each exchange's ratios with its contracts.
 */
public class ContactLongShortEntity {

    private String desc;
    @JsonAdapter(TotalHoldJsonAdapter.class)
    private LineData indexs;
    private long indexs_time;
    private List<ExchangesBean> exchanges;

    public String getDesc() {
        return desc;
    }

    public LineData getIndexs() {
        return indexs;
    }

    public long getIndexs_time() {
        return indexs_time;
    }

    public List<ExchangesBean> getExchanges() {
        return exchanges;
    }

    /** One exchange: its long and short ratios and the contracts they are made of. */
    public static class ExchangesBean {
        private String platform_name;
        private String logo;
        private double long_ratio;
        private double short_ratio;
        private List<FuturesBean> futures;

        public String getPlatform_name() {
            return platform_name;
        }

        public String getLogo() {
            return logo;
        }

        public double getLong_ratio() {
            return long_ratio;
        }

        public double getShort_ratio() {
            return short_ratio;
        }

        public List<FuturesBean> getFutures() {
            return futures;
        }

        /** One contract of the exchange, shown by the contract row view. */
        public static class FuturesBean extends PupilBean.FuturesBean {
        }
    }
}
