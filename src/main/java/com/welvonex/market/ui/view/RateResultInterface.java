/*
 * Callback that receives a calculated count and whether the rate result failed.
 */
package com.welvonex.market.ui.view;

public interface RateResultInterface {
    void onCalculateCount(double count);
    void onRateResult(boolean isFail);
}
