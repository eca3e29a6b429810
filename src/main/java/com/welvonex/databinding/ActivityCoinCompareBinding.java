/*
 * Wraps the coin-compare layout and exposes its views as typed final fields. Both inflate
 * overloads load the layout and pass its root to bind. bind resolves each required view in a fixed
 * order before it calls the private constructor, so a returned binding never holds a null view.
 * The root LinearLayout appears twice, as rootView and as llCompareContainer.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActivityCoinCompareBinding implements ViewBinding {
  /**
   * Same object as llCompareContainer, since bind takes both from the root view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llCompareContainer;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvRateCompare;

  private ActivityCoinCompareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivShare, @NonNull RelativeLayout leftBtn,
      @NonNull ImageView leftImg, @NonNull LinearLayout llCompareContainer,
      @NonNull TextView tvBasic, @NonNull TextView tvRateCompare) {
    this.rootView = rootView;
    this.container = container;
    this.ivShare = ivShare;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.llCompareContainer = llCompareContainer;
    this.tvBasic = tvBasic;
    this.tvRateCompare = tvRateCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // view is added below; bind therefore receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_coin_compare, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinCompareBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor; id still holds the
    // ID just tried, so only the first missing view in this order is reported.
    missingId: {
      // The container ID comes from the com.xh.lib module's R class rather than this app's.
      id = com.xh.lib.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left_btn;
      RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, and a root that is not a LinearLayout
      // fails the cast.
      LinearLayout llCompareContainer = (LinearLayout) rootView;

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_rate_compare;
      TextView tvRateCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCompare == null) {
        break missingId;
      }

      return new ActivityCoinCompareBinding((LinearLayout) rootView, container, ivShare, leftBtn,
          leftImg, llCompareContainer, tvBasic, tvRateCompare);
    }
    // Converts the numeric ID into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
