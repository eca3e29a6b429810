/*
 * Fills FutureDealFragment's recyclerView and tvDealCount with the views found by id in its
 * inflated layout. unbind nulls both fields again and may run only once per binding.
 */
package com.welvonex.Futures.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class FutureDealFragment_ViewBinding implements Unbinder {
  private FutureDealFragment target;

  public FutureDealFragment_ViewBinding(FutureDealFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the field name in its message, if the id is missing or
    // the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDealCount = Utils.findRequiredViewAsType(source, R.id.tv_deal_count, "field 'tvDealCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FutureDealFragment target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDealCount = null;
  }
}
