/*
 * Wires UnregisterSelectFragment's six view fields to views found by id in its layout and routes
 * clicks on the two send buttons to onViewClicked. The constructor throws if any view is missing
 * or has the wrong type. unbind reverses the wiring by clearing the fields and click listeners,
 * and may be called only once.
 */
package com.welvonex.login.ui.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class UnregisterSelectFragment_ViewBinding implements Unbinder {
  private UnregisterSelectFragment target;

  /**
   * The email send button, kept so that unbind can remove its click listener.
   */
  private View view1366;

  /**
   * The phone send button, kept for the same reason.
   */
  private View view1365;

  public UnregisterSelectFragment_ViewBinding(final UnregisterSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_verify_email, "field 'tvSendVerifyEmail' and method 'onViewClicked'");
    target.tvSendVerifyEmail = Utils.castView(view, R.id.tv_send_verify_email, "field 'tvSendVerifyEmail'", TextView.class);
    view1366 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // re-enabled on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_verify_phone, "field 'tvSendVerifyPhone' and method 'onViewClicked'");
    target.tvSendVerifyPhone = Utils.castView(view, R.id.tv_send_verify_phone, "field 'tvSendVerifyPhone'", TextView.class);
    view1365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etMail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvNoEmail = Utils.findRequiredViewAsType(source, R.id.tv_no_email, "field 'tvNoEmail'", TextView.class);
    target.tvNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_no_phone, "field 'tvNoPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    UnregisterSelectFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendVerifyEmail = null;
    target.tvSendVerifyPhone = null;
    target.etMail = null;
    target.etPhone = null;
    target.tvNoEmail = null;
    target.tvNoPhone = null;

    // Removing the listeners drops the anonymous click classes, which hold the fragment through
    // target.
    view1366.setOnClickListener(null);
    view1366 = null;
    view1365.setOnClickListener(null);
    view1365 = null;
  }
}
