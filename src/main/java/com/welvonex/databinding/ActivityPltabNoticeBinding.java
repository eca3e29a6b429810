/*
 * Wraps the notice-tab activity layout, whose root is a NestedScrollView, and exposes its content
 * layout, swipe-refresh container and list as final fields. inflate loads the layout and calls
 * bind, which finds the three children in order. It constructs the object only when all exist and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class ActivityPltabNoticeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoadListView rvList;

  private ActivityPltabNoticeBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout contentLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LoadListView rvList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPltabNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPltabNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind requires;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pltab_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPltabNoticeBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the failing lookup; e.g. with content_layout present but
    // refresh_layout absent, the message names refresh_layout and rv_list is never searched.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      LoadListView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new ActivityPltabNoticeBinding((NestedScrollView) rootView, contentLayout,
          refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
