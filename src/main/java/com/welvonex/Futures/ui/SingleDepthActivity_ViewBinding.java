/*
 * Looks up the two @BindView fields of SingleDepthActivity by ID and assigns them, then nulls them
 * on unbind. The one-argument constructor searches the activity window's decor view, and a missing
 * view or wrong type fails during lookup.
 */
package com.welvonex.Futures.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class SingleDepthActivity_ViewBinding implements Unbinder {
  private SingleDepthActivity target;

  public SingleDepthActivity_ViewBinding(SingleDepthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleDepthActivity_ViewBinding(SingleDepthActivity target, View source) {
    this.target = target;

    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.depth_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleDepthActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.recyclerView = null;
  }
}
