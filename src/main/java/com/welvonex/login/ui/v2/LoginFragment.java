/*
 * A login screen that switches between an email form and a phone form and also offers Google
 * sign-in, password reset and registration. For a password login, onLoginClicked checks the email
 * format and asks the host to show the captcha; the host then calls handleHCaptchaSuccess, which
 * sends the login built from whichever form byPhone selects. For Google, googleSignIn starts the
 * account chooser with a 10-second timeout on mainHandler. onActivityResult cancels that timeout
 * and passes the account to handleSignInResult for the server auth exchange. Both paths store the
 * user in UserCenter and then end the login through the host.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.databinding.FragmentV2LoginBinding;
import com.welvonex.login.areaselet.ui.AreaCodeActivity;
import com.welvonex.login.contract.LoginContract;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.webview.WebViewActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.AESCrypto;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Validator;
import com.xh.lib.vp.IPresenter;

import java.util.Map;

/**
 * Log in with an email or a phone number and a password. The login request runs after the
 * invisible captcha; on success the user is kept (UserCenter) and the host finishes as a
 * successful login. A refused login shows the server's message.
 */
public class LoginFragment extends BaseFragment {
    /** Login scenes sent with /api/v2/account/login. */
    private static final int SCENE_EMAIL = 1;
    private static final int SCENE_PHONE = 2;
    /**
     * Request code for the Google sign-in activity; onActivityResult handles only results that
     * carry it.
     */
    private static final int RC_SIGN_IN = 9001;

