/*
 * Fills FutureDepthFragment's pankou, depthLayout and scrollView fields with the views found by id
 * in its inflated layout. unbind nulls all three and throws if called a second time.
 */
package com.welvonex.Futures.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.DepthLayout;
import com.welvonex.Futures.ui.view.PankouView;
import com.welvonex.R;

public class FutureDepthFragment_ViewBinding implements Unbinder {
  private FutureDepthFragment target;

  public FutureDepthFragment_ViewBinding(FutureDepthFragment target, View source) {
    this.target = target;

    // Each lookup fails, with the field name in its message, if the id is absent or the view is
    // not of the given class.
    target.pankou = Utils.findRequiredViewAsType(source, R.id.pankou, "field 'pankou'", PankouView.class);
    target.depthLayout = Utils.findRequiredViewAsType(source, R.id.depth_layout, "field 'depthLayout'", DepthLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FutureDepthFragment target = this.target;
    // The first unbind sets target to null, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pankou = null;
    target.depthLayout = null;
    target.scrollView = null;
  }
}
