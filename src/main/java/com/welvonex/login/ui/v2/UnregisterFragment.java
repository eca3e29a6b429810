/*
 * The host activity must implement LoginModuleListener: onAttach captures it, and onDetach drops
 * it. Without it, Next still saves the reason but moves nowhere. The Next button's enabled state
 * doubles as the record of whether the user agreed. Every close control finishes the whole host
 * activity rather than leaving only this page.
 */
package com.welvonex.login.ui.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.R;
import com.welvonex.databinding.FragmentV2UnregisterBinding;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;

/**
 * First step of deleting the account: the user gives a reason and agrees to the terms; the reason
 * is kept on the user (sent later with the delete request) and the code channel is chosen on
 * UnregisterSelectFragment.
 */
public class UnregisterFragment extends BaseFragment {
    private FragmentV2UnregisterBinding binding;
    private LoginModuleListener loginModuleListener;

    public static UnregisterFragment newInstance(int source) {
        UnregisterFragment fragment = new UnregisterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface leaves the listener null, which the Next
        // handler checks for.
        if (activity instanceof LoginModuleListener) {
            loginModuleListener = (LoginModuleListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a click arriving after detach cannot reach the old activity.
        loginModuleListener = null;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root is returned unattached for the base class to place.
        binding = FragmentV2UnregisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBundleData() {
    }

    @Override
    protected void initView() {
        binding.baseTitle.setBottonLineVisible(false);
        // The close icon, back and the cancel text all finish the host activity, ending the whole
        // deletion flow, not just this step.
        binding.baseTitle.setRightBtn(R.mipmap.ic_nav_close_gray_24, v -> getActivity().finish());
        binding.baseTitle.setBackBtnClick(v -> getActivity().finish());
        binding.tvPageName.setText(R.string.mine_revoke_account);
        binding.tvRegisterDesc.setText(R.string.account_unregister_desc);
        binding.tvGoLogin.setText(R.string.account_unregister_cancel);
        binding.tvGoLogin.setOnClickListener(v -> getActivity().finish());
        // Next starts disabled; only the agreement row below can enable it.
        binding.tvUnregisterNext.setEnabled(false);
        // Each tap flips the button's enabled state and mirrors it on the radio button: disabled
        // becomes checked and enabled, and a second tap makes it unchecked and disabled.
        binding.rbUnregisterNextAgree.setOnClickListener(v -> {
            // A radio button never unchecks itself: the row toggles it.
            boolean agreed = !binding.tvUnregisterNext.isEnabled();
            binding.rbUnregisterNextAgree.setChecked(agreed);
            binding.tvUnregisterNext.setEnabled(agreed);
        });
        binding.tvUnregisterNext.setOnClickListener(v -> {
            UserInfo userInfo = UserCenter.getUserInfo();
            // The reason is trimmed, so one made only of spaces is saved as an empty string; an
            // empty reason is not blocked here.
            userInfo.setUnregisterReason(binding.etUnregisterReason.getText().toString().trim());
            UserCenter.setUserInfo(userInfo);
            if (loginModuleListener != null) {
                // Without a listener the reason is still stored on the user, but the page does not
                // change.
                loginModuleListener.startToFragment(UnregisterSelectFragment.newInstance());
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
