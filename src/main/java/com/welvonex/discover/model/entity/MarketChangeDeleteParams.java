package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Names the trading pair to take off the market-move watch list.
 */
public class MarketChangeDeleteParams implements Serializable {

    private String tickerid;
    public MarketChangeDeleteParams(String tickerid) {
        this.tickerid = tickerid;
    }


}
