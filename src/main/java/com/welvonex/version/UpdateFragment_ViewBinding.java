/*
 * Connects UpdateFragment to its inflated layout. The constructor looks up the two text views into
 * the fragment's fields and routes clicks on the close icon and on the update button to
 * onViewClicked. unbind reverses all of this.
 */
package com.welvonex.version;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class UpdateFragment_ViewBinding implements Unbinder {
  private UpdateFragment target;

  private View ivAlertCancelView;

  private View updateBtnView;

  @UiThread
  public UpdateFragment_ViewBinding(final UpdateFragment target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvUpdateDesc = Utils.findRequiredViewAsType(source, R.id.tv_update_desc, "field 'tvUpdateDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_alert_cancel, "method 'onViewClicked'");
    ivAlertCancelView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onViewClicked'");
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateFragment target = this.target;
    // Calling unbind a second time fails here, which is why UpdateFragment nulls its Unbinder
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvUpdateDesc = null;

    // Removing the listeners means the views no longer keep the fragment reachable through the
    // anonymous listener classes.
    ivAlertCancelView.setOnClickListener(null);
    ivAlertCancelView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
