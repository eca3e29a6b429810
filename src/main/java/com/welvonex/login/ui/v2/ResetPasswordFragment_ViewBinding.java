/*
 * Connects ResetPasswordFragment's view fields to the views found by id under the given root and
 * forwards clicks on the area code and on the next button to target.onViewClicked. The constructor
 * does all of the binding. unbind clears every field and both listeners and may run only once per
 * binding.
 */
package com.welvonex.login.ui.v2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.fujianlian.klinechart.R;
import com.welvonex.login.view.EmailAutoCompleteTextView;
import com.welvonex.login.view.MyEditTextView;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.BaseTitle;

/**
 * Binds ResetPasswordFragment's @BindView fields by id and routes the @OnClick ids to its handler;
 * every id is required, so a missing view or a view of another type throws.
 */
public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ResetPasswordFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View tvSelectAreaCodeView;

  /**
   * Kept for the same reason, for the next button.
   */
  private View tvResetPasswordNextView;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    // The view is looked up once and then cast, so the same instance gets both the field and the
    // click listener.
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_select_area_code, "field 'tvSelectAreaCode' and method 'onViewClicked'");
    target.tvSelectAreaCode = Utils.castView(view, com.welvonex.R.id.tv_select_area_code, "field 'tvSelectAreaCode'", TextView.class);
    tvSelectAreaCodeView = view;
    // A debouncing listener suppresses rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click ids reach the same handler, which tells them apart by v.
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_phone, "field 'etPhone'", MyEditTextView.class);
    view = Utils.findRequiredView(source, com.welvonex.R.id.tv_reset_password_next, "field 'tvResetPassWordNext' and method 'onViewClicked'");
    target.tvResetPassWordNext = Utils.castView(view, com.welvonex.R.id.tv_reset_password_next, "field 'tvResetPassWordNext'", RoudTextView.class);
    tvResetPasswordNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMail = Utils.findRequiredViewAsType(source, com.welvonex.R.id.et_email, "field 'etMail'", EmailAutoCompleteTextView.class);
    target.tvResetPassWordDesc = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_reset_password_desc, "field 'tvResetPassWordDesc'", TextView.class);
    target.tvPageName = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_page_name, "field 'tvPageName'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, com.welvonex.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.tvSelectAreaCode = null;
    target.etPhone = null;
    target.tvResetPassWordNext = null;
    target.etMail = null;
    target.tvResetPassWordDesc = null;
    target.tvPageName = null;
    target.llPhone = null;

    // The listeners are removed because they hold the fragment through target.
    tvSelectAreaCodeView.setOnClickListener(null);
    tvSelectAreaCodeView = null;
    tvResetPasswordNextView.setOnClickListener(null);
    tvResetPasswordNextView = null;
  }
}
