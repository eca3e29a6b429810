/*
 * Binds the index_coinitem_layout layout: a ConstraintLayout root plus three text views for a
 * market name, a percent and a price. inflate creates the tree and hands it to bind, which looks
 * up each text view by id in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class IndexCoinitemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout market3;

  @NonNull
  public final TextView tvMarketName3;

  @NonNull
  public final TextView tvPercent3;

  @NonNull
  public final TextView tvPrice3;

  private IndexCoinitemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout market3, @NonNull TextView tvMarketName3,
      @NonNull TextView tvPercent3, @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.market3 = market3;
    this.tvMarketName3 = tvMarketName3;
    this.tvPercent3 = tvPercent3;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexCoinitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a true attachToParent adds the root afterwards and so needs a
   * non-null parent.
   */
  @NonNull
  public static IndexCoinitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_coinitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexCoinitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because findChildViewById does not match the root view, so an id
      // set on the root could not be found through it. The cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout market3 = (ConstraintLayout) rootView;

      id = R.id.tv_market_name_3;
      TextView tvMarketName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName3 == null) {
        break missingId;
      }

      id = R.id.tv_percent_3;
      TextView tvPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent3 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      return new IndexCoinitemLayoutBinding((ConstraintLayout) rootView, market3, tvMarketName3,
          tvPercent3, tvPrice3);
    }
    // Example: with tv_price_3 absent, the first two lookups succeed, id is left at
    // R.id.tv_price_3, and that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
