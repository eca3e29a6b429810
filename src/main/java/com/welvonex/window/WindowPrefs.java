/*
 * Saves and reads a floating window's x and y in the private "float_ticker_2" preferences, keyed
 * by user sign and code. Negative coordinates are never saved. getFloatLocal returns null when no
 * x is stored, and returns a y of -1 if only x exists.
 */
package com.welvonex.window;

import android.content.Context;
import android.content.SharedPreferences;

public class WindowPrefs {

    public static void saveFloatLocal(Context context, String coinId, int x, int y, String userSign) {
        if (x >= 0 && y >= 0) {
            SharedPreferences sp = context.getSharedPreferences("float_ticker_2", Context.MODE_PRIVATE);
            // commit writes synchronously on the calling thread, so the position is stored before
            // the call returns.
            sp.edit().putInt(userSign + "_local_" + coinId + "_x", x).putInt(userSign + "_local_" + coinId + "_y", y).commit();
        }
    }

    public static int[] getFloatLocal(Context context, String coinId, String userSign) {
        SharedPreferences sp = context.getSharedPreferences("float_ticker_2", Context.MODE_PRIVATE);
        int x = sp.getInt(userSign + "_local_" + coinId + "_x", -1);
        if (x < 0)return null;
        int[] c = new int[2];
        c[0] = x;
        c[1] = sp.getInt(userSign + "_local_" + coinId + "_y", -1);
        return c;
    }
}
