/*
 * Exposes fifteen child views of a LinearLayout-rooted layout as public final fields: four
 * ImageViews, ten TextViews and one UpDownTextView. inflate produces the root and always passes it
 * to bind. bind performs one lookup per id in declaration order and builds the binding only when
 * all fifteen succeed, so a layout edit that drops or renames any of these ids makes every bind
 * call throw.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

/**
 * Holds the views of the item_search_coin layout. Every field is non-null, because bind throws
 * before construction if any view is absent.
 */
public final class ItemSearchCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Bound as a TextView, not an ImageView, so text setters apply and bind casts the iv_ex_rank
   * view to TextView.
   */
  @NonNull
  public final TextView ivExRank;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView sortView1;

  @NonNull
  public final TextView sortView2;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPairs;

  /**
   * Bound as an ImageView; bind casts the view at tv_show_kline to ImageView.
   */
  @NonNull
  public final ImageView tvShowKline;

  @NonNull
  public final TextView tvTypeName;

  /**
   * UpDownTextView is an app view; bind casts the view found at updown_text to it.
   */
  @NonNull
  public final UpDownTextView updownText;

  /**
   * Invoked only from bind, with all fifteen views already resolved.
   */
  private ItemSearchCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFollow,
      @NonNull ImageView ivArrow, @NonNull TextView ivExRank, @NonNull ImageView ivLogo,
      @NonNull TextView sortView1, @NonNull TextView sortView2, @NonNull TextView tvCoinName,
      @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvName,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvPairs, @NonNull ImageView tvShowKline,
      @NonNull TextView tvTypeName, @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivArrow = ivArrow;
    this.ivExRank = ivExRank;
    this.ivLogo = ivLogo;
    this.sortView1 = sortView1;
    this.sortView2 = sortView2;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvName = tvName;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPairs = tvPairs;
    this.tvShowKline = tvShowKline;
    this.tvTypeName = tvTypeName;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to LinearLayout;
    // passing parent still lets the inflater derive layout params for that root.
    View root = inflater.inflate(R.layout.item_search_coin, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCoinBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      // First of fifteen lookups. For example, if only tv_pairs is absent, the eleven ids before
      // it resolve, the block ends with id set to R.id.tv_pairs, and tv_show_kline, tv_type_name
      // and updown_text are never looked up.
      id = R.id.btn_follow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_ex_rank;
      // The generic lookup casts to the declared type, so a widget at iv_ex_rank that is not a
      // TextView throws a ClassCastException here rather than being reported as missing.
      TextView ivExRank = ViewBindings.findChildViewById(rootView, id);
      if (ivExRank == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sort_view1;
      TextView sortView1 = ViewBindings.findChildViewById(rootView, id);
      if (sortView1 == null) {
        break missingId;
      }

      id = R.id.sort_view2;
      TextView sortView2 = ViewBindings.findChildViewById(rootView, id);
      if (sortView2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_pairs;
      TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
      if (tvPairs == null) {
        break missingId;
      }

      id = R.id.tv_show_kline;
      ImageView tvShowKline = ViewBindings.findChildViewById(rootView, id);
      if (tvShowKline == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.updown_text;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; otherwise bind throws a ClassCastException
      // after all lookups have passed.
      return new ItemSearchCoinBinding((LinearLayout) rootView, btnFollow, ivArrow, ivExRank,
          ivLogo, sortView1, sortView2, tvCoinName, tvDesc, tvLocalPrice, tvName, tvOtherPrice,
          tvPairs, tvShowKline, tvTypeName, updownText);
    }
    // getResourceName gives the full resource name of the missing id, such as one ending in
    // id/tv_pairs, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
