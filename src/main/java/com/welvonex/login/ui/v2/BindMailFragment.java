/*
 * Binds a new email to the account, or replaces the current one, depending on the source argument.
 * Sending a code validates the email, asks the activity for an hCaptcha check, and on success
 * requests an email code. It stores the token the server returns and starts a 60-second resend
 * countdown on a background scheduler that posts to the main thread. Submitting sends the email,
 * code, stored token and, for a first bind, the new password. On success the activity opens a
 * SuccessFragment. Every activity callback goes through a listener that is null outside
 * attach/detach, so each use is null-checked.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Validator;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BindMailFragment extends BaseFragment {
    private final static String TAG = "V2-BindMailFragment";
    /**
     * The unqualified R here is the klinechart module's R. Every other id is qualified with
     * com.welvonex.R.
     */
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.et_email)
    EmailAutoCompleteTextView etMail;
    @BindView(com.welvonex.R.id.et_verify_code)
    MyEditTextView etVerifyCode;
    @BindView(com.welvonex.R.id.et_passwd)
    PasswordEditLayout etPassword;
    @BindView(com.welvonex.R.id.et_passwd_2)
    PasswordEditLayout etPassword2;
    @BindView(com.welvonex.R.id.tv_page_name)
    TextView tvPageName;
    @BindView(com.welvonex.R.id.line1)
    View line1;
    @BindView(com.welvonex.R.id.line2)
    View line2;
    @BindView(com.welvonex.R.id.tv_error_desc)
    TextView tvErrorDesc;
    @BindView(com.welvonex.R.id.tv_send_verify_email)
    TextView tvSendVerifyEmail;
    /**
     * One of the SourceType values. TYPE_EMAIL_UPDATE hides the password fields and drops the
     * password checks and parameters.
     */
    private int source;
    /**
     * Taken from the arguments and sent only with the code request in update mode. Bind mode sends
     * an empty string there.
     */
    private String password;
    private boolean isCountDown;
    /**
     * Null until a code request succeeds. Submit sends whatever is stored, so submitting before
     * requesting a code sends null.
     */
    private String token;

    /**
     * The current countdown task. Each new countdown cancels the previous one so that two never
     * update the button at once.
     */
    private ScheduledFuture<?> future;
    /**
     * One thread runs the countdown ticks. It is shut down in onDestroy and never recreated.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Posts the tick updates to the main thread, because the executor thread must not touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(com.welvonex.R.id.tv_submit_next)
    RoudTextView tvSubmitNext;
    private LoginModuleListener loginModuleListener;

    /**
     * Values of the source argument that choose between binding a first email and replacing an
     * existing one.
     */
    public interface SourceType {

        int TYPE_EMAIL_BIND = 0;
        int TYPE_EMAIL_UPDATE = 1;
    }

    public static BindMailFragment newInstance(int source, String password) {
        BindMailFragment fragment = new BindMailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("password", password);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown so it posts no more view updates after detach, and drops a tick
        // already posted. It also hides any loading indicator a pending request left showing.
        if (future != null) {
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
        // shutdownNow also interrupts a running tick. After this the executor rejects new tasks,
        // so no countdown can start once the fragment is destroyed.
        executor.shutdownNow();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_v2_bind_mail, container, false);
    }

    @Override
    protected void initBundleData() {
        source = getArguments().getInt("source");
        password = getArguments().getString("password");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        // The close button finishes the whole activity, while back defers to the activity's own
        // back handling.
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, view -> getActivity().finish());
        baseTitle.setBackBtnClick(view -> getActivity().onBackPressed());
        // Update mode needs no password, so the two password fields and their dividers are removed
        // from the layout.
        if (source == SourceType.TYPE_EMAIL_UPDATE) {
            baseTitle.setTitle(getString(com.welvonex.R.string.acct_bind_new_email));
            tvPageName.setText(com.welvonex.R.string.acct_bind_new_email);
            etPassword.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            etPassword2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        // Each of the four inputs re-runs isEnableSubmit on change, and the error text stays
        // visible while submit is disabled.
        RxTextView.textChanges(etPassword.getEditText())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(charSequence -> {
                    tvSubmitNext.setEnabled(isEnableSubmit());
                    tvErrorDesc.setVisibility(tvSubmitNext.isEnabled() ? View.INVISIBLE : View.VISIBLE);
                });
        RxTextView.textChanges(etMail)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(charSequence -> {
                    tvSubmitNext.setEnabled(isEnableSubmit());
                    tvErrorDesc.setVisibility(tvSubmitNext.isEnabled() ? View.INVISIBLE : View.VISIBLE);
                });
        RxTextView.textChanges(etPassword2.getEditText())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(charSequence -> {
                    tvSubmitNext.setEnabled(isEnableSubmit());
                    tvErrorDesc.setVisibility(tvSubmitNext.isEnabled() ? View.INVISIBLE : View.VISIBLE);
                });
        RxTextView.textChanges(etVerifyCode.getEditText())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(charSequence -> {
                    tvSubmitNext.setEnabled(isEnableSubmit());
                    tvErrorDesc.setVisibility(tvSubmitNext.isEnabled() ? View.INVISIBLE : View.VISIBLE);
                });
        etPassword.getEditText().setHint(com.welvonex.R.string.msg_passwd_hit);
        etPassword2.getEditText().setHint(com.welvonex.R.string.login_hint_confirm_psw);
        // RxBinding's textChanges emits the current text on subscribe, so the four subscriptions
        // above have already shown the error. Hiding it last keeps the empty form clean until the
        // user types.
        tvErrorDesc.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs the checks in order and returns at the first failure, leaving that failure's message in
     * tvErrorDesc as a side effect. A valid email with an empty code sets the empty-code message
     * and returns false. In update mode a valid email and any code are enough.
     */
    private boolean isEnableSubmit() {
        if (!Validator.isValidEmail(etMail.getText().toString())) {
            tvErrorDesc.setText(com.welvonex.R.string.mine_input_correct_email);
            return false;
        }

        if (TextUtils.isEmpty(etVerifyCode.getText())) {
            tvErrorDesc.setText(com.welvonex.R.string.login_empty_verify_code);
            return false;
        }

        if (SourceType.TYPE_EMAIL_UPDATE == source) {
            return true;
        }

        // Only bind mode gets here; it needs a valid password and an identical repeat.
        if (!Validator.isValidPassword(etPassword.getPassText())) {
            tvErrorDesc.setText(com.welvonex.R.string.mine_new_password_rule);
            return false;
        }
        if (!etPassword.getPassText().equals(etPassword2.getPassText())) {
            tvErrorDesc.setText(com.welvonex.R.string.login_psw_not_conformity);
            return false;
        }
        return true;
    }
    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @OnClick({com.welvonex.R.id.tv_send_verify_email, com.welvonex.R.id.tv_submit_next})
    public void onViewClicked(View view) {
        // Both buttons need the activity, so taps do nothing while detached.
        if (loginModuleListener == null) {
            return;
        }
        switch (view.getId()) {
            case com.welvonex.R.id.tv_send_verify_email:
                if (!Validator.isValidEmail(etMail.getText().toString())) {
                    ToastUtils.showLong(getString(com.welvonex.R.string.mine_input_correct_email));
                    return;
                }
                // The email goes in the first text slot, with an empty string and 0 after it. The
                // captcha result comes back through the lambda, which requests the email code.
                loginModuleListener.onShowCapture(false,
                        etMail.getText().toString(),
                        "",
                        0,
                        value -> handleHCaptchaSuccess(value));
                break;
            case com.welvonex.R.id.tv_submit_next:
                tvErrorDesc.setVisibility(View.INVISIBLE);
                // Parameters are the path, the email, 21 for update or 20 for bind, the code, the
                // stored token, and the password in bind mode or an empty string in update mode.
                LoginModel.getAccountApi().updateEmail(RequestParamV2Creator.createParams("/api/v2/account/update_email",
                                etMail.getText().toString(),
                                SourceType.TYPE_EMAIL_UPDATE == source ? 21 : 20,
                                etVerifyCode.getText(),
                                token,
                                SourceType.TYPE_EMAIL_UPDATE == source ? "" : etPassword.getPassText()))
                        .compose(SwitchSchedulers.applySchedulers())
                        .compose(RxUtils.bindUntilDestroy(this))
                        .doOnSubscribe(disposable -> {
                            if (loginModuleListener != null) {
                                loginModuleListener.showLoading();
                            }
                        })
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object o) {
                                if (loginModuleListener != null) {
                                    loginModuleListener.hideLoading();
                                }
                                if (loginModuleListener != null) {
                                    // SuccessFragment gets 5 after an update and 6 after a first
                                    // bind.
                                    int messageType = SourceType.TYPE_EMAIL_UPDATE == source ? 5 : 6;
                                    loginModuleListener.startToFragment(SuccessFragment.newInstance(messageType));
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Shows the server message and clears the loading state so the
                                // form stays usable.
                                super.onFailure(code, msg);
                                ToastUtils.showLong(msg);
                                if (loginModuleListener != null) {
                                    loginModuleListener.hideLoading();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * The captcha response is only logged here; the code request carries the email, 21 or 20 by
     * source, and the password in update mode or an empty string in bind mode.
     */
    private void handleHCaptchaSuccess(HCaptchaTokenResponse value) {
        Log.e(TAG, "handleHCaptchaSuccess onSuccess token. " + value.getTokenResult());
        LoginModel.getAccountApi().updateEmailCode(RequestParamV2Creator.createParams("/api/v2/account/update_email_code",
                        etMail.getText().toString(),
                        SourceType.TYPE_EMAIL_UPDATE == source ? 21 : 20,
                        SourceType.TYPE_EMAIL_UPDATE == source ? password : ""))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    if (loginModuleListener != null) {
                        loginModuleListener.showLoading();
                    }
                })
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        Log.e(TAG, "tv_send_verify_email onSuccess: " + s);
                        ToastUtils.showLong(String.format(getString(com.welvonex.R.string.login_captcha_has_been_sent_to_email), etMail.getText().toString()));
                        // Kept for the submit request, which sends it back with the code.
                        token = s;
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }

                        // The countdown starts only after the server accepted the request, so a
                        // failure leaves the send button enabled.
                        reSendVerifyCode(tvSendVerifyEmail);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtils.showLong(msg);
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Starts a 60-second lockout on sendView. With no initial delay, the first tick runs at once
     * and shows 59. The tick at about 59 seconds reaches 0 and re-enables the button. The task
     * keeps running each second after that, counting below zero and reapplying the enabled state
     * until it is cancelled or replaced.
     */
    private void reSendVerifyCode(TextView sendView) {
        if (future != null) {
            future.cancel(true);
        }
        future = executor.scheduleWithFixedDelay(new Runnable() {
            // Belongs to this task instance, so each new countdown starts again from 60.
            int timeCount = 60;

            @Override
            public void run() {
                timeCount--;
                // The posted block reads timeCount when it runs on the main thread. onDetach
                // removes pending posts before getContext() could return null here.
                mainHandler.post(() -> {
                    if (timeCount > 0) {
                        // While counting, clicks are blocked and the seconds left fill the resend
                        // placeholder.
                        sendView.setClickable(false);
                        sendView.setTextColor(getContext().getResources().getColor(com.welvonex.R.color.third_text_color));
                        sendView.setText(String.format(getString(com.welvonex.R.string.login_resend_text), String.valueOf(timeCount)));
                    } else {
                        sendView.setClickable(true);
                        sendView.setTextColor(getContext().getResources().getColor(com.welvonex.R.color.colorPrimary));
                        sendView.setText(com.welvonex.R.string.login_resend_code);
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }
}
