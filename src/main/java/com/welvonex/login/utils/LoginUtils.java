/*
 * Static helpers for logging out and for noticing the first call on each new day.
 */
package com.welvonex.login.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.welvonex.common.event.MessageEvent;
import com.welvonex.window.FloatWindowManager;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.TimeUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {
    /**
     * User info is cleared before the events are posted, so any subscriber that reads UserCenter
     * while handling them finds no logged-in user.
     */
    public static void loginOut(){
        //清除用户信息
        UserCenter.clearUserInfo();
        //退出登录发送消息
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MIME_RESH_PRICE));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGIN_S));
        //退出浮窗通知相关的设置
        PreferencesManager.putBoolean("setting_window_display", false);
        CacheManager.delete("float_window_select");
        FloatWindowManager.removeAllFloat();
        JPushInterface.cleanTags(AppEngine.getApplication(), 0);
    }

    public static boolean isFirstLogin(){
        // The stored value is the last day this method returned true, and the default is used when
        // nothing has been saved yet.
        String preTime = AppEngine.getApplication().getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE).getString("LoginTime", "2017-04-08");//第一次登陆的默认时间
        String currentTime = TimeUtils.getDefaultFormat6().format(new Date());
        // If the stored string equals today's formatted date, it returns false and writes nothing.
        // Otherwise it saves today and returns true, so it gives true at most once per formatted
        // day.
        if(preTime.equals(currentTime)) return false;
        SharedPreferences.Editor editor =AppEngine.getApplication().getSharedPreferences("LastLoginTime",Context.MODE_PRIVATE).edit();
        editor.putString("LoginTime",currentTime);
        editor.apply();
        return true;
    }

}
