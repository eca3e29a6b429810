/*
 * Assigns PriceActivity's toolbar and RecyclerView fields by id and clears them on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.welvonex.price.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class PriceActivity_ViewBinding implements Unbinder {
  private PriceActivity target;

  @UiThread
  public PriceActivity_ViewBinding(PriceActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceActivity_ViewBinding(PriceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
  }
}
