/*
 * Holds the statistics page's blocks, one field per block, each possibly null when the answer
 * leaves it out. Most nested beans only hold values for getters. MarketcapBean and KerbmarketBean
 * have no getters at all; their values reach callers only through toMarketcap and toKerbmarket.
 * Those two methods build the statistics package's own types and replace a missing jumpurl or
 * kline with defaults.
 */
package com.welvonex.discover.model.entity;

import com.welvonex.statistics.entity.Fallrise;

import java.io.Serializable;
import java.util.List;

/**
 * The statistics page (api/v4/statistics/index): market cap, hot concepts, rise/fall counts, mood index, OTC market and large transfers.
 */
public class StatisticsIndexBean implements Serializable {

    private MarketcapBean marketcap;
    private List<ConcepthotBean> concepthot;
    /**
     * The rise/fall block is read straight into the statistics package's Fallrise type rather than
     * a nested bean here.
     */
    private Fallrise fallrise;
    private SulkindexBean sulkindex;
    private KerbmarketBean kerbmarket;
    private List<LargetransferBean> largetransfer;
    private String largetransfer_desc;
    /**
     * The total market cap now and its daily closes (kline), as the chart layout reads them (Marketcap).
     */
    public static class MarketcapBean implements Serializable {
        private double change_percent;
        private String jumpurl;
        private List<com.welvonex.statistics.entity.KlineX> kline;
        private double maketcap_value;
        private double maketcap_value_cny;
        private long time;
        private double volume;
        private double volume_cny;

        /**
         * Builds a new Marketcap on each call. A null jumpurl becomes "" and a null kline becomes
         * a new empty list, so the result never gets null for those two. For example, an answer
         * without kline yields an empty list, while change_percent, the two cap values, time and
         * both volumes pass through unchanged.
         */
        public com.welvonex.statistics.entity.Marketcap toMarketcap() {
            // The arguments go in the Marketcap constructor's positional order; swapping two
            // doubles here would compile and show wrong numbers.
            return new com.welvonex.statistics.entity.Marketcap(change_percent, jumpurl == null ? "" : jumpurl,
                    kline == null ? new java.util.ArrayList<>() : kline, maketcap_value, maketcap_value_cny, time, volume, volume_cny);
        }
    }

    /**
     * The OTC prices: a coin per kline entry with its markets, as the OTC layout reads them (Kerbmarket).
     */
    public static class KerbmarketBean implements Serializable {
        private String jumpurl;
        private List<com.welvonex.statistics.entity.Kline> kline;

        /**
         * Same null handling as toMarketcap: a missing jumpurl becomes "" and a missing kline an
         * empty list. A new Kerbmarket is built each call.
         */
        public com.welvonex.statistics.entity.Kerbmarket toKerbmarket() {
            return new com.welvonex.statistics.entity.Kerbmarket(jumpurl == null ? "" : jumpurl, kline == null ? new java.util.ArrayList<>() : kline);
        }
    }

    /**
     * One hot concept: its own change and market cap, plus the names and percents of its best and
     * worst members, read in pairs.
     */
    public static class ConcepthotBean implements Serializable {

        private String id;
        private String name;
        private double change_percent;
        private double marketcap;
        private String best;
        private double best_percent;
        private String worst;
        private double worst_percent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getChange_percent() {
            return change_percent;
        }

        public double getMarketcap() {
            return marketcap;
        }

        public String getBest() {
            return best;
        }

        public double getBest_percent() {
            return best_percent;
        }

        public String getWorst() {
            return worst;
        }

        public double getWorst_percent() {
            return worst_percent;
        }

    }

    /**
     * Four readings of the index, now, yesterday, last week and last month, each a number paired
     * with a text of its own; issuetime is held apart from them.
     */
    public static class SulkindexBean implements Serializable {

        private long issuetime;
        private String jumpurl;
        private double now;
        private String now_desc;
        private double yesterday;
        private String yesterday_desc;
        private double lastweek;
        private String lastweek_desc;
        private double lastmonth;
        private String lastmonth_desc;

        public long getIssuetime() {
            return issuetime;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public double getNow() {
            return now;
        }

        public String getNow_desc() {
            return now_desc;
        }

        public double getYesterday() {
            return yesterday;
        }

        public String getYesterday_desc() {
            return yesterday_desc;
        }

        public double getLastweek() {
            return lastweek;
        }

        public String getLastweek_desc() {
            return lastweek_desc;
        }

        public double getLastmonth() {
            return lastmonth;
        }

        public String getLastmonth_desc() {
            return lastmonth_desc;
        }

    }

    /**
     * One large transfer row: coin, exchange, count and transfer_type as sent, with no conversion
     * here.
     */
    public static class LargetransferBean implements Serializable {

        private String symbol;
        private String logo;
        private String platform_name;
        private double count;
        private int transfer_type;
        private long time;

        public String getSymbol() {
            return symbol;
        }

        public String getLogo() {
            return logo;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public double getCount() {
            return count;
        }

        public int getTransfer_type() {
            return transfer_type;
        }

        public long getTime() {
            return time;
        }

    }


    /**
     * These getters return the raw fields, so any block the answer leaves out comes back null and
     * callers check before use.
     */
    public MarketcapBean getMarketcap() {
        return marketcap;
    }

    public List<ConcepthotBean> getConcepthot() {
        return concepthot;
    }

    public Fallrise getFallrise() {
        return fallrise;
    }

    public SulkindexBean getSulkindex() {
        return sulkindex;
    }

    public KerbmarketBean getKerbmarket() {
        return kerbmarket;
    }

    public List<LargetransferBean> getLargetransfer() {
        return largetransfer;
    }

    public String getLargetransfer_desc() {
        return largetransfer_desc;
    }

}
