/*
 * Connects a ChangePasswordFragment to its inflated layout through ButterKnife. The constructor
 * looks up four views by id into the fragment's fields and sends clicks on the submit view to
 * onViewClicked, and unbind undoes all of it. Each lookup is required, so a layout missing one of
 * these ids fails in the constructor instead of leaving a null field.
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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Keeps the submit view so unbind can detach its click listener after the fragment's fields are
   * cleared.
   */
  private View view2131364369;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    target.etOriginPassword = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_origin_password, "field 'etOriginPassword'", PasswordEditLayout.class);
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a RoudTextView.
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_change_submit, "field 'tvChangeNext' and method 'onViewClicked'");
    target.tvChangeNext = Utils.castView(view, com.welvonex.R.id.tv_change_submit, "field 'tvChangeNext'", RoudTextView.class);
    view2131364369 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrorDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_error_desc, "field 'tvErrorDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.etOriginPassword = null;
    target.tvChangeNext = null;
    target.tvErrorDesc = null;

    view2131364369.setOnClickListener(null);
    view2131364369 = null;
  }
}
