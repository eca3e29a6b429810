/*
 * Email-registration screen hosted inside a login activity. The user types an email and passes a
 * captcha that the host shows. A verification code is then requested, and the host is told to show
 * the code-entry screen. The host activity is captured in onAttach when it implements
 * LoginModuleListener and cleared in onDetach, so each callback checks it for null. A Google
 * sign-in path runs alongside: signIn opens the account picker, onActivityResult passes the
 * returned task to handleSignInResult, and that method sends the encrypted account id to the auth
 * endpoint. A main-thread handler holds a ten-second loading timeout, which both the sign-in
 * result and detachment cancel.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.welvonex.login.utils.UserCenter;
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.webview.WebViewActivity;
import com.github.fujianlian.klinechart.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.AESCrypto;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Validator;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import com.xh.lib.httplib.entity.HttpResponse;
import io.reactivex.Observable;

import java.util.Map;

public class RegisterFragment extends BaseFragment {

    /**
     * Request code used to launch the Google account picker; onActivityResult reacts only to
     * results carrying this value.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final String TAG = "V2-RegisterFragment";
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.et_email)
    EmailAutoCompleteTextView etMail;
    @BindView(com.welvonex.R.id.tv_register_next)
    RoudTextView tvRegisterNext;

    @BindView(com.welvonex.R.id.tv_page_name)
    TextView tvPageName;
    @BindView(com.welvonex.R.id.tv_go_login)
    TextView tvGoPsw;
    @BindView(com.welvonex.R.id.tv_user_contract)
    TextView tvUserContract;
    @BindView(com.welvonex.R.id.tv_register_desc)
    TextView tvRegisterDesc;
    /**
     * 是否正在倒数
     */
    private boolean isCountDown;

    /**
     * Host callbacks for loading, captcha, and navigation. Set only when the activity implements
     * the interface, so it can be null, and it is nulled again on detach.
     */
    private LoginModuleListener loginModuleListener;

    /**
     * Built in onAttach with email and id scopes. signIn signs it out before each attempt so the
     * account chooser is offered again.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Main-looper handler whose only job is the sign-in timeout. removeCallbacksAndMessages(null)
     * in onActivityResult and onDetach cancels it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RegisterFragment newInstance(int source) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_v2_register, container, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {

        baseTitle.setBottonLineVisible(false);
        // The close icon ends the whole activity, while the back arrow goes through the activity's
        // onBackPressed handling.
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        baseTitle.setBackBtnClick(v -> getActivity().onBackPressed());

        initContractText();

        // Keeps the next button enabled only while the email field has text and no countdown is
        // running; an empty field disables it. bindUntilDestroy ends the subscription when the
        // fragment is destroyed.
        RxTextView.textChanges(etMail)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(sequence -> {
                    if (!TextUtils.isEmpty(sequence)) {
                        tvRegisterNext.setEnabled(!isCountDown);
                    } else {
                        tvRegisterNext.setEnabled(false);
                    }
                });
    }

    /**
     * Turns the agreement sentence into two tappable regions. Each link label is located in the
     * full sentence with indexOf, and a span over exactly that label opens the matching web page.
     * Example: in "Agree to Terms and Privacy", the label "Terms" starts at 9, so its span covers
     * 9 to 14. If either label is missing (indexOf gives -1), no spans are set and the view keeps
     * its layout text.
     */
    private void initContractText() {
        // A transparent highlight stops the view from painting a colored block over a link while
        // it is pressed.
        tvUserContract.setHighlightColor(getResources().getColor(android.R.color.transparent));
        String userAgreementString = mContext.getString(com.welvonex.R.string.login_agreement_text);
        String userAgreementText = mContext.getString(com.welvonex.R.string.login_user_agreement);
        String privacyAgreementText = mContext.getString(com.welvonex.R.string.login_privacy_agreement);
        int userAgreementStart = userAgreementString.indexOf(userAgreementText);
        int privacyAgreementStart = userAgreementString.indexOf(privacyAgreementText);
        if (userAgreementStart != -1 && privacyAgreementStart != -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(userAgreementString);
            ssb.setSpan(new TextClickAble() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.launchWithoutShare(mContext, BuildCons.BQI_H5_URL + "agreement.html", "");
                }
            }, userAgreementStart, userAgreementStart + userAgreementText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.setSpan(new TextClickAble() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.launchWithoutShare(mContext, BuildCons.BQI_H5_URL + "privacy.html", "");
                }
            }, privacyAgreementStart, privacyAgreementStart + privacyAgreementText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // LinkMovementMethod routes taps to ClickableSpan.onClick; without it the spans would
            // only be styled, not clickable.
            tvUserContract.setMovementMethod(LinkMovementMethod.getInstance());
            tvUserContract.setText(ssb);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Besides capturing the host, this prepares the Google client that signIn uses. requestId
        // makes account.getId() available for the auth request later.
        super.onAttach(activity);
        if (activity instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) activity;
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    @Override
    public void onDetach() {
        // Hides any loading left by a pending request and cancels the pending timeout, so its
        // runnable cannot call getString after the fragment has left its activity.
        super.onDetach();
        if (null != loginModuleListener) {
            loginModuleListener.hideLoading();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loginModuleListener = null;
    }

    /**
     * Runs once the captcha succeeds. It posts the email and captcha token to the request-code
     * endpoint and shows loading on subscribe. On success it passes the response payload, cast to
     * String, plus the trimmed email to VerifyCodeFragment. A payload of another type would make
     * the cast throw ClassCastException. Failures toast the server message and hide loading.
     */
    private void handleHCaptchaSuccess(HCaptchaTokenResponse responseToken) {
        String captchaResult = responseToken.getTokenResult();
        Log.e(TAG, "handleHCaptchaSuccess onSuccess token received.");
        Log.e(TAG, "handleHCaptchaSuccess onSuccess email. " + etMail.getText().toString());
        String apiPath = "/api/v2/account/request_code";
        Observable<HttpResponse<Object>> accountObservable = LoginModel.getAccountApi().requestCode(
                RequestParamV2Creator.createParams(apiPath, etMail.getText().toString(), 11, captchaResult)
        );
        // bindUntilDestroy drops the response if the fragment is destroyed before it arrives.
        accountObservable.compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    if (loginModuleListener != null) {
                        loginModuleListener.showLoading();
                    }
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object accountInfo) {
                        Log.e(TAG, "onSuccess success. accountInfo: " + accountInfo);
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                            loginModuleListener.startToFragment(VerifyCodeFragment.newInstance(0,
                                    (String) accountInfo, etMail.getText().toString().trim()));
                        }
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

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @OnClick({com.welvonex.R.id.tv_register_next, com.welvonex.R.id.tv_go_login, com.welvonex.R.id.iv_action_google})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.welvonex.R.id.tv_register_next) {
            if (Validator.isValidEmail(etMail.getText().toString())) {
                loginModuleListener.onShowCapture(true, etMail.getText().toString(), "", 0, this::handleHCaptchaSuccess);
            } else {
                ToastUtils.showLong(getString(com.welvonex.R.string.mine_input_correct_email));
            }
        } else if (id == com.welvonex.R.id.tv_go_login) {
            if (loginModuleListener != null) {
                loginModuleListener.startToFragment(LoginFragment.newInstance(0), false);
            }
        } else if (id == com.welvonex.R.id.iv_action_google) {
            signIn();
        }
    }

    /**
     * Shows loading and arms a ten-second fallback that hides it and toasts a failure if no result
     * arrives. The fallback is armed only when a host listener exists. It then signs the client
     * out and launches the picker with RC_SIGN_IN.
     */
    private void signIn() {
        if (loginModuleListener != null) {
            loginModuleListener.showLoading();
            // 设置超时时间为10秒
            mainHandler.postDelayed(() -> {
                if (loginModuleListener != null) {
                    loginModuleListener.hideLoading();
                }
                ToastUtils.showLong(getString(com.welvonex.R.string.login_google_failed));
            }, 10 * 1000); // 10秒
        }
        // Launching inside the completion listener ensures the picker opens only after the
        // sign-out has finished.
        googleSignInClient.signOut().addOnCompleteListener(requireActivity(), task -> {
            Intent intent = googleSignInClient.getSignInIntent();
            startActivityForResult(intent, RC_SIGN_IN);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            if (loginModuleListener != null) {
                loginModuleListener.hideLoading();
            }
            mainHandler.removeCallbacksAndMessages(null);
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * Reads the signed-in account; getResult throws ApiException on failure, and the catch below
     * reports it. Before the request, the raw Google id is stored in the user info. The display
     * name and the AES-encrypted id go to the auth endpoint. On success, the user info is updated
     * from the returned map and the activity finishes.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String email = account.getEmail();
            String displayName = account.getDisplayName();
            String openID = account.getId();
            Log.e(TAG, String.format("handleSignInResult: %s %s", email, displayName));
            String encrypt = AESCrypto.encrypt(openID);
            UserCenter.getUserInfo().setOpen_id_google(openID);
            // Re-sets the same user-info object into UserCenter after changing its Google id.
            UserCenter.setUserInfo(UserCenter.getUserInfo());
            LoginModel.getAccountApi().auth(RequestParamV2Creator.createParams("/api/v2/account/auth?web=0", displayName, 3, encrypt))
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(this))
                    .subscribe(new BaseObserver<Map<String, Object>>(false) {
                        @Override
                        protected void onSuccess(Map<String, Object> o) {
                            Log.d(TAG, "onSuccess: " + o.toString());
                            UserCenter.getUserInfo().UpdateByAuthInfo(o);
                            getActivity().finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtils.showLong(msg);
                        }
                    });

        } catch (Exception e) {
            // Catches any exception from reading the account or building the request, logs it, and
            // shows the generic Google failure message.
            Log.e(TAG, String.format("handleSignInResult: %s", e.getMessage()), e);
            ToastUtils.showLong(getString(com.welvonex.R.string.login_google_failed));
        }
    }

    /**
     * Base span for the two agreement links. Each use overrides onClick with its own page.
     * updateDrawState paints the label in the primary color with no underline and no shadow.
     */
    class TextClickAble extends ClickableSpan {

        @Override
        public void onClick(View widget) {

        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
