/*
 * Gives typed access to the views of activity_trade_summary: an ImageView, a ContentLayout, a
 * LoadListView, a SwipeRefreshLayout and a BaseTitle under a LinearLayout root. inflate produces
 * the tree and passes it to bind. bind looks the five up in the order add_bar, content_layout,
 * recycler_view, refresh_layout, toolbar, and throws a NullPointerException naming the first one
 * absent. All references are final, so a holder stays tied to the tree it was bound to.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityTradeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBar;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Looked up by R.id.recycler_view and cast to LoadListView, so any view of another class under
   * that id throws ClassCastException.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitle toolbar;

  private ActivityTradeSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBar,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull BaseTitle toolbar) {
    this.rootView = rootView;
    this.addBar = addBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_trade_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_bar;
      ImageView addBar = ViewBindings.findChildViewById(rootView, id);
      if (addBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout and recycler_view are each looked up under the root by id alone, so both
      // must exist, but how they are nested is not checked.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTradeSummaryBinding((LinearLayout) rootView, addBar, contentLayout,
          recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
