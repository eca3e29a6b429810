/*
 * Shows the signed-in user's stored email and phone number as targets for account deletion and
 * sends a verification code to whichever one the user taps. Each send button records itself in
 * selectView and asks the host activity, through LoginModuleListener, to run an hCaptcha check.
 * The check's callback, handleHCaptchaSuccess, reads selectView to choose between the email
 * request and the SMS request. On success it shows a toast and pushes the matching code-entry
 * fragment. The loading indicator is shown on subscribe and hidden on success, on failure or on
 * detach.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.register.model.RegisterModel;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;

public class UnregisterSelectFragment extends BaseFragment {

    private static final String TAG = "V2-UnregisterSelectFragment";

    @BindView(R.id.tv_send_verify_email)
    TextView tvSendVerifyEmail;
    @BindView(R.id.tv_send_verify_phone)
    TextView tvSendVerifyPhone;
    @BindView(R.id.et_email)
    EditText etMail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_no_email)
    TextView tvNoEmail;
    @BindView(R.id.tv_no_phone)
    TextView tvNoPhone;

    /**
     * Set in onAttach only when the host activity implements LoginModuleListener, and cleared in
     * onDetach. It can be null, so each use in this class checks it first.
     */
    private LoginModuleListener loginModuleListener;

    /**
     * Holds the send button tapped last. It is compared by reference with tvSendVerifyEmail, so
     * any other value, including null, takes the phone path.
     */
    private TextView selectView;

    /**
     * The argument bundle is empty; initBundleData reads nothing from it.
     */
    public static UnregisterSelectFragment newInstance() {
        UnregisterSelectFragment fragment = new UnregisterSelectFragment();
        Bundle bundle = new Bundle();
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
        // Hides any loading indicator this fragment left showing before the host reference is
        // dropped.
        if (loginModuleListener != null) {
            loginModuleListener.hideLoading();
        }
        loginModuleListener = null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_v2_unregister_select, parent, false);
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.mine_revoke_account));
        baseTitle.setBottonLineVisible(false);
        baseTitle.setRightBtn(R.mipmap.ic_nav_close_gray_24,view -> {getActivity().finish();});
        baseTitle.setBackBtnClick(view -> {getActivity().finish();});


        // A non-empty stored value shows its send button and fills its field. An empty or null
        // value hides the button with INVISIBLE, which keeps its layout space, shows the matching
        // no-value label, and leaves the field empty, and the send path later reads that field.
        UserInfo userInfo = UserCenter.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getEmail())){
            tvSendVerifyEmail.setVisibility(View.VISIBLE);
            tvNoEmail.setVisibility(View.INVISIBLE);
            etMail.setText(userInfo.getEmail());
        }else {
            tvSendVerifyEmail.setVisibility(View.INVISIBLE);
            tvNoEmail.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(userInfo.getMobileNumber())){
            tvSendVerifyPhone.setVisibility(View.VISIBLE);
            tvNoPhone.setVisibility(View.INVISIBLE);
            etPhone.setText(userInfo.getMobileNumber());
        }else {
            tvSendVerifyPhone.setVisibility(View.INVISIBLE);
            tvNoPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @OnClick({R.id.tv_send_verify_email, R.id.tv_send_verify_phone})
    public void onViewClicked(View view) {
        // Without a host listener no check can start, so taps are ignored.
        if(loginModuleListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send_verify_email:
            case R.id.tv_send_verify_phone:
                // Stored before the check starts, because the result arrives later in
                // handleHCaptchaSuccess, which has no other way to know which button started it.
                selectView = (TextView) view;
                // 触发人机验证
                loginModuleListener.onShowCapture(false, etPhone.getText().toString(), UserCenter.getUserInfo().getAreacode(),5, this::handleHCaptchaSuccess);


                break;
        }
    }
    private void handleHCaptchaSuccess(HCaptchaTokenResponse response){
        Observable observable;
        String finalMessage;
        // A null check response becomes an empty token, and the request is still sent.
        String token = response==null?"":response.getTokenResult();
        if(selectView == tvSendVerifyEmail) {
            // Email path: builds a request_code body for the email field with type 99 and the
            // check token.
            observable = LoginModel.getAccountApi().requestCode(RequestParamV2Creator.createParams("/api/v2/account/request_code",etMail.getText().toString(), 99, token));
            // The toast text is built now from the field value at send time and reused in
            // onSuccess.
            finalMessage = String.format( getString(R.string.login_captcha_has_been_sent_to_email) ,etMail.getText().toString());
        }else {
            // Phone path: calls the SMS endpoint with the phone field, the stored area code and
            // the token.
            observable = RegisterModel.getApi().sms(etPhone.getText().toString(), UserCenter.getUserInfo().getAreacode(), 5, 1, token,3);
            finalMessage = String.format(getString(R.string.login_captcha_has_been_sent_to_phone), etPhone.getText().toString());
        }
        // The subscription ends when this fragment is destroyed. showLoading runs in
        // doOnSubscribe, so the indicator appears when the request starts.
        observable.compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    if(loginModuleListener != null){
                        loginModuleListener.showLoading();
                    }
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object formWebTokenResponse) {
                        Log.e("onSuccess",  "onSuccess success. UserInfo: " + formWebTokenResponse);
                        ToastUtils.showLong(finalMessage);
                        if(loginModuleListener != null) {
                            if(selectView == tvSendVerifyEmail) {
                                // The email path passes the server result as the token and source
                                // 3 (SourceType.UNREGISTER); the cast requires that result to be a
                                // String. The phone path opens the VerifyCodeFragment in
                                // com.welvonex.login.ui instead.
                                loginModuleListener.startToFragment(VerifyCodeFragment.newInstance(3, (String) formWebTokenResponse, etMail.getText().toString()));
                            }else {
                                // Phone path: opens the other VerifyCodeFragment with 9, the phone
                                // text and the stored area code. The server result is not passed
                                // on.
                                loginModuleListener.startToFragment(com.welvonex.login.ui.VerifyCodeFragment.newInstance(9, etPhone.getText().toString(),UserCenter.getUserInfo().getAreacode()));
                            }

                            // Hidden only after the next fragment has been requested.
                            loginModuleListener.hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // The base handling runs first, then the server message is shown as a long
                        // toast.
                        super.onFailure(errorCode, msg);
                        ToastUtils.showLong(msg);
                        if(loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }
                });
    }
    /**
     * No presenter; this fragment calls the models directly.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
