/*
 * Callback for a chosen time label with its position, or for hiding that label.
 */
package com.welvonex.coindetail.utils;

public interface OnTimeSelectedListener {
    void onTimeSelected(String timeDesc, int position);

    void hideTimeDesc();
}
