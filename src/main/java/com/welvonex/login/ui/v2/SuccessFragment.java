/*
 * Shows the completion message chosen by messageType and one button whose action depends on that
 * type. initBundleData reads the type, 0 when there are no arguments. initView picks the hint text
 * and the button label. A click either opens LoginFragment through the host or finishes the
 * activity.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.R;
import com.welvonex.databinding.FragmentV2SuccessBinding;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;

/**
 * The last page of an account flow. messageType 0: registered or password reset; 1: password
 * changed (the user was logged out); both lead to the login page. 5: email changed; 6: email
 * bound; both close the screen.
 */
public class SuccessFragment extends BaseFragment {
    private FragmentV2SuccessBinding binding;
    /**
     * Null when the host lacks LoginModuleListener or after onDetach; the button then finishes the
     * activity even for the types that lead to login.
     */
    private LoginModuleListener loginModuleListener;
    /**
     * Unknown values fall into the default text and the closing behaviour.
     */
    private int messageType;

    public static SuccessFragment newInstance(int messageType) {
        SuccessFragment fragment = new SuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("messageType", messageType);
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
        loginModuleListener = null;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentV2SuccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBundleData() {
        messageType = getArguments() == null ? 0 : getArguments().getInt("messageType");
    }

    private boolean leadsToLogin() {
        // True only for 0 and 1; 5 and 6, for example, give false.
        return messageType == 0 || messageType == 1;
    }

    @Override
    protected void initView() {
        binding.baseTitle.setBottonLineVisible(false);
        binding.baseTitle.setRightBtn(R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        // Back finishes the activity instead of going through back handling, so it does not return
        // to the earlier steps of the flow.
        binding.baseTitle.setBackBtnClick(v -> getActivity().finish());
        switch (messageType) {
            case 1:
                binding.tvSuccessHint.setText(R.string.account_success_password_changed);
                break;
            case 5:
                binding.tvSuccessHint.setText(R.string.account_success_email_changed);
                break;
            case 6:
                binding.tvSuccessHint.setText(R.string.account_success_email_bound);
                break;
            // Covers 0 and every unlisted value; a 2, for example, shows the generic text, but its
            // button closes the screen because leadsToLogin is false.
            default:
                binding.tvSuccessHint.setText(R.string.account_success_done);
                break;
        }
        binding.tvSuccessLogin.setText(leadsToLogin() ? R.string.login_right_now : R.string.account_success_back);
        binding.tvSuccessLogin.setOnClickListener(v -> {
            if (leadsToLogin() && loginModuleListener != null) {
                // Opens login with source 0, whatever source the earlier pages had.
                loginModuleListener.startToFragment(LoginFragment.newInstance(0));
            } else if (getActivity() != null) {
                getActivity().finish();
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
}
