/*
 * Read-only holder for the composite-indicator answer. Each indicator group has its own timestamp
 * field, so each block carries its own update time apart from the others: transfer flows,
 * sentiment, rise/fall and the contracts ratio. Nested and list types are reused from the depth,
 * market and statistics modules rather than defined here.
 */
package com.welvonex.discover.model.entity;

import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.market.model.entity.ExchangePreviewBean;
import com.welvonex.statistics.entity.Fallrise;

import java.util.List;

/**
 * The Discover market page's composite indicators: exchange transfer flows, market sentiment, 24h rise/fall performance, the mainstream contracts' long/short ratio and the ads.
 */
public class ComplexIndexBean {

    /**
     * Update time of the transferflows list below; the two are read together.
     */
    private long transferflows_time;
    private List<ExchangePreviewBean.ChaintransfersBean> transferflows;
    private long sentiment_updatetime;
    private double sentiment_index;
    private String sentiment_desc;
    private String sentiment_index_linkurl;
    /**
     * The rise and fall sides mirror each other, each with a count, a ratio and a min/max pair.
     * The separate Fallrise object has its own time field.
     */
    private int rise_count;
    private double rise_ratio;
    private double rise_min;
    private double rise_max;
    private int fall_count;
    private double fall_ratio;
    private double fall_min;
    private double fall_max;
    private long fallrise_time;
    private Fallrise fallrise;
    private long contracts_updatetime;
    private double contracts_ratio;
    /**
     * Ad items reuse the depth module's type. The field is null when the answer has no ads field,
     * so callers must check it before iterating.
     */
    private List<DepthPopularItemBean.AdsItem> ads;

    public long getTransferflows_time() {
        return transferflows_time;
    }

    public List<ExchangePreviewBean.ChaintransfersBean> getTransferflows() {
        return transferflows;
    }

    public long getSentiment_updatetime() {
        return sentiment_updatetime;
    }

    public double getSentiment_index() {
        return sentiment_index;
    }

    public String getSentiment_desc() {
        return sentiment_desc;
    }

    public String getSentiment_index_linkurl() {
        return sentiment_index_linkurl;
    }

    public int getRise_count() {
        return rise_count;
    }

    public double getRise_ratio() {
        return rise_ratio;
    }

    public double getRise_min() {
        return rise_min;
    }

    public double getRise_max() {
        return rise_max;
    }

    public int getFall_count() {
        return fall_count;
    }

    public double getFall_ratio() {
        return fall_ratio;
    }

    public double getFall_min() {
        return fall_min;
    }

    public double getFall_max() {
        return fall_max;
    }

    public long getFallrise_time() {
        return fallrise_time;
    }

    public Fallrise getFallrise() {
        return fallrise;
    }

    public long getContracts_updatetime() {
        return contracts_updatetime;
    }

    public double getContracts_ratio() {
        return contracts_ratio;
    }

    /**
     * Returns the stored list as is, with no copy and no empty-list default.
     */
    public List<DepthPopularItemBean.AdsItem> getAds() {
        return ads;
    }

}
