/*
 * Binds the views of layout_discover_trade, two ConstraintLayouts and eleven TextViews, to public
 * final fields on a LinearLayout root. Both inflate overloads end in bind. bind checks thirteen
 * ids in alphabetical order of their names and constructs the binding only when all are present.
 * The first absent id ends the checks and is reported by resource name in a NullPointerException.
 * Instances hold only their final view references and share no state.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutDiscoverTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompare;

  @NonNull
  public final ConstraintLayout clMarket;

  @NonNull
  public final TextView riseAverageText;

  @NonNull
  public final TextView riseCountText;

  @NonNull
  public final TextView riseFallText;

  @NonNull
  public final TextView tvAverageCount;

  @NonNull
  public final TextView tvBadPercent;

  @NonNull
  public final TextView tvCompareText;

  @NonNull
  public final TextView tvFallCount;

  @NonNull
  public final TextView tvGoodPercent;

  @NonNull
  public final TextView tvMarketText;

  @NonNull
  public final TextView tvRiseCount;

  @NonNull
  public final TextView tvWholeData;

  /**
   * Private: instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private LayoutDiscoverTradeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompare, @NonNull ConstraintLayout clMarket,
      @NonNull TextView riseAverageText, @NonNull TextView riseCountText,
      @NonNull TextView riseFallText, @NonNull TextView tvAverageCount,
      @NonNull TextView tvBadPercent, @NonNull TextView tvCompareText,
      @NonNull TextView tvFallCount, @NonNull TextView tvGoodPercent,
      @NonNull TextView tvMarketText, @NonNull TextView tvRiseCount,
      @NonNull TextView tvWholeData) {
    this.rootView = rootView;
    this.clCompare = clCompare;
    this.clMarket = clMarket;
    this.riseAverageText = riseAverageText;
    this.riseCountText = riseCountText;
    this.riseFallText = riseFallText;
    this.tvAverageCount = tvAverageCount;
    this.tvBadPercent = tvBadPercent;
    this.tvCompareText = tvCompareText;
    this.tvFallCount = tvFallCount;
    this.tvGoodPercent = tvGoodPercent;
    this.tvMarketText = tvMarketText;
    this.tvRiseCount = tvRiseCount;
    this.tvWholeData = tvWholeData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the layout root, not parent;
    // parent is still used to derive layout params.
    View root = inflater.inflate(R.layout.layout_discover_trade, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTradeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, so only a complete set of
    // thirteen views reaches the constructor.
    missingId: {
      id = R.id.cl_compare;
      ConstraintLayout clCompare = ViewBindings.findChildViewById(rootView, id);
      if (clCompare == null) {
        // Checks stop at the first miss. For example, if both cl_compare and tv_whole_data are
        // absent, only cl_compare is reported.
        break missingId;
      }

      id = R.id.cl_market;
      ConstraintLayout clMarket = ViewBindings.findChildViewById(rootView, id);
      if (clMarket == null) {
        break missingId;
      }

      id = R.id.rise_average_text;
      TextView riseAverageText = ViewBindings.findChildViewById(rootView, id);
      if (riseAverageText == null) {
        break missingId;
      }

      id = R.id.rise_count_text;
      TextView riseCountText = ViewBindings.findChildViewById(rootView, id);
      if (riseCountText == null) {
        break missingId;
      }

      id = R.id.rise_fall_text;
      TextView riseFallText = ViewBindings.findChildViewById(rootView, id);
      if (riseFallText == null) {
        break missingId;
      }

      id = R.id.tv_average_count;
      TextView tvAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCount == null) {
        break missingId;
      }

      id = R.id.tv_bad_percent;
      TextView tvBadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBadPercent == null) {
        break missingId;
      }

      id = R.id.tv_compare_text;
      TextView tvCompareText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareText == null) {
        break missingId;
      }

      id = R.id.tv_fall_count;
      TextView tvFallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFallCount == null) {
        break missingId;
      }

      id = R.id.tv_good_percent;
      TextView tvGoodPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPercent == null) {
        break missingId;
      }

      id = R.id.tv_market_text;
      TextView tvMarketText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketText == null) {
        break missingId;
      }

      id = R.id.tv_rise_count;
      TextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseCount == null) {
        break missingId;
      }

      id = R.id.tv_whole_data;
      TextView tvWholeData = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout. It runs only
      // after all lookups succeed, so a missing child is reported before a wrong root type.
      return new LayoutDiscoverTradeBinding((LinearLayout) rootView, clCompare, clMarket,
          riseAverageText, riseCountText, riseFallText, tvAverageCount, tvBadPercent,
          tvCompareText, tvFallCount, tvGoodPercent, tvMarketText, tvRiseCount, tvWholeData);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so a missing
    // tv_bad_percent yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
