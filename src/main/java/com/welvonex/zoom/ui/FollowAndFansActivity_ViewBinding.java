/*
 * Fills FollowAndFansActivity's recyclerView and refreshLayout fields from views found in a source
 * view, by default the window's decor view. unbind clears both fields and this binding's target
 * reference.
 */
package com.welvonex.zoom.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class FollowAndFansActivity_ViewBinding implements Unbinder {
  private FollowAndFansActivity target;

  public FollowAndFansActivity_ViewBinding(FollowAndFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowAndFansActivity_ViewBinding(FollowAndFansActivity target, View source) {
    this.target = target;

    // Fails if no view with this id exists or if it is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowAndFansActivity target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
