/*
 * Binds ConfirmPasswordFragment's seven annotated fields to views in its inflated layout and
 * forwards clicks on the submit view to onViewClicked, through ButterKnife. The constructor must
 * run after the layout exists, because each required lookup throws if its id is absent. unbind
 * then nulls every bound field and detaches the click listener, and it may be called only once.
 */
package com.welvonex.login.ui.v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.view.BaseTitle;

public class ConfirmPasswordFragment_ViewBinding implements Unbinder {
  private ConfirmPasswordFragment target;

  /**
   * Held so unbind can remove the listener from the submit view.
   */
  private View view2131364868;

  public ConfirmPasswordFragment_ViewBinding(final ConfirmPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    target.etModifyPassword = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_modify_password, "field 'etModifyPassword'", PasswordEditLayout.class);
    target.etModifyPassword2 = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_modify_password_2, "field 'etModifyPassword2'", PasswordEditLayout.class);
    // The submit view is both a field and a click source, so it is fetched once and then cast to
    // RoudTextView.
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_modify_password_submit, "field 'tvModifyPasswordSubmit' and method 'onViewClicked'");
    target.tvModifyPasswordSubmit = Utils.castView(view, com.welvonex.R.id.tv_modify_password_submit, "field 'tvModifyPasswordSubmit'", RoudTextView.class);
    view2131364868 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not start two
    // requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvModifyPasswordDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_modify_password_desc, "field 'tvModifyPasswordDesc'", TextView.class);
    target.tvErrorDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_error_desc, "field 'tvErrorDesc'", TextView.class);
    target.tvPageName = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_page_name, "field 'tvPageName'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmPasswordFragment target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.etModifyPassword = null;
    target.etModifyPassword2 = null;
    target.tvModifyPasswordSubmit = null;
    target.tvModifyPasswordDesc = null;
    target.tvErrorDesc = null;
    target.tvPageName = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the fragment
    // through the captured target.
    view2131364868.setOnClickListener(null);
    view2131364868 = null;
  }
}
