/*
 * Binds layout_lock_loan_value, a ConstraintLayout root holding a CustomLineChart, a LinearLayout
 * and two text views. Inflating goes through either inflate overload into bind, which finds the
 * four children in order and builds the binding only once all exist. The first missing child ends
 * the search with a NullPointerException naming its id.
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
import com.welvonex.discover.ui.view.CustomLineChart;

public final class LayoutLockLoanValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id defi_chart is a CustomCombinedChart in LayoutLockGlobalValueBinding; here the view
   * under that id must be a CustomLineChart or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomLineChart defiChart;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView tvLoanMoney;

  @NonNull
  public final TextView tvLockMoney;

  private LayoutLockLoanValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLineChart defiChart, @NonNull LinearLayout llLabelContainer,
      @NonNull TextView tvLoanMoney, @NonNull TextView tvLockMoney) {
    this.rootView = rootView;
    this.defiChart = defiChart;
    this.llLabelContainer = llLabelContainer;
    this.tvLoanMoney = tvLoanMoney;
    this.tvLockMoney = tvLockMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockLoanValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockLoanValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching is done by addView below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lock_loan_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockLoanValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Children are checked as defi_chart, ll_label_container, tv_loan_money, tv_lock_money; with
    // both money views absent, the message names tv_loan_money.
    missingId: {
      id = R.id.defi_chart;
      CustomLineChart defiChart = ViewBindings.findChildViewById(rootView, id);
      if (defiChart == null) {
        break missingId;
      }

      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_loan_money;
      TextView tvLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = R.id.tv_lock_money;
      TextView tvLockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMoney == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root, so any other root class fails here rather than
      // with the missing-view error.
      return new LayoutLockLoanValueBinding((ConstraintLayout) rootView, defiChart, llLabelContainer, tvLoanMoney, tvLockMoney);
    }
    // getResourceName turns the id of the child that was not found into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
