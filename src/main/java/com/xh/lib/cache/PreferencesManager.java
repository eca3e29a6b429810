/*
 * Static get and put helpers over one private SharedPreferences file. Each call fetches the file
 * through AppEngine's application, so AppEngine.init must have run, or getApplication throws
 * IllegalStateException. Writes use apply, which updates the in-memory values at once and writes
 * to disk in the background without reporting failure.
 */
package com.xh.lib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.xh.lib.AppEngine;

/**
 * Static access to the app's default key/value settings, stored in one SharedPreferences file.
 * Missing keys read as "" (string), false (boolean), 0 (int and long) unless a default is passed.
 */
public class PreferencesManager {

    private static final String PREFS_NAME = "xh_lib_preferences";

    private PreferencesManager() {
    }

    private static SharedPreferences prefs() {
        // The platform caches SharedPreferences per file name within a process, so calling this on
        // every access returns the same instance.
        return AppEngine.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // The one-argument getters delegate to the overload with the type's default, so the
        // defaults are defined in these overloads only.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // A get in the same process sees the value as soon as apply returns, even before the disk
        // write ends.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        // After removal the getters fall back to their defaults: for example getInt(key) returns 0
        // and getString(key) returns "".
        prefs().edit().remove(key).apply();
    }
}
