/*
 * Writes coin events into the Android calendar provider with an alert reminder, and reports which
 * events already exist by searching event descriptions for a per-id marker. addCalendarEvent first
 * resolves a calendar through calendarId, then inserts the event, then inserts a reminder keyed by
 * the new event's row id. handleCalendarInfo runs hasEvent once per bean and stores the answer on
 * the bean. Provider failures are not thrown to callers; they come back as -1 or false.
 */
package com.welvonex.depth.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.welvonex.depth.model.entity.CalendarArticleBean;

import java.util.List;
import java.util.TimeZone;

/**
 * Puts coin events into the device calendar, with a reminder, and tells which events are there
 * already. Events are found again by a marker in their description ("#event:<id>"). Callers hold
 * the calendar permissions.
 */
public class CalendarReminderUtils {

    /**
     * Used as the calendar's name, display name, account name and owner when calendarId has to
     * create one.
     */
    private static final String ACCOUNT_NAME = "coin_events";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    /**
     * One hour (3,600,000 ms); every event ends this long after its start.
     */
    private static final long EVENT_LENGTH_MILLIS = 60 * 60 * 1000L;

    /**
     * The marker is always the last text of the description, which lets hasEvent match it as a
     * suffix. The '#' and ':' around the id keep ids apart, so "#event:115" does not end with
     * "#event:15".
     */
    private static String marker(int id) {
        return "#event:" + id;
    }

    /**
     * The id of the first calendar on the device, or of a local calendar created for the events
     * when there is none; -1 when neither works.
     */
    private static long calendarId(Context context) {
        // Takes the first row of all calendars, with no selection or sort order.
        // Try-with-resources closes the cursor, and any query exception gives -1 instead of
        // creating a calendar.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            return -1;
        }
        // Reached only when the query returned null or no rows.
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The calendar provider accepts calendar inserts only from a sync adapter, so the URI
        // carries that flag together with the account the new calendar belongs to.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        try {
            Uri created = context.getContentResolver().insert(uri, values);
            // The last path segment of the returned URI is the new row id; a null URI or an
            // unparsable segment both give -1.
            return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Adds the event starting at beginMillis, with a reminder previousDate days before (at the
     * start when 0). Returns whether it was added.
     */
    public static boolean addCalendarEvent(Context context, int id, String title, String description, long beginMillis, int previousDate) {
        if (context == null) {
            return false;
        }
        long calendarId = calendarId(context);
        // -1 means no calendar was found and none could be created.
        if (calendarId < 0) {
            return false;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        // Description "Listing" with id 42 is stored as "Listing\n#event:42"; a null or empty
        // description stores only "#event:42".
        event.put(CalendarContract.Events.DESCRIPTION, (TextUtils.isEmpty(description) ? "" : description + "\n") + marker(id));
        event.put(CalendarContract.Events.DTSTART, beginMillis);
        // DTEND is required for a one-off event; it is fixed at start plus EVENT_LENGTH_MILLIS.
        event.put(CalendarContract.Events.DTEND, beginMillis + EVENT_LENGTH_MILLIS);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider rejects event inserts that lack a time zone, so the device default is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The reminder row is tied to the event through the id parsed from the event URI.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            // Days are converted to minutes before the start: previousDate 2 gives 2 * 24 * 60 =
            // 2880, and 0 alerts at the start time.
            reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The URI from this insert is not checked, and true follows. An exception thrown after
            // the event insert returns false even though that event stays in the calendar.
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Searches events in every calendar, not only the one calendarId picks. A query failure counts
     * as "not added".
     */
    private static boolean hasEvent(Context context, int id) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.DESCRIPTION + " LIKE ?", new String[]{"%" + marker(id)}, null)) {
            // Any number of matching rows, duplicates included, counts as present.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Marks the events of list that are in the device calendar already, and returns the list.
     */
    public static List<CalendarArticleBean> handleCalendarInfo(Context context, List<CalendarArticleBean> list) {
        // A null list comes back as null and is left unchanged.
        if (context == null || list == null) {
            return list;
        }
        for (CalendarArticleBean bean : list) {
            // Runs one provider query per bean, on the calling thread.
            bean.setAddCalendar(hasEvent(context, bean.getId()));
        }
        return list;
    }
}
