/*
 * Callbacks that the login screens use to ask their host to log in, register, send SMS codes,
 * switch fragments, show loading and captcha, change the password and delete the account.
 */
package com.welvonex.login.utils;

import androidx.fragment.app.Fragment;

import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

public interface LoginModuleListener {
    void onLoginRequest(int thirdLoginType, String userName, String password, String area, String token, int loginStatus);
    void onRegister(String userName, String password, String areaCode, String inviteCode);
    void startToFragment(Fragment fragment);
    /**
     * The default ignores isReplace and just calls the one-argument startToFragment.
     */
    default void startToFragment(Fragment fragment, boolean isReplace){
        startToFragment(fragment);
    }
    void requestSmsVerify(String phone, String areaCode, String type, int thirdLoginType);
    void showLoading();
    void hideLoading();
    void startCountDown(int number);
    void onModifyPassword(int oldPassword, String thirdType, String phone, String areaCode);
    void onShowCapture(boolean isNeedShow, String userName, String classNative, int loginType);
    void deleteAccount(String phone);
    /**
     * The default body is empty, so onSuccessListener is never called unless an implementation
     * overrides this method.
     */
    default void onShowCapture(boolean isNeedShow, String userName, String classNative, int thirdType, OnSuccessListener<HCaptchaTokenResponse> onSuccessListener){
  }
}
