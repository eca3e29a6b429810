/*
 * Hosts the login, password, mail and account-removal screens as fragments in one container. It
 * carries out the requests those fragments raise through LoginModuleListener, mostly by passing
 * them to LoginPresenter. initView picks the first fragment from the source and subSource intent
 * extras, creates two activity-scoped view models that fragments share, and restores a pending
 * verification-code countdown. It also prepares an invisible hCaptcha client. A captcha run starts
 * in onShowCapture; on success, a one-shot callback in hCaptchaCallback runs if one is set, and
 * otherwise the presenter requests a verification code using the details that call saved.
 */
package com.welvonex.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.utils.ActivityHelper;
import com.welvonex.login.contract.LoginContract;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.presenter.LoginPresenter;
import com.welvonex.login.register.model.CountDownViewModel;
import com.welvonex.login.register.model.LoginParamsViewModel;
import com.welvonex.login.register.model.RegisterModel;
import com.welvonex.login.ui.v2.BindMailFragment;
import com.welvonex.login.ui.v2.ChangeMailFragment;
import com.welvonex.login.ui.v2.ChangePasswordFragment;
import com.welvonex.login.ui.v2.ConfirmPasswordFragment;
import com.welvonex.login.ui.v2.LoginFragment;
import com.welvonex.login.ui.v2.UnregisterFragment;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.hcaptcha.sdk.HCaptcha;
import com.hcaptcha.sdk.HCaptchaConfig;
import com.hcaptcha.sdk.HCaptchaException;
import com.hcaptcha.sdk.HCaptchaSize;
import com.hcaptcha.sdk.HCaptchaTheme;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnOpenListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class NewLoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, LoginModuleListener {
    /**
     * The starting fragment chosen in initView and replaced into the container.
     */
    private Fragment baseFragment;
    /**
     * Selects the starting fragment: 0 login, 2 a password screen chosen by subSource, 5 bind
     * mail, 6 unregister, 7 change mail.
     */
    private int source;
    private int subSource;
    private RelativeLayout loadingView;
    private CountDownViewModel countDownVM;
    private LoginParamsViewModel paramsViewModel;
    private HCaptcha hcaptcha;
    private HCaptchaConfig hcaptchaConfig;
    /**
     * Main-looper handler that moves captcha success handling onto the UI thread.
     */
    Handler mainHandler;
    /**
     * isResend, area, phone and requestType are saved by onShowCapture and read back when a
     * captcha succeeds with no callback set.
     */
    private boolean isResend;
    private String area;
    private String phone;
    private int requestType;
    /**
     * One-shot success callback. It is cleared after use, on captcha failure and on back press, so
     * a later run with no new callback falls back to requesting a verification code.
     */
    private OnSuccessListener<HCaptchaTokenResponse> hCaptchaCallback;

    /**
     * Starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK because that context
     * has no task; subSource is not put, so it reads as 0.
     */
    public static void go() {
        Intent it = new Intent(AppEngine.getApplication(), NewLoginActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("source", 0);
        AppEngine.getApplication().startActivity(it);
    }

    public static void go(Context mContext) {
        go(mContext, 0);
    }

    public static void go(Context mContext, int source) {
        go(mContext, source, 0);
    }

    public static void go(Context mContext, int source, int subSource) {
        Intent intent = new Intent(mContext, NewLoginActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("subSource", subSource);
        mContext.startActivity(intent);
    }

    @Override
    public LoginPresenter getPresenter() {
        // A fresh presenter bound to this activity as its view.
        return new LoginPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initBundleData() {
        // Missing extras default to 0, which opens the login fragment.
        source = getIntent().getIntExtra("source", 0);
        subSource = getIntent().getIntExtra("subSource", 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        loadingView = findViewById(R.id.loading);
        mainHandler = new Handler(Looper.getMainLooper());

        // For source 2, subSource 0 gives change password, 1 gives the login/register fragment,
        // and any other value gives the confirm-password fragment built with 3 and an empty
        // string.
        if (source == 0) {
            baseFragment = LoginFragment.newInstance(source);
        } else if (source == 2) {
            if (subSource == 0) {
                baseFragment = ChangePasswordFragment.newInstance(source);
            } else if (subSource == 1) {
                baseFragment = LoginRegisterFragment.newInstance(source);
            } else {
                baseFragment = ConfirmPasswordFragment.newInstance(3, "");
            }
        } else if (source == 5) {
            baseFragment = BindMailFragment.newInstance(0, "");
        } else if (source == 6) {
            baseFragment = UnregisterFragment.newInstance(source);
        } else if (source == 7) {
            baseFragment = ChangeMailFragment.newInstance(source);
        }
        // The first fragment is also put on the back stack, so the stack count is 1 while it is
        // the only screen; onBackPressed relies on that count to finish rather than pop to an
        // empty container.
        startToFragment(baseFragment);
        // Both view models are scoped to this activity, so fragments that request them from the
        // activity get these same instances.
        countDownVM = ViewModelProviders.of(this).get(CountDownViewModel.class);
        paramsViewModel = ViewModelProviders.of(this).get(LoginParamsViewModel.class);
        // 获取验证码的剩余时间
        initTimeLeft();

        // hcaptcha
        HCaptchaTheme theme = HCaptchaTheme.LIGHT;
        // The captcha theme follows the saved night_mode preference, and the locale is mapped from
        // the assets_web_text string, with English for any value not listed.
        if (PreferencesManager.getBoolean("night_mode")) {
            theme = HCaptchaTheme.DARK;
        }
        String locale = "en";
        if (getString(R.string.assets_web_text).equals("ja_JP")) {
            locale = "ja";
        } else if (getString(R.string.assets_web_text).equals("cn")) {
            locale = "zh-CN";
        } else if (getString(R.string.assets_web_text).equals("tw") || getString(R.string.assets_web_text).equals("zh-hk")) {
            locale = "zh-TW";
        }

        // Built once here and passed to setup on every onShowCapture call.
        hcaptchaConfig = HCaptchaConfig.builder()
                .siteKey("YOUR_HCAPTCHA_SITE_KEY")
                .size(HCaptchaSize.INVISIBLE)
                .locale(locale)
                .theme(theme)
                .disableHardwareAcceleration(false)
                .build();
        // Listeners are registered once on the client, so they serve every verify call for the
        // activity's life.
        hcaptcha = HCaptcha.getClient(this);
        // Register callbacks
        hcaptcha.addOnSuccessListener(new OnSuccessListener<HCaptchaTokenResponse>() {
            @Override
            public void onSuccess(HCaptchaTokenResponse res) {
                String userResponseToken = res.getTokenResult();
                Log.e("hCaptcha", "hCaptcha success.");
                // Posting to the main looper runs the callback and the presenter call on the UI
                // thread, whatever thread delivered the result.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stored callback takes precedence and is cleared so it fires once.
                        // Otherwise the token goes to requestVerifyCode along with the fields that
                        // onShowCapture saved.
                        if (hCaptchaCallback != null) {
                            hCaptchaCallback.onSuccess(res);
                            hCaptchaCallback = null;
                        } else {
                            mPresenter.requestVerifyCode(isResend, area, phone, requestType, 1, userResponseToken);
                        }

                    }
                });
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(HCaptchaException e) {
                        Log.e("hCaptcha", "hCaptcha failed: " + e.getMessage() + "(" + e.getStatusCode() + ")");
                        // Dropping the callback here stops it from firing on a later, unrelated
                        // captcha success.
                        hCaptchaCallback = null;
                    }
                }).addOnOpenListener(new OnOpenListener() {
            @Override
            public void onOpen() {
                Log.e("hCaptcha", "hCaptcha is now visible.");
            }
        });

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void startToFragment(Fragment fragment) {
        startToFragment(fragment, true);
    }

    @Override
    public void startToFragment(Fragment fragment, boolean isStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever is in the container, tagged with the fragment's class name so it can
        // be found by that tag.
        fragmentTransaction.replace(com.xh.lib.R.id.container, fragment, fragment.getClass().getName());
        // Only stacked transactions can be undone by the back handling below; an unstacked
        // replacement cannot be popped back to.
        if (isStack) fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void startCountDown(final int seconds) {
        // Emits 0, 1, 2 and so on once a second, starting at once, and take(seconds) stops after
        // that many ticks. Each tick publishes seconds - 1 - value, so seconds = 5 gives 4, 3, 2,
        // 1, 0; seconds = 0 emits nothing.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(value -> {
                    int timeLeft =(int)(seconds - 1 - value);
                    countDownVM.setTimeLeft(timeLeft);
                });
    }

    @Override
    public void updateSettingPswErrorText(String errText) {
        paramsViewModel.setSettingPswErrorText(errText);
    }

    @Override
    public void onBackPressed() {
        // Any running captcha is reset and the one-shot callback dropped before navigating away
        // from the current screen.
        hcaptcha.reset();
        hCaptchaCallback = null;
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();

        // One entry means only the first fragment is left, so the activity finishes instead of
        // emptying the container.
        if (stackCount == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void showPicVeriyCode() {

    }

    /**
     * 获取验证码的剩余时间
     */
    private void initTimeLeft() {
        // Compared with currentTimeMillis, so it is read as milliseconds; 0 means no code request
        // was recorded.
        long lastTime = PreferencesManager.getLong("code_last_time", 0);
        if (lastTime != 0) {
            long currentTime = System.currentTimeMillis();
            long passedTime = (currentTime - lastTime) / 1000;
            // Resumes the 61-second resend window. For example, 20 s elapsed gives a 41-second
            // countdown, while 61 s or more starts nothing.
            if (passedTime < 61) {
                startCountDown((int) (61-passedTime));
            }
        }
    }

    @Override
    public void loginSuccess() {
        // Posts three events for other screens to react to the login, then returns RESULT_OK to
        // any caller that started this activity for a result.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MIME_RESH_PRICE));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGIN_S));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.FOCUS_C));
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void setPswSuccess() {
        finish();
    }

    @Override
    public void changePswSuccess() {
        // After a password change, the session is logged out and every activity except the main
        // one is finished.
        LoginUtils.loginOut();
        ActivityHelper.finishExceptMain();
    }

    @Override
    public void registerSuccess() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.REG_SUCCES_MSG));
        finish();
    }

    @Override
    public void onShowCapture(boolean isResend,String phone,String area,int requestType) {
        this.isResend = isResend;
        this.phone = phone;
        this.area = area;
        this.requestType = requestType;
        try{
            hcaptcha.setup(hcaptchaConfig).verifyWithHCaptcha();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onShowCapture(boolean isResend, String phone, String area, int requestType, OnSuccessListener<HCaptchaTokenResponse> successCallback) {
        this.hCaptchaCallback = successCallback;
        onShowCapture(isResend,phone,area,requestType);
    }

    @Override
    public void onLoginRequest(int requestType, String areaCode, String account, String token, String code, int resend) {
        mPresenter.login(requestType, areaCode, account, token, code, resend);
    }

    @Override
    public void deleteAccount(String captcha) {
        UserInfo info = UserCenter.getUserInfo();
        // Account details come from the user stored in UserCenter, and the device id is sent
        // along. On success the user is logged out and this activity closes; on failure the base
        // observer's handling runs first, then the message is shown as a toast.
        RegisterModel.getApi().deleteAccount(info.getMobileNumber(), info.getAreacode(), 2, 2, captcha,
                info.getUnregisterReason(), UniqueIDUtils.getDeviceId(AppEngine.getApplication()), "3.3.8")
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showLong(getString(com.welvonex.R.string.acct_account_deleted));
                        LoginUtils.loginOut();
                        NewLoginActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        ToastUtils.showLong(errorMsg);

                    }
                });

    }

    @Override
    public void requestSmsVerify(String areaCode, String mobile, String token, int requestType) {
        mPresenter.requestSmsVerify(areaCode,mobile,token,requestType);
    }

    @Override
    public void onModifyPassword(int requestType, String newPassword, String rePassword, String token) {
        mPresenter.resetPassword(requestType, newPassword, rePassword, token);
    }

    @Override
    public void onRegister(String areaCode, String mobile, String token, String password) {
        mPresenter.register(areaCode,mobile,token,password);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
