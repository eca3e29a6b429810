/*
 * Binds DefiRateDetailsActivity's three views by id and sends clicks on tv_input_text to
 * onViewClicked through a DebouncingOnClickListener. The one-argument constructor uses the
 * window's decor view as the root to search. unbind nulls the fields and removes the click
 * listener, and throws if it is called a second time.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class DefiRateDetailsActivity_ViewBinding implements Unbinder {
  private DefiRateDetailsActivity target;

  /**
   * Keeps the clickable view so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view7f0a0b9b;

  public DefiRateDetailsActivity_ViewBinding(DefiRateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefiRateDetailsActivity_ViewBinding(final DefiRateDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvInputCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_input_coin_count, "field 'tvInputCoinCount'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_input_text, "field 'tvInputText' and method 'onViewClicked'");
    target.tvInputText = Utils.castView(view, R.id.tv_input_text, "field 'tvInputText'", RoudTextView.class);
    view7f0a0b9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This id comes from the library's R class, not the app's, matching the field's declaration.
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DefiRateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputCoinCount = null;
    target.tvInputText = null;
    target.container = null;

    // Detaching the listener stops later clicks from calling onViewClicked on the released
    // activity.
    view7f0a0b9b.setOnClickListener(null);
    view7f0a0b9b = null;
  }
}
