/*
 * Looks up a DepthLayout's tv_buy, tv_sell and depth_view children in the source view and assigns
 * them, failing when an id is missing or has another type. unbind() nulls all three and throws if
 * it is called twice.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class DepthLayout_ViewBinding implements Unbinder {
  private DepthLayout target;

  public DepthLayout_ViewBinding(DepthLayout target) {
    // With no separate source, the layout itself is searched for its children.
    this(target, target);
  }

  public DepthLayout_ViewBinding(DepthLayout target, View source) {
    this.target = target;

    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.depthView = Utils.findRequiredViewAsType(source, R.id.depth_view, "field 'depthView'", DepthView.class);
  }

  @Override
  public void unbind() {
    DepthLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuy = null;
    target.tvSell = null;
    target.depthView = null;
  }
}
