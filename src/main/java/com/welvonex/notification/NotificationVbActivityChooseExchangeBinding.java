/*
 * Binds the two child views of notification_vb_activity_choose_exchange, a BaseTitle and a
 * RecyclerView, under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * view by id and throws a NullPointerException that names the first id it cannot find.
 */
package com.welvonex.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

/**
 * Holds the views of the notification_vb_activity_choose_exchange layout: title bar and the exchange list.
 */
public final class NotificationVbActivityChooseExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private NotificationVbActivityChooseExchangeBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationVbActivityChooseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and its root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationVbActivityChooseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by addView below. So if
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.notification_vb_activity_choose_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationVbActivityChooseExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on failure it holds the id that was missing. For example,
      // if base_title is found but recyclerView is absent, the message names recyclerView.
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NotificationVbActivityChooseExchangeBinding((LinearLayout) rootView, baseTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
