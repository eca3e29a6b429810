/*
 * Binds layout_contract_summary: a ConstraintLayout root with two LinearLayout containers, a
 * PieChart, a RankNoView and two TextViews. inflate builds the tree from the layout resource, and
 * bind pulls out the six children by id, throwing a NullPointerException that names the first
 * missing id. Fields are final and set only by the private constructor, so a built binding never
 * changes which views it points at.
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
import com.welvonex.coindetail.ui.view.RankNoView;
import com.github.mikephil.charting.charts.PieChart;

public final class LayoutContractSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContractContainer;

  @NonNull
  public final LinearLayout llPieContainer;

  /**
   * The declared type is fixed here, so if the layout's pie_chart view is not a PieChart, the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tv24hVolume;

  /**
   * Typed as RankNoView although its name begins with tv, so the layout's tv_er_rank view must be
   * a RankNoView for bind to succeed.
   */
  @NonNull
  public final RankNoView tvErRank;

  @NonNull
  public final TextView tvSummaryTitle;

  private LayoutContractSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContractContainer, @NonNull LinearLayout llPieContainer,
      @NonNull PieChart pieChart, @NonNull TextView tv24hVolume, @NonNull RankNoView tvErRank,
      @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.llContractContainer = llContractContainer;
    this.llPieContainer = llPieContainer;
    this.pieChart = pieChart;
    this.tv24hVolume = tv24hVolume;
    this.tvErRank = tvErRank;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_contract_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the error path below knows which view was missing.
    missingId: {
      id = R.id.ll_contract_container;
      LinearLayout llContractContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContractContainer == null) {
        break missingId;
      }

      id = R.id.ll_pie_container;
      LinearLayout llPieContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPieContainer == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_24h_volume;
      TextView tv24hVolume = ViewBindings.findChildViewById(rootView, id);
      if (tv24hVolume == null) {
        break missingId;
      }

      id = R.id.tv_er_rank;
      RankNoView tvErRank = ViewBindings.findChildViewById(rootView, id);
      if (tvErRank == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // The root is the view passed in rather than a child lookup, so it is cast, and a different
      // root type throws ClassCastException here.
      return new LayoutContractSummaryBinding((ConstraintLayout) rootView, llContractContainer,
          llPieContainer, pieChart, tv24hVolume, tvErRank, tvSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
