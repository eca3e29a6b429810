/*
 * Binds the fragment_horizon_coin_compare layout, whose root must be a LinearLayout, to its two
 * required children: a LinearLayout title row and a CompareRecyclerView. Both inflate methods end
 * in bind, which looks up the two ids in order. bind builds the binding only if both are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.welvonex.discover.ui.view.CompareRecyclerView;

public final class FragmentHorizonCoinCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompareTitle;

  @NonNull
  public final CompareRecyclerView recyclerView;

  private FragmentHorizonCoinCompareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompareTitle, @NonNull CompareRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llCompareTitle = llCompareTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizonCoinCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorizonCoinCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The attach happens only through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_horizon_coin_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizonCoinCompareBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id holds the last attempted lookup, so after a break the error below names it. For example,
    // if ll_compare_title is found but recyclerView is not, the message names recyclerView.
    missingId: {
      id = R.id.ll_compare_title;
      LinearLayout llCompareTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCompareTitle == null) {
        break missingId;
      }

      // This id is written recyclerView in camel case, unlike ll_compare_title, and the field
      // takes the same name.
      id = R.id.recyclerView;
      CompareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // when both children were found.
      return new FragmentHorizonCoinCompareBinding((LinearLayout) rootView, llCompareTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
