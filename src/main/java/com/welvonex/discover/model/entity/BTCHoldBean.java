package com.welvonex.discover.model.entity;

import com.github.mikephil.charting.data.LineData;
import com.google.gson.annotations.JsonAdapter;
import com.welvonex.discover.utils.TotalHoldJsonAdapter;

import java.io.Serializable;

/**
 * Answer of the open-interest index request (api/v3/discover/open_interest_index): the total
 * open interest over the chosen period, rows of [time, open interest, price].
 */
public class BTCHoldBean implements Serializable {
    private long updatetime;
    @JsonAdapter(TotalHoldJsonAdapter.class)
    private LineData indexs;

    public long getUpdatetime() {
        return updatetime;
    }

    public LineData getIndexs() {
        return indexs;
    }
}
