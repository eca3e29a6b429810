/*
 * Checks the current password with the server as the first step of a password change. The view
 * fields are filled by Butter Knife from the inflated layout, and the submit click reaches
 * onViewClicked through @OnClick rather than through a listener set in initView. initView only
 * configures the title and hint and keeps the button disabled while the field is empty. On success
 * the password typed at click time is carried to the next step; on failure the message appears
 * under the field. Every call to the host goes through loginModuleListener after a null check.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

/**
 * First step of a password change: the current password is checked by the server
 * (verify_password); when it holds, the new password is set on ConfirmPasswordFragment
 * (PASSWORD_UPDATE). A wrong password shows the server's message.
 */
public class ChangePasswordFragment extends BaseFragment {
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(com.welvonex.R.id.et_origin_password)
    PasswordEditLayout etOriginPassword;
    /**
     * This is the submit button; it stays disabled until the password field holds text.
     */
    @BindView(com.welvonex.R.id.tv_change_submit)
    RoudTextView tvChangeNext;
    /**
     * Shows the server's failure message; each edit of the password clears it.
     */
    @BindView(com.welvonex.R.id.tv_error_desc)
    TextView tvErrorDesc;

    /**
     * Set only when the host implements LoginModuleListener and cleared in onDetach; when it is
     * null, loading and navigation are skipped.
     */
    private LoginModuleListener loginModuleListener;

    public static ChangePasswordFragment newInstance(int source) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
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
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides any loading left by a request that is still running, before the reference is
        // dropped.
        if (loginModuleListener != null) {
            loginModuleListener.hideLoading();
        }
        loginModuleListener = null;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the same layout the email change uses; the bound fields are looked up in the
        // view returned here.
        return inflater.inflate(com.welvonex.R.layout.fragment_v2_password_change, container, false);
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        baseTitle.setBottonLineVisible(false);
        baseTitle.setRightBtn(com.welvonex.R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        baseTitle.setBackBtnClick(v -> getActivity().onBackPressed());
        // The title goes into BaseTitle itself here, unlike the email-change page, which writes it
        // into a separate page-name view.
        baseTitle.setTitle(getString(com.welvonex.R.string.mine_edit_password));
        etOriginPassword.getEditText().setHint(com.welvonex.R.string.login_hint_psw);
        tvChangeNext.setEnabled(false);
        etOriginPassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
                tvErrorDesc.setText("");
                // Enabled only for a non-empty password, so clearing the field disables submit
                // again.
                tvChangeNext.setEnabled(!TextUtils.isEmpty(etOriginPassword.getPassText()));
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * The id must be the one bound to tvChangeNext; because that button is disabled while the
     * field is empty, this runs only with some password typed.
     */
    @OnClick(com.welvonex.R.id.tv_change_submit)
    public void onViewClicked(View v) {
        // The password is captured once here and the same value goes both to the request and to
        // the next step.
        String password = etOriginPassword.getPassText();
        LoginModel.getAccountApi().verifyPassword(RequestParamV2Creator.createParams("/api/v2/account/verify_password", password))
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
                            // The next step receives PASSWORD_UPDATE together with the verified
                            // password; this happens only while the host listener is attached.
                            loginModuleListener.startToFragment(ConfirmPasswordFragment.newInstance(
                                    ConfirmPasswordFragment.SourceType.PASSWORD_UPDATE, password));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Base failure handling runs first, then the message is shown inline;
                        // loading is hidden whether or not a message came back.
                        super.onFailure(code, msg);
                        tvErrorDesc.setText(msg);
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }
                });
    }
}
