/*
 * Gives typed access to the item_24_deal layout, a ConstraintLayout holding a line chart and two
 * text views. inflate builds the tree and forwards it to bind. bind finds chart, tvCount and
 * tvSymbol in that order and only then builds the binding; otherwise it throws a
 * NullPointerException carrying the name of the first id that is missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.github.mikephil.charting.charts.LineChart;

public final class Item24DealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LineChart from the charting library; the view under R.id.chart must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSymbol;

  private Item24DealBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull TextView tvCount, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvCount = tvCount;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item24DealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static Item24DealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_24_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item24DealBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and lands on the error path with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new Item24DealBinding((ConstraintLayout) rootView, chart, tvCount, tvSymbol);
    }
    // Example: if chart exists but tv_count does not, id equals R.id.tv_count here, tv_symbol is
    // never searched, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
