/*
 * Gives typed access to the six views of the activity_my_wallet layout, so callers need no lookups
 * of their own. Callers either go through an inflate method, which builds the view tree and then
 * calls bind, or hand an already inflated root straight to bind. bind searches below the root for
 * each view in turn. It throws at the first view it cannot find; otherwise it returns a holder of
 * final references whose root is a LinearLayout.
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
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final BaseTitle toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTips;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull ImageView ivMore, @NonNull BaseTitle toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvNote, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivMore = ivMore;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvNote = tvNote;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so its root is
   * attached nowhere and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // addView below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast when the holder is built throws
   * ClassCastException; the six views are looked up among its descendants.
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((LinearLayout) rootView, contentLayout, ivMore, toolbar,
          tvAddress, tvNote, tvTips);
    }
    // id still holds the constant set just before the lookup that failed, so the message names the
    // first missing view. If iv_more is absent, content_layout has already matched, id equals
    // R.id.iv_more, and the text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
