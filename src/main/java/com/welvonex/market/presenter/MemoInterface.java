package com.welvonex.market.presenter;

/**
 * Told which coin's memo the user picked from a watchlist row.
 */
public interface MemoInterface {
    void onMemoSelected(String code);
}
