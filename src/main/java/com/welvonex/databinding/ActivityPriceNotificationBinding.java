/*
 * Wraps the price-notification activity layout, exposing its title, content layout, list,
 * swipe-refresh container and notification switch as final fields. inflate loads the layout and
 * hands the root to bind, which checks five ids in order and builds the object only when all are
 * found. One id comes from a library R class; the rest come from the app's own R. The first
 * missing id aborts binding with a NullPointerException naming its resource.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityPriceNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwitchCompat swNotification;

  private ActivityPriceNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull LoadListView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SwitchCompat swNotification) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.swNotification = swNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout root that bind casts; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id stays at the value of the failing lookup when break leaves the block, so the throw below
    // can name it.
    missingId: {
      // base_title is read from the klinechart library's R class, not com.welvonex.R. The layout's
      // title view must carry that id, or the lookup fails.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This id is spelled recyclerView, unlike the snake_case ids around it, and must match the
      // layout exactly.
      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      // All five views exist at this point; only the LinearLayout cast of the root can still fail.
      return new ActivityPriceNotificationBinding((LinearLayout) rootView, baseTitle, contentLayout,
          recyclerView, refreshLayout, swNotification);
    }
    // The message uses the name of whichever id was last assigned, e.g. sw_notification when only
    // that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
