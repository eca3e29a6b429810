package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.R;

/**
 * Binds R.layout.item_coin_seemore_seenull, a merge layout: the long/short figures and the
 * flipping comment lines, inflated into the view that hosts them (that view is the root).
 */
public final class ItemCoinSeemoreSeenullBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewFlipper llContainer;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSeeNull;

  private ItemCoinSeemoreSeenullBinding(@NonNull View rootView, @NonNull ViewFlipper llContainer,
      @NonNull TextView tvSeeMore, @NonNull TextView tvSeeNull) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeNull = tvSeeNull;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A merge layout has no root of its own, so it is always inflated into parent.
   */
  @NonNull
  public static ItemCoinSeemoreSeenullBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_coin_seemore_seenull, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCoinSeemoreSeenullBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.ll_container;
      ViewFlipper llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_see_null;
      TextView tvSeeNull = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNull == null) {
        break missingId;
      }

      return new ItemCoinSeemoreSeenullBinding(rootView, llContainer, tvSeeMore, tvSeeNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
