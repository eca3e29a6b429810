/*
 * Wraps the app's SharedPreferences settings and the rise and fall colours derived from them. Most
 * accessors are static and read or write one key in one of several files. "_country" holds
 * "_number"; "settings" holds language position, colour scheme, refresh levels, screen-light and
 * amount display; "_settins" holds push switches and floating-window alpha. "self_cache" holds the
 * widget update time, and "launcher_sp" holds the launcher image URL. The single instance caches
 * up and down colours when created; setChangeColorPreference refreshes them, while resetColor
 * drops the instance so the next getInstance builds new ones. Refresh intervals are stored as
 * levels and mapped to milliseconds through the UPDATE_DELAYED constants.
 */
package com.welvonex.login.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvonex.R;
import com.xh.lib.AppEngine;

public class SharePresHelper {

    /**
     * Colour-scheme values kept under "change_color_preference"; 0 is the default, and the colour
     * methods treat any other stored value like 1.
     */
    public static final int up_g_down_r = 0;// 涨绿跌红
    public static final int up_r_down_g = 1;// 涨红跌绿

    /**
     * Each level pairs with an interval; level 3 means no refresh and is -1 here, but
     * getWidgetRefreshDelayedMillis maps it to one hour.
     */
    public static final int UPDATE_DELAYED_LEVEL_1 = 0,UPDATE_DELAYED_MILLIS_1 = 10000;// 刷新延时间隔10s
    public static final int UPDATE_DELAYED_LEVEL_2 = 1,UPDATE_DELAYED_MILLIS_2 = 15000;// 刷新延时间隔15s
    public static final int UPDATE_DELAYED_LEVEL_3 = 2,UPDATE_DELAYED_MILLIS_3 = 30000;// 刷新延时间隔30s
    public static final int UPDATE_DELAYED_LEVEL_4 = 3,UPDATE_DELAYED_MILLIS_4 = -1;// 不刷新

    static SharePresHelper mInstance;

    /**
     * Created lazily on first use and then reused, so its cached colours persist until
     * setChangeColorPreference or resetColor.
     */
    public static SharePresHelper getInstance() {
        if (mInstance == null) {
            mInstance = new SharePresHelper();
        }
        return mInstance;
    }

    public SharePresHelper() {
        initColor();
    }

    public int mUpColor,mDownColor;

   /**
    * Scheme 0 keeps color_up for rises and color_down for falls; any other scheme swaps the two
    * resources.
    */
   private void initColor() {
       Context context = AppEngine.getApplication();
       mDownColor = getChangeColorPreference() == up_g_down_r ? context.getResources().getColor(R.color.color_down):context.getResources().getColor(R.color.color_up);
       mUpColor = getChangeColorPreference() == up_g_down_r ? context.getResources().getColor(R.color.color_up) : context.getResources().getColor(R.color.color_down);
    }
    public int getNumColor(double value) {
        // Positive values get the up colour and negative values the down colour. Zero, and NaN
        // because both comparisons fail, get forth_text_color, read fresh on each call.
        return value > 0 ? mUpColor : value < 0 ? mDownColor : AppEngine.getApplication().getResources().getColor(R.color.forth_text_color);
    }

    public int getNumColor(float value) {
        // The float and int overloads widen to double so all three share one rule.
        return getNumColor((double) value);
    }

    public int getNumColor(int value) {
        return getNumColor((double) value);
    }

