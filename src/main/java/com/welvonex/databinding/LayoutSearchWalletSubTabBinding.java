/*
 * Binds layout_search_wallet_sub_tab: eleven required child views under a LinearLayout root. Five
 * of them are typed only as View, three as TextView-free ImageView or TextView types as declared.
 * Each inflate overload hands its root to bind. bind checks the ids one by one and builds the
 * binding only when all eleven are present; otherwise it throws, naming the first absent id.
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

/**
 * Holds the views of the layout_search_wallet_sub_tab layout. Every field is non-null, because
 * bind throws before construction if any view is absent.
 */
public final class LayoutSearchWalletSubTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * androidType, chipType, ieType, iosType and windowType are declared as plain View. bind
   * therefore checks only that a view with the id exists, never its class, and callers get
   * whatever view type the layout puts there.
   */
  @NonNull
  public final View androidType;

  @NonNull
  public final View chipType;

  @NonNull
  public final View ieType;

  @NonNull
  public final View iosType;

  /**
   * ivArrow and ivWalletIcon are assigned from findChildViewById into ImageView locals. A view of
   * another class under those ids fails with ClassCastException in bind rather than being treated
   * as missing.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWalletIcon;

  /**
   * safe is the field name taken from the id R.id.safe and holds a TextView.
   */
  @NonNull
  public final TextView safe;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final View windowType;

  private LayoutSearchWalletSubTabBinding(@NonNull LinearLayout rootView, @NonNull View androidType,
      @NonNull View chipType, @NonNull View ieType, @NonNull View iosType,
      @NonNull ImageView ivArrow, @NonNull ImageView ivWalletIcon, @NonNull TextView safe,
      @NonNull TextView tvCount, @NonNull TextView tvTypeName, @NonNull TextView tvWalletName,
      @NonNull View windowType) {
    this.rootView = rootView;
    this.androidType = androidType;
    this.chipType = chipType;
    this.ieType = ieType;
    this.iosType = iosType;
    this.ivArrow = ivArrow;
    this.ivWalletIcon = ivWalletIcon;
    this.safe = safe;
    this.tvCount = tvCount;
    this.tvTypeName = tvTypeName;
    this.tvWalletName = tvWalletName;
    this.windowType = windowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWalletSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWalletSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_search_wallet_sub_tab, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWalletSubTabBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      // Lookups run in this order, and that order decides which id the exception names when
      // several views are absent.
      id = R.id.android_type;
      View androidType = ViewBindings.findChildViewById(rootView, id);
      if (androidType == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.window_type;
      View windowType = ViewBindings.findChildViewById(rootView, id);
      if (windowType == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSearchWalletSubTabBinding((LinearLayout) rootView, androidType, chipType,
          ieType, iosType, ivArrow, ivWalletIcon, safe, tvCount, tvTypeName, tvWalletName,
          windowType);
    }
    // getResourceName turns the numeric id into its resource name so the message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
