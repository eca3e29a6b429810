/*
 * Wraps the view tree of R.layout.fragment_dex_statistics in an object whose public final fields
 * reach eight required child views, with the LinearLayout root kept behind getRoot. Callers either
 * use one of the two inflate methods, which end by calling bind, or pass a tree they already have
 * straight to bind. bind looks each id up in a fixed order and calls the constructor only after
 * all eight are found; otherwise it throws.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;
import com.welvonex.rank.ui.RankSubTitleLayout;

/**
 * Typed references to the views of R.layout.fragment_dex_statistics.
 */
public final class FragmentDexStatisticsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMarkerLineChart chart;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final RadioButton rb7d;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final RecyclerView rcvMinerList;

  @NonNull
  public final RankSubTitleLayout subTitle;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references passed in.
   */
  private FragmentDexStatisticsBinding(@NonNull LinearLayout rootView, @NonNull CustomMarkerLineChart chart, @NonNull TextView desc1, @NonNull TextView desc2, @NonNull RadioButton rb7d, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rcvLabel, @NonNull RecyclerView rcvMinerList, @NonNull RankSubTitleLayout subTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.rb7d = rb7d;
    this.rbGroup = rbGroup;
    this.rcvLabel = rcvLabel;
    this.rcvMinerList = rcvMinerList;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDexStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDexStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent to build layout parameters but is never asked to attach; attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_dex_statistics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDexStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing view in
    // this order; with both desc1 and rb_7d absent, only desc1 is reported.
    missingId: {
      id = R.id.chart;
      CustomMarkerLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.rb_7d;
      RadioButton rb7d = ViewBindings.findChildViewById(rootView, id);
      if (rb7d == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rcv_label;
      RecyclerView rcvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvLabel == null) {
        break missingId;
      }

      id = R.id.rcv_miner_list;
      RecyclerView rcvMinerList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMinerList == null) {
        break missingId;
      }

      id = R.id.sub_title;
      RankSubTitleLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentDexStatisticsBinding((LinearLayout) rootView, chart, desc1, desc2, rb7d, rbGroup, rcvLabel, rcvMinerList, subTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/chart instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
