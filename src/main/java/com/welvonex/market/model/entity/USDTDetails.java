package com.welvonex.market.model.entity;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.market.utils.ChartStyle1JsonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * USDT on-chain details: the chain transfer trend (rows of [time, transfer amount, transfer
 * count]) with its explanation.
 */
public class USDTDetails {
    @JsonAdapter(ChartStyle1JsonAdapter.class)
    private List<FourParamsCharts> index_chain_transfer;
    private String index_chain_transfer_desc;

    public List<FourParamsCharts> getIndex_chain_transfer() {
        return index_chain_transfer;
    }

    public String getIndex_chain_transfer_desc() {
        return index_chain_transfer_desc;
    }

    /**
     * The transfer amounts as chart entries: x is the row index, the row is the entry's data.
     */
    public List<Entry> getTransferEntries() {
        List<Entry> entries = new ArrayList<>();
        if (index_chain_transfer == null) return entries;
        for (int i = 0; i < index_chain_transfer.size(); i++) {
            FourParamsCharts row = index_chain_transfer.get(i);
            entries.add(new Entry(i, (float) row.getArg1(), row));
        }
        return entries;
    }

    /**
     * The transfer counts as chart entries, on the same x positions as getTransferEntries.
     */
    public List<Entry> getTransferTimeEntries() {
        List<Entry> entries = new ArrayList<>();
        if (index_chain_transfer == null) return entries;
        for (int i = 0; i < index_chain_transfer.size(); i++) {
            FourParamsCharts row = index_chain_transfer.get(i);
            entries.add(new Entry(i, (float) row.getArg2(), row));
        }
        return entries;
    }

    /**
     * One chart row: [time (s), arg1, arg2, arg3].
     */
    public static class FourParamsCharts {
        private long time;
        private double arg1;
        private double arg2;
        private double arg3;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getArg1() {
            return arg1;
        }

        public void setArg1(double arg1) {
            this.arg1 = arg1;
        }

        public double getArg2() {
            return arg2;
        }

        public void setArg2(double arg2) {
            this.arg2 = arg2;
        }

        public void setArg3(double arg3) {
            this.arg3 = arg3;
        }
    }

    /**
     * Issues and burns of a stablecoin on its chains.
     */
    public static class IssuesBean {

        /**
         * One issue (type 1) or burn (type 2) on a chain: amount, time (s), transaction hash.
         */
        public static class ChainRecordBean {
            private String logo;
            private String native_name;
            private String network;
            private double amount;
            private long time;
            private int type;
            private String hash;

            public String getLogo() {
                return logo;
            }

            public String getNative_name() {
                return native_name;
            }

            public String getNetwork() {
                return network;
            }

            public double getAmount() {
                return amount;
            }

            public long getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public String getHash() {
                return hash;
            }
        }
    }
}
