package com.welvonex.discover.model.entity;

import com.welvonex.depth.model.entity.DepthPopularItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * The Discover market page's transaction block (api/v5/discover/transactions): its ad list. The
 * nested types are the exchange rows and the market figures that other entities carry.
 */
public class DiscoverTransactionBean implements Serializable {

    private List<DepthPopularItemBean.AdsItem> adlist;

    public List<DepthPopularItemBean.AdsItem> getAdlist() {
        return adlist;
    }

    /** One exchange row; the rows show the item layout as it is. */
    public static class ExchangesBean implements Serializable {
    }

    /** The market figures attached to a BTC index; no caller reads them yet. */
    public static class MarketsBean implements Serializable {
    }
}
