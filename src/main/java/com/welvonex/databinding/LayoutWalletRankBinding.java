/*
 * Wraps one wallet ranking row: a LinearLayout root and eighteen required descendants found by id.
 * The inflate overloads inflate the row layout and pass it to bind. bind checks each descendant in
 * a fixed order and builds the binding only when all are found; otherwise it throws with the
 * resource name of the first missing id. Several descendants are held only as plain View, so this
 * binding needs nothing beyond View behaviour from them.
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
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.discover.ui.view.ItemScrollView;

/**
 * Binding for R.layout.layout_wallet_rank: a LinearLayout root holding one wallet ranking row.
 */
public final class LayoutWalletRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * androidType and its fellow fields declared as View can only be used through View methods, such
   * as visibility, without a cast by the caller.
   */
  @NonNull
  public final View androidType;

  @NonNull
  public final View chipType;

  @NonNull
  public final View emptyLabel;

  @NonNull
  public final View ieType;

  @NonNull
  public final View iosType;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivWalletLogo;

  @NonNull
  public final View label1;

  @NonNull
  public final View label2;

  @NonNull
  public final View label3;

  /**
   * Typed as plain View, while llLabelContainer is a LinearLayout. Only the latter can be used for
   * child operations without casting.
   */
  @NonNull
  public final View llContainer;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView point;

  @NonNull
  public final RankRectBgView rank;

  @NonNull
  public final ItemScrollView scrollView;

  @NonNull
  public final TextView supportChainCount;

  @NonNull
  public final TextView tvWalletCurrentLeft;

  @NonNull
  public final View windowType;

  private LayoutWalletRankBinding(@NonNull LinearLayout rootView, @NonNull View androidType, @NonNull View chipType, @NonNull View emptyLabel, @NonNull View ieType, @NonNull View iosType, @NonNull ImageView ivCenter, @NonNull ImageView ivWalletLogo, @NonNull View label1, @NonNull View label2, @NonNull View label3, @NonNull View llContainer, @NonNull LinearLayout llLabelContainer, @NonNull TextView point, @NonNull RankRectBgView rank, @NonNull ItemScrollView scrollView, @NonNull TextView supportChainCount, @NonNull TextView tvWalletCurrentLeft, @NonNull View windowType) {
    this.rootView = rootView;
    this.androidType = androidType;
    this.chipType = chipType;
    this.emptyLabel = emptyLabel;
    this.ieType = ieType;
    this.iosType = iosType;
    this.ivCenter = ivCenter;
    this.ivWalletLogo = ivWalletLogo;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llContainer = llContainer;
    this.llLabelContainer = llLabelContainer;
    this.point = point;
    this.rank = rank;
    this.scrollView = scrollView;
    this.supportChainCount = supportChainCount;
    this.tvWalletCurrentLeft = tvWalletCurrentLeft;
    this.windowType = windowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach. Attachment happens
    // through addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seventeen lookups before the last share one exit. The first null breaks here with id set
    // to the view that failed, so later lookups are skipped.
    missingId: {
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

      id = R.id.empty_label;
      View emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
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

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_wallet_logo;
      ImageView ivWalletLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletLogo == null) {
        break missingId;
      }

      id = R.id.label_1;
      View label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      View label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      View label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      View llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rank;
      // The declared type is the custom RankRectBgView. A view with this id of another class fails
      // with ClassCastException on assignment, not with the missing-view error.
      RankRectBgView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The same typed-assignment rule holds for ItemScrollView.
      ItemScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support_chain_count;
      TextView supportChainCount = ViewBindings.findChildViewById(rootView, id);
      if (supportChainCount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_current_left;
      TextView tvWalletCurrentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCurrentLeft == null) {
        break missingId;
      }

      id = R.id.window_type;
      View windowType = ViewBindings.findChildViewById(rootView, id);
      if (windowType == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root must be a LinearLayout
      // or the cast throws.
      return new LayoutWalletRankBinding((LinearLayout) rootView, androidType, chipType, emptyLabel, ieType, iosType, ivCenter, ivWalletLogo, label1, label2, label3, llContainer, llLabelContainer, point, rank, scrollView, supportChainCount, tvWalletCurrentLeft, windowType);
    }
    // The exception message is the resource name, for example com.welvonex:id/window_type when
    // only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
