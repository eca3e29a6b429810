package com.welvonex.discover.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.discover.utils.SingleLineDataJsonAdapter;
import com.welvonex.discover.utils.TotalHoldJsonAdapter;

import java.io.Serializable;

/**
 * Answers of the BTC long/short requests: the elite accounts' long/short holdings
 * (api/v3/discover/btcindex/openinterest/longshort/elite) and the long/short comparison
 * (api/v3/discover/btcindex/openinterest/longshort/compare). BTCLongShortRatioActivity draws them.
 */
public class LongShortEntity implements Serializable {

    /**
     * Elite accounts for one type ("position": share of the held amount, "account": share of the
     * accounts): rows of [time, long %, short %] become two lines.
     */
    public static class OKEXElineLongShortHold implements Serializable {
        private String desc;
        private long updatetime;
        @JsonAdapter(TotalHoldJsonAdapter.class)
        private LineData indexs;

        public String getDesc() {
            return desc;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public LineData getIndexs() {
            return indexs;
        }
    }

    /**
     * Long/short account ratio of all accounts: rows of [time, ratio] become one line.
     */
    public static class OKEXLongShortHold implements Serializable {
        private String desc;
        private long updatetime;
        @JsonAdapter(SingleLineDataJsonAdapter.class)
        private LineData indexs;

        public String getDesc() {
            return desc;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public LineData getIndexs() {
            return indexs;
        }
    }
}
