package com.welvonex.market.model.entity;

import java.util.List;

/**
 * USDT summary values by position: [update time (s), OTC price, USD rate, premium, circulation, 7-day change, 30-day change].
 */
public class CoinStable {
    private List<Double> data;

    public List<Double> getData() {
        return data;
    }

}
