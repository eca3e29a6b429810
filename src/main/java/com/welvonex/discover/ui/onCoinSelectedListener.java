/*
 * Callback that receives a chosen CoinMarketListItem together with an isLong flag.
 */
package com.welvonex.discover.ui;

import com.welvonex.market.model.entity.CoinMarketListItem;

public interface onCoinSelectedListener {

    void onCoinSelected(boolean isLong, CoinMarketListItem coin);
}
