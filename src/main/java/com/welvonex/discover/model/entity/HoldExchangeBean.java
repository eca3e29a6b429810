/*
 * Parsed per-exchange open-interest answer. The exchanges list and the index_exchanges chart must
 * be read together, since the chart's value columns follow the list's order.
 */
package com.welvonex.discover.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.discover.utils.ExchangeHoldTrendsJsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the per-exchange open-interest request (api/v3/discover/open_interest_index_exchanges):
 * the exchanges in column order and rows of [time, exchange 1, exchange 2, ...].
 */
public class HoldExchangeBean implements Serializable {
    private long updatetime;
    private String desc;
    private List<BTContractEntity.ExchangesBean> exchanges;
    /**
     * ExchangeHoldTrendsJsonAdapter, not default field mapping, builds this LineData from the
     * rows. The field is null when the answer lacks it.
     */
    @JsonAdapter(ExchangeHoldTrendsJsonAdapter.class)
    private LineData index_exchanges;

    public long getUpdatetime() {
        return updatetime;
    }

    public String getDesc() {
        return desc;
    }

    public List<BTContractEntity.ExchangesBean> getExchanges() {
        return exchanges;
    }

    public LineData getIndex_exchanges() {
        return index_exchanges;
    }
}
