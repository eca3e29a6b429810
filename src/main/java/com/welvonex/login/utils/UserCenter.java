/*
 * Holds the current user in memory and backs it with the cache under the "user_info" key.
 */
package com.welvonex.login.utils;

import android.text.TextUtils;

import com.welvonex.login.model.entity.UserInfo;
import com.xh.lib.manager.CacheManager;

public class UserCenter {
    private static UserInfo userInfo;

    public static UserInfo getUserInfo() {
        // When the cache is empty, each call returns a new blank UserInfo without storing it, so
        // cached info saved later is still loaded.
        if(userInfo == null){
            UserInfo info = (UserInfo) CacheManager.get("user_info");
            if(info == null){
                return new UserInfo();
            }
            userInfo = info;
        }
        return userInfo;
    }

    /**
     *  保存用户信息
     */
    public static void setUserInfo(UserInfo info) {
        CacheManager.save("user_info", info);
        userInfo = info;
    }

    /**
     * 是否登录
     */
    public static boolean isLogin(){
        // A user counts as logged in when either the sign or the Google open id is non-empty.
        return  !TextUtils.isEmpty(UserCenter.getUserInfo().getSign()) ||!TextUtils.isEmpty(UserCenter.getUserInfo().getOpen_id_google());
    }

    public static void clearUserInfo(){
        userInfo = null;
        CacheManager.delete("user_info");
    }
}
