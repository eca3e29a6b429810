/*
 * Binds the fragment_option_summary_deal layout into final, typed fields, with a LinearLayout as
 * the root. The layout requires 27 views, among them a CustomMarkerBarChart, a
 * CustomMarkerLineChart, three RecyclerViews and two RadioGroups. inflate builds the tree and
 * passes its root to bind. bind looks up each id in a fixed order and returns a complete instance
 * only if every one is found. Otherwise it throws, naming the first absent view. The
 * SwipeRefreshLayout is a child found by id.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;

/**
 * Typed references to the views of R.layout.fragment_option_summary_deal.
 */
public final class FragmentOptionSummaryDealBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the LinearLayout given to bind, not the
   * llHoldContainer child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three ConstraintLayout fields, each from its own id: cl_exchange_container, cl_pcr and
   * cl_today_hold.
   */
  @NonNull
  public final ConstraintLayout clExchangeContainer;

  @NonNull
  public final ConstraintLayout clPcr;

  @NonNull
  public final ConstraintLayout clTodayHold;

  /**
   * bind requires the view under exchange_bar_chart to be a CustomMarkerBarChart, or its
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CustomMarkerBarChart exchangeBarChart;

  /**
   * The line chart comes from a separate id, exchange_line_chart, and must be a
   * CustomMarkerLineChart.
   */
  @NonNull
  public final CustomMarkerLineChart exchangeLineChart;

  /**
   * Four ImageView fields, each bound from its own share id. Every one must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView ivBlowPercentShare;

  @NonNull
  public final ImageView ivListShare;

  @NonNull
  public final ImageView ivLongExchangeShare;

  @NonNull
  public final ImageView ivPcrShare;

  @NonNull
  public final LinearLayout llHoldContainer;

  @NonNull
  public final TextView pcrTitleText;

  /**
   * rbGroup and rbTime are separate RadioGroups from rb_group and rb_time.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioGroup rbTime;

  @NonNull
  public final RecyclerView rcvBlowPercent;

  @NonNull
  public final RecyclerView rcvExchangeLabel;

  @NonNull
  public final RecyclerView rcvOptionList;

  /**
   * Found by R.id.refresh_layout under the root, so it is not the object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvCurrentHoldTime;

  @NonNull
  public final TextView tvEveryExchangeBlowText;

  @NonNull
  public final TextView tvExchagneUpdateTime;

  @NonNull
  public final TextView tvHoldVolume;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvPcr;

  @NonNull
  public final TextView tvPcrUpdateTime;

  @NonNull
  public final TextView tvSymbolHoldTitle;

  @NonNull
  public final TextView tvTodayVolumeUnit;

  /**
   * Private, so instances come only from bind. It takes 28 parameters: the root, then the 27
   * looked-up views in the order bind passes them. Each is stored once in a final field.
   */
  private FragmentOptionSummaryDealBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clExchangeContainer, @NonNull ConstraintLayout clPcr, @NonNull ConstraintLayout clTodayHold, @NonNull CustomMarkerBarChart exchangeBarChart, @NonNull CustomMarkerLineChart exchangeLineChart, @NonNull ImageView ivBlowPercentShare, @NonNull ImageView ivListShare, @NonNull ImageView ivLongExchangeShare, @NonNull ImageView ivPcrShare, @NonNull LinearLayout llHoldContainer, @NonNull TextView pcrTitleText, @NonNull RadioGroup rbGroup, @NonNull RadioGroup rbTime, @NonNull RecyclerView rcvBlowPercent, @NonNull RecyclerView rcvExchangeLabel, @NonNull RecyclerView rcvOptionList, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvAdvance, @NonNull TextView tvCurrentHoldTime, @NonNull TextView tvEveryExchangeBlowText, @NonNull TextView tvExchagneUpdateTime, @NonNull TextView tvHoldVolume, @NonNull TextView tvListTitle, @NonNull TextView tvPcr, @NonNull TextView tvPcrUpdateTime, @NonNull TextView tvSymbolHoldTitle, @NonNull TextView tvTodayVolumeUnit) {
    this.rootView = rootView;
    this.clExchangeContainer = clExchangeContainer;
    this.clPcr = clPcr;
    this.clTodayHold = clTodayHold;
    this.exchangeBarChart = exchangeBarChart;
    this.exchangeLineChart = exchangeLineChart;
    this.ivBlowPercentShare = ivBlowPercentShare;
    this.ivListShare = ivListShare;
    this.ivLongExchangeShare = ivLongExchangeShare;
    this.ivPcrShare = ivPcrShare;
    this.llHoldContainer = llHoldContainer;
    this.pcrTitleText = pcrTitleText;
    this.rbGroup = rbGroup;
    this.rbTime = rbTime;
    this.rcvBlowPercent = rcvBlowPercent;
    this.rcvExchangeLabel = rcvExchangeLabel;
    this.rcvOptionList = rcvOptionList;
    this.refreshLayout = refreshLayout;
    this.tvAdvance = tvAdvance;
    this.tvCurrentHoldTime = tvCurrentHoldTime;
    this.tvEveryExchangeBlowText = tvEveryExchangeBlowText;
    this.tvExchagneUpdateTime = tvExchagneUpdateTime;
    this.tvHoldVolume = tvHoldVolume;
    this.tvListTitle = tvListTitle;
    this.tvPcr = tvPcr;
    this.tvPcrUpdateTime = tvPcrUpdateTime;
    this.tvSymbolHoldTitle = tvSymbolHoldTitle;
    this.tvTodayVolumeUnit = tvTodayVolumeUnit;
  }

  /**
   * Returns the LinearLayout root, typed to match bind's cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The root's XML layout_ attributes are not applied until a parent
   * adds it.
   */
  @NonNull
  public static FragmentOptionSummaryDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionSummaryDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the return value is the root rather than the
    // parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_option_summary_deal, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 27 lookups and then casts rootView to LinearLayout. A root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  public static FragmentOptionSummaryDealBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on the error path it holds the first id that was not found.
    int id;
    // A null result from any lookup breaks out of this labelled block. Success leaves only through
    // the return at its end.
    missingId: {
      id = R.id.cl_exchange_container;
      // findChildViewById searches beneath rootView. If the id exists on a view of another class,
      // the assignment throws ClassCastException instead of the missing-view error.
      ConstraintLayout clExchangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeContainer == null) {
        break missingId;
      }

      id = R.id.cl_pcr;
      ConstraintLayout clPcr = ViewBindings.findChildViewById(rootView, id);
      if (clPcr == null) {
        break missingId;
      }

      id = R.id.cl_today_hold;
      ConstraintLayout clTodayHold = ViewBindings.findChildViewById(rootView, id);
      if (clTodayHold == null) {
        break missingId;
      }

      id = R.id.exchange_bar_chart;
      // exchange_bar_chart must be a CustomMarkerBarChart or a subclass. A view of another class
      // with this id fails here.
      CustomMarkerBarChart exchangeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBarChart == null) {
        break missingId;
      }

      id = R.id.exchange_line_chart;
      // The line chart lookup runs after the bar chart. If both are absent, only
      // exchange_bar_chart is named in the message.
      CustomMarkerLineChart exchangeLineChart = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLineChart == null) {
        break missingId;
      }

      id = R.id.iv_blow_percent_share;
      ImageView ivBlowPercentShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowPercentShare == null) {
        break missingId;
      }

      id = R.id.iv_list_share;
      ImageView ivListShare = ViewBindings.findChildViewById(rootView, id);
      if (ivListShare == null) {
        break missingId;
      }

      id = R.id.iv_long_exchange_share;
      ImageView ivLongExchangeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLongExchangeShare == null) {
        break missingId;
      }

      id = R.id.iv_pcr_share;
      ImageView ivPcrShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPcrShare == null) {
        break missingId;
      }

      id = R.id.ll_hold_container;
      LinearLayout llHoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHoldContainer == null) {
        break missingId;
      }

      id = R.id.pcr_title_text;
      TextView pcrTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pcrTitleText == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioGroup rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rcv_blow_percent;
      RecyclerView rcvBlowPercent = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlowPercent == null) {
        break missingId;
      }

      id = R.id.rcv_exchange_label;
      RecyclerView rcvExchangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvExchangeLabel == null) {
        break missingId;
      }

      id = R.id.rcv_option_list;
      RecyclerView rcvOptionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptionList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Without refresh_layout, bind stops here and the ten TextView lookups after it are skipped.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_advance;
      TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_current_hold_time;
      TextView tvCurrentHoldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHoldTime == null) {
        break missingId;
      }

      id = R.id.tv_every_exchange_blow_text;
      TextView tvEveryExchangeBlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryExchangeBlowText == null) {
        break missingId;
      }

      id = R.id.tv_exchagne_update_time;
      TextView tvExchagneUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchagneUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_hold_volume;
      TextView tvHoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVolume == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_pcr;
      TextView tvPcr = ViewBindings.findChildViewById(rootView, id);
      if (tvPcr == null) {
        break missingId;
      }

      id = R.id.tv_pcr_update_time;
      TextView tvPcrUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPcrUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_symbol_hold_title;
      TextView tvSymbolHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolHoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_volume_unit;
      // The last lookup. Reaching the return means all 27 views were found.
      TextView tvTodayVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayVolumeUnit == null) {
        break missingId;
      }

      // refreshLayout is the child found above. rootView appears only as the first argument, cast
      // to LinearLayout.
      return new FragmentOptionSummaryDealBinding((LinearLayout) rootView, clExchangeContainer, clPcr, clTodayHold, exchangeBarChart, exchangeLineChart, ivBlowPercentShare, ivListShare, ivLongExchangeShare, ivPcrShare, llHoldContainer, pcrTitleText, rbGroup, rbTime, rcvBlowPercent, rcvExchangeLabel, rcvOptionList, refreshLayout, tvAdvance, tvCurrentHoldTime, tvEveryExchangeBlowText, tvExchagneUpdateTime, tvHoldVolume, tvListTitle, tvPcr, tvPcrUpdateTime, tvSymbolHoldTitle, tvTodayVolumeUnit);
    }
    // Converts the stored id into its resource name for the message. For example, if cl_pcr is
    // present but cl_today_hold is not, id still equals R.id.cl_today_hold and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. The label and
    // this local share the name missingId without conflict.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
