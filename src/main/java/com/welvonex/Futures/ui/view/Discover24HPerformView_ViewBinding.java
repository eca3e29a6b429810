/*
 * Finds each TextView of a Discover24HPerformView by id, assigns it to the matching field, and
 * sets those fields back to null on unbind. findRequiredViewAsType throws, naming the field, when
 * an id is missing or has the wrong type. So every id listed here must exist in the view's layout.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class Discover24HPerformView_ViewBinding implements Unbinder {
  private Discover24HPerformView target;

  public Discover24HPerformView_ViewBinding(Discover24HPerformView target) {
    // The view is both target and source because its layout was inflated into the view itself.
    this(target, target);
  }

  public Discover24HPerformView_ViewBinding(Discover24HPerformView target, View source) {
    this.target = target;

    target.performText = Utils.findRequiredViewAsType(source, R.id.perform_text, "field 'performText'", TextView.class);
    target.tvTopPercentRange = Utils.findRequiredViewAsType(source, R.id.tv_top_percent_range, "field 'tvTopPercentRange'", TextView.class);
    target.tvTopCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_top_coin_count, "field 'tvTopCoinCount'", TextView.class);
    target.tvTopPercent = Utils.findRequiredViewAsType(source, R.id.tv_top_percent, "field 'tvTopPercent'", TextView.class);
    target.tvFallPercentRange = Utils.findRequiredViewAsType(source, R.id.tv_fall_percent_range, "field 'tvFallPercentRange'", TextView.class);
    target.tvFallCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_fall_coin_count, "field 'tvFallCoinCount'", TextView.class);
    target.tvFallPercent = Utils.findRequiredViewAsType(source, R.id.tv_fall_percent, "field 'tvFallPercent'", TextView.class);
    target.tv24hPerformTime = Utils.findRequiredViewAsType(source, R.id.tv_24h_perform_time, "field 'tv24hPerformTime'", TextView.class);
  }

  @Override
  public void unbind() {
    Discover24HPerformView target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is cleared before the
    // fields, so this binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.performText = null;
    target.tvTopPercentRange = null;
    target.tvTopCoinCount = null;
    target.tvTopPercent = null;
    target.tvFallPercentRange = null;
    target.tvFallCoinCount = null;
    target.tvFallPercent = null;
    target.tv24hPerformTime = null;
  }
}
