package com.welvonex.market.model.entity;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.market.utils.MortgageBarJsonAdapter;
import com.welvonex.market.utils.MortgageJsonAdapter;
import com.welvonex.market.utils.StakingProfitJsonAdapter;

import java.util.List;

/**
 * Staking overview: the staked volume trend (kline), the top staking rates (list, one bar per
 * coin), the latest totals (data: [time, staked volume, global staking share]), the update time,
 * and the explanation with its article.
 */
public class StakingEntity {
    @JsonAdapter(MortgageJsonAdapter.class)
    private LineData kline;
    @JsonAdapter(MortgageBarJsonAdapter.class)
    private BarData list;
    private List<Double> data;
    private long time;
    private String desc;
    private long newsid;

    public LineData getKline() {
        return kline;
    }

    public BarData getList() {
        return list;
    }

    public List<Double> getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public long getNewsid() {
        return newsid;
    }

    /**
     * One point of the staked volume trend: time, staked volume, staked share, and the chart value.
     */
    public static class KlineItem {
        private long time;
        private double mortgageVolume;
        private double mortgagePercent;
        private float value;

        public KlineItem(long time, double mortgageVolume, double mortgagePercent, float value) {
            this.time = time;
            this.mortgageVolume = mortgageVolume;
            this.mortgagePercent = mortgagePercent;
            this.value = value;
        }

        public long getTime() {
            return time;
        }

        public double getMortgageVolume() {
            return mortgageVolume;
        }

        public double getMortgagePercent() {
            return mortgagePercent;
        }
    }

    /**
     * One staking coin in detail: price and change, supply, staked amount and rate, expected
     * income per day/week/month/year, the real yearly income, the income trend and its
     * explanation.
     */
    public static class StakingDetails {
        private String code;
        private String symbol;
        private String logo;
        private double price;
        private double changerate;
        private double totalsupply;
        private double circualting;
        private double mortgage_amount;
        private double mortgage_rate;
        private double expect_income_day;
        private double expect_income_week;
        private double expect_income_month;
        private double expect_income_year;
        private double real_income_year;
        private String desc;
        @JsonAdapter(StakingProfitJsonAdapter.class)
        private LineData kline;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getLogo() {
            return logo;
        }

        public double getPrice() {
            return price;
        }

        public double getChangerate() {
            return changerate;
        }

        public double getTotalsupply() {
            return totalsupply;
        }

        public double getCircualting() {
            return circualting;
        }

        public double getMortgage_amount() {
            return mortgage_amount;
        }

        public double getMortgage_rate() {
            return mortgage_rate;
        }

        public double getExpect_income_day() {
            return expect_income_day;
        }

        public double getExpect_income_week() {
            return expect_income_week;
        }

        public double getExpect_income_month() {
            return expect_income_month;
        }

        public double getExpect_income_year() {
            return expect_income_year;
        }

        public double getReal_income_year() {
            return real_income_year;
        }

        public String getDesc() {
            return desc;
        }

        public LineData getKline() {
            return kline;
        }
    }
}
