/*
 * Binds the item_mortgage_adapter row layout, a ConstraintLayout root holding nine required
 * children, among them a Guideline, a ProgressBar and two project view types. Either inflate
 * overload builds the tree and passes the root to bind. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first one absent. The binding holds
 * only these final references, so callers update the row by writing directly to the exposed views.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.welvonex.common.view.UpDownTextView;

public final class ItemMortgageAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and is not drawn. bind
   * still requires it like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final ProgressBar mortgageProgress;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvMortgageCount;

  @NonNull
  public final TextView tvMortgagePercent;

  /**
   * Declared with the project type RankRectBgView despite the tv prefix. If the layout's tv_number
   * is some other view class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final UpDownTextView updownText;

  private ItemMortgageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivCoinLogo,
      @NonNull ProgressBar mortgageProgress, @NonNull RelativeLayout rlRank,
      @NonNull TextView tvCoinName, @NonNull TextView tvMortgageCount,
      @NonNull TextView tvMortgagePercent, @NonNull RankRectBgView tvNumber,
      @NonNull UpDownTextView updownText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCoinLogo = ivCoinLogo;
    this.mortgageProgress = mortgageProgress;
    this.rlRank = rlRank;
    this.tvCoinName = tvCoinName;
    this.tvMortgageCount = tvMortgageCount;
    this.tvMortgagePercent = tvMortgagePercent;
    this.tvNumber = tvNumber;
    this.updownText = updownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMortgageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMortgageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this row's root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_mortgage_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMortgageAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.guideline;
      // Lookups start with guideline and end with updown_text. When several ids are missing, only
      // the first in this order is reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_coin_logo;
      ImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.mortgage_progress;
      ProgressBar mortgageProgress = ViewBindings.findChildViewById(rootView, id);
      if (mortgageProgress == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_count;
      TextView tvMortgageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageCount == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_percent;
      TextView tvMortgagePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgagePercent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RankRectBgView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.updown_text;
      UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
      if (updownText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed. A root of another type
      // therefore passes every id check and fails here with ClassCastException.
      return new ItemMortgageAdapterBinding((ConstraintLayout) rootView, guideline, ivCoinLogo,
          mortgageProgress, rlRank, tvCoinName, tvMortgageCount, tvMortgagePercent, tvNumber,
          updownText);
    }
    // For example, if mortgage_progress is the first lookup to return null, id is
    // R.id.mortgage_progress and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
