package com.xh.lib.cache;

import java.util.Locale;

/**
 * The currency unit prices are shown in (a code of the price list, e.g. "CNY", "USD", "BTC") and its
 * display name. Until one is chosen the unit follows the device language: CNY for simplified
 * Chinese, HKD for Hong Kong, TWD for Taiwan, JPY for Japanese, USD for everything else.
 */
public class PriceSharePresHelper {

    private static final String KEY_CODE = "price_show_type";

    private static final String KEY_NAME = "price_show_name";

    private PriceSharePresHelper() {
    }

    public static String getShowPriceType() {
        String code = PreferencesManager.getString(KEY_CODE, "");
        return code.isEmpty() ? defaultType(Locale.getDefault()) : code;
    }

    public static String getShowPriceName() {
        return PreferencesManager.getString(KEY_NAME, "");
    }

    public static void saveShowPriceType(String code, String name) {
        PreferencesManager.putString(KEY_CODE, code);
        PreferencesManager.putString(KEY_NAME, name);
    }

    static String defaultType(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if ("zh".equals(language)) {
            if ("HK".equalsIgnoreCase(country) || "MO".equalsIgnoreCase(country)) {
                return "HKD";
            }
            if ("TW".equalsIgnoreCase(country)) {
                return "TWD";
            }
            return "CNY";
        }
        if ("ja".equals(language)) {
            return "JPY";
        }
        return "USD";
    }
}
