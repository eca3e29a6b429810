/*
 * Binds a layout rooted at a NestedScrollView to a ConstraintLayout container, three image views,
 * three text views and one plain View. The inflate overloads create the view tree and hand the
 * root to bind. bind resolves the eight children in declaration order and either builds the
 * binding or throws, naming the first missing id. The container id is taken from com.xh.lib.R
 * rather than this app's R, so this binding also depends on that library's resources.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutFutureShareViewBinding implements ViewBinding {
  /**
   * getRoot returns it as a NestedScrollView; bind's cast throws ClassCastException when handed a
   * root of another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tvScanText;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView updateTime;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDashLine;

  private LayoutFutureShareViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBanner,
      @NonNull ImageView ivQrcode, @NonNull ImageView shareImage, @NonNull TextView tvScanText,
      @NonNull TextView tvSlogan, @NonNull TextView updateTime, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.container = container;
    this.ivBanner = ivBanner;
    this.ivQrcode = ivQrcode;
    this.shareImage = shareImage;
    this.tvScanText = tvScanText;
    this.tvSlogan = tvSlogan;
    this.updateTime = updateTime;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller gets a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.layout_future_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutureShareViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from com.xh.lib.R. If that library renames or drops the id, this lookup fails with
      // the missing-view error even though this layout did not change.
      id = com.xh.lib.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tv_scan_text;
      TextView tvScanText = ViewBindings.findChildViewById(rootView, id);
      if (tvScanText == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the constructor then stores each one
      // without further checks.
      return new LayoutFutureShareViewBinding((NestedScrollView) rootView, container, ivBanner,
          ivQrcode, shareImage, tvScanText, tvSlogan, updateTime, viewDashLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
