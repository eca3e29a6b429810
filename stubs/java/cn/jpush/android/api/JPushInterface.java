// Stand-in for the JPush Android SDK (cn.jpush, not served). A plain stand-in: nothing is sent
// anywhere and no push arrives. init gives the device a registration id of its own (kept in
// SharedPreferences, announced once to the app with the usual REGISTRATION broadcast); tags are kept
// in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    private static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, null) != null) return;
        byte[] bytes = new byte[9];
        new SecureRandom().nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) id.append(String.format("%02x", b));
        prefs.edit().putString(KEY_REGISTRATION_ID, id.toString()).apply();
        Intent intent = new Intent(ACTION_REGISTRATION);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, id.toString());
        context.sendBroadcast(intent);
    }

    /** The id init gave this device, or "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Replaces the device's tags. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        saveTags(context, tags == null ? Collections.<String>emptySet() : tags);
        Log.d(TAG, "setTags #" + sequence + " " + tags);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = getTags(context);
        if (tags != null) all.addAll(tags);
        saveTags(context, all);
        Log.d(TAG, "addTags #" + sequence + " " + tags);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = getTags(context);
        if (tags != null) all.removeAll(tags);
        saveTags(context, all);
        Log.d(TAG, "deleteTags #" + sequence + " " + tags);
    }

    public static void cleanTags(Context context, int sequence) {
        saveTags(context, Collections.<String>emptySet());
        Log.d(TAG, "cleanTags #" + sequence);
    }

    /** The tags kept for this device. */
    public static Set<String> getTags(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY_TAGS, Collections.<String>emptySet()));
    }

    private static void saveTags(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet(KEY_TAGS, new HashSet<>(tags)).apply();
    }

    /** Notes that the user opened a notification (written to the log). */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {
        Log.d(TAG, "notification opened: " + msgId + " (channel " + whichPushSdk + ")");
    }
}
