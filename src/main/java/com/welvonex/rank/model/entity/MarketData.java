package com.welvonex.rank.model.entity;

import com.welvonex.market.model.entity.CoinMarketListItem;
import java.io.Serializable;
import java.util.List;

/**
 * One page of a coin market list with the totals of the whole market (count, risers, fallers, best and worst change).
 */
public class MarketData implements Serializable {
    private int total_count;
    private int rise_count;
    private int fall_count;
    private double rise_changerate;
    private double fall_changerate;
    private int page;
    private List<CoinMarketListItem> list;

    public int getTotal_count() {
        return total_count;
    }

    public int getRise_count() {
        return rise_count;
    }

    public int getFall_count() {
        return fall_count;
    }

    public double getRise_changerate() {
        return rise_changerate;
    }

    public double getFall_changerate() {
        return fall_changerate;
    }

    public List<CoinMarketListItem> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
