/*
 * Shared color palettes and lookup helpers for market charts, plus a helper that formats a coin's
 * symbol and name. The palettes are static int arrays filled from color resources through
 * AppEngine's application when the class is first initialized, so they hold resolved color values,
 * not resource ids, and the application must be reachable by then. Each getter reads one palette
 * and returns the color at the given index when the index is in range, and 0 otherwise. The JSON
 * line adapters use getCurrentLineColor to color their series by index.
 */
package com.welvonex.market.utils;

import android.text.TextUtils;

import com.welvonex.R;
import com.xh.lib.AppEngine;

/**
 * Every member is static, so once the class is initialized its palettes are shared across the
 * process.
 */
public class MarketUtils {
    //凑色组
    public static int COLOR_LIST[] = new int[]{
            AppEngine.getApplication().getResources().getColor(R.color.pie_color1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color4),
            AppEngine.getApplication().getResources().getColor(R.color.line_color11),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color4),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5a),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color6),
            AppEngine.getApplication().getResources().getColor(R.color.line_color12),
            AppEngine.getApplication().getResources().getColor(R.color.line_color7),
            AppEngine.getApplication().getResources().getColor(R.color.line_color13),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color7),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color8),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color9),
            AppEngine.getApplication().getResources().getColor(R.color.green_color1),
            AppEngine.getApplication().getResources().getColor(R.color.wallet_color_2),
            AppEngine.getApplication().getResources().getColor(R.color.line_color8),
            AppEngine.getApplication().getResources().getColor(R.color.line_color14),
            AppEngine.getApplication().getResources().getColor(R.color.line_color5),
            AppEngine.getApplication().getResources().getColor(R.color.line_color9),
            AppEngine.getApplication().getResources().getColor(R.color.line_color15),
    };
    /**
     * Twenty colors that match COLOR_LIST for the first eight entries, then differ in order and in
     * a few resources; getNetColor reads it.
     */
    public static int COLOR_NETADDITON_LIST[] = new int[]{
            AppEngine.getApplication().getResources().getColor(R.color.pie_color1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color4),
            AppEngine.getApplication().getResources().getColor(R.color.line_color11),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color4),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5a),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color6),
            AppEngine.getApplication().getResources().getColor(R.color.line_color12),
            AppEngine.getApplication().getResources().getColor(R.color.line_color14),
            AppEngine.getApplication().getResources().getColor(R.color.dex_blue1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color13),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color7),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color8),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color9),
            AppEngine.getApplication().getResources().getColor(R.color.wallet_color_2),
            AppEngine.getApplication().getResources().getColor(R.color.wallet_color_1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color5),
            AppEngine.getApplication().getResources().getColor(R.color.line_color15),
            AppEngine.getApplication().getResources().getColor(R.color.line_color9),
            AppEngine.getApplication().getResources().getColor(R.color.red_color1)
    };

    /**
     * 组装币种名称描述
     */
    public static String CoinNameDesc(String symbol, String name) {
        // Null and empty inputs both become empty strings, so the method never returns null.
        String sym = TextUtils.isEmpty(symbol) ? "" : symbol;
        String nam = TextUtils.isEmpty(name) ? "" : name;
        String s = sym;
        // Examples: ("ABC", "Alpha") gives "ABC, Alpha"; ("ABC", null) gives "ABC"; ("", "Alpha")
        // gives "Alpha"; and both empty or null gives "".
        if (!TextUtils.isEmpty(sym) && !TextUtils.isEmpty(nam)) {
            s = String.format("%s, %s", symbol, name);
        } else if (!TextUtils.isEmpty(sym)) {
            s = symbol;
        } else if (!TextUtils.isEmpty(nam)) {
            s = name;
        }
        // When only the symbol is present, s already holds it from its first assignment, so the
        // symbol-only branch returns the same value.
        return s;
    }

    /**
     * Nine pie colors in resource order; getCurrentColor reads this array.
     */
    public static int[] PIE_COLOR = new int[]{
            AppEngine.getApplication().getResources().getColor(R.color.pie_color1),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color2),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color3),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color4),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color6),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color7),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color8),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color9),
    };
    /**
     * Ten line colors read by getCurrentLineColor. The line-chart adapters index this array by
     * series number, so an eleventh series gets 0.
     */
    public static int[] LINE_COLOR = new int[]{
            AppEngine.getApplication().getResources().getColor(R.color.line_color1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color2),
            AppEngine.getApplication().getResources().getColor(R.color.line_color3),
            AppEngine.getApplication().getResources().getColor(R.color.line_color4),
            AppEngine.getApplication().getResources().getColor(R.color.line_color5),
            AppEngine.getApplication().getResources().getColor(R.color.line_color6),
            AppEngine.getApplication().getResources().getColor(R.color.line_color7),
            AppEngine.getApplication().getResources().getColor(R.color.line_color8),
            AppEngine.getApplication().getResources().getColor(R.color.line_color9),
            AppEngine.getApplication().getResources().getColor(R.color.line_color10),
    };
    /**
     * Holds the same ten resources in the same order as LINE_COLOR but is a separate array, so
     * reassigning or changing one leaves the other as it is; getCurrentLine2Color reads it.
     */
    public static int[] LINE_COLOR2 = new int[]{
            AppEngine.getApplication().getResources().getColor(R.color.line_color1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color2),
            AppEngine.getApplication().getResources().getColor(R.color.line_color3),
            AppEngine.getApplication().getResources().getColor(R.color.line_color4),
            AppEngine.getApplication().getResources().getColor(R.color.line_color5),
            AppEngine.getApplication().getResources().getColor(R.color.line_color6),
            AppEngine.getApplication().getResources().getColor(R.color.line_color7),
            AppEngine.getApplication().getResources().getColor(R.color.line_color8),
            AppEngine.getApplication().getResources().getColor(R.color.line_color9),
            AppEngine.getApplication().getResources().getColor(R.color.line_color10),
    };
    /**
     * Twenty colors that mix line, pie, wallet and dex resources in their own order;
     * getCiculationLineColor reads this array.
     */
    public static int[] LINE_COLOR3 = new int[]{
            AppEngine.getApplication().getResources().getColor(R.color.line_color2),
            AppEngine.getApplication().getResources().getColor(R.color.line_color1),
            AppEngine.getApplication().getResources().getColor(R.color.wallet_color_2),
            AppEngine.getApplication().getResources().getColor(R.color.line_color4),
            AppEngine.getApplication().getResources().getColor(R.color.line_color9),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5),
            AppEngine.getApplication().getResources().getColor(R.color.line_color6),
            AppEngine.getApplication().getResources().getColor(R.color.line_color5),
            AppEngine.getApplication().getResources().getColor(R.color.line_color11),
            AppEngine.getApplication().getResources().getColor(R.color.line_color8),
            AppEngine.getApplication().getResources().getColor(R.color.line_color10),
            AppEngine.getApplication().getResources().getColor(R.color.dex_blue1),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color1),
            AppEngine.getApplication().getResources().getColor(R.color.line_color12),
            AppEngine.getApplication().getResources().getColor(R.color.line_color13),
            AppEngine.getApplication().getResources().getColor(R.color.line_color15),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color9),
            AppEngine.getApplication().getResources().getColor(R.color.line_color14),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color7),
            AppEngine.getApplication().getResources().getColor(R.color.pie_color5a)
    };

    /**
     * Returns COLOR_NETADDITON_LIST[index] for indexes 0 to 19 and 0 otherwise, so getNetColor(20)
     * and getNetColor(-1) both give 0. The null check matters because the arrays are public,
     * non-final fields that could be reassigned.
     */
    public static int getNetColor(int index) {
        if (COLOR_NETADDITON_LIST != null && index >= 0 && index < COLOR_NETADDITON_LIST.length) {
            return COLOR_NETADDITON_LIST[index];
        }
        return 0;
    }

    /**
     * Same lookup over the twenty entries of COLOR_LIST; an out-of-range index returns 0, which as
     * an ARGB value is fully transparent.
     */
    public static int getColor(int index) {
        if (COLOR_LIST != null && index >= 0 && index < COLOR_LIST.length) {
            return COLOR_LIST[index];
        }
        return 0;
    }

    /**
     * Used by the line adapters for series colors and valid for indexes 0 to 9, so
     * getCurrentLineColor(9) returns the line_color10 entry and getCurrentLineColor(10) returns 0.
     */
    public static int getCurrentLineColor(int index) {
        if (LINE_COLOR != null && index >= 0 && index < LINE_COLOR.length) {
            return LINE_COLOR[index];
        }
        return 0;
    }

    /**
     * Lookup over LINE_COLOR3 for indexes 0 to 19; index 0 gives the line_color2 entry, because
     * that palette starts with it.
     */
    public static int getCiculationLineColor(int index) {
        if (LINE_COLOR3 != null && index >= 0 && index < LINE_COLOR3.length) {
            return LINE_COLOR3[index];
        }
        return 0;
    }

    /**
     * Lookup over the nine PIE_COLOR entries; index 9 and above return 0, so any slice beyond the
     * ninth gets 0.
     */
    public static int getCurrentColor(int index) {
        if (PIE_COLOR != null && index >= 0 && index < PIE_COLOR.length) {
            return PIE_COLOR[index];
        }
        return 0;
    }

    /**
     * Lookup over LINE_COLOR2; as long as neither array is reassigned, it returns the same value
     * as getCurrentLineColor for every index.
     */
    public static int getCurrentLine2Color(int index) {
        if (LINE_COLOR2 != null && index >= 0 && index < LINE_COLOR2.length) {
            return LINE_COLOR2[index];
        }
        return 0;
    }
}
