/*
 * Turns a millisecond timestamp into a localized weekday name from the app's string resources,
 * reading the weekday through Calendar in the default time zone.
 */
package com.welvonex.depth.utils;

import com.welvonex.R;
import com.xh.lib.AppEngine;

import java.util.Calendar;

public class DepthTimeUtils {
    public static String  getWeek(long millis) {
        String week = "";
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        // Calendar numbers weekdays 1 for Sunday through 7 for Saturday, and the cases below
        // follow that order.
        int num = instance.get(Calendar.DAY_OF_WEEK);
        switch (num) {
            case 1:
                // Strings come from the application object, so callers need not pass a Context.
                week = AppEngine.getApplication().getString(R.string.depth_sun);
                break;
            case 2:
                week = AppEngine.getApplication().getString(R.string.depth_mon);
                break;
            case 3:
                week = AppEngine.getApplication().getString(R.string.depth_thes);
                break;
            case 4:
                week = AppEngine.getApplication().getString(R.string.depth_wed);
                break;
            case 5:
                week = AppEngine.getApplication().getString(R.string.depth_thur);
                break;
            case 6:
                week = AppEngine.getApplication().getString(R.string.depth_fri);
                break;
            case 7:
                week = AppEngine.getApplication().getString(R.string.depth_sat);
                break;
            default:
                break;
        }
        return week;
    }
}
