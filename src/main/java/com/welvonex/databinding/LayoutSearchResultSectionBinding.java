/*
 * Holds typed references to the twenty-four child views of layout_search_result_section under a
 * LinearLayout root, among them an UpDownTextView and several plain View fields. The inflate
 * overloads create the tree and hand its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up every child in one fixed order and reaches the private constructor only
 * after all lookups succeed. Each public field is therefore set once and never reassigned, and a
 * single absent child makes the whole bind throw.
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
 * Holds the views of the layout_search_result_section layout. Every field is non-null, because
 * bind throws before construction if any view is absent.
 */
public final class LayoutSearchResultSectionBinding implements ViewBinding {
  /**
   * This field is private. Callers get it through getRoot, which returns the very view bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class the layout uses for android_type is accepted without a
   * cast failure, but only View methods are available on it. The same holds for chipType, ieType,
   * iosType and windowType.
   */
  @NonNull
  public final View androidType;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final View chipType;

  @NonNull
  public final View ieType;

  @NonNull
  public final View iosType;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as TextView despite the iv prefix, because bind assigns the iv_ex_rank lookup to that
   * type. Changing the layout to an ImageView there would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivExRank;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final TextView safe;

  @NonNull
  public final TextView sortView1;

  @NonNull
  public final TextView sortView2;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCount;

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
   * Typed as ImageView despite the tv prefix, because bind assigns the tv_show_kline lookup to
   * that type.
   */
  @NonNull
  public final ImageView tvShowKline;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWalletName;

  /**
   * UpDownTextView is a class from the app's own packages. The layout must use it or a subclass
   * for updown_text, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UpDownTextView updownText;

  @NonNull
  public final View windowType;

  /**
   * Private, so no caller can pass in its own views. The parameter order mirrors the field order
   * and the argument list in bind.
   */
  private LayoutSearchResultSectionBinding(@NonNull LinearLayout rootView,
      @NonNull View androidType, @NonNull ImageView btnFollow, @NonNull View chipType,
      @NonNull View ieType, @NonNull View iosType, @NonNull ImageView ivArrow,
      @NonNull TextView ivExRank, @NonNull ImageView ivLogo, @NonNull ImageView ivWalletIcon,
      @NonNull TextView safe, @NonNull TextView sortView1, @NonNull TextView sortView2,
      @NonNull TextView tvCoinName, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvLocalPrice, @NonNull TextView tvName, @NonNull TextView tvOtherPrice,
      @NonNull TextView tvPairs, @NonNull ImageView tvShowKline, @NonNull TextView tvTypeName,
      @NonNull TextView tvWalletName, @NonNull UpDownTextView updownText, @NonNull View windowType)
      {
    this.rootView = rootView;
    this.androidType = androidType;
    this.btnFollow = btnFollow;
    this.chipType = chipType;
    this.ieType = ieType;
    this.iosType = iosType;
    this.ivArrow = ivArrow;
    this.ivExRank = ivExRank;
    this.ivLogo = ivLogo;
    this.ivWalletIcon = ivWalletIcon;
    this.safe = safe;
    this.sortView1 = sortView1;
    this.sortView2 = sortView2;
    this.tvCoinName = tvCoinName;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvName = tvName;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPairs = tvPairs;
    this.tvShowKline = tvShowKline;
    this.tvTypeName = tvTypeName;
    this.tvWalletName = tvWalletName;
    this.updownText = updownText;
    this.windowType = windowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // Attaching is left to addView below, so the returned root is the section view itself.
    View root = inflater.inflate(R.layout.layout_search_result_section, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultSectionBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.android_type;
      // findChildViewById looks through the children of rootView and their descendants, not
      // rootView itself, and yields null when the id is absent. A null here breaks out with id set
      // to android_type.
      View androidType = ViewBindings.findChildViewById(rootView, id);
      if (androidType == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.chip_type;
      View chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.ie_type;
      View ieType = ViewBindings.findChildViewById(rootView, id);
      if (ieType == null) {
        break missingId;
      }

      id = R.id.ios_type;
      View iosType = ViewBindings.findChildViewById(rootView, id);
      if (iosType == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_ex_rank;
      TextView ivExRank = ViewBindings.findChildViewById(rootView, id);
      if (ivExRank == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wallet_icon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.safe;
      TextView safe = ViewBindings.findChildViewById(rootView, id);
      if (safe == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // updown_text is checked late in the order. A layout missing both tv_wallet_name and
      // updown_text therefore reports tv_wallet_name.
      id = R.id.updown_text;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      id = R.id.window_type;
      View windowType = ViewBindings.findChildViewById(rootView, id);
      if (windowType == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. Many arguments share the TextView or
      // ImageView type, so reordering them would still compile yet bind views to the wrong fields.
      return new LayoutSearchResultSectionBinding((LinearLayout) rootView, androidType, btnFollow,
          chipType, ieType, iosType, ivArrow, ivExRank, ivLogo, ivWalletIcon, safe, sortView1,
          sortView2, tvCoinName, tvCount, tvDesc, tvLocalPrice, tvName, tvOtherPrice, tvPairs,
          tvShowKline, tvTypeName, tvWalletName, updownText, windowType);
    }
    // Builds the message from the resource name of the failing id. If every child through tv_desc
    // exists but tv_local_price does not, the message ends in id/tv_local_price. getResourceName
    // throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
