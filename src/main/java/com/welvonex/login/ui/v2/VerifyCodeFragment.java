/*
 * Takes a code sent to an email account and then, depending on the source passed in, deletes the
 * account, updates the email, or verifies the code and moves on to setting a password.
 * initBundleData reads the arguments. initView starts a 60-second resend countdown on a
 * single-thread scheduler, and each tick is posted to the main thread. Tapping the countdown text
 * runs an hCaptcha check through the host, then requests a new code and replaces token with the
 * server result. The next button sends token and the entered code to one of three endpoints.
 * Pending ticks are cancelled on detach, and the scheduler is shut down on destroy.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.login.view.VerifyCodeView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class VerifyCodeFragment extends BaseFragment {
    private static final String TAG = "V2-VerifyCodeFragment";

    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    /**
     * These ids come from com.welvonex.R. base_title uses the imported R, which is another package's
     * resource class.
     */
    @BindView(com.welvonex.R.id.tv_verify_question_desc)
    TextView tvVerifyQuestion;
    @BindView(com.welvonex.R.id.et_verify)
    VerifyCodeView etVerifyCodeView;
    @BindView(com.welvonex.R.id.tv_verify_code_next)
    RoudTextView tvVerifyCodeNext;
    @BindView(com.welvonex.R.id.tv_verify_count_desc)
    TextView tvVerifyCount;

    private LoginModuleListener loginModuleListener;

    /**
     * One of the SourceType values. It decides both the request type codes and which endpoint the
     * next button calls.
     */
    private int source;
    /**
     * Starts as the token argument and is replaced by the result of each successful resend. It is
     * sent with the delete, update and verify requests.
     */
    private String token;
    /**
     * The account argument; every server request in this class is sent for it.
     */
    private String email;
    /**
     * Null unless the four-argument newInstance was used; only the update_email request sends it.
     */
    private String password;
    private int timeCount;
    /**
     * The one background thread that drives the countdown. After onDestroy shuts it down, it
     * rejects any new schedule.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The countdown currently running. reSendVerifyCode cancels it before starting another, so
     * only the newest one keeps ticking.
     */
    private ScheduledFuture future;
    /**
     * Ticks run on the executor thread, so every view update is posted through this main-looper
     * handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    interface SourceType {
        int REGISTER = 0; // from register or other
        int RESET_PHONE_PASSWORD = 1; // 重置密码-手机
        int RESET_EMAIL_PASSWORD = 2; // 重置密码-邮箱
        int UNREGISTER = 3; // 注销
        int UPDATE_EMAIL = 4; // 更换邮箱
    }

    /**
     * Stores the account under the key "email", which initBundleData reads back. No password is
     * stored, so that field reads as null.
     */
    public static VerifyCodeFragment newInstance(int source, String token, String account) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("token", token);
        bundle.putString("email", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument form, plus a password that only the update_email request uses.
     */
    public static VerifyCodeFragment newInstance(int source, String token, String account, String password) {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("token", token);
        bundle.putString("email", account);
        bundle.putString("password", password);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(com.welvonex.R.layout.fragment_v2_verify_code, parent, false);
    }

    @Override
    protected void initBundleData() {
        // getArguments() must be non-null here, which holds when the fragment was made through
        // either newInstance method.
        source = getArguments().getInt("source");
        token = getArguments().getString("token");
        email = getArguments().getString("email");
        password = getArguments().getString("password");
    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, view -> {
            getActivity().finish();
        });
        baseTitle.setBackBtnClick(view -> {
            // Back returns to the previous screen through the activity, while the close button
            // ends the whole activity.
            getActivity().onBackPressed();
        });
        // Enables the next button once the code view reports complete input; invalidContent leaves
        // it as it is.
        etVerifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                tvVerifyCodeNext.setEnabled(true);
            }

            @Override
            public void invalidContent() {

            }
        });
        // Starts the countdown as the screen opens, so resend stays blocked for the first 60
        // seconds.
        reSendVerifyCode(tvVerifyCount);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * @param verify 触发人机验证后返回的信息
     */
    private void handleHCaptchaSuccess(HCaptchaTokenResponse verify) {
        // Maps source to a request type: 1 or 2 give 9, 3 gives 99, and 4 or any other value keeps
        // 11. For example, UNREGISTER (3) asks for a code with type 99.
        int type = 11;
        switch (source) {
            case VerifyCodeFragment.SourceType.RESET_PHONE_PASSWORD:
            case VerifyCodeFragment.SourceType.RESET_EMAIL_PASSWORD:
                type = 9;
                break;
            case VerifyCodeFragment.SourceType.UNREGISTER:
                type = 99;
                break;
            case VerifyCodeFragment.SourceType.UPDATE_EMAIL:
                type = 11;
                break;
        }
        // 重新发送验证码
        reSendVerifyCode(tvVerifyCount);
        // A null check response still sends the request, with an empty token. The countdown has
        // already restarted, whether or not this request succeeds.
        String verifyToken = verify == null ? "" : verify.getTokenResult();
        // Requests a fresh code for the same account with the type chosen above; the subscription
        // ends when this fragment is destroyed.
        LoginModel.getAccountApi().requestCode(RequestParamV2Creator.createParams("/api/v2/account/request_code", email, type, verifyToken))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(VerifyCodeFragment.this))
                .doOnSubscribe(disposable -> {
                    if (loginModuleListener != null) {
                        loginModuleListener.showLoading();
                    }
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object logResult) {
                        ToastUtils.showLong(String.format(getString(com.welvonex.R.string.login_captcha_has_been_sent_to_email), email));
                        // The next delete, update or verify call then sends the token from the
                        // latest successful resend.
                        token = logResult.toString();

                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        ToastUtils.showLong(msg);
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Each tick lowers a counter that starts at 60, and the first run happens at once. The text
     * shows 59, 58 and so on down to 1 while the view is unclickable. On the 60th run the count
     * reaches 0, and the view becomes clickable and shows the resend label. Later ticks go below
     * zero and redraw that same state every second until the future is cancelled.
     */
    private void reSendVerifyCode(TextView view){
        if(future != null){
            future.cancel(true);
        }

        future = executor.scheduleWithFixedDelay(new Runnable() {
            // Belongs to this Runnable, not to the timeCount field, so each restart counts down
            // again from 60.
            int timeCount = 60;
            @Override
            public void run() {
                timeCount--;
                mainHandler.post(() -> {
                    if (timeCount > 0) {
                        // 刷新UI的代码
                        view.setClickable(false);
                        view.setTextColor(getContext().getResources().getColor(com.welvonex.R.color.third_text_color));
                        // With 42 seconds left, for example, the format argument is "42".
                        view.setText(String.format(getString(com.welvonex.R.string.login_resend_text), String.valueOf(timeCount)));
                    }else {
                        // 刷新UI的代码
                        view.setClickable(true);
                        view.setTextColor(getContext().getResources().getColor(com.welvonex.R.color.colorPrimary));
                        view.setText(com.welvonex.R.string.login_resend_code);
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) activity;
        }
        Log.e(TAG, "onAttach: " + (activity == null));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops further ticks once detached, including a tick already posted to the main thread;
        // the executor itself is shut down in onDestroy.
        if(future != null){
            future.cancel(true);
        }
        mainHandler.removeCallbacksAndMessages(null);

        if (loginModuleListener != null) {
            loginModuleListener.hideLoading();
        }
        loginModuleListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow stops the scheduler for good, so this instance cannot start another
        // countdown afterwards.
        executor.shutdownNow();
    }

    @OnClick({com.welvonex.R.id.tv_verify_code_next, com.welvonex.R.id.tv_verify_count_desc, com.welvonex.R.id.tv_verify_question_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.welvonex.R.id.tv_verify_code_next:
                // Maps source to the request type and to the source handed to
                // ConfirmPasswordFragment. 1 or 2 give 9 and RESET_EMAIL_PASSWORD. 3 gives 99 and
                // REGISTER. 4 keeps 11 with UPDATE_EMAIL. 0 or any other value keeps 11 with
                // REGISTER.
                int type = 11, sourceType = SourceType.REGISTER;
                switch (source) {
                    case VerifyCodeFragment.SourceType.RESET_PHONE_PASSWORD:
                    case VerifyCodeFragment.SourceType.RESET_EMAIL_PASSWORD:
                        type = 9;
                        sourceType = SourceType.RESET_EMAIL_PASSWORD;
                        break;
                    case VerifyCodeFragment.SourceType.UNREGISTER:
                        type = 99;
                        sourceType = SourceType.REGISTER;
                        break;
                    case VerifyCodeFragment.SourceType.UPDATE_EMAIL:
                        sourceType = SourceType.UPDATE_EMAIL;
                        break;
                }

                // Loading is shown before each of the three requests. onFailure hides it, and so
                // do the update and verify success paths when the listener is set.
                if (loginModuleListener != null) {
                    loginModuleListener.showLoading();
                }
                if (source == VerifyCodeFragment.SourceType.UNREGISTER) {
                    // UNREGISTER: sends the account, type 99, the stored unregister reason, the
                    // latest token and the entered code to the delete endpoint.
                    LoginModel.getAccountApi().delete(RequestParamV2Creator.createParams("/api/v2/account/delete", email, 99, UserCenter.getUserInfo().getUnregisterReason(), token,etVerifyCodeView.getEditContent()))
                            .compose(SwitchSchedulers.applySchedulers())
                            .compose(RxUtils.bindUntilDestroy(VerifyCodeFragment.this))
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                protected void onSuccess(Object logResult) {
                                    ToastUtils.showLong(getString(com.welvonex.R.string.acct_account_deleted));
                                    // After deletion the local session is cleared and the activity
                                    // closes.
                                    LoginUtils.loginOut();
                                    getActivity().finish();
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    super.onFailure(errorCode, msg);
                                    ToastUtils.showLong(msg);
                                    if (loginModuleListener != null) {
                                        loginModuleListener.hideLoading();
                                    }
                                }
                            });
                } else if (source == VerifyCodeFragment.SourceType.UPDATE_EMAIL) {
                    // UPDATE_EMAIL: sends the account with type 21, the entered code, the token
                    // and the password. On success it opens SuccessFragment with 5.
                    LoginModel.getAccountApi().updateEmail(RequestParamV2Creator.createParams("/api/v2/account/update_email", email, 21, etVerifyCodeView.getEditContent(),token,password))
                            .compose(SwitchSchedulers.applySchedulers())
                            .compose(RxUtils.bindUntilDestroy(VerifyCodeFragment.this))
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                protected void onSuccess(Object logResult) {
                                    ToastUtils.showLong(getString(com.welvonex.R.string.msg_motify_success));
                                    if (loginModuleListener != null) {
                                        loginModuleListener.hideLoading();
                                        loginModuleListener.startToFragment(SuccessFragment.newInstance(5));
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    super.onFailure(errorCode, msg);
                                    ToastUtils.showLong(msg);
                                    if (loginModuleListener != null) {
                                        loginModuleListener.hideLoading();
                                    }
                                }
                            });
                } else {
                    // Copied to an effectively final local because the anonymous observer below
                    // captures it.
                    int finalSourceType = sourceType;
                    // Other sources verify the code with the type from above and, on success, hand
                    // the source, account, code and token to ConfirmPasswordFragment.
                    LoginModel.getAccountApi().verifyCode(RequestParamV2Creator.createParams("/api/v2/account/verify_code", email, type, token,etVerifyCodeView.getEditContent()))
                            .compose(SwitchSchedulers.applySchedulers())
                            .compose(RxUtils.bindUntilDestroy(VerifyCodeFragment.this))
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                protected void onSuccess(Object logResult) {

                                    if (loginModuleListener != null) {
                                        loginModuleListener.hideLoading();
                                        // The code is read from the view again here, so it is the
                                        // text shown when the response arrives.
                                        loginModuleListener.startToFragment(ConfirmPasswordFragment.newInstance(finalSourceType,email,etVerifyCodeView.getEditContent(),token));
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    super.onFailure(errorCode, msg);
                                    ToastUtils.showLong(msg);
                                    if (loginModuleListener != null) {
                                        loginModuleListener.hideLoading();
                                    }
                                }
                            });
                }
                break;
            case com.welvonex.R.id.tv_verify_count_desc:
                // Asks the host for an hCaptcha check with the stored phone number and area code.
                // Its callback, handleHCaptchaSuccess, restarts the countdown and requests a new
                // code. This branch needs the fragment to be attached to a LoginModuleListener
                // host.
                loginModuleListener.onShowCapture(false, UserCenter.getUserInfo().getMobileNumber(), UserCenter.getUserInfo().getAreacode(),5,this::handleHCaptchaSuccess);
                break;
            case com.welvonex.R.id.tv_verify_question_desc:
                showDialog();
                break;
        }
    }


    /**
     * Shows a one-button info dialog built from custom_dialog_layout: the cancel button is hidden,
     * and OK only dismisses the dialog.
     */
    void showDialog() {
        // 1.创建 AlertDailog.Builder 对象
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View dialogView = getLayoutInflater().inflate(com.welvonex.R.layout.custom_dialog_layout, null);
        builder.setView(dialogView);
        // The title id comes from com.xh.lib.R; the other ids come from com.welvonex.R.
        TextView titleView = dialogView.findViewById(com.xh.lib.R.id.title);
        titleView.setText(com.welvonex.R.string.login_did_not_get_captcha_yet);
        TextView contentView = dialogView.findViewById(com.welvonex.R.id.content);
        contentView.setText(com.welvonex.R.string.login_email_register_vcode_prompt);
        Button confirmButton = dialogView.findViewById(com.welvonex.R.id.confirm_button);
        confirmButton.setText(com.welvonex.R.string.common_ok_text);
        Button cancelButton = dialogView.findViewById(com.welvonex.R.id.cancel_button);
        cancelButton.setVisibility(View.GONE);

        // 3.对话框 点击具体控件 监听事件
        // 4.创建dialog用于最后弹出
        Dialog dailog = builder.create();
        // The listener captures the dialog, so the dialog is created before the listener is set.
        confirmButton.setOnClickListener(view1 -> {
            dailog.dismiss();
        });

        // 5.展示对话框
        dailog.show();
    }
}
