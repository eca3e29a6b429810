/*
 * Binds the password-setting fragment's title, two password inputs, confirm button and error text
 * to its fields, and sends taps on the confirm button to its onViewClicked method. unbind undoes
 * all of it. The constructor must run against the inflated layout before the fragment uses those
 * fields, and unbind may then run only once.
 */
package com.welvonex.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.PasswordEditLayout;
import com.welvonex.login.view.RoudTextView;

public class SettingPswFragment_ViewBinding implements Unbinder {
  private SettingPswFragment target;

  private View tvConfirmClickView;

  /**
   * Each required lookup throws if the layout lacks the id or the view has another type, so the
   * layout must hold all five views.
   */
  public SettingPswFragment_ViewBinding(final SettingPswFragment target, View source) {
    this.target = target;

    View view;
    target.tvSettingPswTitle = Utils.findRequiredViewAsType(source, R.id.tv_setting_psw_title, "field 'tvSettingPswTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", PasswordEditLayout.class);
    target.etRepeatPassword = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'etRepeatPassword'", PasswordEditLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", RoudTextView.class);
    // Kept so that unbind can still remove the listener after the fragment's own field has been
    // cleared.
    tvConfirmClickView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPswFragment target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingPswTitle = null;
    target.etPassword = null;
    target.etRepeatPassword = null;
    target.tvConfirm = null;
    target.tvErrorText = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the view can no
    // longer call into it.
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
