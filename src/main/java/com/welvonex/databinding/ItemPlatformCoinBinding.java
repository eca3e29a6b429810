/*
 * Binds the item_platform_coin layout, whose root is a LinearLayout wrapping a ConstraintLayout
 * container with many labelled TextViews. Both inflate overloads create the tree and pass its root
 * to bind. bind checks 24 child IDs in a fixed order and hands them, with the cast root, to the
 * private constructor. If any child is absent, no instance is built and a NullPointerException
 * names the first missing ID. One lookup uses an ID from com.xh.lib.R instead of this app's R, so
 * the layout has to use that library's ID for its container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

public final class ItemPlatformCoinBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout container inside it, so getRoot and container
   * are different views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through com.xh.lib.R.id.container. A view carrying an app-local ID of the same name
   * would not match.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout helper: setting its visibility applies to the views it references in the
   * layout, together with group2 below.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv24hVolume;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv91;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDestoryCount;

  @NonNull
  public final TextView tvFlowCount;

  @NonNull
  public final TextView tvIcoPrice;

  @NonNull
  public final TextView tvIcoRepay;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvRecentDestory;

  @NonNull
  public final TextView tvStartTime;

  /**
   * A custom view type. The view with this ID in the layout must be an UpDownTextView, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final UpDownTextView updownText;

  /**
   * Receives the root plus all 24 children in the order bind found them. Being private, it can be
   * reached only through bind.
   */
  private ItemPlatformCoinBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull Group group1,
      @NonNull Group group2, @NonNull Guideline guideline1, @NonNull ImageView ivLogo,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv24hVolume,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv91,
      @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvDestoryCount,
      @NonNull TextView tvFlowCount, @NonNull TextView tvIcoPrice, @NonNull TextView tvIcoRepay,
      @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice,
      @NonNull TextView tvRecentDestory, @NonNull TextView tvStartTime,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.group1 = group1;
    this.group2 = group2;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv24hVolume = tv24hVolume;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv91 = tv91;
    this.tvCoinName = tvCoinName;
    this.tvDesc = tvDesc;
    this.tvDestoryCount = tvDestoryCount;
    this.tvFlowCount = tvFlowCount;
    this.tvIcoPrice = tvIcoPrice;
    this.tvIcoRepay = tvIcoRepay;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvRecentDestory = tvRecentDestory;
    this.tvStartTime = tvStartTime;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the manual addView below does that. It needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_platform_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Only the first absent ID is reported. For example, if both tv_5 and tv_desc are missing, the
    // message names tv_5, because it is checked earlier.
    missingId: {
      // This is the only lookup whose ID comes from the com.xh.lib R class. The lookup's generic
      // return is cast to ConstraintLayout at this assignment.
      id = com.xh.lib.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so this check fails only when the ID is missing, never because of the
      // view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group1;
      // Group and Guideline are looked up like ordinary views, so the layout must give each its
      // own ID.
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_91;
      TextView tv91 = ViewBindings.findChildViewById(rootView, id);
      if (tv91 == null) {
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

      id = R.id.tv_destory_count;
      TextView tvDestoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDestoryCount == null) {
        break missingId;
      }

      id = R.id.tv_flow_count;
      TextView tvFlowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowCount == null) {
        break missingId;
      }

      id = R.id.tv_ico_price;
      TextView tvIcoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIcoPrice == null) {
        break missingId;
      }

      id = R.id.tv_ico_repay;
      TextView tvIcoRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvIcoRepay == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_recent_destory;
      TextView tvRecentDestory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDestory == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.updown_text;
      // Last of the 24 checks. Passing it means every required child exists with a compatible
      // type.
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout throws a
      // ClassCastException even when all children were found.
      return new ItemPlatformCoinBinding((LinearLayout) rootView, container, divider, group1,
          group2, guideline1, ivLogo, tv1, tv2, tv24hVolume, tv5, tv6, tv7, tv91, tvCoinName,
          tvDesc, tvDestoryCount, tvFlowCount, tvIcoPrice, tvIcoRepay, tvLocalPrice, tvOtherPrice,
          tvRecentDestory, tvStartTime, updownText);
    }
    // Builds the message from the resource name of whichever ID made the block exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
