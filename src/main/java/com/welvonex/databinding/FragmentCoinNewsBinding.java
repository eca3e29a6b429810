/*
 * Holds typed references to the fragment_coin_news layout: a NestedScrollView root containing a
 * ContentLayout, a LoadListView and a SwipeRefreshLayout. Inflation goes through the
 * three-argument inflate, which builds the tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and either returns a binding with all three set or throws for the
 * first one it cannot find.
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

public final class FragmentCoinNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView newsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentCoinNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView newsList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_news, parent, false);
    // Added after inflation because inflate was told not to attach; a null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinNewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Here the ContentLayout is a descendant looked up by id, not the root, which is a
      // NestedScrollView.
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.news_list;
      LoadListView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type fails with
      // ClassCastException after all three lookups succeed.
      return new FragmentCoinNewsBinding((NestedScrollView) rootView, contentLayout, newsList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
