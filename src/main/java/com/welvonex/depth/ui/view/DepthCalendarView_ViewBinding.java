/*
 * Connects DepthCalendarView to its layout. It finds the two RecyclerViews, the vertical container
 * and the confirm button under source, then stores the views in the view's package-visible fields.
 * Clicks on the button go to onViewClicked through a debouncing listener. unbind reverses this
 * once, nulling the fields and removing the listener.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class DepthCalendarView_ViewBinding implements Unbinder {
  private DepthCalendarView target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvConfirmView;

  public DepthCalendarView_ViewBinding(DepthCalendarView target) {
    // The view is its own source, because its layout was inflated into it.
    this(target, target);
  }

  public DepthCalendarView_ViewBinding(final DepthCalendarView target, View source) {
    this.target = target;

    View view;
    target.horizonRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizon_recyclerView, "field 'horizonRecyclerView'", RecyclerView.class);
    target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.vertical_recyclerView, "field 'verticalRecyclerView'", RecyclerView.class);
    target.llVertical = Utils.findRequiredViewAsType(source, R.id.ll_vertical, "field 'llVertical'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DepthCalendarView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizonRecyclerView = null;
    target.verticalRecyclerView = null;
    target.llVertical = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
