/*
 * Binds the fragment_market_futures layout, whose root is itself a SwipeRefreshLayout, to typed
 * fields for a content layout, a guideline, a top image, two sort views, a load list and two text
 * views. The inflate overloads produce the root and pass it to bind. bind resolves each child id
 * in order, reuses the root as the refresh layout, and builds the binding only when every lookup
 * succeeds, otherwise it throws naming the first missing id. getRoot and refreshLayout therefore
 * return the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.ContentLayout;

public final class FragmentMarketFuturesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  /**
   * A ConstraintLayout Guideline is a View, so it is found by id like any other child.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SortView priceSort;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LoadListView rvMarketList;

  @NonNull
  public final TextView tvSymbolSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SortView updownSort;

  private FragmentMarketFuturesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull Guideline guideline1,
      @NonNull ImageView ivTop, @NonNull SortView priceSort,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LoadListView rvMarketList,
      @NonNull TextView tvSymbolSort, @NonNull TextView tvTitle, @NonNull SortView updownSort) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline1 = guideline1;
    this.ivTop = ivTop;
    this.priceSort = priceSort;
    this.refreshLayout = refreshLayout;
    this.rvMarketList = rvMarketList;
    this.tvSymbolSort = tvSymbolSort;
    this.tvTitle = tvTitle;
    this.updownSort = updownSort;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent only supplies LayoutParams; addView attaches only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketFuturesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the child that was not
    // found.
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

      // The refresh layout is the root itself rather than a child, so there is no lookup or null
      // check and id is left unchanged; the cast throws ClassCastException if the root is another
      // type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_market_list;
      LoadListView rvMarketList = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketList == null) {
        break missingId;
      }

      id = R.id.tv_symbol_sort;
      TextView tvSymbolSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSort == null) {
        break missingId;
      }

      // The title id comes from the kline chart library's R class, not the app's, so the layout's
      // title view must use that id.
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

      // The root is passed twice, once as rootView and once as refreshLayout.
      return new FragmentMarketFuturesBinding((SwipeRefreshLayout) rootView, contentLayout,
          guideline1, ivTop, priceSort, refreshLayout, rvMarketList, tvSymbolSort, tvTitle,
          updownSort);
    }
    // Turns the failing id into its resource name for the message; for example, with updown_sort
    // absent, every earlier check passes and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
