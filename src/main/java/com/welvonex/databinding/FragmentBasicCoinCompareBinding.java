/*
 * Binds the fragment_basic_coin_compare layout, whose ContentLayout root holds a
 * CompareRecyclerView. The inflate overloads inflate the layout unattached, add it to the parent
 * when asked, and pass the root to bind, which casts the root and resolves the one child by id.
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
import com.welvonex.discover.ui.view.CompareRecyclerView;

public final class FragmentBasicCoinCompareBinding implements ViewBinding {
  @NonNull
  private final com.xh.lib.view.ContentLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final com.xh.lib.view.ContentLayout contentLayout;

  @NonNull
  public final CompareRecyclerView recyclerView;

  private FragmentBasicCoinCompareBinding(@NonNull com.xh.lib.view.ContentLayout rootView,
      @NonNull com.xh.lib.view.ContentLayout contentLayout,
      @NonNull CompareRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public com.xh.lib.view.ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicCoinCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicCoinCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment; addView below attaches instead and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_basic_coin_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicCoinCompareBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException even
    // if recycler_view exists.
    com.xh.lib.view.ContentLayout contentLayout = (com.xh.lib.view.ContentLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      CompareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBasicCoinCompareBinding((com.xh.lib.view.ContentLayout) rootView, contentLayout,
          recyclerView);
    }
    // With a single lookup, id here is always recycler_view's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