    private FragmentV2LoginBinding binding;
    private LoginModuleListener loginModuleListener;
    /**
     * Read from the arguments, 0 when there are none, and passed on unchanged to RegisterFragment.
     */
    private int source;
    /** True while the phone form is shown, false for the email form. */
    private boolean byPhone;
    private GoogleSignInClient googleSignInClient;
    /**
     * Holds only the Google sign-in timeout; onActivityResult and onDetach clear it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LoginFragment newInstance(int source) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) activity;
        }
        // Asks for the email and the account id; the id is what handleSignInResult stores and
        // sends, encrypted.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (loginModuleListener != null) {
            loginModuleListener.hideLoading();
        }
        // Drops a pending timeout, whose getString call needs an attached fragment, so it cannot
        // fire after detach.
        mainHandler.removeCallbacksAndMessages(null);
        loginModuleListener = null;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentV2LoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBundleData() {
        source = getArguments() == null ? 0 : getArguments().getInt("source");
    }

    @Override
    protected void initView() {
        binding.baseTitle.setBottonLineVisible(false);
        binding.baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        binding.baseTitle.setBackBtnClick(v -> getActivity().onBackPressed());
        binding.tvPageName.setText(com.welvonex.R.string.login_and_register);
        binding.etPasswd.getEditText().setHint(com.welvonex.R.string.login_hint_psw);
        // Default area code: the text shows it with a plus sign and the tag holds the bare digits,
        // and the tag is what the captcha call and the login request read.
        binding.tvSelectAreaCode.setText("+86");
        binding.tvSelectAreaCode.setTag("86");
        binding.imageAuthApple.setVisibility(View.GONE);
        binding.imageAuthGoogle.setOnClickListener(v -> googleSignIn());
        binding.tvToast.setVisibility(View.GONE);
        initContractText();
        // Starts on the email form; showForm also recomputes the button state.
        showForm(false);

        // One watcher serves all three fields; isEnableSubmit looks only at the visible form, so
        // text left in the hidden field does not enable the button.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                binding.tvLoginNext.setEnabled(isEnableSubmit());
            }
        };
        binding.etEmail.addTextChangedListener(watcher);
        binding.etPhone.getEditText().addTextChangedListener(watcher);
        binding.etPasswd.getEditText().addTextChangedListener(watcher);
        binding.tvLoginNext.setEnabled(false);

        binding.tvSelectEmail.setOnClickListener(v -> showForm(false));
        binding.tvSelectPhone.setOnClickListener(v -> showForm(true));
        binding.tvSelectAreaCode.setOnClickListener(v -> selectArea());
        binding.tvLoginNext.setOnClickListener(v -> onLoginClicked());
        binding.tvGoPsw.setOnClickListener(v -> {
            if (loginModuleListener != null) {
                // Passes 1 while the phone form is shown and 0 for the email form.
                loginModuleListener.startToFragment(ResetPasswordFragment.newInstance(byPhone ? 1 : 0));
            }
        });
        binding.tvGoRegister.setOnClickListener(v -> {
            if (loginModuleListener != null) {
                loginModuleListener.startToFragment(RegisterFragment.newInstance(source), false);
            }
        });
    }

    private void showForm(boolean phone) {
        byPhone = phone;
        binding.tvSelectPhone.setSelected(phone);
        binding.tvSelectEmail.setSelected(!phone);
        // Both the phone row and the phone field are toggled together with the email field, so
        // exactly one account input is visible.
        binding.layoutPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        binding.etPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        binding.etEmail.setVisibility(phone ? View.GONE : View.VISIBLE);
        binding.tvLoginNext.setEnabled(isEnableSubmit());
    }

    private String account() {
        // The phone field's getText already gives a String, while the email field gives an
        // Editable; both are trimmed, so surrounding spaces neither count as input nor get sent.
        return byPhone ? binding.etPhone.getText().trim() : binding.etEmail.getText().toString().trim();
    }

    private boolean isEnableSubmit() {
        // An account of only spaces counts as empty after the trim, but the password is checked
        // untrimmed.
        return !TextUtils.isEmpty(account()) && !TextUtils.isEmpty(binding.etPasswd.getPassText());
    }

    private void onLoginClicked() {
        // Only the email form is format-checked here; a phone number goes on as typed.
        if (!byPhone && !Validator.isValidEmail(account())) {
            ToastUtils.showLong(getString(com.welvonex.R.string.mine_input_correct_email));
            return;
        }
        if (loginModuleListener != null) {
            // The request is not sent here: the host shows the captcha and calls
            // handleHCaptchaSuccess with its response. Nothing happens if no host listener is
            // attached.
            loginModuleListener.onShowCapture(false, account(), String.valueOf(binding.tvSelectAreaCode.getTag()), 0,
                    this::handleHCaptchaSuccess);
        }
    }

    private void handleHCaptchaSuccess(HCaptchaTokenResponse response) {
        // A null response still sends the login, with an empty captcha value.
        String captcha = response == null ? "" : response.getTokenResult();
        String email = byPhone ? "" : account();
        String phone = byPhone ? account() : "";
        String areaCode = byPhone ? String.valueOf(binding.tvSelectAreaCode.getTag()) : "";
        // Fields are read again at this point, so the request uses the form as it stands when the
        // captcha completes.
        LoginModel.getAccountApi().login(RequestParamV2Creator.createParams("/api/v2/account/login",
                        email, byPhone ? SCENE_PHONE : SCENE_EMAIL, binding.etPasswd.getPassText(), phone, areaCode, captcha))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    if (loginModuleListener != null) {
                        loginModuleListener.showLoading();
                    }
                })
                .subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                        // The user is stored before the host is told, so loginSuccess already sees
                        // the new user.
                        UserCenter.setUserInfo(userInfo);
                        // A host implementing LoginContract.View handles the success itself; any
                        // other attached activity just finishes, and nothing happens once the
                        // fragment is detached.
                        if (getActivity() instanceof LoginContract.View) {
                            ((LoginContract.View) getActivity()).loginSuccess();
                        } else if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // The refusal is shown as a long toast, not inline under the fields.
                        ToastUtils.showLong(msg);
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }
                });
    }

    /**
     * Google sign-in as on the register page: the account chooser, then the server's auth
     * exchange with the encrypted Google id; the loading gives up after 10 seconds.
     */
    private void googleSignIn() {
        if (loginModuleListener != null) {
            loginModuleListener.showLoading();
            // Scheduled only when a host listener exists: if no result arrives within 10 × 1000
            // ms, loading is hidden and the failure toast shown.
            mainHandler.postDelayed(() -> {
                if (loginModuleListener != null) {
                    loginModuleListener.hideLoading();
                }
                ToastUtils.showLong(getString(com.welvonex.R.string.login_google_failed));
            }, 10 * 1000);
        }
        // Signing out first clears the remembered account so the chooser is offered again; the
        // sign-in intent starts only after the sign-out completes.
        googleSignInClient.signOut().addOnCompleteListener(requireActivity(), task ->
                startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            if (loginModuleListener != null) {
                loginModuleListener.hideLoading();
            }
            // Cancels the timeout whatever the result is, so a late toast does not follow a real
            // answer.
            mainHandler.removeCallbacksAndMessages(null);
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws when sign-in failed or was cancelled; the catch below turns that
            // into the failure toast.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String openID = account.getId();
            // The Google id is written into the stored user before the auth request runs.
            UserCenter.getUserInfo().setOpen_id_google(openID);
            UserCenter.setUserInfo(UserCenter.getUserInfo());
            LoginModel.getAccountApi().auth(RequestParamV2Creator.createParams("/api/v2/account/auth?web=0",
                            account.getDisplayName(), 3, AESCrypto.encrypt(openID)))
                    .compose(SwitchSchedulers.applySchedulers())
                    .compose(RxUtils.bindUntilDestroy(this))
                    .subscribe(new BaseObserver<Map<String, Object>>(false) {
                        @Override
                        protected void onSuccess(Map<String, Object> o) {
                            // The auth response is merged into the stored user, which is then
                            // saved again.
                            UserCenter.getUserInfo().UpdateByAuthInfo(o);
                            UserCenter.setUserInfo(UserCenter.getUserInfo());
                            if (getActivity() instanceof LoginContract.View) {
                                ((LoginContract.View) getActivity()).loginSuccess();
                            } else if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtils.showLong(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong(getString(com.welvonex.R.string.login_google_failed));
        }
    }

    private void selectArea() {
        Intent intent = new Intent(mContext, AreaCodeActivity.class);
        new ActivityResultHelper(getActivity()).startForResult(intent)
                .filter((ActivityResultInfo info) -> info.getResultCode() == Activity.RESULT_OK && info.getData() != null)
                .subscribe(info -> {
                    String areaCode = info.getData().getStringExtra("areaCode");
                    // A returned "1", for example, shows "+1" and stores "1" as the tag.
                    binding.tvSelectAreaCode.setText(String.format("+%s", areaCode));
                    binding.tvSelectAreaCode.setTag(areaCode);
                }, Throwable::printStackTrace);
    }

    private void initContractText() {
        String agreement = mContext.getString(com.welvonex.R.string.login_agreement_text);
        String userText = mContext.getString(com.welvonex.R.string.login_user_agreement);
        String privacyText = mContext.getString(com.welvonex.R.string.login_privacy_agreement);
        // indexOf finds the first occurrence of each phrase; if either is missing, the text is
        // shown plain with no links.
        int userStart = agreement.indexOf(userText);
        int privacyStart = agreement.indexOf(privacyText);
        if (userStart == -1 || privacyStart == -1) {
            binding.tvUserContract.setText(agreement);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(agreement);
        // Each span covers exactly its phrase and opens the base H5 address plus the page name.
        ssb.setSpan(new LinkSpan(BuildCons.BQI_H5_URL + "agreement.html"), userStart, userStart + userText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new LinkSpan(BuildCons.BQI_H5_URL + "privacy.html"), privacyStart, privacyStart + privacyText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, taps would not reach the spans' onClick.
        binding.tvUserContract.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvUserContract.setText(ssb);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * A tappable phrase that opens its address in WebViewActivity without sharing.
     */
    private class LinkSpan extends ClickableSpan {
        private final String url;

        LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            WebViewActivity.launchWithoutShare(mContext, url, "");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Overrides the default link colour set by super with colorPrimary and removes the
            // underline.
            ds.setColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }
}
