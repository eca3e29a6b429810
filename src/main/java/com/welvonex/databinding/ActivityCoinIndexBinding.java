/*
 * Wraps the activity_coin_index layout so callers get a typed, final reference to each view it
 * looks up by id, without calling findViewById themselves. Control flows one way: either inflate
 * overload inflates the layout and hands the root to bind, and bind resolves every required id in
 * a fixed order before calling the private constructor. If any lookup comes back null, bind throws
 * and no binding object is created, so a binding that exists always has every field set. Nothing
 * is changed after construction, and the views themselves belong to the hierarchy under the root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

public final class ActivityCoinIndexBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object that shareContainer
   * refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines are looked up like any other view, so the layout must give this one an id or bind
   * fails.
   */
  @NonNull
  public final Guideline btcDealGuideline;

  @NonNull
  public final Guideline btcTotalGuideline;

  /**
   * ContentLayout comes from an outside library; only its presence under the root is checked here.
   */
  @NonNull
  public final ContentLayout contentLayout;

  /**
   * Typed as the chart library's plain LineChart, while netFlowChart uses the app's own
   * CustomLineChart, so the view in the layout must be at least that type for the cast in bind to
   * succeed.
   */
  @NonNull
  public final LineChart contractChart;

  @NonNull
  public final TabLayout indexTab;

  @NonNull
  public final LinearLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llHoldContainer;

  @NonNull
  public final LinearLayout llPositionContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTotalVolume;

  /**
   * Declared as CustomLineChart, so the XML element for net_flow_chart must be that class or a
   * subclass, or bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomLineChart netFlowChart;

  @NonNull
  public final RecyclerView rcyBlowUp;

  @NonNull
  public final RecyclerView rcyLongShort;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarket;

  /**
   * Not a separate lookup: bind fills this with the root view itself, so shareContainer ==
   * rootView always holds and any change to one is a change to the other.
   */
  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView tv1hContractChange;

  @NonNull
  public final TextView tv1hTotalChange;

  @NonNull
  public final TextView tv24hContractChange;

  @NonNull
  public final TextView tv24hContractText;

  @NonNull
  public final TextView tv24hTotalChange;

  @NonNull
  public final TextView tvBtcContractBlow;

  @NonNull
  public final TextView tvBtcContractHold;

  @NonNull
  public final TextView tvBtcLongShortTitle;

  @NonNull
  public final TextView tvBtcTitle;

  @NonNull
  public final TextView tvBtcUpdateTime;

  @NonNull
  public final TextView tvCashIn;

  @NonNull
  public final TextView tvCashInMoney;

  @NonNull
  public final TextView tvContract1hText;

  @NonNull
  public final TextView tvContract24hText;

  @NonNull
  public final TextView tvContractChartDesc;

  @NonNull
  public final TextView tvContractHoldUpdate;

  @NonNull
  public final TextView tvContractIn;

  @NonNull
  public final TextView tvContractMoney;

  @NonNull
  public final TextView tvLongShortUpdate;

  @NonNull
  public final TextView tvLowUpdate;

  @NonNull
  public final TextView tvOtherData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal1hText;

  @NonNull
  public final TextView tvTotal24hText;

  @NonNull
  public final TextView tvTotalChartDesc;

  @NonNull
  public final TextView tvTotalDealText;

  @NonNull
  public final TextView tvTotalVolumeUpdateTime;

  @NonNull
  public final TextView tvVolumeMoney;

  @NonNull
  public final TextView tvVolumeTitle;

  @NonNull
  public final LineChart volumeChart;

  private ActivityCoinIndexBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline btcDealGuideline, @NonNull Guideline btcTotalGuideline,
      @NonNull ContentLayout contentLayout, @NonNull LineChart contractChart,
      @NonNull TabLayout indexTab, @NonNull LinearLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llHoldContainer,
      @NonNull LinearLayout llPositionContainer, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTotalVolume, @NonNull CustomLineChart netFlowChart,
      @NonNull RecyclerView rcyBlowUp, @NonNull RecyclerView rcyLongShort,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvMarket,
      @NonNull LinearLayout shareContainer, @NonNull TextView tv1hContractChange,
      @NonNull TextView tv1hTotalChange, @NonNull TextView tv24hContractChange,
      @NonNull TextView tv24hContractText, @NonNull TextView tv24hTotalChange,
      @NonNull TextView tvBtcContractBlow, @NonNull TextView tvBtcContractHold,
      @NonNull TextView tvBtcLongShortTitle, @NonNull TextView tvBtcTitle,
      @NonNull TextView tvBtcUpdateTime, @NonNull TextView tvCashIn, @NonNull TextView tvCashInMoney,
      @NonNull TextView tvContract1hText, @NonNull TextView tvContract24hText,
      @NonNull TextView tvContractChartDesc, @NonNull TextView tvContractHoldUpdate,
      @NonNull TextView tvContractIn, @NonNull TextView tvContractMoney,
      @NonNull TextView tvLongShortUpdate, @NonNull TextView tvLowUpdate,
      @NonNull TextView tvOtherData, @NonNull TextView tvPrice, @NonNull TextView tvTotal1hText,
      @NonNull TextView tvTotal24hText, @NonNull TextView tvTotalChartDesc,
      @NonNull TextView tvTotalDealText, @NonNull TextView tvTotalVolumeUpdateTime,
      @NonNull TextView tvVolumeMoney, @NonNull TextView tvVolumeTitle,
      @NonNull LineChart volumeChart) {
    // Field assignments follow the parameter order, which must match the argument order in bind
    // exactly, because many parameters share the type TextView and a swap would still compile.
    this.rootView = rootView;
    this.btcDealGuideline = btcDealGuideline;
    this.btcTotalGuideline = btcTotalGuideline;
    this.contentLayout = contentLayout;
    this.contractChart = contractChart;
    this.indexTab = indexTab;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.llChart = llChart;
    this.llHoldContainer = llHoldContainer;
    this.llPositionContainer = llPositionContainer;
    this.llShare = llShare;
    this.llTotalVolume = llTotalVolume;
    this.netFlowChart = netFlowChart;
    this.rcyBlowUp = rcyBlowUp;
    this.rcyLongShort = rcyLongShort;
    this.refreshLayout = refreshLayout;
    this.rvMarket = rvMarket;
    this.shareContainer = shareContainer;
    this.tv1hContractChange = tv1hContractChange;
    this.tv1hTotalChange = tv1hTotalChange;
    this.tv24hContractChange = tv24hContractChange;
    this.tv24hContractText = tv24hContractText;
    this.tv24hTotalChange = tv24hTotalChange;
    this.tvBtcContractBlow = tvBtcContractBlow;
    this.tvBtcContractHold = tvBtcContractHold;
    this.tvBtcLongShortTitle = tvBtcLongShortTitle;
    this.tvBtcTitle = tvBtcTitle;
    this.tvBtcUpdateTime = tvBtcUpdateTime;
    this.tvCashIn = tvCashIn;
    this.tvCashInMoney = tvCashInMoney;
    this.tvContract1hText = tvContract1hText;
    this.tvContract24hText = tvContract24hText;
    this.tvContractChartDesc = tvContractChartDesc;
    this.tvContractHoldUpdate = tvContractHoldUpdate;
    this.tvContractIn = tvContractIn;
    this.tvContractMoney = tvContractMoney;
    this.tvLongShortUpdate = tvLongShortUpdate;
    this.tvLowUpdate = tvLowUpdate;
    this.tvOtherData = tvOtherData;
    this.tvPrice = tvPrice;
    this.tvTotal1hText = tvTotal1hText;
    this.tvTotal24hText = tvTotal24hText;
    this.tvTotalChartDesc = tvTotalChartDesc;
    this.tvTotalDealText = tvTotalDealText;
    this.tvTotalVolumeUpdateTime = tvTotalVolumeUpdateTime;
    this.tvVolumeMoney = tvVolumeMoney;
    this.tvVolumeTitle = tvVolumeTitle;
    this.volumeChart = volumeChart;
  }

  /**
   * The narrower LinearLayout return type overrides ViewBinding.getRoot, so callers can use the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout_* attributes into
   * LayoutParams, so the root gets default params until it is added somewhere.
   */
  @NonNull
  public static ActivityCoinIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityCoinIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_coin_index, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's own root rather than at
    // parent, which is what inflate returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the hierarchy is resolved the same way, so a missing view fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a LinearLayout, since it is cast to
   * LinearLayout both for shareContainer and for the constructor. Lookups run in the order
   * written, so when several ids are missing, only the first one in this order is reported.
   */
  @NonNull
  public static ActivityCoinIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check jumps out of this labeled block to the code after it, so the throw is
    // written once instead of after each lookup.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; the
      // message built below depends on that.
      id = R.id.btc_deal_guideline;
      // findChildViewById is generic, and the assigned variable's type sets the cast. A view that
      // has the right id but the wrong class throws ClassCastException on this line rather than
      // reaching the null check.
      Guideline btcDealGuideline = ViewBindings.findChildViewById(rootView, id);
      if (btcDealGuideline == null) {
        break missingId;
      }

      id = R.id.btc_total_guideline;
      Guideline btcTotalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (btcTotalGuideline == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contract_chart;
      LineChart contractChart = ViewBindings.findChildViewById(rootView, id);
      if (contractChart == null) {
        break missingId;
      }

      id = R.id.index_tab;
      TabLayout indexTab = ViewBindings.findChildViewById(rootView, id);
      if (indexTab == null) {
        break missingId;
      }

      id = R.id.left_btn;
      LinearLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_hold_container;
      LinearLayout llHoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHoldContainer == null) {
        break missingId;
      }

      id = R.id.ll_position_container;
      LinearLayout llPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPositionContainer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_total_volume;
      LinearLayout llTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (llTotalVolume == null) {
        break missingId;
      }

      // Same pattern with the app's CustomLineChart type; a plain LineChart under net_flow_chart
      // would fail this cast.
      id = R.id.net_flow_chart;
      CustomLineChart netFlowChart = ViewBindings.findChildViewById(rootView, id);
      if (netFlowChart == null) {
        break missingId;
      }

      id = R.id.rcy_blow_up;
      RecyclerView rcyBlowUp = ViewBindings.findChildViewById(rootView, id);
      if (rcyBlowUp == null) {
        break missingId;
      }

      id = R.id.rcy_long_short;
      RecyclerView rcyLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rcyLongShort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_market;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as shareContainer, and a root that is
      // not a LinearLayout fails with ClassCastException at this point, after the earlier lookups
      // have already succeeded.
      LinearLayout shareContainer = (LinearLayout) rootView;

      // Lookups resume after the cast. A missing view from here on is still reported by its own
      // id, because id is reassigned before each lookup.
      id = R.id.tv_1h_contract_change;
      TextView tv1hContractChange = ViewBindings.findChildViewById(rootView, id);
      if (tv1hContractChange == null) {
        break missingId;
      }

      id = R.id.tv_1h_total_change;
      TextView tv1hTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (tv1hTotalChange == null) {
        break missingId;
      }

      id = R.id.tv_24h_contract_change;
      TextView tv24hContractChange = ViewBindings.findChildViewById(rootView, id);
      if (tv24hContractChange == null) {
        break missingId;
      }

      id = R.id.tv_24h_contract_text;
      TextView tv24hContractText = ViewBindings.findChildViewById(rootView, id);
      if (tv24hContractText == null) {
        break missingId;
      }

      id = R.id.tv_24h_total_change;
      TextView tv24hTotalChange = ViewBindings.findChildViewById(rootView, id);
      if (tv24hTotalChange == null) {
        break missingId;
      }

      id = R.id.tv_btc_contract_blow;
      TextView tvBtcContractBlow = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcContractBlow == null) {
        break missingId;
      }

      id = R.id.tv_btc_contract_hold;
      TextView tvBtcContractHold = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcContractHold == null) {
        break missingId;
      }

      id = R.id.tv_btc_long_short_title;
      TextView tvBtcLongShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcLongShortTitle == null) {
        break missingId;
      }

      id = R.id.tv_btc_title;
      TextView tvBtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcTitle == null) {
        break missingId;
      }

      id = R.id.tv_btc_update_time;
      TextView tvBtcUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_cash_in;
      TextView tvCashIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashIn == null) {
        break missingId;
      }

      id = R.id.tv_cash_in_money;
      TextView tvCashInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashInMoney == null) {
        break missingId;
      }

      id = R.id.tv_contract_1h_text;
      TextView tvContract1hText = ViewBindings.findChildViewById(rootView, id);
      if (tvContract1hText == null) {
        break missingId;
      }

      id = R.id.tv_contract_24h_text;
      TextView tvContract24hText = ViewBindings.findChildViewById(rootView, id);
      if (tvContract24hText == null) {
        break missingId;
      }

      id = R.id.tv_contract_chart_desc;
      TextView tvContractChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractChartDesc == null) {
        break missingId;
      }

      id = R.id.tv_contract_hold_update;
      TextView tvContractHoldUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHoldUpdate == null) {
        break missingId;
      }

      id = R.id.tv_contract_in;
      TextView tvContractIn = ViewBindings.findChildViewById(rootView, id);
      if (tvContractIn == null) {
        break missingId;
      }

      id = R.id.tv_contract_money;
      TextView tvContractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMoney == null) {
        break missingId;
      }

      id = R.id.tv_long_short_update;
      TextView tvLongShortUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortUpdate == null) {
        break missingId;
      }

      id = R.id.tv_low_update;
      TextView tvLowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowUpdate == null) {
        break missingId;
      }

      id = R.id.tv_other_data;
      TextView tvOtherData = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherData == null) {
        break missingId;
      }

      // Worked case: if tv_price is absent, every earlier lookup succeeds, id becomes
      // R.id.tv_price, findChildViewById returns null, and control breaks to the throw with that
      // id.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_1h_text;
      TextView tvTotal1hText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal1hText == null) {
        break missingId;
      }

      id = R.id.tv_total_24h_text;
      TextView tvTotal24hText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal24hText == null) {
        break missingId;
      }

      id = R.id.tv_total_chart_desc;
      TextView tvTotalChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChartDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_deal_text;
      TextView tvTotalDealText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealText == null) {
        break missingId;
      }

      id = R.id.tv_total_volume_update_time;
      TextView tvTotalVolumeUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolumeUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_volume_money;
      TextView tvVolumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_volume_title;
      TextView tvVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTitle == null) {
        break missingId;
      }

      // Last required view. Only if this succeeds does control reach the constructor call, so a
      // partly filled binding can never be returned.
      id = R.id.volume_chart;
      LineChart volumeChart = ViewBindings.findChildViewById(rootView, id);
      if (volumeChart == null) {
        break missingId;
      }

      // Reached only when all lookups and casts above succeeded. rootView and shareContainer are
      // passed as two arguments but are the same object.
      return new ActivityCoinIndexBinding((LinearLayout) rootView, btcDealGuideline,
          btcTotalGuideline, contentLayout, contractChart, indexTab, leftBtn, leftImg, llChart,
          llHoldContainer, llPositionContainer, llShare, llTotalVolume, netFlowChart, rcyBlowUp,
          rcyLongShort, refreshLayout, rvMarket, shareContainer, tv1hContractChange,
          tv1hTotalChange, tv24hContractChange, tv24hContractText, tv24hTotalChange,
          tvBtcContractBlow, tvBtcContractHold, tvBtcLongShortTitle, tvBtcTitle, tvBtcUpdateTime,
          tvCashIn, tvCashInMoney, tvContract1hText, tvContract24hText, tvContractChartDesc,
          tvContractHoldUpdate, tvContractIn, tvContractMoney, tvLongShortUpdate, tvLowUpdate,
          tvOtherData, tvPrice, tvTotal1hText, tvTotal24hText, tvTotalChartDesc, tvTotalDealText,
          tvTotalVolumeUpdateTime, tvVolumeMoney, tvVolumeTitle, volumeChart);
    }
    // Runs only after a break. getResourceName turns the failing id into its full name of the form
    // package:id/entry, for example ending in id/tv_price for the case traced above, so the
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with missing views and need no null check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
