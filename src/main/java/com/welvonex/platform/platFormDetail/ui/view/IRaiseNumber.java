/*
 * Takes start and end values, a duration and an end callback; start() then runs it.
 */
package com.welvonex.platform.platFormDetail.ui.view;

public interface IRaiseNumber {
    void setFloat(float start, float end);
    void setInteger(int start, int end);
    void setDuration(long duration);
    void setOnEndListener(RiseNumberTextView.EndListener callback);
    void start();
}
