/*
 * Drives the login, SMS-code, password and registration screens by calling the login and register
 * HTTP APIs and sending each result to the view. Every request runs through the shared schedulers,
 * and the requests the view starts are bound to its lifetime so their callbacks stop once it is
 * destroyed. Calls chain into each other: a verified SMS code with check_pic 1 goes on to login,
 * and a successful existing-user login stores the user, then registers the push ID, and that
 * success then fetches the push tags.
 */
package com.welvonex.login.presenter;

import cn.jpush.android.api.JPushInterface;

import com.welvonex.R;
import com.welvonex.common.http.HttpRetrofit;
import com.welvonex.discover.model.entity.NewPushSetting;
import com.welvonex.login.contract.LoginContract;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.LoginParam;
import com.welvonex.login.model.entity.SmsToken;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.register.model.RegisterModel;
import com.welvonex.login.ui.LoginRegisterFragment;
import com.welvonex.login.ui.SettingPswFragment;
import com.welvonex.login.ui.VerifyCodeFragment;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.notification.DiscoverModel;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private RegisterModel registerModel;
    private boolean mbNeedInputPicVerifyCode = false; // 是否需要输入图片验证码
    private Disposable mSubscribe;

    public LoginPresenter(LoginContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {
        // Creates the instance field, but the request methods below call the static
        // RegisterModel.getApi instead.
        this.registerModel = new RegisterModel();
    }

    public boolean isMbNeedInputPicVerifyCode() {
        return mbNeedInputPicVerifyCode;
    }

    //登录 0老用户登录, 1新用户获得sms验证后登录
    //登录类型1账号加密码登陆 2账号加验证码登陆
    @Override
    public void login(int type, String areacode, String mobile, String pwd, String smscode, int login_type) {
        // LoginParam takes smscode before pwd, the reverse of this method's parameter order, so
        // swapping them here would send the code as the password; the device ID comes from
        // UniqueIDUtils, followed by a fixed string, login_type and a trailing 2.
        LoginParam param = new LoginParam(areacode, mobile, smscode, pwd, UniqueIDUtils.getDeviceId(AppEngine.getApplication()), "3.3.8", login_type, 2);
        LoginModel.getApi().login(param)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading layer as soon as the request is subscribed; onFinish
                        // below hides it again.
                        mView.getContent().showViewLayer(IContentLayout.LAYER_LOADING);
                    }
                })
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // Type 0 stores the returned user first, then registers the push ID, then
                        // tells the view; type 1 stores nothing and opens the register fragment
                        // with 3; any other type does nothing.
                        if (type == 0) { // 老用户登录
                            UserCenter.setUserInfo(userInfo);
                            setPushId();
                            mView.loginSuccess();
                        } else if (type == 1) {
                            mView.startToFragment(LoginRegisterFragment.newInstance(3));
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.getContent().hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    /**
     * Sends the JPush registration ID to the server and fetches the push settings only when that
     * succeeds; unlike login, this request is not bound to the view, so leaving the screen does
     * not dispose it.
     */
    public void setPushId() {
        HttpRetrofit.getService()
                .setPushId(JPushInterface.getRegistrationID(AppEngine.getApplication()))
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(false) {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        requestPushTag();
                    }
                });
    }

    private void requestPushTag() {
        DiscoverModel.getApi()
                .requestPushSetting()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<NewPushSetting>(false) {
                    @Override
                    protected void onSuccess(NewPushSetting baseInfo) {
                        // Nothing is sent to JPush when the response or its base tag list is null
                        // or empty.
                        if (baseInfo == null || Utils.isEmpty(baseInfo.getBase_tags()))
                            return;
                        // The set always holds the device ID, plus the tag_sign of each non-null
                        // tag whose unsubscribe flag is 0; for tags A(0), B(1) and a null entry
                        // the set is {deviceId, A}, and the HashSet drops duplicate signs.
                        Set<String> sets = new HashSet<>();
                        sets.add(UniqueIDUtils.getDeviceId(AppEngine.getApplication()));
                        for (NewPushSetting.PushTag pushTag : baseInfo.getBase_tags()) {
                            if (pushTag == null)
                                continue;
                            if (pushTag.getUnsubscribe() == 0) {
                                sets.add(pushTag.getTag_sign());
                            }
                        }
                        // Passes the set to JPush with sequence number 0.
                        JPushInterface.setTags(AppEngine.getApplication(), 0, sets);
                    }
                });
    }

    @Override
    public void checkPicVericode(String key, String value) {
        // A successful check is ignored; errors are left to BaseObserver.
        LoginModel.getApi().checkVericode(key, value)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object baseInfo) {
                    }
                });
    }

    // 请求短信验证码
    @Override
    public void requestVerifyCode(final boolean isResend, final String areacode, final String mobile, final int functionCode, final int check_pic, final String picVerifyCode) {
        // 请求网络,跳转输入验证码
        RegisterModel.getApi().sms(mobile, areacode, functionCode, check_pic, picVerifyCode, 3)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object baseInfo) {
                        // Records when the code was sent under code_last_time, before the success
                        // message and the 61-second countdown.
                        PreferencesManager.putLong("code_last_time", System.currentTimeMillis());
                        mView.showMessage(R.string.login_send_suc);
                        mView.startCountDown(61);
                        // A resend stays on the current screen and only restarts the countdown;
                        // the first request opens the code screen with the caller's functionCode.
                        if (!isResend) {
                            mView.startToFragment(VerifyCodeFragment.newInstance(functionCode, mobile, areacode));
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        // For error code 1206 the code screen still opens after the base failure
                        // handling, but with function code 1 rather than the caller's
                        // functionCode.
                        if (errCode == 1206) {
                            mView.startToFragment(VerifyCodeFragment.newInstance(1, mobile, areacode));
                        }
                    }
                });
    }

    @Override
    public void requestSmsVerify(final String areacode, final String mobile, final String smscode, final int check_pic) {
        RegisterModel.getApi().sms_verify(mobile, smscode, check_pic, areacode)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<SmsToken>() {
                    @Override
                    protected void onSuccess(SmsToken smsToken) {
                        // check_pic chooses what follows a verified code. Case 1 calls login with
                        // type 0 and login_type 2, so the check turns into an existing-user login
                        // with the code and no password. Cases 2 and 3 pass the returned token to
                        // SettingPswFragment in mode 1 or 2. Cases 6 and 8 open
                        // LoginRegisterFragment with 3 or 4. Other values do nothing.
                        switch (check_pic) {
                            case 1: // 验证码登录
                                login(0, areacode, mobile, null, smscode, 2);
                                break;
                            case 2: // 登录里的验证（这是跳过登录，进入设置密码）
                                mView.startToFragment(SettingPswFragment.newInstance(1, smsToken.getToken()));
                                break;
                            case 3:// 注册里的验证
                                mView.startToFragment(SettingPswFragment.newInstance(2, smsToken.getToken()));
                                break;
                            case 6:
                                mView.startToFragment(LoginRegisterFragment.newInstance(3));
                                break;
                            case 8:
                                mView.startToFragment(LoginRegisterFragment.newInstance(4));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        super.onFailure(errCode, errMsg);
                        // Shows the server's message in a long toast after the base failure
                        // handling has run.
                        ToastUtils.showLong(errMsg);
                    }
                });
    }

    @Override
    public void resetPassword(final int resetPswType, final String mobile, String password, String token) {
        RegisterModel.getApi().setpassword(mobile, password, token)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Both known types show the same success message and differ only in which
                        // view callback runs; any other resetPswType gets no feedback.
                        switch (resetPswType) {
                            case 1: // 设置密码
                                mView.showMessage(R.string.msg_motify_success);
                                mView.setPswSuccess();
                                break;
                            case 2: // 忘记密码
                                mView.showMessage(R.string.msg_motify_success);
                                mView.changePswSuccess();
                                break;
                        }
                    }
                });
    }

    @Override
    public void register(String areacode, String mobile, String password, String smsToken) {
        RegisterModel.getApi().reg(areacode, mobile, password, smsToken, "")
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(mView))
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo baseInfo) {
                        // Puts the number the account was registered with onto the returned user
                        // before it is stored in UserCenter; unlike an existing-user login,
                        // registration does not go on to setPushId.
                        baseInfo.setMobileNumber(mobile);
                        UserCenter.setUserInfo(baseInfo);
                        mView.registerSuccess();
                    }
                });
    }
}
