/*
 * Assigns a DiscoverMotionView's update-time TextView and FeelingIndexView2 from their ids, and
 * sets both back to null on unbind. Unbinding a second time throws IllegalStateException.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.FeelingIndexView2;

public class DiscoverMotionView_ViewBinding implements Unbinder {
  private DiscoverMotionView target;

  public DiscoverMotionView_ViewBinding(DiscoverMotionView target) {
    // Using the target as the source means the lookups search the view's own inflated children.
    this(target, target);
  }

  public DiscoverMotionView_ViewBinding(DiscoverMotionView target, View source) {
    this.target = target;

    target.tvMotionUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_motion_update_time, "field 'tvMotionUpdateTime'", TextView.class);
    target.feelView = Utils.findRequiredViewAsType(source, R.id.feel_view, "field 'feelView'", FeelingIndexView2.class);
  }

  @Override
  public void unbind() {
    DiscoverMotionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMotionUpdateTime = null;
    target.feelView = null;
  }
}
