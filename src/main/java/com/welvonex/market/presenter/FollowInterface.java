/*
 * Callback for requesting a change to a coin's follow state, with an int tag passed along.
 */
package com.welvonex.market.presenter;

import com.welvonex.market.model.entity.CoinMarketListItem;

public interface FollowInterface {
    void requestFollow(CoinMarketListItem coin, int tag);
}
