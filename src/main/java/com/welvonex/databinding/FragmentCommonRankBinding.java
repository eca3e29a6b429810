/*
 * Binds the fragment_common_rank layout, a LinearLayout root holding a Guideline, the priceSort
 * and updownSort TextViews, a title TextView and a LoadListView. Each inflate overload builds the
 * tree and hands its root to bind. bind resolves the five children in a fixed order and returns a
 * binding with all of them. It stops with a NullPointerException at the first id it cannot
 * resolve.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public final class FragmentCommonRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView updownSort;

  private FragmentCommonRankBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull TextView priceSort, @NonNull LoadListView recyclerView, @NonNull TextView tvTitle,
      @NonNull TextView updownSort) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.priceSort = priceSort;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.updownSort = updownSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRankBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The Guideline is required like any other view: if guideline1 is absent, bind throws before
      // checking the text views or the list.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.price_sort;
      TextView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the klinechart library's R class rather than com.welvonex.R, so the
      // title is found under that constant's value.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updown_sort;
      TextView updownSort = ViewBindings.findChildViewById(rootView, id);
      if (updownSort == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root is cast to LinearLayout, so another
      // root type throws ClassCastException.
      return new FragmentCommonRankBinding((LinearLayout) rootView, guideline1, priceSort,
          recyclerView, tvTitle, updownSort);
    }
    // Formats the failed id as package:type/entry, for example ending in :id/price_sort when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
