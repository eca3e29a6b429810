/*
 * Wires the fragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required view, failing at once if one is absent or of the wrong type.
 * It routes all three clickable views to onViewClicked through debouncing listeners, which drop
 * rapid repeat taps. unbind reverses this and may run only once per binding.
 */
package com.welvonex.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;

public class LoginByPswFragment_ViewBinding implements Unbinder {
    private LoginByPswFragment target;

    /**
     * Kept so unbind can remove the listeners; tv_go_psw has no field in the fragment, so
     * tvGoPswView is its only reference here.
     */
    private View tvSelectAreaCodeView;
    private View tvLoginView;
    private View tvGoPswView;

    public LoginByPswFragment_ViewBinding(final LoginByPswFragment target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MyEditTextView.class);
        target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", PasswordEditLayout.class);
        // The description string is used only to build the error message when the view is missing
        // or has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_select_area_code, "field 'tvSelectAreaCode' and method 'onViewClicked'");
        target.tvSelectAreaCode = Utils.castView(view, R.id.tv_select_area_code, "field 'tvSelectAreaCode'", TextView.class);
        tvSelectAreaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", RoudTextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_psw, "method 'onViewClicked'");
        tvGoPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginByPswFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPasswd = null;
        target.tvSelectAreaCode = null;
        target.tvLogin = null;
        target.tvAccountTitle = null;

        // Removing the listeners means the views no longer reference the fragment through the
        // anonymous click classes.
        tvSelectAreaCodeView.setOnClickListener(null);
        tvSelectAreaCodeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvGoPswView.setOnClickListener(null);
        tvGoPswView = null;
    }
}
