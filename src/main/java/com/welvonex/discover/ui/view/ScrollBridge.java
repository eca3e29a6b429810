/*
 * Declares a single method, scrollTo, that receives an int position.
 */
package com.welvonex.discover.ui.view;

public interface ScrollBridge {
    void scrollTo(int pos);
}
