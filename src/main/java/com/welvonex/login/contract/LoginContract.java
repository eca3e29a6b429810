/*
 * Declares the presenter and view pair for the login flow. The presenter takes user actions:
 * requesting a code, logging in, registering, checking a picture code and resetting a password. It
 * answers through the view's callbacks for the picture captcha, the resend countdown, fragment
 * navigation, success notices and password error text.
 */
package com.welvonex.login.contract;

import androidx.fragment.app.Fragment;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface LoginContract {

    interface Presenter extends IPresenter {
        void requestVerifyCode(boolean usingImgVerify, String areaCode, String mobile,
                               int requestType, int scene, String imgCode);

        void login(int loginType, String areaCode, String mobile, String smsCode, String udid, int clientType);

        void checkPicVericode(String accessToken, String type);

        void register(String usermobile, String udid, String opensign, String mobile);

        void requestSmsVerify(String areaCode, String mobile, String captchaToken, int scene);

        void resetPassword(int type, String areacode, String mobile, String password);
    }

    interface View extends IContentView {
        void showPicVeriyCode();

        void startCountDown(int countdown);

        void startToFragment(Fragment fragment);

        void loginSuccess();

        void registerSuccess();

        void changePswSuccess();

        void setPswSuccess();

        void updateSettingPswErrorText(String msg);
    }

}
