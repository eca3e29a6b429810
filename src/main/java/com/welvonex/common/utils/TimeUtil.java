package com.welvonex.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats timestamps in the device's time zone.
 */
public class TimeUtil {
    /** The pattern of formatTime(long, boolean). */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * The time as "yyyy-MM-dd HH:mm". isSecond: the time is in seconds, not milliseconds.
     */
    public static String formatTime(long time, boolean isSecond) {
        return formatTime(time, DEFAULT_PATTERN, isSecond);
    }

    /**
     * The time in the given SimpleDateFormat pattern. isSecond: the time is in seconds, not
     * milliseconds.
     */
    public static String formatTime(long time, String pattern, boolean isSecond) {
        long millis = isSecond ? time * 1000L : time;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A time in milliseconds in the given SimpleDateFormat pattern.
     */
    public static String formetTime(long millis, String pattern) {
        return formatTime(millis, pattern, false);
    }
}
