/*
 * Checks the user's current password with the server before an email change and, once the server
 * accepts it, moves the host to the email step with that password. initView enables the submit
 * button only while the password field holds text and clears any old error on each edit. A click
 * runs verifyPassword, which shows the host's loading when the request subscribes and hides it on
 * either outcome. The host is reached only through LoginModuleListener, which is held from
 * onAttach to onDetach, so every call to it first checks for null.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.R;
import com.welvonex.databinding.FragmentV2PasswordChangeBinding;
import com.welvonex.login.model.LoginModel;
import com.welvonex.login.model.entity.RequestParamV2Creator;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.vp.IPresenter;

/**
 * First step of an email change: the account password is checked by the server
 * (verify_password); when it holds, the new email is entered and confirmed on BindMailFragment
 * (TYPE_EMAIL_UPDATE), which sends the password with the code request.
 */
public class ChangeMailFragment extends BaseFragment {
    /**
     * Set in createView; initView and the request callbacks read their views through it.
     */
    private FragmentV2PasswordChangeBinding binding;
    /**
     * Null when the host activity does not implement LoginModuleListener, and after onDetach; in
     * that case no loading is shown and a successful check does not navigate.
     */
    private LoginModuleListener loginModuleListener;

    /**
     * Stores the given source in the arguments under "source".
     */
    public static ChangeMailFragment newInstance(int source) {
        ChangeMailFragment fragment = new ChangeMailFragment();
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
        // Hides the loading here so that a request still running when the fragment leaves does not
        // leave the host's loading on screen.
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
        binding = FragmentV2PasswordChangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        binding.baseTitle.setBottonLineVisible(false);
        // Close finishes the whole host activity, while back goes through the activity's back
        // handling, which can return to an earlier step.
        binding.baseTitle.setRightBtn(R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        binding.baseTitle.setBackBtnClick(v -> getActivity().onBackPressed());
        binding.tvPageName.setText(R.string.account_change_email);
        binding.etOriginPassword.getEditText().setHint(R.string.login_hint_psw);
        binding.tvChangeSubmit.setEnabled(false);
        binding.etOriginPassword.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvErrorDesc.setText("");
                // Reads the field through getPassText rather than s; deleting the last character
                // disables the button again, so an empty password is never submitted.
                binding.tvChangeSubmit.setEnabled(!TextUtils.isEmpty(binding.etOriginPassword.getPassText()));
            }
        });
        binding.tvChangeSubmit.setOnClickListener(v -> verifyPassword());
    }

    private void verifyPassword() {
        // The password is captured once at click time, and the same value is passed forward on
        // success, so edits made while the request runs change nothing that is sent.
        String password = binding.etOriginPassword.getPassText();
        // The request runs on the schedulers chosen by SwitchSchedulers and is bound to the
        // fragment's destroy, so its callbacks do not run on a destroyed fragment.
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
                            // Loading is hidden before navigating, and navigation happens only if
                            // the host listener is still attached.
                            loginModuleListener.startToFragment(BindMailFragment.newInstance(
                                    BindMailFragment.SourceType.TYPE_EMAIL_UPDATE, password));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Base failure handling runs first; the message then sits under the field
                        // until the text watcher clears it on the next edit.
                        super.onFailure(code, msg);
                        binding.tvErrorDesc.setText(msg);
                        if (loginModuleListener != null) {
                            loginModuleListener.hideLoading();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void starNetWorkSwitch() {
        // requireActivity throws if the fragment is not attached at this point.
        NetWorkSwitchActivity.go(requireActivity());
    }
}
