/*
 * Binds the fragment_concept_market layout, whose root is a SwipeRefreshLayout. inflate builds the
 * view tree, and bind resolves the content layout and the list view by id. bind then returns an
 * instance, or throws a NullPointerException naming the first id not found. The refresh layout
 * field and getRoot return the same object, because the root doubles as the refresh control.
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

public final class FragmentConceptMarketBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  /**
   * Same object as rootView. It is assigned from the root by a cast, not found by id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentConceptMarketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConceptMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConceptMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_concept_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConceptMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two lookups can fail here: content_layout first, then recyclerView.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root itself is the refresh layout, so this
      // step cannot break out of the block.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Casting the root throws ClassCastException if the layout's root is not a
      // SwipeRefreshLayout.
      return new FragmentConceptMarketBinding((SwipeRefreshLayout) rootView, contentLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
