package com.welvonex.discover.model.entity;

import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.utils.MarketUtils;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A coin's contract liquidations (api/v3/discover/liquidation): totals for 1h, 4h and 24h with
 * the long/short split and the exchanges' shares, the liquidations per period (rows of
 * [time, long, short]), the liquidations per exchange over time, and the 24h liquidations per
 * order size for each exchange (capitals; platform "total" is all exchanges).
 */
public class LiquidationEntity {

    private String desc;
    private StatInfo stat_1h;
    private StatInfo stat_4h;
    private StatInfo stat_24h;
    private List<List<Double>> index_liquidation;
    private long index_liquidation_updatetime;
    private List<IndexLiquidationExchangesBean> index_liquidation_exchanges;
    private long index_liquidation_exchanges_updatetime;
    private List<CapitalsBean> capitals;
    private String capitals_desc;

    public String getDesc() {
        return desc;
    }

    public StatInfo getStat_1h() {
        return stat_1h;
    }

    public StatInfo getStat_4h() {
        return stat_4h;
    }

    public StatInfo getStat_24h() {
        return stat_24h;
    }

    public long getIndex_liquidation_updatetime() {
        return index_liquidation_updatetime;
    }

    public List<IndexLiquidationExchangesBean> getIndex_liquidation_exchanges() {
        return index_liquidation_exchanges;
    }

    public long getIndex_liquidation_exchanges_updatetime() {
        return index_liquidation_exchanges_updatetime;
    }

    public List<CapitalsBean> getCapitals() {
        return capitals;
    }

    public String getCapitals_desc() {
        return capitals_desc;
    }

    /**
     * One stacked bar per period: short liquidations as a negative value (index 0) under the long
     * ones (index 1), in the fall and rise colours; x is the row index and the data the time in
     * seconds.
     */
    public BarData getBarData() {
        List<BarEntry> entries = new ArrayList<>();
        if (index_liquidation != null) {
            for (int i = 0; i < index_liquidation.size(); i++) {
                List<Double> row = index_liquidation.get(i);
                if (row == null || row.size() < 3) {
                    continue;
                }
                float longValue = row.get(1).floatValue();
                float shortValue = row.get(2).floatValue();
                entries.add(new BarEntry(i, new float[]{-Math.abs(shortValue), longValue}, row.get(0).longValue()));
            }
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setColors(SharePresHelper.getInstance().getNumColor(-1.0), SharePresHelper.getInstance().getNumColor(1.0));
        set.setDrawValues(false);
        BarData data = new BarData(set);
        data.setDrawValues(false);
        return data;
    }

    /** The exchanges of the per-exchange chart, in stack order ("total" left out). */
    public List<String> getExchangeNames() {
        List<String> names = new ArrayList<>();
        if (index_liquidation_exchanges != null && !index_liquidation_exchanges.isEmpty()
                && index_liquidation_exchanges.get(0).getExchanges() != null) {
            for (IndexLiquidationExchangesBean.ExchangesBeanXXX exchange : index_liquidation_exchanges.get(0).getExchanges()) {
                if (!"total".equals(exchange.getPlatform())) {
                    names.add(exchange.getPlatform_name());
                }
            }
        }
        return names;
    }

    /**
     * One stacked bar per time: each exchange's liquidations ("total" left out), coloured by
     * position like the labels; x is the row index and the data the time in seconds.
     */
    public BarData getExchangeBarData() {
        List<BarEntry> entries = new ArrayList<>();
        int stackSize = 0;
        if (index_liquidation_exchanges != null) {
            for (int i = 0; i < index_liquidation_exchanges.size(); i++) {
                IndexLiquidationExchangesBean bean = index_liquidation_exchanges.get(i);
                List<Float> values = new ArrayList<>();
                if (bean.getExchanges() != null) {
                    for (IndexLiquidationExchangesBean.ExchangesBeanXXX exchange : bean.getExchanges()) {
                        if (!"total".equals(exchange.getPlatform())) {
                            values.add((float) exchange.getData());
                        }
                    }
                }
                float[] vals = new float[values.size()];
                for (int k = 0; k < vals.length; k++) {
                    vals[k] = values.get(k);
                }
                stackSize = Math.max(stackSize, vals.length);
                entries.add(new BarEntry(i, vals, bean.getTime()));
            }
        }
        BarDataSet set = new BarDataSet(entries, "");
        int[] colors = new int[Math.max(stackSize, 1)];
        for (int k = 0; k < colors.length; k++) {
            colors[k] = MarketUtils.PIE_COLOR[k % MarketUtils.PIE_COLOR.length];
        }
        set.setColors(colors);
        set.setDrawValues(false);
        BarData data = new BarData(set);
        data.setDrawValues(false);
        return data;
    }

    /** The exchange choices of the per-size block, one per capitals entry ("total" first as sent). */
    public List<ExchangeDialogEntity> getExchangesEntity() {
        List<ExchangeDialogEntity> list = new ArrayList<>();
        if (capitals != null) {
            for (CapitalsBean bean : capitals) {
                list.add(new ExchangeDialogEntity(bean.getPlatform(), bean.getPlatform_name()));
            }
        }
        return list;
    }

    /** Liquidations over one period: volume, long/short ratios and each exchange's share. */
    public static class StatInfo {
        private long time;
        private double volume;
        private double long_ratio;
        private double short_ratio;
        private List<ExchangesBean> exchanges;

        public long getTime() {
            return time;
        }

        public double getVolume() {
            return volume;
        }

        public double getLong_ratio() {
            return long_ratio;
        }

        public double getShort_ratio() {
            return short_ratio;
        }

        public List<ExchangesBean> getExchanges() {
            return exchanges;
        }

        /** Two slices, short first (fall colour) then long (rise colour); values hidden. */
        public PieData getPieData() {
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry((float) short_ratio));
            entries.add(new PieEntry((float) long_ratio));
            PieDataSet set = new PieDataSet(entries, "");
            set.setColors(SharePresHelper.getInstance().getNumColor(-1.0), SharePresHelper.getInstance().getNumColor(1.0));
            PieData pieData = new PieData();
            pieData.setDataSet(set);
            pieData.setDrawValues(false);
            return pieData;
        }
    }

