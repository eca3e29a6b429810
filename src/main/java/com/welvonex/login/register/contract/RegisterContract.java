/*
 * Declares the two halves of the register flow. The presenter sends and verifies SMS codes, checks
 * an account for a password reset, changes the mobile number and runs the code countdown. The view
 * gets one callback for each outcome, plus the remaining interval time for the countdown.
 */
package com.welvonex.login.register.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface RegisterContract {

    interface Presenter extends IPresenter{
            // 注册
        void sms_verify(String mobile, String smscode, int check_type, String areacode);
        // 获取验证码
        void sendSMS(String areacode, String mobile, int check_type,String code,String key);
        //忘记密码  个人中心
        void checkpwd(String areacode, String account);
        //更换手机号  个人中心
        void changemobile(String areacode, String mobile, String areacode_new, String mobile_new);
        // 验证码计时器
        void startCodeTime(long seconds);

        void disposeTimer();

        void checkTime();

    }

    interface View extends IContentView{
        // 注册
        void verifySuccess(String token);
        // 获取验证码
        void sendSuccess();
        //忘记密码   个人中心
        void checkpwdS();
        //更换手机号
        void changemobileS(String areacode_mobile);
        // 倒计时
        void codeIntervalTime(long intervalTime);

        void existAccount();

        void loginSuccess();

        void loginFail();

        void sms_verifyS();
    }

}
