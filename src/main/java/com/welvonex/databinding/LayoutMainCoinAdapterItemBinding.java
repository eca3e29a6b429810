/*
 * Binds the layout_main_coin_adapter_item resource to a ConstraintLayout root, an ImageView and
 * four TextViews. The inflate overloads create the tree, optionally attach it, and pass it to
 * bind; bind can also wrap a view inflated elsewhere. Each child is required, and bind either
 * returns a binding with all five views set or throws, naming the first id that was not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutMainCoinAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  private LayoutMainCoinAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView money, @NonNull TextView tvCoinName,
      @NonNull TextView tvCount, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.money = money;
    this.tvCoinName = tvCoinName;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainCoinAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCoinAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the next line;
    // attachToParent set to true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_main_coin_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainCoinAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_logo is resolved first and tv_percent last; with both missing, the message names
      // iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout. Anything else fails
      // with a ClassCastException, and only after all five lookups succeed.
      return new LayoutMainCoinAdapterItemBinding((ConstraintLayout) rootView, ivLogo, money,
          tvCoinName, tvCount, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
