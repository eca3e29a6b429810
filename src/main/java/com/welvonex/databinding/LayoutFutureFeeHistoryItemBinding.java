/*
 * Binds a ConstraintLayout row to one Guideline and six text views. bind resolves them in
 * declaration order, mixing ids from this app's R with one from the klinechart library's R, and
 * throws naming the first one not found. inflate only creates the view tree and delegates to bind.
 * Nothing is cached between calls, so each bind returns a new instance over the view it is given.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutFutureFeeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so the generic lookup in bind returns it like any other child.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHistoryRate;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutFutureFeeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull TextView tvDesc, @NonNull TextView tvExchange,
      @NonNull TextView tvHistoryRate, @NonNull TextView tvMarket, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
    this.tvHistoryRate = tvHistoryRate;
    this.tvMarket = tvMarket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureFeeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureFeeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without adding it. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_future_fee_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutureFeeHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before searching, so at any break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_history_rate;
      TextView tvHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRate == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from the klinechart library's R class rather than com.welvonex.R. Renaming or
      // removing that library id breaks this lookup even if this layout is unchanged.
      id = com.github.fujianlian.klinechart.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutFutureFeeHistoryItemBinding((ConstraintLayout) rootView, guide1, tvDesc,
          tvExchange, tvHistoryRate, tvMarket, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced, so
    // callers catching this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
