package com.welvonex.discover;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class PriceNotificationActivity_ViewBinding implements Unbinder {
  private PriceNotificationActivity target;

  private View swNotificationView;

  /**
   * Binds against the window's decor view, so the content view must be set before this runs.
   */
  public PriceNotificationActivity_ViewBinding(PriceNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceNotificationActivity_ViewBinding(final PriceNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and the error message names both.
    view = Utils.findRequiredView(source, R.id.sw_notification, "field 'swNotification' and "
        + "method 'onViewClicked'");
    // castView throws if the view found is not a SwitchCompat.
    target.swNotification = Utils.castView(view, R.id.sw_notification, "field 'swNotification'", SwitchCompat.class);
    swNotificationView = view;
    // Ignores rapid repeat clicks and passes the clicked view on, so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field "
        + "'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field "
        + "'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PriceNotificationActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swNotification = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is removed so the switch stops calling into the activity after unbind.
    swNotificationView.setOnClickListener(null);
    swNotificationView = null;
  }
}
