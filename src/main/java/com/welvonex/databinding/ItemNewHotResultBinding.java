/*
 * Binds the views of the item_new_hot_result layout to typed fields, so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and passes it to bind, or they call bind on a tree they already hold. bind looks
 * up each required child by id. If any is not found, it throws a NullPointerException naming the
 * first missing id. Otherwise it hands every view to the private constructor, and the fields then
 * stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.RatingBar;
import com.welvonex.common.view.UpDownTextView;

/**
 * Holds a LinearLayout root plus fifteen child views, all final and non-null once bind returns.
 * They point at the views of that one tree, so inflating again yields a separate binding.
 */
public final class ItemNewHotResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llIntellgence;

  @NonNull
  public final RatingBar rankView;

  @NonNull
  public final LinearLayout rlRank;

  @NonNull
  public final TextView tvChangeRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFrontTips;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvLookForward;

  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAth;

  @NonNull
  public final UpDownTextView updownText;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private ItemNewHotResultBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llIntellgence, @NonNull RatingBar rankView,
      @NonNull LinearLayout rlRank, @NonNull TextView tvChangeRank, @NonNull TextView tvDesc,
      @NonNull TextView tvFrontTips, @NonNull TextView tvLocalPrice,
      @NonNull TextView tvLookForward, @NonNull RankRectBgView tvNumber,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvTitle, @NonNull TextView tvTopAth,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.llIntellgence = llIntellgence;
    this.rankView = rankView;
    this.rlRank = rlRank;
    this.tvChangeRank = tvChangeRank;
    this.tvDesc = tvDesc;
    this.tvFrontTips = tvFrontTips;
    this.tvLocalPrice = tvLocalPrice;
    this.tvLookForward = tvLookForward;
    this.tvNumber = tvNumber;
    this.tvOtherPrice = tvOtherPrice;
    this.tvTitle = tvTitle;
    this.tvTopAth = tvTopAth;
    this.updownText = updownText;
  }

  /**
   * Returns the root passed to bind; every public field is a view found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHotResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, so layout attributes on the
    // root element of the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns this layout's root rather than
    // parent. bind needs that root. Passing parent still lets the root's layout params be built
    // against it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_new_hot_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHotResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block id still holds the view
    // that was not found. The checks run in a fixed order, and the first missing view stops all
    // later lookups.
    missingId: {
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

      id = R.id.ll_intellgence;
      LinearLayout llIntellgence = ViewBindings.findChildViewById(rootView, id);
      if (llIntellgence == null) {
        break missingId;
      }

      id = R.id.rank_view;
      RatingBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      LinearLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_change_rank;
      TextView tvChangeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRank == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_front_tips;
      TextView tvFrontTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontTips == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_look_forward;
      TextView tvLookForward = ViewBindings.findChildViewById(rootView, id);
      if (tvLookForward == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_otherPrice;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_ath;
      TextView tvTopAth = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAth == null) {
        break missingId;
      }

      id = R.id.updownText;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemNewHotResultBinding((LinearLayout) rootView, guideline1, ivLogo, llIntellgence,
          rankView, rlRank, tvChangeRank, tvDesc, tvFrontTips, tvLocalPrice, tvLookForward,
          tvNumber, tvOtherPrice, tvTitle, tvTopAth, updownText);
    }
    // getResourceName turns the numeric id into its type/name resource form for the message. For
    // example, a tree lacking tv_desc gives a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
