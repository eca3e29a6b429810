/*
 * Binds the feeling-index layout: a LinearLayout root holding two dividers, a FeelingIndexView, a
 * title, an update time, and status and text pairs for yesterday, week and month. Either inflate
 * overload inflates the layout and passes the root to bind, which resolves all eleven children in
 * a fixed order. The first child not found aborts the lookup, and its ID is turned into a resource
 * name for the thrown exception. No binding is built unless every child is present.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.FeelingIndexView;

public final class LayoutFeelingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FeelingIndexView feelingView;

  @NonNull
  public final TextView tvFeelingTitle;

  @NonNull
  public final TextView tvMonthStatus;

  @NonNull
  public final TextView tvMonthText;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeekStatus;

  @NonNull
  public final TextView tvWeekText;

  @NonNull
  public final TextView tvYesterdayStatus;

  @NonNull
  public final TextView tvYesterdayText;

  private LayoutFeelingIndexBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull FeelingIndexView feelingView,
      @NonNull TextView tvFeelingTitle, @NonNull TextView tvMonthStatus,
      @NonNull TextView tvMonthText, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvWeekStatus, @NonNull TextView tvWeekText,
      @NonNull TextView tvYesterdayStatus, @NonNull TextView tvYesterdayText) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.feelingView = feelingView;
    this.tvFeelingTitle = tvFeelingTitle;
    this.tvMonthStatus = tvMonthStatus;
    this.tvMonthText = tvMonthText;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeekStatus = tvWeekStatus;
    this.tvWeekText = tvWeekText;
    this.tvYesterdayStatus = tvYesterdayStatus;
    this.tvYesterdayText = tvYesterdayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeelingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeelingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root; with attach true it
    // would return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.layout_feeling_index, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeelingIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider1;
      // Dividers are required like the rest, so a layout variant without them makes bind throw.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.feeling_view;
      // The generic result is cast to FeelingIndexView at this assignment, so a view with this ID
      // of another class throws ClassCastException instead of reaching the missing-view path.
      FeelingIndexView feelingView = ViewBindings.findChildViewById(rootView, id);
      if (feelingView == null) {
        break missingId;
      }

      id = R.id.tv_feeling_title;
      TextView tvFeelingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_status;
      TextView tvMonthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthStatus == null) {
        break missingId;
      }

      id = R.id.tv_month_text;
      TextView tvMonthText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthText == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_week_status;
      TextView tvWeekStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStatus == null) {
        break missingId;
      }

      id = R.id.tv_week_text;
      TextView tvWeekText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_status;
      TextView tvYesterdayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayStatus == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_text;
      TextView tvYesterdayText = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; most children are TextViews, so swapping two of
      // them here would still compile but would bind fields to the wrong views.
      return new LayoutFeelingIndexBinding((LinearLayout) rootView, divider1, divider2, feelingView,
          tvFeelingTitle, tvMonthStatus, tvMonthText, tvUpdateTime, tvWeekStatus, tvWeekText,
          tvYesterdayStatus, tvYesterdayText);
    }
    // Example: if the first ten children are found and tv_yesterday_text is absent, id was last
    // set to R.id.tv_yesterday_text, so the message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
