// Stand-in for the Umeng analytics SDK (com.umeng.analytics, not served). A plain stand-in: nothing
// is sent anywhere. Page and session calls and events are written to the log and kept in memory
// (the last 200).
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final int KEPT = 200;
    private static final Deque<String> RECORDS = new ArrayDeque<>();

    private MobclickAgent() {
    }

    public static void onPageStart(String viewName) {
        record("page_start " + viewName);
    }

    public static void onPageEnd(String viewName) {
        record("page_end " + viewName);
    }

    public static void onResume(Context context) {
        record("resume " + (context == null ? null : context.getClass().getName()));
    }

    public static void onPause(Context context) {
        record("pause " + (context == null ? null : context.getClass().getName()));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + map);
    }

    /** The calls recorded so far, oldest first. */
    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    private static void record(String entry) {
        synchronized (RECORDS) {
            if (RECORDS.size() == KEPT) RECORDS.removeFirst();
            RECORDS.addLast(entry);
        }
        Log.d(TAG, entry);
    }
}
