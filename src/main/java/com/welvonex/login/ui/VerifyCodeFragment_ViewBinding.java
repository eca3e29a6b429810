/*
 * Binds the verify-code fragment's info text, digit container, resend button, hidden input and
 * title to its fields, and routes resend taps to its onViewClicked method. unbind clears those
 * fields and the listener. The constructor must run against the inflated layout first, and unbind
 * can run once.
 */
package com.welvonex.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.google.android.flexbox.FlexboxLayout;

public class VerifyCodeFragment_ViewBinding implements Unbinder {
  private VerifyCodeFragment target;

  private View tryAgainClickView;

  /**
   * Each required lookup throws if the id is missing or the view has another type, so all five
   * views must be in the layout.
   */
  public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    target.tvSendPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_send_phone_info, "field 'tvSendPhoneInfo'", TextView.class);
    target.codeContainer = Utils.findRequiredViewAsType(source, R.id.code_container, "field 'codeContainer'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_try_again, "field 'tvTryAgain' and method 'onViewClicked'");
    target.tvTryAgain = Utils.castView(view, R.id.tv_try_again, "field 'tvTryAgain'", TextView.class);
    // Kept so that unbind can remove the listener after the fragment's field is nulled.
    tryAgainClickView = view;
    // Debounced so that quick repeat taps on resend are filtered before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtHelper = Utils.findRequiredViewAsType(source, R.id.edt_helper, "field 'edtHelper'", EditText.class);
    target.tvVerifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_title, "field 'tvVerifyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyCodeFragment target = this.target;
    // target is nulled on the first call, so unbind is single-use and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendPhoneInfo = null;
    target.codeContainer = null;
    target.tvTryAgain = null;
    target.edtHelper = null;
    target.tvVerifyTitle = null;

    // Clearing the listener releases the fragment that the anonymous class captured.
    tryAgainClickView.setOnClickListener(null);
    tryAgainClickView = null;
  }
}
