/*
 * Inflates layout_pair_pop and binds a MaxHeightRecyclerView and a plain View under a LinearLayout
 * root. inflate builds the tree and calls bind, which resolves rcv_list and then recommend_v_bg
 * and throws naming the first one absent. As a result, both fields are non-null in every binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.market.ui.view.MaxHeightRecyclerView;

public final class LayoutPairPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rcvList;

  /**
   * Typed as View, so a view of any class at recommend_v_bg satisfies the lookup.
   */
  @NonNull
  public final View recommendVBg;

  private LayoutPairPopBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rcvList, @NonNull View recommendVBg) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.recommendVBg = recommendVBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPairPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPairPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pair_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPairPopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it by name.
    int id;
    missingId: {
      id = R.id.rcv_list;
      // The generic lookup is cast on assignment, so an element at rcv_list that is not a
      // MaxHeightRecyclerView throws ClassCastException rather than the missing-view exception.
      MaxHeightRecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.recommend_v_bg;
      View recommendVBg = ViewBindings.findChildViewById(rootView, id);
      if (recommendVBg == null) {
        break missingId;
      }

      return new LayoutPairPopBinding((LinearLayout) rootView, rcvList, recommendVBg);
    }
    // This is reached only through a break, with id holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
