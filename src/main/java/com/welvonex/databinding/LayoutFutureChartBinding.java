/*
 * Wraps a layout with a LinearLayout root: four RoudTextView buttons, a KLineChartView, a
 * FlexboxLayout and three text views. Callers either inflate through one of the two overloads or
 * pass an already inflated view to bind. bind looks up each child once, in a fixed order, and
 * stops at the first one that is absent, throwing with that id's resource name. The fields are
 * final and set only in the private constructor, so a binding's views never change after bind
 * returns.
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
import com.welvonex.login.view.RoudTextView;
import com.github.fujianlian.klinechart.KLineChartView;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutFutureChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoudTextView btn15min;

  @NonNull
  public final RoudTextView btn1d;

  @NonNull
  public final RoudTextView btn1h;

  @NonNull
  public final RoudTextView btn1w;

  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final FlexboxLayout timeContainer;

  @NonNull
  public final RoudTextView tvDiff;

  @NonNull
  public final TextView tvMoreTime;

  @NonNull
  public final TextView tvOption;

  private LayoutFutureChartBinding(@NonNull LinearLayout rootView, @NonNull RoudTextView btn15min,
      @NonNull RoudTextView btn1d, @NonNull RoudTextView btn1h, @NonNull RoudTextView btn1w,
      @NonNull KLineChartView kLineChartView, @NonNull FlexboxLayout timeContainer,
      @NonNull RoudTextView tvDiff, @NonNull TextView tvMoreTime, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.btn15min = btn15min;
    this.btn1d = btn1d;
    this.btn1h = btn1h;
    this.btn1w = btn1w;
    this.kLineChartView = kLineChartView;
    this.timeContainer = timeContainer;
    this.tvDiff = tvDiff;
    this.tvMoreTime = tvMoreTime;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFutureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is honoured by the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_future_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFutureChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order only affects the message. If btn_1h and tv_option are both absent, btn_1d passes,
    // btn_1h returns null and the block exits there, so the exception names btn_1h.
    missingId: {
      id = R.id.btn_15min;
      RoudTextView btn15min = ViewBindings.findChildViewById(rootView, id);
      if (btn15min == null) {
        break missingId;
      }

      id = R.id.btn_1d;
      RoudTextView btn1d = ViewBindings.findChildViewById(rootView, id);
      if (btn1d == null) {
        break missingId;
      }

      id = R.id.btn_1h;
      RoudTextView btn1h = ViewBindings.findChildViewById(rootView, id);
      if (btn1h == null) {
        break missingId;
      }

      id = R.id.btn_1w;
      RoudTextView btn1w = ViewBindings.findChildViewById(rootView, id);
      if (btn1w == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from the assignment. A view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.kLineChartView;
      KLineChartView kLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.time_container;
      FlexboxLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      RoudTextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_more_time;
      TextView tvMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTime == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new LayoutFutureChartBinding((LinearLayout) rootView, btn15min, btn1d, btn1h, btn1w,
          kLineChartView, timeContainer, tvDiff, tvMoreTime, tvOption);
    }
    // Runs only after a break, so id holds the lookup that came back null; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
