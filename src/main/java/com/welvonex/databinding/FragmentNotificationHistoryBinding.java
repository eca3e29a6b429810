/*
 * Binds the fragment_notification_history layout to typed final fields, with a ContentLayout as
 * its root. inflate builds the tree and passes its root to bind. bind looks up eight child views
 * by ID in order, stopping at the first one that is absent and throwing a NullPointerException
 * with that ID's resource name. The root itself fills contentLayout without a lookup, so
 * contentLayout and getRoot return the same object. The binding is built only when every lookup
 * succeeded, so each public field is non-null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public final class FragmentNotificationHistoryBinding implements ViewBinding {
  /**
   * Same object as contentLayout; both come from casting the view given to bind.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Found by an inner_content lookup under the root, unlike contentLayout, which is the root
   * itself.
   */
  @NonNull
  public final ContentLayout innerContent;

  @NonNull
  public final RecyclerView llDescContainer;

  @NonNull
  public final ConstraintLayout pushModuleTitle;

  @NonNull
  public final RecyclerView rcvNotifications;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoSetting;

  /**
   * Private and reached only from bind, after all lookups have succeeded.
   */
  private FragmentNotificationHistoryBinding(@NonNull ContentLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collBar,
      @NonNull ContentLayout contentLayout, @NonNull ContentLayout innerContent,
      @NonNull RecyclerView llDescContainer, @NonNull ConstraintLayout pushModuleTitle,
      @NonNull RecyclerView rcvNotifications, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collBar = collBar;
    this.contentLayout = contentLayout;
    this.innerContent = innerContent;
    this.llDescContainer = llDescContainer;
    this.pushModuleTitle = pushModuleTitle;
    this.rcvNotifications = rcvNotifications;
    this.refreshLayout = refreshLayout;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind can cast. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so on a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the content layout. A root that is
      // not a ContentLayout throws ClassCastException at this point, before the remaining lookups
      // run.
      ContentLayout contentLayout = (ContentLayout) rootView;

      // id still holds R.id.coll_bar until this assignment; reassigning it before the lookup makes
      // a failure report inner_content rather than coll_bar.
      id = R.id.inner_content;
      ContentLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = R.id.ll_desc_container;
      RecyclerView llDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDescContainer == null) {
        break missingId;
      }

      id = R.id.push_module_title;
      ConstraintLayout pushModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushModuleTitle == null) {
        break missingId;
      }

      id = R.id.rcv_notifications;
      RecyclerView rcvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotifications == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      return new FragmentNotificationHistoryBinding((ContentLayout) rootView, appBar, collBar,
          contentLayout, innerContent, llDescContainer, pushModuleTitle, rcvNotifications,
          refreshLayout, tvGoSetting);
    }
    // Example: if push_module_title is absent while app_bar, coll_bar, inner_content and
    // ll_desc_container are found, id holds R.id.push_module_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
