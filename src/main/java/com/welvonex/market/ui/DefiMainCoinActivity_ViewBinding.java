/*
 * Butter Knife binding that looks up the required container view by the library's id, assigns it
 * to DefiMainCoinActivity, and nulls it on unbind. A second unbind throws.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xh.lib.R;

public class DefiMainCoinActivity_ViewBinding implements Unbinder {
  private DefiMainCoinActivity target;

  public DefiMainCoinActivity_ViewBinding(DefiMainCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DefiMainCoinActivity_ViewBinding(DefiMainCoinActivity target, View source) {
    this.target = target;

    // Uses com.xh.lib.R here, as the activity's @BindView does, so both refer to the same id.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DefiMainCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
