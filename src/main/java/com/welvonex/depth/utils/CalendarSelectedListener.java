/*
 * Callback that receives the Calendar chosen as the selection.
 */
package com.welvonex.depth.utils;

import java.util.Calendar;

public interface CalendarSelectedListener {
    void onSelected(Calendar calendar);
}
