/*
 * Checks the relative-time texts from TimeUtils against the current clock under a US default
 * locale: getFriendlyTimeSpanByNow4 for news times, and getFitTimeSpanByNow for spans cut to a
 * given number of units.
 */
package com.xh.lib.utils;

import static org.junit.Assert.assertEquals;

import com.xh.lib.AppEngine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The relative times news and flash news show.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    @Before
    public void setUp() {
        AppEngine.init(RuntimeEnvironment.getApplication());
        Locale.setDefault(Locale.US);
    }

    @Test
    public void newsTimesGoFromSpansToDates() {
        long now = System.currentTimeMillis();
        assertEquals("just now", TimeUtils.getFriendlyTimeSpanByNow4(now - 10_000L));
        assertEquals("5 min ago", TimeUtils.getFriendlyTimeSpanByNow4(now - 5 * MINUTE));
        // 3 * 366 days back is more than three years, far enough to get a full date; the expected
        // text is formatted as yyyy-MM-dd from the same instant.
        long longAgo = now - 3 * 366 * DAY;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(longAgo)),
                TimeUtils.getFriendlyTimeSpanByNow4(longAgo));
    }

    @Test
    public void spansKeepTheirLargestUnits() {
        long now = System.currentTimeMillis();
        // 2 days, 3 hours, 4 minutes and 500 ms ahead, cut to the 2 largest units, gives 2d 3h.
        // The extra 4 minutes keep the hour at 3 while a few milliseconds pass between reading now
        // and the call.
        assertEquals("2d 3h", TimeUtils.getFitTimeSpanByNow(now + 2 * DAY + 3 * 60 * MINUTE + 4 * MINUTE + 500, 2));
        // now itself, a few milliseconds in the past by the time of the call, still reads as 0s.
        assertEquals("0s", TimeUtils.getFitTimeSpanByNow(now, 2));
    }
}
