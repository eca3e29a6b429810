/*
 * Binds layout_lock_global_value, a ConstraintLayout root holding a CustomCombinedChart, a
 * LinearLayout and two text views. Both inflate overloads end in bind, which resolves the four
 * children in order and constructs the binding only when all are present. The first child that
 * cannot be found ends the search with a NullPointerException naming its id.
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
import com.welvonex.contract.ui.view.CustomCombinedChart;

public final class LayoutLockGlobalValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LayoutLockLoanValueBinding looks up the same id defi_chart as a CustomLineChart, so each
   * binding depends on its own layout declaring the matching chart class under that id.
   */
  @NonNull
  public final CustomCombinedChart defiChart;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView tvGlobalPercent;

  @NonNull
  public final TextView tvStorageMoney;

  private LayoutLockGlobalValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCombinedChart defiChart, @NonNull LinearLayout llLabelContainer,
      @NonNull TextView tvGlobalPercent, @NonNull TextView tvStorageMoney) {
    this.rootView = rootView;
    this.defiChart = defiChart;
    this.llLabelContainer = llLabelContainer;
    this.tvGlobalPercent = tvGlobalPercent;
    this.tvStorageMoney = tvStorageMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockGlobalValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockGlobalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater choose fitting layout params; addView below does the
    // attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lock_global_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockGlobalValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Order is defi_chart, ll_label_container, tv_global_percent, tv_storage_money; if the chart
    // is absent, later children are never checked.
    missingId: {
      id = R.id.defi_chart;
      CustomCombinedChart defiChart = ViewBindings.findChildViewById(rootView, id);
      if (defiChart == null) {
        break missingId;
      }

      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_global_percent;
      TextView tvGlobalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPercent == null) {
        break missingId;
      }

      id = R.id.tv_storage_money;
      TextView tvStorageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageMoney == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new LayoutLockGlobalValueBinding((ConstraintLayout) rootView, defiChart, llLabelContainer, tvGlobalPercent, tvStorageMoney);
    }
    // id holds the child that was not found, and getResourceName supplies its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
