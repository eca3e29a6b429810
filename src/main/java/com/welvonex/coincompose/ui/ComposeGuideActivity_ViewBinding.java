/*
 * Binds two views of a ComposeGuideActivity so that a click on either one reaches the activity's
 * onViewClicked with the clicked view. The constructor looks up both views, keeps them in fields
 * and attaches debounced listeners. unbind may run only once, and it detaches the listeners and
 * drops the references.
 */
package com.welvonex.coincompose.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ComposeGuideActivity_ViewBinding implements Unbinder {
  private ComposeGuideActivity target;

  private View leftBtnView;

  private View rlAddDataView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public ComposeGuideActivity_ViewBinding(ComposeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeGuideActivity_ViewBinding(final ComposeGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_data, "method 'onViewClicked'");
    rlAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComposeGuideActivity target = this.target;
    // A second unbind throws here, before it could fail on the fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rlAddDataView.setOnClickListener(null);
    rlAddDataView = null;
  }
}
