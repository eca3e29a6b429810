/*
 * All view fields and both click listeners are set in one pass in the constructor, and unbind
 * undoes them. The two clickable views are kept in fields of their own so unbind can remove their
 * listeners after the fragment's references are cleared. unbind may run only once, because a
 * second call finds target null and throws. Both clicks go to the same onViewClicked, which has to
 * tell the views apart by the View it is passed.
 */
package com.welvonex.login.ui.v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.fujianlian.klinechart.R;
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

/**
 * Binds BindMailFragment's @BindView fields by id and routes the @OnClick ids to its handler;
 * every id is required, so a missing view or a view of another type throws.
 */
public class BindMailFragment_ViewBinding implements Unbinder {
  private BindMailFragment target;

  private View tvSendVerifyEmailView;

  private View tvSubmitNextView;

  public BindMailFragment_ViewBinding(final BindMailFragment target, View source) {
    this.target = target;

    View view;
    // This id is read from the imported R of the chart library, while the others name
    // com.welvonex.R explicitly.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    target.etMail = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_email, "field 'etMail'", EmailAutoCompleteTextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_verify_code, "field 'etVerifyCode'", MyEditTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_passwd, "field 'etPassword'", PasswordEditLayout.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_passwd_2, "field 'etPassword2'", PasswordEditLayout.class);
    target.tvPageName = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_page_name, "field 'tvPageName'", TextView.class);
    // line1 and line2 are bound as plain Views, with no type check.
    target.line1 = Utils.findRequiredView(source, com.welvonex.R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, com.welvonex.R.id.line2, "field 'line2'");
    target.tvErrorDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_error_desc, "field 'tvErrorDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_send_verify_email, "field 'tvSendVerifyEmail' and method 'onViewClicked'");
    target.tvSendVerifyEmail = Utils.castView(view, com.welvonex.R.id.tv_send_verify_email, "field 'tvSendVerifyEmail'", TextView.class);
    tvSendVerifyEmailView = view;
    // The debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_submit_next, "field 'tvSubmitNext' and method 'onViewClicked'");
    target.tvSubmitNext = Utils.castView(view, com.welvonex.R.id.tv_submit_next, "field 'tvSubmitNext'", RoudTextView.class);
    tvSubmitNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindMailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind throws the exception above.
    this.target = null;

    target.baseTitle = null;
    target.etMail = null;
    target.etVerifyCode = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.tvPageName = null;
    target.line1 = null;
    target.line2 = null;
    target.tvErrorDesc = null;
    target.tvSendVerifyEmail = null;
    target.tvSubmitNext = null;

    // The listeners hold target, so removing them lets the fragment be freed even if the views
    // outlive the binding.
    tvSendVerifyEmailView.setOnClickListener(null);
    tvSendVerifyEmailView = null;
    tvSubmitNextView.setOnClickListener(null);
    tvSubmitNextView = null;
  }
}
