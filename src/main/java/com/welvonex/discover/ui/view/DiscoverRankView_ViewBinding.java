/*
 * Finds the tab list and the container in a source view and assigns them to the target's fields.
 * unbind clears both fields, and a second unbind throws IllegalStateException.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class DiscoverRankView_ViewBinding implements Unbinder {
  private DiscoverRankView target;

  public DiscoverRankView_ViewBinding(DiscoverRankView target) {
    // Uses the view itself as the source to search.
    this(target, target);
  }

  public DiscoverRankView_ViewBinding(DiscoverRankView target, View source) {
    this.target = target;

    // The two ids come from different R classes, matching the annotations on the fields.
    target.rcvTab = Utils.findRequiredViewAsType(source, R.id.rcv_tab, "field 'rcvTab'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverRankView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTab = null;
    target.container = null;
  }
}
