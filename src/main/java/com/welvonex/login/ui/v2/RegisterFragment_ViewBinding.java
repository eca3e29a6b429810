/*
 * Connects RegisterFragment's bound fields and its onViewClicked handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view and stores the
 * three clickable views so unbind can remove their listeners later. unbind may run only once: a
 * second call finds target already null and throws.
 */
package com.welvonex.login.ui.v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.RoudTextView;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.view.BaseTitle;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    /**
     * The three clickable views, kept only so unbind can detach their listeners.
     */
    private View view1;
    private View view2;
    private View view3;

    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field when the id is absent from the layout or the view
        // has another type.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
        target.etMail = Utils.findRequiredViewAsType(source,
                com.welvonex.R.id.et_email, "field 'etMail'", EmailAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, com.welvonex.R.id.tv_register_next, "field 'tvRegisterNext' and method 'onViewClicked'");
        target.tvRegisterNext = Utils.castView(view, com.welvonex.R.id.tv_register_next, "field 'tvRegisterNext'", RoudTextView.class);
        view1 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click on a bound
        // view is still being delivered, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPageName = Utils.findRequiredViewAsType(source,
                com.welvonex.R.id.tv_page_name, "field 'tvPageName'", TextView.class);
        view = Utils.findRequiredView(source, com.welvonex.R.id.tv_go_login, "field 'tvGoPsw' and method 'onViewClicked'");
        target.tvGoPsw = Utils.castView(view, com.welvonex.R.id.tv_go_login, "field 'tvGoPsw'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserContract = Utils.findRequiredViewAsType(source,
                com.welvonex.R.id.tv_user_contract, "field 'tvUserContract'", TextView.class);
        target.tvRegisterDesc = Utils.findRequiredViewAsType(source,
                com.welvonex.R.id.tv_register_desc, "field 'tvRegisterDesc'", TextView.class);

        // The Google icon has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, com.welvonex.R.id.iv_action_google, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitle = null;
        target.etMail = null;
        target.tvRegisterNext = null;
        target.tvPageName = null;
        target.tvGoPsw = null;
        target.tvUserContract = null;
        target.tvRegisterDesc = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