    /** One exchange's share of a period's liquidations. */
    public static class ExchangesBean {
        private String platform_name;
        private double liquidation_ratio;

        public String getPlatform_name() {
            return platform_name;
        }

        public double getLiquidation_ratio() {
            return liquidation_ratio;
        }
    }

    /** The exchanges' liquidations at one time. */
    public static class IndexLiquidationExchangesBean {
        private long time;
        private List<ExchangesBeanXXX> exchanges;

        public long getTime() {
            return time;
        }

        public List<ExchangesBeanXXX> getExchanges() {
            return exchanges;
        }

        /** One exchange's (or, with platform "total", all exchanges') liquidations. */
        public static class ExchangesBeanXXX {
            private String platform;
            private String platform_name;
            private double data;

            public String getPlatform() {
                return platform;
            }

            public String getPlatform_name() {
                return platform_name;
            }

            public double getData() {
                return data;
            }
        }
    }

    /** One exchange's 24h liquidations by order size (big, middle, small) and long/short side. */
    public static class CapitalsBean {
        private String platform;
        private String platform_name;
        private long time;
        private double mainforce_volume;
        private double mainforce_ratio;
        private double big_volume;
        private double big_ratio;
        private float big_long_ratio;
        private float big_short_ratio;
        private double middle_volume;
        private double middle_ratio;
        private float middle_long_ratio;
        private float middle_short_ratio;
        private double small_volume;
        private double small_ratio;
        private float small_long_ratio;
        private float small_short_ratio;

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public long getTime() {
            return time;
        }

        public double getMainforce_volume() {
            return mainforce_volume;
        }

        public double getMainforce_ratio() {
            return mainforce_ratio;
        }

        public double getBig_volume() {
            return big_volume;
        }

        public double getBig_ratio() {
            return big_ratio;
        }

        public float getBig_long_ratio() {
            return big_long_ratio;
        }

        public float getBig_short_ratio() {
            return big_short_ratio;
        }

        public double getMiddle_volume() {
            return middle_volume;
        }

        public double getMiddle_ratio() {
            return middle_ratio;
        }

        public float getMiddle_long_ratio() {
            return middle_long_ratio;
        }

        public float getMiddle_short_ratio() {
            return middle_short_ratio;
        }

        public double getSmall_volume() {
            return small_volume;
        }

        public double getSmall_ratio() {
            return small_ratio;
        }

        public float getSmall_long_ratio() {
            return small_long_ratio;
        }

        public float getSmall_short_ratio() {
            return small_short_ratio;
        }
    }
}
