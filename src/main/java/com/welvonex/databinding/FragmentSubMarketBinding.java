/*
 * Binds fragment_sub_market, whose root is a NestedScrollView, to eight views found beneath it: a
 * content layout, a guideline, a top image, two SortView controls, a LoadListView, a swipe refresh
 * layout and a title. Both inflate overloads go through bind, which checks each id in declaration
 * order and builds the binding only after all of them are found. Here contentLayout is a nested
 * view located by id, not the root, so it and getRoot are different objects.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentSubMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to NestedScrollView only at the end, so a
   * root of another type fails with ClassCastException, and only after every child lookup has
   * passed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SortView priceSort;

  /**
   * bind assigns the view with id recycler_view to this LoadListView type, so a view of another
   * class under that id fails with ClassCastException.
   */
  @NonNull
  public final LoadListView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SortView updownSort;

  private FragmentSubMarketBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentLayout contentLayout, @NonNull Guideline guideline1,
      @NonNull ImageView ivTop, @NonNull SortView priceSort, @NonNull LoadListView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle,
      @NonNull SortView updownSort) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline1 = guideline1;
    this.ivTop = ivTop;
    this.priceSort = priceSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.updownSort = updownSort;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is attached with
   * parent.addView.
   */
  @NonNull
  public static FragmentSubMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so it only supplies LayoutParams. This keeps the
    // returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_sub_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMarketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name whichever view was missing first.
    int id;
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.price_sort;
      SortView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The title id is read from the com.github.fujianlian.klinechart R class instead of the
      // app's R. The lookup matches whichever view in this layout carries that id value.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updown_sort;
      SortView updownSort = ViewBindings.findChildViewById(rootView, id);
      if (updownSort == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all eight lookups have succeeded.
      return new FragmentSubMarketBinding((NestedScrollView) rootView, contentLayout, guideline1,
          ivTop, priceSort, recyclerView, refreshLayout, tvTitle, updownSort);
    }
    // For example, if guideline1 is absent, the content_layout lookup passes, id holds
    // R.id.guideline1 at the break, and the exception message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
