/*
 * Binds the item_rank_list_adapter layout: the inflate overloads build the tree and hand it to
 * bind, which finds eleven child views in a fixed order and stores them with the root in final
 * fields. The lookup order decides which id is named when several are missing, since bind stops at
 * the first. Most ids come from com.welvonex.R, while tv_title is taken from
 * com.github.fujianlian.klinechart.R.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.RatingBar;
import com.welvonex.common.view.UpDownTextView;

public final class ItemRankListAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The app's own RatingBar from com.welvonex.common.view.
   */
  @NonNull
  public final RatingBar rankView;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAth;

  /**
   * Typed as UpDownTextView; a layout view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final UpDownTextView updownText;

  /**
   * Private, so every instance comes from bind with all arguments already non-null.
   */
  private ItemRankListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivLogo, @NonNull RatingBar rankView,
      @NonNull RelativeLayout rlRank, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice,
      @NonNull RankRectBgView tvNumber, @NonNull TextView tvOtherPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTopAth, @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.rankView = rankView;
    this.rlRank = rlRank;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNumber = tvNumber;
    this.tvOtherPrice = tvOtherPrice;
    this.tvTitle = tvTitle;
    this.tvTopAth = tvTopAth;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent for layout params;
    // attaching, if asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // A break from any check jumps past the return to the throw, carrying the id of that check.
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

      id = R.id.rank_view;
      RatingBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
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

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      // tv_title comes from another module's R class while the other ids come from com.welvonex.R.
      // It is found only while the layout uses that same id.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked after tv_title, so if both tv_title and tv_top_ath are missing, the error names
      // tv_title.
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

      // The root cast happens only once all eleven views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemRankListAdapterBinding((ConstraintLayout) rootView, guideline1, ivLogo,
          rankView, rlRank, tvDesc, tvLocalPrice, tvNumber, tvOtherPrice, tvTitle, tvTopAth,
          updownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
