/*
 * Binds the item_rank_newest layout, holding its root and eleven child views in final fields. Both
 * inflate overloads finish in bind, which searches the tree in a fixed order and builds the
 * instance only if each view is present; otherwise it throws NullPointerException naming the first
 * absent id. The tv_title id comes from com.github.fujianlian.klinechart.R, all others from
 * com.welvonex.R.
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

public final class ItemRankNewestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewestLabel;

  @NonNull
  public final TextView newestText;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain TextView, while ItemRankListAdapterBinding and ItemRankList2AdapterBinding
   * type the same updownText id as UpDownTextView; any TextView, subclasses included, binds here.
   */
  @NonNull
  public final TextView updownText;

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private ItemRankNewestBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNewestLabel, @NonNull TextView newestText,
      @NonNull RelativeLayout rlRank, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice,
      @NonNull RankRectBgView tvNumber, @NonNull TextView tvPlatformName,
      @NonNull TextView tvTitle, @NonNull TextView updownText) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivLogo = ivLogo;
    this.ivNewestLabel = ivNewestLabel;
    this.newestText = newestText;
    this.rlRank = rlRank;
    this.tvDesc = tvDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNumber = tvNumber;
    this.tvPlatformName = tvPlatformName;
    this.tvTitle = tvTitle;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankNewestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params; attaching happens below, where parent
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_rank_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankNewestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Leaving by break goes straight to the throw with id set to the lookup that failed, e.g.
    // iv_newest_label if guideline1 and iv_logo were found but it was not.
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

      id = R.id.iv_newest_label;
      ImageView ivNewestLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewestLabel == null) {
        break missingId;
      }

      id = R.id.newest_text;
      TextView newestText = ViewBindings.findChildViewById(rootView, id);
      if (newestText == null) {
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

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // This id is from another module's R class; the layout's title view must carry that same id
      // value to be found.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updownText;
      TextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all lookups, so a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemRankNewestBinding((ConstraintLayout) rootView, guideline1, ivLogo,
          ivNewestLabel, newestText, rlRank, tvDesc, tvLocalPrice, tvNumber, tvPlatformName,
          tvTitle, updownText);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
