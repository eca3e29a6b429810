/*
 * Binds fragment_search_news, a LinearLayout root holding a ContentLayout and two RecyclerViews.
 * bind finds the three children beneath the root in the order content_layout, recycler_view,
 * rv_coin_type. It returns the binding only if all three are present; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.welvonex.databinding;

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
import com.xh.lib.view.ContentLayout;

public final class FragmentSearchNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, not the root itself.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Second list; it differs from recyclerView only by its id.
   */
  @NonNull
  public final RecyclerView rvCoinType;

  private FragmentSearchNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCoinType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rvCoinType = rvCoinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching is done separately, so passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the break path reports the exact view that was not
    // found.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_coin_type;
      RecyclerView rvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new FragmentSearchNewsBinding((LinearLayout) rootView, contentLayout, recyclerView,
          rvCoinType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
