package com.xh.lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;

import java.util.Locale;

/**
 * The app's language: the device's (default), simplified Chinese, traditional Chinese for Taiwan
 * or Hong Kong, English or Japanese. The choice is stored and applied to every screen's context.
 */
public class LangUtils {

    private static final String KEY_LANG = "app_lang_type";

    public enum LangList {
        SYSTEM_DEFAULT(0),
        SIMPLE_CH(1),
        TW(2),
        HK(3),
        ENGLISH(4),
        JA(5);

        private final int type;

        LangList(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * The locale of this choice; for SYSTEM_DEFAULT the device's own.
         */
        public Locale toLocale() {
            switch (this) {
                case SIMPLE_CH:
                    return Locale.SIMPLIFIED_CHINESE;
                case TW:
                    return Locale.TRADITIONAL_CHINESE;
                case HK:
                    return new Locale("zh", "HK");
                case ENGLISH:
                    return Locale.US;
                case JA:
                    return Locale.JAPAN;
                case SYSTEM_DEFAULT:
                default:
                    return AppEngine.getDeviceLocal();
            }
        }

        static LangList ofType(int type) {
            for (LangList lang : values()) {
                if (lang.type == type) {
                    return lang;
                }
            }
            return SYSTEM_DEFAULT;
        }
    }

    private LangUtils() {
    }

    public static LangList getSavedLocale() {
        return LangList.ofType(PreferencesManager.getInt(KEY_LANG, LangList.SYSTEM_DEFAULT.getType()));
    }

    public static void saveLangType(LangList lang) {
        PreferencesManager.putInt(KEY_LANG, lang.getType());
    }

    /**
     * A context whose resources use the saved language (for attachBaseContext).
     */
    public static Context setLang(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = getSavedLocale().toLocale();
        Configuration config = new Configuration(context.getResources().getConfiguration());
        applyLocale(config, locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Applies the language to the application's resources and the default locale, for screens
     * created from now on.
     */
    @SuppressWarnings("deprecation")
    public static void setApplicationLanguage(Context context, Locale locale) {
        Locale.setDefault(locale);
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = app.getResources();
        Configuration config = resources.getConfiguration();
        applyLocale(config, locale);
        // the stored night setting, or the rebuilt screens take day colours for their windows
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (PreferencesManager.getBoolean("night_mode") ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static void applyLocale(Configuration config, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        }
        config.setLocale(locale);
    }
}
