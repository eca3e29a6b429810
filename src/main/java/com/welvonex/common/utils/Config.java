/*
 * Holds app-wide constants and a few settings stored in the "config_setting" SharedPreferences
 * file. The refresh delay lives under "refresh_delayed" and defaults to REFRESH_WIDGET_DELAY (10
 * s). setRefreshDelayedByPos maps picker positions to SharePresHelper values, while isHandRefresh
 * reads a separate quotation setting through SharePresHelper.
 */
package com.welvonex.common.utils;

import android.content.Context;

import com.welvonex.login.utils.helper.SharePresHelper;

/**
 * Config
 */

public class Config {
    public static boolean isDebug = false;
    public static final int REFRESH_TIME = 5000; //默认配置
    public static final int REFRESH_WIDGET_DELAY = 10000; //widget更新，10s
    /**
     * 3000 * 10 = 30,000 ms, i.e. 30 seconds.
     */
    public static final int REFRESH_CLOSE_BY_24LOOP = 3000 * 10; //24收盘循环30秒更新一次
    /**
     * 3 * 3600 * 1000 = 10,800,000 ms, i.e. 3 hours.
     */
    public static final int REFRESH_HUILV = 3 * 3600 * 1000;//汇率更新
    /**
     * 3 * 60 * 1000 = 180,000 ms, i.e. 3 minutes.
     */
    public static final int REFRESH_SELF_TIME = 3 * 60 * 1000; //自选三分钟滚动
    public static final int LEGAL_TENDER_COIN_COUT = 4; //法币的数量

    /**
     * Each entry holds three fields separated by "|".
     */
    public static String[] DEFAULT_SELF_COIN = {"USDT|BTC|bitcoin", "USDT|ETH|ethereum", "BTC|LTC|litecoin"};
    public static String[] DEFAULT_COIN = {"BTC",  "ETH", "LTC", "HSR",  "EOS", "XMR"};
    public static String[] DEFAULT_PLAT = {"binance", "bitfinex ", "bittrex", "poloniex", "hitbtc", "upbit"};
    public static String FORMAT_BIG = "0.00";//高于1求余的保留小数点
    public static String FORMAT_SMALL = "0.00######";//低于1直接格式化，其他格式化相关都受用
    public static String SELF_KEY = "self_choice";
    /**
     * Negative sentinel value, outside any valid count.
     */
    public static int DISABLE_ADD_SELF = -100; //不允许添加到自选
    public static String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36";
    public static String WS_TYPE = "updateExchangeState"; //请求返回的type
    public static final int VIRTUAL_COIN_COUT = 8; //虚拟货币的数量
    //当没有broadcastReceiver的时候，有些页面需要每5s不断刷新数据，要把广播定时发送标识
    public static final String TAG_REFRESH_TIME_CHANGE = "com.manyou.feixiaohao.refresh.time.change";
    public static final int MAX_SELF = 50; //最多允许自选的数量
    public static final float MIN_COUT = 0.000001f; //最小的数量
    /**
     * JSON message templates, each with one %s placeholder for the value to send.
     */
    public static String WD_SEND_MSG = "{\"H\":\"corehub\",\"M\":\"QueryExchangeState\",\"A\":[\"%s\"],\"I\":1}";
    public static String WD_SEND_MSG2 = "{\"H\":\"corehub\",\"M\":\"SubscribeToExchangeDeltas\",\"A\":[\"%s\"],\"I\":0}";

    //设置页面槽的时间拉选项用
    public static int getRefreshDelayed(Context context) {
        return context.getSharedPreferences("config_setting", Context.MODE_PRIVATE).getInt("refresh_delayed",REFRESH_WIDGET_DELAY);
    }

    //设置页面槽的时间拉选项用
    public static void setRefreshDelayed(Context context, int delayed) {
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        context.getSharedPreferences("config_setting", Context.MODE_PRIVATE).edit().putInt("refresh_delayed", delayed).commit();
    }

    /**
     * 行情刷新时间
     * 是否是手动刷新
     *
     * @param context
     * @return
     */
    public static boolean isHandRefresh(Context context) {
        int refreshType = SharePresHelper.getQuotationRefreshDelayed(context);
        // Manual refresh means the stored level equals UPDATE_DELAYED_LEVEL_4; any other level
        // means automatic refresh.
        boolean isHand = refreshType == SharePresHelper.UPDATE_DELAYED_LEVEL_4;

        return isHand;
    }

    /**
     * 行情刷新时间
     *
     * @param context
     */
    public static void setRefreshDelayedByPos(Context context, int pos) {
        // Only positions 0 to 2 are mapped; any other position, e.g. 3, leaves the stored delay
        // unchanged.
        switch (pos) {
            case 0:
                setRefreshDelayed(context, SharePresHelper.UPDATE_DELAYED_MILLIS_1);
                break;
            case 1:
                setRefreshDelayed(context, SharePresHelper.UPDATE_DELAYED_MILLIS_2);
                break;
            case 2:
                setRefreshDelayed(context, SharePresHelper.UPDATE_DELAYED_MILLIS_3);
                break;
        }
    }

}
