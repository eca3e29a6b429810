/*
 * Binds the views of the fragment_pow_coin layout: a ContentLayout root that is also exposed as
 * contentLayout, a LoadListView and a SwipeRefreshLayout. Both inflate overloads funnel into bind,
 * which resolves the list and the refresh layout by ID and throws naming the first one absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentPowCoinBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentPowCoinBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout parameters while leaving
    // attachment to the addView call.
    View root = inflater.inflate(R.layout.fragment_pow_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as contentLayout. This cast happens before any lookup, so a wrong root
      // type fails with a ClassCastException rather than the missing-ID message.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the refresh layout is found as a descendant of the root, not taken as the root
      // itself.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPowCoinBinding((ContentLayout) rootView, contentLayout, recyclerView,
          refreshLayout);
    }
    // If recyclerView was missing, id still holds R.id.recyclerView, so the message names it and
    // refreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
