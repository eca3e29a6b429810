/*
 * Shows a screen where the user types a new password twice and submits it to one of three account
 * endpoints, picked by the source value in the fragment arguments. A static newInstance puts the
 * source into a Bundle, along with either the email, verification code and token, or the current
 * password. initBundleData reads these back, and initView sets the heading and adds text watchers
 * that enable submit only when isEnableSubmit passes. onViewClicked then sends the request. If the
 * hosting activity implements LoginModuleListener, it is held from onAttach to onDetach and used
 * to show and hide loading and to move on to SuccessFragment.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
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
import com.welvonex.login.utils.LoginUtils;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Validator;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

public class ConfirmPasswordFragment extends BaseFragment {
    private static final String TAG = "V2-ConfirmPasswordFragment";

    /**
     * Allowed values for the source argument; initView compares against them to pick the heading
     * text and onViewClicked to pick the endpoint.
     */
    public interface SourceType {
        int PASSWORD_REGISTER = 0;
        int PASSWORD_UPDATE = 1;
        int PASSWORD_RESET = 2;
        int PASSWORD_SETUP = 3;
    }

    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.et_modify_password)
    PasswordEditLayout etModifyPassword;
    @BindView(com.welvonex.R.id.et_modify_password_2)
    PasswordEditLayout etModifyPassword2;
    @BindView(com.welvonex.R.id.tv_modify_password_submit)
    RoudTextView tvModifyPasswordSubmit;
    @BindView(com.welvonex.R.id.tv_modify_password_desc)
    TextView tvModifyPasswordDesc;
    @BindView(com.welvonex.R.id.tv_error_desc)
    TextView tvErrorDesc;
    @BindView(com.welvonex.R.id.tv_page_name)
    TextView tvPageName;

    /**
     * Filled from the arguments by initBundleData; keys that newInstance did not set read back as
     * null, so the register and reset paths have no password here and the update and setup paths
     * have no email, code or token.
     */
    private String email;
    private String password;
    private String verifyCode;
    private String verifyToken;

    /**
     * Non-null only while attached to an activity that implements the interface; each use checks
     * for null, so callbacks that arrive after detach do nothing.
     */
    private LoginModuleListener loginModuleListener;
    private int source;
    private boolean isCountDown;

    /**
     * Used for register and reset: account is stored under the key email and is later sent
     * together with the code and token.
     */
    public static ConfirmPasswordFragment newInstance(int source, String account, String verifyCode, String verifyToken){
        ConfirmPasswordFragment confirmPasswordFragment = new ConfirmPasswordFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("email", account);
        bundle.putString("verifyCode",verifyCode);
        bundle.putString("verifyToken",verifyToken);
        confirmPasswordFragment.setArguments(bundle);

        return confirmPasswordFragment;
    }

    /**
     * Used for update and setup: password is the current password, later sent along with the new
     * one from the second field.
     */
    public static ConfirmPasswordFragment newInstance(int source, String password){
        ConfirmPasswordFragment confirmPasswordFragment = new ConfirmPasswordFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("password", password);
        confirmPasswordFragment.setArguments(bundle);

        return confirmPasswordFragment;
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Any other host leaves the listener null, and the loading and navigation calls are then
        // skipped.
        if (context instanceof LoginModuleListener) {
            this.loginModuleListener = (LoginModuleListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides any spinner still showing before the reference is dropped, since a request that
        // finishes later can no longer reach the activity.
        if(loginModuleListener!=null){
            loginModuleListener.hideLoading();
        }
        this.loginModuleListener = null;
    }

    /**
     * No presenter; the network calls are made directly from onViewClicked.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_v2_password_modify,container,false);
    }

    @Override
    protected void initBundleData() {
        // getArguments is dereferenced without a check, so the fragment has to be created through
        // one of the newInstance methods.
        source = getArguments().getInt("source");
        email = getArguments().getString("email");
        verifyCode = getArguments().getString("verifyCode");
        verifyToken = getArguments().getString("verifyToken");
        password = getArguments().getString("password");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        baseTitle.setBottonLineVisible(false);
        // The right button finishes the whole activity, while the back button hands off to the
        // activity's own back handling.
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, v->{
            getActivity().finish();
        });

        baseTitle.setBackBtnClick(v->{
            getActivity().onBackPressed();
        });

        // RxTextView.textChanges emits the current text when subscribed, so the button state and
        // error text are set straight away and then again after every edit in either field.
        RxTextView.textChanges(etModifyPassword.getEditText()).compose(RxUtils.bindUntilDestroy(this)).subscribe(e -> {
            tvModifyPasswordSubmit.setEnabled(isEnableSubmit());
        });

        RxTextView.textChanges(etModifyPassword2.getEditText()).compose(RxUtils.bindUntilDestroy(this)).subscribe(e -> {
            tvModifyPasswordSubmit.setEnabled(isEnableSubmit());
        });

        etModifyPassword.getEditText().setHint(com.welvonex.R.string.msg_passwd_hit);
        etModifyPassword2.getEditText().setHint(com.welvonex.R.string.login_hint_confirm_psw);
        // Each known source sets its own title. Update hides the description, reset and register
        // show it, and setup sets its text without changing its visibility; any other source
        // leaves the layout defaults.
        if(source == SourceType.PASSWORD_SETUP){
            tvPageName.setText(com.welvonex.R.string.mine_set_password);
            tvModifyPasswordDesc.setText(getString(com.welvonex.R.string.mine_please_set_password));
        } else if(source == SourceType.PASSWORD_UPDATE){
            tvPageName.setText(com.welvonex.R.string.mine_edit_password);
            tvModifyPasswordDesc.setVisibility(View.GONE);
        } else if(source == SourceType.PASSWORD_RESET){
            tvPageName.setText(com.welvonex.R.string.msg_forget_passwd_title);
            tvModifyPasswordDesc.setVisibility(View.VISIBLE);
            tvModifyPasswordDesc.setText(com.welvonex.R.string.login_please_set_your_login_password);
        } else if(source == SourceType.PASSWORD_REGISTER){
            tvPageName.setText(com.welvonex.R.string.login_register);
            tvModifyPasswordDesc.setVisibility(View.VISIBLE);
            tvModifyPasswordDesc.setText(com.welvonex.R.string.login_please_set_your_login_password);
        }
    }

    /**
     * The checks run in order, so a failing password rule on the first field is reported before a
     * mismatch. With a valid first entry and an empty second field, the result is
     * login_psw_not_conformity. Every call also rewrites tvErrorDesc, so the error text always
     * matches the button state.
     */
    private boolean isEnableSubmit(){
        if(!Validator.isValidPassword(etModifyPassword.getPassText())){
            tvErrorDesc.setText(com.welvonex.R.string.mine_new_password_rule);
            return false;
        } else if(!etModifyPassword.getPassText().equals(etModifyPassword2.getPassText())){
            tvErrorDesc.setText(com.welvonex.R.string.login_psw_not_conformity);
            return false;
        } else{
            tvErrorDesc.setText("");
            return true;
        }
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Loading is shown before the branch is chosen. Register and reset send the email, the
     * constant 11 or 9, the code, the token and the first field's text. Update and setup send the
     * stored current password and the second field's text, which equals the first whenever the
     * button is enabled.
     */
    @OnClick(com.welvonex.R.id.tv_modify_password_submit)
    public void onViewClicked(View v) {
        if(null!=loginModuleListener){
            loginModuleListener.showLoading();
        }
        if(v.getId()==com.welvonex.R.id.tv_modify_password_submit){
            if(source == SourceType.PASSWORD_REGISTER) {
                // All three branches build the same chain and differ only in the API method, the
                // parameters and what happens on success.
                LoginModel.getAccountApi().registerAccount(RequestParamV2Creator.createParams("/api/v2/account/reg",email, 11,
                        verifyCode, verifyToken, etModifyPassword.getPassText()))
                        .compose(SwitchSchedulers.applySchedulers())
                        .compose(RxUtils.bindUntilDestroy(this))
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object accountInfo) {
                                Log.e("onSuccess","onSuccess success. accountInfo: "+accountInfo);
                                if(null!=loginModuleListener){
                                    loginModuleListener.hideLoading();
                                    // SuccessFragment gets 0 after register or reset and 1 after
                                    // update or setup.
                                    loginModuleListener.startToFragment(SuccessFragment.newInstance(0));
                                }
                            }

                            // On failure the server message is shown as a toast and loading is
                            // hidden, and the user stays on this screen with the fields intact.
                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                ToastUtils.showLong(msg);
                                if(null!=loginModuleListener){
                                    loginModuleListener.hideLoading();
                                }
                            }
                        });
            } else if(source == SourceType.PASSWORD_RESET) {
                LoginModel.getAccountApi().resetPassword(RequestParamV2Creator.createParams("/api/v2/account/reset_pwd",email, 9,
                        verifyCode, verifyToken, etModifyPassword.getPassText()))
                        .compose(SwitchSchedulers.applySchedulers())
                        .compose(RxUtils.bindUntilDestroy(this))
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object accountInfo) {

                                Log.e("onSuccess","onSuccess success. accountInfo: "+accountInfo);
                                if(null!=loginModuleListener){
                                    loginModuleListener.hideLoading();
                                    loginModuleListener.startToFragment(SuccessFragment.newInstance(0));
                                }
                                // Unlike register, reset also logs out the current session, and
                                // this call runs whether or not a listener is attached.
                                LoginUtils.loginOut();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                ToastUtils.showLong(msg);
                                if(null!=loginModuleListener){
                                    loginModuleListener.hideLoading();
                                }
                            }
                        });
            } else  if(source== SourceType.PASSWORD_UPDATE||source== SourceType.PASSWORD_SETUP){
                // Here password is the current password passed to newInstance(int, String), and
                // the new one is taken from the second field.
                LoginModel.getAccountApi().updatePasswd(RequestParamV2Creator.createParams("/api/v2/account/update_password",password,etModifyPassword2.getPassText()))
                        .compose(SwitchSchedulers.applySchedulers())
                        .compose(RxUtils.bindUntilDestroy(this))
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            protected void onSuccess(Object accountInfo) {

                                Log.e("onSuccess","onSuccess success. accountInfo: "+accountInfo);
                                if(null!=loginModuleListener){
                                    loginModuleListener.hideLoading();
                                    loginModuleListener.startToFragment(SuccessFragment.newInstance(1));
                                }
                                // After a successful update or setup the session is logged out as
                                // well.
                                LoginUtils.loginOut();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                ToastUtils.showLong(msg);
                                if(null!=loginModuleListener){
                                    loginModuleListener.hideLoading();
                                }
                            }
                        });

            }
        }
    }


}
