/*
 * Password-recovery screen that asks for either an email or a phone number, depending on the
 * source argument, and requests a verification code for it. newInstance stores source in the
 * arguments, initBundleData reads it back, and initView shows one input and hides the other.
 * Tapping next asks the host activity for a captcha. Its success callback calls an email or SMS
 * endpoint, then tells the host to show a verification screen. The area code picked in
 * AreaCodeActivity is kept both as label text with a leading plus and as the view's tag.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.common.activityresult.ActivityResultHelper;
import com.welvonex.common.activityresult.ActivityResultInfo;
import com.welvonex.login.areaselet.ui.AreaCodeActivity;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.register.model.RegisterModel;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.MyEditTextView;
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

import com.xh.lib.httplib.entity.HttpResponse;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResetPasswordFragment extends BaseFragment {
    private static final String TAG = "V2-ResetPasswordFragment";

    /**
     * 0-邮箱找回
     * 1-手机找回
     */
    private int source;
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.tv_select_area_code)
    TextView tvSelectAreaCode;
    @BindView(com.welvonex.R.id.et_phone)
    MyEditTextView etPhone;
    @BindView(com.welvonex.R.id.tv_reset_password_next)
    RoudTextView tvResetPassWordNext;
    @BindView(com.welvonex.R.id.et_email)
    EmailAutoCompleteTextView etMail;
    @BindView(com.welvonex.R.id.tv_reset_password_desc)
    TextView tvResetPassWordDesc;

    @BindView(com.welvonex.R.id.tv_page_name)
    TextView tvPageName;
    @BindView(com.welvonex.R.id.ll_phone)
    LinearLayout llPhone;
    /** 是否正在倒数 */
    private boolean isCountDown;

    private LoginModuleListener loginModuleListener;
    /**
     * Stores source under the "source" key, which initBundleData reads back.
     */
    public static ResetPasswordFragment newInstance(int source) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof LoginModuleListener){
            this.loginModuleListener = (LoginModuleListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(null != loginModuleListener){
            loginModuleListener.hideLoading();
        }
        this.loginModuleListener = null;
        getActivity().finish();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_v2_reset_password, container, false);
    }


    @Override
    protected void initBundleData() {
        // getInt returns 0 when the key is absent, which selects email mode.
        source = getArguments().getInt("source");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        baseTitle.setBackBtnClick(v -> getActivity().finish());
        // Source 0 shows the email field; any other value shows the phone row.
        if(source == 0){
            tvResetPassWordDesc.setText(com.welvonex.R.string.login_retrieve_password_by_email);
            llPhone.setVisibility(View.GONE);
            etMail.setVisibility(View.VISIBLE);
        }else{
            tvResetPassWordDesc.setText(com.welvonex.R.string.login_retrieve_password_by_phone);
            llPhone.setVisibility(View.VISIBLE);
            etMail.setVisibility(View.GONE);
        }

        // Both fields drive the same next button, so the latest change to either one decides its
        // state. Each subscription emits the current text at once, so an empty visible field
        // starts with the button disabled.
        RxTextView.textChanges(etPhone.getEditText())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(sequence -> {
                    if (!TextUtils.isEmpty(sequence)) {
                        tvResetPassWordNext.setEnabled(!isCountDown);
                    } else {
                        tvResetPassWordNext.setEnabled(false);
                    }
                });

        RxTextView.textChanges(etMail)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(sequence -> {
                    if (!TextUtils.isEmpty(sequence)) {
                        tvResetPassWordNext.setEnabled(!isCountDown);
                    } else {
                        tvResetPassWordNext.setEnabled(false);
                    }
                });

    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }


    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @OnClick({com.welvonex.R.id.tv_reset_password_next, com.welvonex.R.id.tv_select_area_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.welvonex.R.id.tv_reset_password_next) {
            // The email is validated only in mode 0; the phone number is not checked here. The
            // captcha request carries the phone text and the area-code tag.
            if(source == 0 && !Validator.isValidEmail(etMail.getText().toString())){
                ToastUtils.showLong(getString(com.welvonex.R.string.mine_input_correct_email));
            }else{
                if (loginModuleListener != null) {
                    loginModuleListener.onShowCapture(false, etPhone.getText().trim(), String.valueOf(tvSelectAreaCode.getTag()), 5, this::handleHCaptchaSuccess);
                }
            }
        } else if (id == com.welvonex.R.id.tv_select_area_code) {
            selectAreaForResult();
        }
    }

    /**
     * A null captcha response leaves the token as an empty string. Email mode sends the email to
     * the request-code endpoint. Phone mode sends the phone number and the area label to the SMS
     * endpoint. The label includes the plus sign, while the tag passed to the captcha does not:
     * picking "86" gives label "+86" and tag "86".
     */
    private void handleHCaptchaSuccess(HCaptchaTokenResponse responseToken) {
        String captchaResult = "";
        if (responseToken != null){
            captchaResult = responseToken.getTokenResult();
        }
        Observable<HttpResponse<Object>> accountObservable;
        if(source == 0){
            accountObservable = LoginModel.getAccountApi().requestCode(
                    RequestParamV2Creator.createParams("/api/v2/account/request_code", etMail.getText().toString(), 9, captchaResult)
            );
        }else{
            accountObservable = RegisterModel.getApi().sms(etPhone.getText(), tvSelectAreaCode.getText().toString(), 2, 1, captchaResult, 3);
        }
        accountObservable.compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy(this))
                .doOnSubscribe(disposable -> {
                    if (loginModuleListener != null) {
                        loginModuleListener.showLoading();
                    }
                })
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object UserInfo) {
                        Log.e("onSuccess", "onSuccess success. UserInfo: "+ UserInfo);
                        if (loginModuleListener != null) {
                            if(source == 0){
                                // Email mode opens the v2 VerifyCodeFragment with the response
                                // payload cast to String. Phone mode opens the other package's
                                // VerifyCodeFragment with the phone number and the area label.
                                loginModuleListener.startToFragment(VerifyCodeFragment.newInstance(2, (String) UserInfo, etMail.getText().toString()), false);
                            }else{
                                loginModuleListener.startToFragment(com.welvonex.login.ui.VerifyCodeFragment.newInstance(2, etPhone.getText(), tvSelectAreaCode.getText().toString()));
                            }
                            loginModuleListener.hideLoading();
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


    /**
     * Opens AreaCodeActivity through ActivityResultHelper. Only RESULT_OK results pass the filter,
     * and a result without data is ignored. For areaCode "86", the label becomes "+86" and the tag
     * "86". Errors and completion are not handled.
     */
    private void selectAreaForResult() {
        Intent intent = new Intent(mContext, AreaCodeActivity.class);
        ActivityResultHelper activityResultHelper = new ActivityResultHelper(getActivity());
        activityResultHelper.startForResult(intent)
                .filter(activityResultInfo -> activityResultInfo.getResultCode() == Activity.RESULT_OK)
                .subscribe(new Observer<ActivityResultInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityResultInfo activityResultInfo) {
                        if (activityResultInfo.getData() != null) {
                            String areaCode = activityResultInfo.getData().getStringExtra("areaCode");
                            tvSelectAreaCode.setText(String.format("+%s", areaCode));
                            tvSelectAreaCode.setTag(areaCode);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
