/*
 * Single-method callback that reports a scroll distance as an int.
 */
package com.welvonex.discover;

public interface ScrollDistanceInterface {

    void onScrollDistance(int distance);

}