    public static void saveCountryCode(Context context, String code) {
        // Writes synchronously with commit(); CountryCodeHelper reads this value back and treats
        // it as a country code for its asset lookup.
        SharedPreferences sp = context.getSharedPreferences("_country", context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("_number", code).commit();
    }

    public static String getCountryCode(Context context) {
        SharedPreferences sp = context.getSharedPreferences("_country", context.MODE_PRIVATE);
        // An empty string when nothing was saved, which makes CountryCodeHelper fall back to SIM
        // or locale detection.
        return sp.getString("_number", "");
    }

    public static void setLanguagePosition(Context context, int position) {
        // Negative positions are stored as 0.
        position = position < 0 ? 0 : position;
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("selected_language_position", position).commit();
    }


    public static boolean isNewsPush(Context context) {
        SharedPreferences sp = context.getSharedPreferences("_settins", context.MODE_PRIVATE);
        // The push switches default to true, so each counts as enabled until it is saved as false.
        return sp.getBoolean("_isNewsPush", true);
    }

    public static boolean isBreakPush(Context context) {
        SharedPreferences sp = context.getSharedPreferences("_settins", context.MODE_PRIVATE);
        return sp.getBoolean("_isBreakPush", true);
    }

    public static boolean isSystemPush(Context context) {
        SharedPreferences sp = context.getSharedPreferences("_settins", context.MODE_PRIVATE);
        return sp.getBoolean("_isSystemPush", true);
    }

    public static void saveNewPush(Context context,boolean save) {
        SharedPreferences sp = context.getSharedPreferences("_settins", context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // apply() writes asynchronously, unlike the commit() calls used for most other settings
        // here.
        edit.putBoolean("_isNewsPush", save).apply();
    }

    public static void saveBreakPush(Context context,boolean save) {
        SharedPreferences sp = context.getSharedPreferences("_settins", context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("_isBreakPush", save).apply();
    }

    public static void saveSystemPush(Context context,boolean save) {
        SharedPreferences sp = context.getSharedPreferences("_settins", context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("_isSystemPush", save).apply();
    }
    /**
     * 设置颜色偏好,0为涨绿跌红，1为涨红跌绿
     * @param context
     * @param value
     */
    public void setChangeColorPreference(Context context, int value) {
        // Negative input becomes 0, and positive values are stored as given, so 5 is kept and acts
        // like the swapped scheme. The cached colours are recomputed after the commit, so
        // getNumColor reflects the change at once.
        value = value <= 0 ? 0 : value;
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("change_color_preference", value).commit();
        initColor();
    }
    public int getChangeColorPreference() {
      return   AppEngine.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("change_color_preference", up_g_down_r);
    }
    public int getDownWarnBgColor(Context context) {
        int result = context.getResources().getColor(R.color.color_warn_down);
        // Only scheme 0 keeps the down warning background; any other value uses the up one,
        // matching the colour swap in initColor.
        if (getChangeColorPreference() != up_g_down_r) {
            result = context.getResources().getColor(R.color.color_warn_up);
        }
        return result;
    }



    /**
     * 获取悬浮窗的透明度
     * @param context
     */
    public static int getFloatWindowAlpha(Context context) {
        // Defaults to 229 when no alpha was saved; the setter below stores the value as given.
        return context.getSharedPreferences("_settins", context.MODE_PRIVATE).getInt("float_window_alpha", 229);
    }

    /**
     * 设置悬浮窗的透明度
     * @param context
     */
    public static void setFloatWindoAlpha(Context context, int value) {
        context.getSharedPreferences("_settins", context.MODE_PRIVATE).edit().putInt("float_window_alpha", value).commit();
    }

    /**
     * 根据参数改变百分比背景图
     * @return  返回变化后的百分比背景图
     */
    public int getChangePercentBg() {
        // Picks the drawable for scheme 0, otherwise the alternative one for every other value.
        if (getChangeColorPreference() == up_g_down_r) {
            return R.drawable.bg_up_down;
        } else {
            return R.drawable.bg_up_down_2;
        }
    }

    public static String getRefreshDelayedText(Context context,int value) {
        // Maps a level to its label. Level 3 uses the refresh_handler string, and any value
        // outside 0–3 yields an empty string.
        switch (value) {
            case UPDATE_DELAYED_LEVEL_1:
                return context.getResources().getString(R.string.refresh_level_1);
            case UPDATE_DELAYED_LEVEL_2:
                return context.getResources().getString(R.string.refresh_level_2);
            case UPDATE_DELAYED_LEVEL_3:
                return context.getResources().getString(R.string.refresh_level_3);
            case UPDATE_DELAYED_LEVEL_4:
                return context.getResources().getString(R.string.refresh_handler);
            default:
                return "";
        }
    }

    /**
     * 保存行情刷新的间隔
     * @param context
     * @param value 0 小于0 都设置为0 ， 大于3都设置为3
     */
    public static  void setQuotationRefreshDelayed(Context context, int value) {
        // Clamps to 0–3: -2 is stored as 0 and 7 as 3.
        value = value >= 0 ? value : 0;
        value = value > 3 ? 3 : value;
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("quotation_refresh_delayed", value).commit();
    }

    /**
     * 获取行情刷新的间隔
     * @param context
     */
    public static int getQuotationRefreshDelayed(Context context) {
        // Defaults to level 0, the 10 s interval, when unset.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("quotation_refresh_delayed", 0);
    }

    /**
     * 保存小部件刷新的间隔
     * @param context
     * @param value 小于1 都设置为1 ， 大于3都设置为3
     */
    public static  void setWidgetRefreshDelayed(Context context, int value) {
        // Clamps to 1–3, so level 0 (10 s) cannot be saved here: 0 becomes 1 and 9 becomes 3.
        value = value >= 1 ? value : 1;
        value = value > 3 ? 3 : value;
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("widget_refresh_delayed", value).commit();
    }

    /**
     * 获取小部件刷新的间隔
     * @param context
     */
    public static int getWidgetRefreshDelayed(Context context) {
        // Defaults to level 1, the 15 s interval.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("widget_refresh_delayed", 1);
    }

    /**
     * 获取小部件刷新的间隔的毫秒值
     * @param context
     */
    public static int getWidgetRefreshDelayedMillis(Context context) {
        int level = getWidgetRefreshDelayed(context);
        // 10000 is the result for any level without a case. Values from the setter give 15000 for
        // level 1 and 30000 for level 2. Level 3 gives one hour (1000 * 60 * 60 = 3600000) rather
        // than UPDATE_DELAYED_MILLIS_4's -1.
        int delyedTime = 10000;
        switch (level) {
            case UPDATE_DELAYED_LEVEL_1:
                delyedTime = UPDATE_DELAYED_MILLIS_1;
                break;
            case UPDATE_DELAYED_LEVEL_2:
                delyedTime = UPDATE_DELAYED_MILLIS_2;
                break;
            case UPDATE_DELAYED_LEVEL_3:
                delyedTime = UPDATE_DELAYED_MILLIS_3;
                break;
            case UPDATE_DELAYED_LEVEL_4:
                delyedTime = 1000 * 60 * 60;
                break;
        }
        return delyedTime;
    }

    /**
     * 获取屏幕常亮
     * @param context
     */
    public static boolean isScreenAlwaysLight(Context context) {
        // Defaults to true when unset.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("preference_screen_always_light", true);
    }

    /**
     * 设置屏幕常亮
     * @param context
     */
    public static void setScreenAlwaysLight(Context context,boolean value) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("preference_screen_always_light", value).commit();
    }

    public static void saveWidgetUpdateTime(Context context, long time) {
        // Negative times are stored as 0, and the getter also returns 0 when nothing was saved.
        time = time < 0 ? 0 : time;
        context.getSharedPreferences("self_cache", Context.MODE_PRIVATE).edit().putLong("update_time", time).commit();
    }

    public static long getWidgetUpdateTime(Context context) {
       return  context.getSharedPreferences("self_cache", Context.MODE_PRIVATE).getLong("update_time", 0);
    }

    /**
     * 是否定时更新Widget
     * @param context
     * @return
     */
    public static boolean autoUpdateWidget(Context context) {
        int widgetRefreshDelayed = getWidgetRefreshDelayed(context);
        // Levels below 3 refresh on a timer; level 3 turns automatic widget updates off, even
        // though getWidgetRefreshDelayedMillis still returns one hour for it.
        return widgetRefreshDelayed < UPDATE_DELAYED_LEVEL_4;
    }

    /**
     * 是否显示实时金额
     * @param context
     */
    public static boolean isDisplayAmount(Context context) {
        // Defaults to true when unset.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("display_amount", true);
    }

    /**
     * 设置是否显示实时金额
     * @param context
     */
    public static void setDisplayAmount(Context context,boolean value) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("display_amount", value).commit();
    }

    public static void saveLauncherImageUrl(Context context, String url) {
        SharedPreferences sp = context.getSharedPreferences("launcher_sp", context.MODE_PRIVATE);
        // Saved asynchronously with apply(); the getter returns an empty string when no URL is
        // stored.
        sp.edit().putString("launcher_ad_url", url).apply();
    }

    public static String getLauncherImageUrl(Context context) {
        return context.getSharedPreferences("launcher_sp", context.MODE_PRIVATE).getString("launcher_ad_url", "");
    }

    public void resetColor() {
        // Only clears the singleton: an instance a caller already holds keeps its old colours,
        // while the next getInstance rebuilds them from the current preference.
        mInstance = null;
    }
}
