package com.xh.lib.utils;

import com.xh.lib.AppEngine;
import com.xh.lib.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting in the device's time zone. Server times are seconds (second2String) or
 * milliseconds (millis2String and the friendly spans). The getDefaultFormatN methods give the
 * patterns the screens use:
 * <pre>
 *  4  MM-dd               (chart axes)
 *  5  yyyyMMdd            (history ranges sent as numbers, dates read as text)
 *  6  yyyy/MM/dd
 *  7  yyyy-MM-dd HH:mm:ss
 *  8  MM-dd HH:mm         (update times)
 *  9  HH:mm               (intraday axes and markers)
 * 12  HH:mm:ss            (trades)
 * 13  MM/dd HH:mm
 * 14  yyyy-MM-dd HH:mm    (push and report times)
 * 15  yyyy.MM.dd
 * 17  yyyy/MM/dd HH:mm
 * 18  yyyy-MM             (issue dates)
 * </pre>
 * The friendly spans: under a minute "just now", under an hour "N min ago", under a day
 * "N h ago", then a date (each variant says which).
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;

    private static final long HOUR = 60 * MINUTE;

    private static final long DAY = 24 * HOUR;

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    // ---- patterns

    public static DateFormat getDefaultFormat4() {
        return format("MM-dd");
    }

    public static String getDefaultFormat5() {
        return "yyyyMMdd";
    }

    public static DateFormat getDefaultFormat6() {
        return format("yyyy/MM/dd");
    }

    public static DateFormat getDefaultFormat7() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    public static DateFormat getDefaultFormat8() {
        return format("MM-dd HH:mm");
    }

    public static DateFormat getDefaultFormat9() {
        return format("HH:mm");
    }

    public static DateFormat getDefaultFormat12() {
        return format("HH:mm:ss");
    }

    public static DateFormat getDefaultFormat13() {
        return format("MM/dd HH:mm");
    }

    public static DateFormat getDefaultFormat14() {
        return format("yyyy-MM-dd HH:mm");
    }

    public static DateFormat getDefaultFormat15() {
        return format("yyyy.MM.dd");
    }

    public static DateFormat getDefaultFormat17() {
        return format("yyyy/MM/dd HH:mm");
    }

    public static DateFormat getDefaultFormat18() {
        return format("yyyy-MM");
    }

    /**
     * Dates of the coin history, as the server writes them.
     */
    public static String getHistotyTimeFormat() {
        return "yyyy-MM-dd";
    }

    /**
     * Day and month of a calendar card.
     */
    public static String getHistotyTimeFormat10() {
        return "dd/MM";
    }

    private static DateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    // ---- conversions

    public static String millis2String(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String second2String(long seconds) {
        return millis2String(seconds * 1000L, DEFAULT_PATTERN);
    }

    public static String second2String(long seconds, String pattern) {
        return millis2String(seconds * 1000L, pattern);
    }

    public static String second2String(long seconds, DateFormat format) {
        return millis2String(seconds * 1000L, format);
    }

    public static String date2String(Date date) {
        return format(DEFAULT_PATTERN).format(date);
    }

    /**
     * The text read with the pattern as milliseconds, or -1 when it does not match.
     */
    public static long string2Millis(String time, String pattern) {
        try {
            return format(pattern).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The text read with the format, or null when it does not match.
     */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * (date1 - date2) in the given unit in milliseconds (e.g. 86400000 for days), truncated.
     */
    public static long getTimeSpan(Date date1, Date date2, int unit) {
        return (date1.getTime() - date2.getTime()) / unit;
    }

    // ---- days

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return isSameDay(date1.getTime(), date2.getTime());
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis, System.currentTimeMillis());
    }

    private static boolean isYesterday(long millis) {
        return isSameDay(millis + DAY, System.currentTimeMillis());
    }

    private static boolean isThisYear(long millis) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis);
        return a.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The weekday's name in the device language.
     */
    public static String getWeek(long millis) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The current month's name in the device language.
     */
    public static String getCurrentMonth() {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(new Date());
    }

    /**
     * Year and month of the time, "yyyy-MM".
     */
    public static String getTimeStampMonth(long millis) {
        return millis2String(millis, "yyyy-MM");
    }

    // ---- friendly spans

    private static String text(int resId, Object... args) {
        return AppEngine.getApplication().getString(resId, args);
    }

    /**
     * "just now", "N min ago" or "N h ago" for a past time less than a day away; null otherwise.
     */
    private static String recent(long millis) {
        long span = System.currentTimeMillis() - millis;
        if (span < 0) {
            return null;
        }
        if (span < MINUTE) {
            return text(R.string.lib_time_just_now);
        }
        if (span < HOUR) {
            return text(R.string.lib_time_minutes_ago, span / MINUTE);
        }
        if (span < DAY) {
            return text(R.string.lib_time_hours_ago, span / HOUR);
        }
        return null;
    }

    /**
     * Recent span, else "yyyy-MM-dd HH:mm".
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        String recent = recent(millis);
        return recent != null ? recent : millis2String(millis, getDefaultFormat14());
    }

    /**
     * Recent span, else "MM-dd HH:mm" this year and "yyyy-MM-dd HH:mm" before.
     */
    public static String getFriendlyTimeSpanByNow2(long millis) {
        String recent = recent(millis);
        if (recent != null) {
            return recent;
        }
        return millis2String(millis, isThisYear(millis) ? getDefaultFormat8() : getDefaultFormat14());
    }

    /**
     * Recent span, else the date "yyyy-MM-dd".
     */
    public static String getFriendlyTimeSpanByNow2x(long millis) {
        String recent = recent(millis);
        return recent != null ? recent : millis2String(millis, getHistotyTimeFormat());
    }

    /**
     * News times: under an hour as a span, today "HH:mm", yesterday "yesterday HH:mm", this year
     * "MM-dd HH:mm", before that "yyyy-MM-dd".
     */
    public static String getFriendlyTimeSpanByNow4(long millis) {
        long span = System.currentTimeMillis() - millis;
        if (span >= 0 && span < HOUR) {
            return recent(millis);
        }
        if (isToday(millis)) {
            return millis2String(millis, getDefaultFormat9());
        }
        if (isYesterday(millis)) {
            return text(R.string.lib_time_yesterday, millis2String(millis, getDefaultFormat9()));
        }
        if (isThisYear(millis)) {
            return millis2String(millis, getDefaultFormat8());
        }
        return millis2String(millis, getHistotyTimeFormat());
    }

    /**
     * Event times, past or coming: today "today HH:mm", otherwise "MM-dd HH:mm" this year and
     * "yyyy-MM-dd HH:mm" in another year.
     */
    public static String getFriendlyTimeSpanByNow5(long millis) {
        if (isToday(millis)) {
            return text(R.string.lib_time_today, millis2String(millis, getDefaultFormat9()));
        }
        return millis2String(millis, isThisYear(millis) ? getDefaultFormat8() : getDefaultFormat14());
    }

    /**
     * Recent span, then "N days ago" within a week, then "yyyy-MM-dd".
     */
    public static String getFriendlyTimeSpanByNow6(long millis) {
        String recent = recent(millis);
        if (recent != null) {
            return recent;
        }
        long span = System.currentTimeMillis() - millis;
        if (span >= 0 && span < 7 * DAY) {
            return text(R.string.lib_time_days_ago, span / DAY);
        }
        return millis2String(millis, getHistotyTimeFormat());
    }

    /**
     * Update times: today "HH:mm", otherwise "MM-dd HH:mm".
     */
    public static String getFriendlyTimeSpanByNow7(long millis) {
        return millis2String(millis, isToday(millis) ? getDefaultFormat9() : getDefaultFormat8());
    }

    /**
     * Today "HH:mm", otherwise the date "yyyy-MM-dd".
     */
    public static String getFriendlyTimeSpanByNow8(long millis) {
        return isToday(millis) ? millis2String(millis, getDefaultFormat9()) : millis2String(millis, getHistotyTimeFormat());
    }

    /**
     * Same rules as getFriendlyTimeSpanByNow4.
     */
    public static String getFriendlyTime(long millis) {
        return getFriendlyTimeSpanByNow4(millis);
    }

    /**
     * The distance between now and the time in its largest units, at most precision of them
     * (days, hours, minutes, seconds), e.g. "2d 3h" for precision 2. Under a second gives "0s".
     */
    public static String getFitTimeSpanByNow(long millis, int precision) {
        long span = Math.abs(millis - System.currentTimeMillis());
        int[] units = {R.string.lib_unit_day, R.string.lib_unit_hour, R.string.lib_unit_minute, R.string.lib_unit_second};
        long[] sizes = {DAY, HOUR, MINUTE, 1000L};
        StringBuilder sb = new StringBuilder();
        int used = 0;
        for (int i = 0; i < sizes.length && used < precision; i++) {
            long n = span / sizes[i];
            if (n > 0 || (used > 0)) {
                if (n > 0) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(text(units[i], n));
                }
                span -= n * sizes[i];
                used++;
            }
        }
        if (sb.length() == 0) {
            sb.append(text(R.string.lib_unit_second, 0));
        }
        return sb.toString();
    }
}
