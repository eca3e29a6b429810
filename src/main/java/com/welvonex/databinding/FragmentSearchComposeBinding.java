/*
 * Binds fragment_search_compose, where the ContentLayout root wraps a single LoadListView. bind
 * needs only one child lookup, so recycler_view is the only id that can appear in the missing-view
 * error. The root fills both rootView and contentLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentSearchComposeBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same object as the root, exposed under the layout's ContentLayout type.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LoadListView recyclerView;

  private FragmentSearchComposeBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LoadListView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached afterwards only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a check, so a root of another type throws ClassCastException rather than the
      // missing-view exception.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves the block with id still set to recycler_view for the message below.
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchComposeBinding((ContentLayout) rootView, contentLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
