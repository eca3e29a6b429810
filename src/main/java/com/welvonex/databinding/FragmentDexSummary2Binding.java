/*
 * Gives typed access to the child views of the fragment_dex_summary2 layout, so callers reach its
 * charts, radio groups, lists and text views without doing their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. A tree inflated some other way can also go
 * straight to bind. bind looks up all thirty-one child views by id in a fixed order and creates
 * the object only when every one is found; otherwise it throws, naming the first id that is
 * absent. The root must be a NestedScrollView, and getRoot returns that same object.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.FutureExchangeChart;
import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerBarChart;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.xh.lib.view.ContentLayout;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life. Inflating the layout again needs a new binding.
 */
public final class FragmentDexSummary2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as NestedScrollView because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field refers to a view that bind found inside the root. bind throws rather than
   * storing a null, so none of these fields is null on a constructed binding.
   */
  @NonNull
  public final CustomMarkerBarChart activeChart;

  @NonNull
  public final CustomLineChart chart;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final CustomLineChart flowChart;

  @NonNull
  public final TextView prepareProperty;

  @NonNull
  public final TextView property;

  @NonNull
  public final FutureExchangeChart propertyChart;

  @NonNull
  public final RadioButton rb1y;

  @NonNull
  public final RadioButton rb30d;

  @NonNull
  public final RadioButton rb7d;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFlow1y;

  @NonNull
  public final RadioButton rbFlow30d;

  @NonNull
  public final RadioButton rbFlow7d;

  @NonNull
  public final RadioButton rbFlowAll;

  @NonNull
  public final RadioGroup rbFlowGroup;

  @NonNull
  public final RadioGroup rbGroup;

  /**
   * rbUsdt is a RadioGroup, unlike the RadioButton fields around it that share the rb prefix.
   */
  @NonNull
  public final RadioGroup rbUsdt;

  @NonNull
  public final RadioButton rbUsdtCoinContract;

  @NonNull
  public final RadioButton rbUsdtContract;

  /**
   * This class sets no adapter on either list; it only holds the two RecyclerView references.
   */
  @NonNull
  public final RecyclerView rcvPrepare;

  @NonNull
  public final RecyclerView rcvSymbolLabel;

  @NonNull
  public final CustomMarkerBarChart riskChart;

  @NonNull
  public final CustomMarkerBarChart tradeChart;

  @NonNull
  public final TextView tvActiveText;

  @NonNull
  public final TextView tvFlowText;

  @NonNull
  public final TextView tvPrepareMoney;

  @NonNull
  public final TextView tvPropertySummary;

  @NonNull
  public final TextView tvPropertyTips;

  @NonNull
  public final TextView tvRiskTips;

  @NonNull
  public final TextView tvTradeText;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * bind's null check. The constructor only stores references and does no lookup of its own.
   */
  private FragmentDexSummary2Binding(@NonNull NestedScrollView rootView,
      @NonNull CustomMarkerBarChart activeChart, @NonNull CustomLineChart chart,
      @NonNull ContentLayout contentLayout, @NonNull CustomLineChart flowChart,
      @NonNull TextView prepareProperty, @NonNull TextView property,
      @NonNull FutureExchangeChart propertyChart, @NonNull RadioButton rb1y,
      @NonNull RadioButton rb30d, @NonNull RadioButton rb7d, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbFlow1y, @NonNull RadioButton rbFlow30d, @NonNull RadioButton rbFlow7d,
      @NonNull RadioButton rbFlowAll, @NonNull RadioGroup rbFlowGroup, @NonNull RadioGroup rbGroup,
      @NonNull RadioGroup rbUsdt, @NonNull RadioButton rbUsdtCoinContract,
      @NonNull RadioButton rbUsdtContract, @NonNull RecyclerView rcvPrepare,
      @NonNull RecyclerView rcvSymbolLabel, @NonNull CustomMarkerBarChart riskChart,
      @NonNull CustomMarkerBarChart tradeChart, @NonNull TextView tvActiveText,
      @NonNull TextView tvFlowText, @NonNull TextView tvPrepareMoney,
      @NonNull TextView tvPropertySummary, @NonNull TextView tvPropertyTips,
      @NonNull TextView tvRiskTips, @NonNull TextView tvTradeText) {
    this.rootView = rootView;
    this.activeChart = activeChart;
    this.chart = chart;
    this.contentLayout = contentLayout;
    this.flowChart = flowChart;
    this.prepareProperty = prepareProperty;
    this.property = property;
    this.propertyChart = propertyChart;
    this.rb1y = rb1y;
    this.rb30d = rb30d;
    this.rb7d = rb7d;
    this.rbAll = rbAll;
    this.rbFlow1y = rbFlow1y;
    this.rbFlow30d = rbFlow30d;
    this.rbFlow7d = rbFlow7d;
    this.rbFlowAll = rbFlowAll;
    this.rbFlowGroup = rbFlowGroup;
    this.rbGroup = rbGroup;
    this.rbUsdt = rbUsdt;
    this.rbUsdtCoinContract = rbUsdtCoinContract;
    this.rbUsdtContract = rbUsdtContract;
    this.rcvPrepare = rcvPrepare;
    this.rcvSymbolLabel = rcvSymbolLabel;
    this.riskChart = riskChart;
    this.tradeChart = tradeChart;
    this.tvActiveText = tvActiveText;
    this.tvFlowText = tvFlowText;
    this.tvPrepareMoney = tvPrepareMoney;
    this.tvPropertySummary = tvPropertySummary;
    this.tvPropertyTips = tvPropertyTips;
    this.tvRiskTips = tvRiskTips;
    this.tvTradeText = tvTradeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact scroll view that bind received, so adding it to or removing it from a
    // parent moves the whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentDexSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params. Use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDexSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater uses parent only to build the root's layout
    // params. It also keeps the return value as the inflated root; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_dex_summary2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Example: if content_layout is absent, the lookups for active_chart and chart succeed, id is
   * then set to R.id.content_layout, the break skips every later lookup, and the exception names
   * content_layout.
   */
  @NonNull
  public static FragmentDexSummary2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order. When several views are absent, only the first one in this order
    // is reported, and the next one shows up only after that one is restored.
    missingId: {
      id = R.id.active_chart;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // result goes into a typed local, so a view that has the right id but a different class
      // fails here with a ClassCastException, not with the missing-view message.
      CustomMarkerBarChart activeChart = ViewBindings.findChildViewById(rootView, id);
      if (activeChart == null) {
        break missingId;
      }

      id = R.id.chart;
      CustomLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flow_chart;
      CustomLineChart flowChart = ViewBindings.findChildViewById(rootView, id);
      if (flowChart == null) {
        break missingId;
      }

      id = R.id.prepare_property;
      TextView prepareProperty = ViewBindings.findChildViewById(rootView, id);
      if (prepareProperty == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.property_chart;
      FutureExchangeChart propertyChart = ViewBindings.findChildViewById(rootView, id);
      if (propertyChart == null) {
        break missingId;
      }

      id = R.id.rb_1y;
      RadioButton rb1y = ViewBindings.findChildViewById(rootView, id);
      if (rb1y == null) {
        break missingId;
      }

      id = R.id.rb_30d;
      RadioButton rb30d = ViewBindings.findChildViewById(rootView, id);
      if (rb30d == null) {
        break missingId;
      }

      id = R.id.rb_7d;
      RadioButton rb7d = ViewBindings.findChildViewById(rootView, id);
      if (rb7d == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_flow_1y;
      RadioButton rbFlow1y = ViewBindings.findChildViewById(rootView, id);
      if (rbFlow1y == null) {
        break missingId;
      }

      id = R.id.rb_flow_30d;
      RadioButton rbFlow30d = ViewBindings.findChildViewById(rootView, id);
      if (rbFlow30d == null) {
        break missingId;
      }

      id = R.id.rb_flow_7d;
      RadioButton rbFlow7d = ViewBindings.findChildViewById(rootView, id);
      if (rbFlow7d == null) {
        break missingId;
      }

      id = R.id.rb_flow_all;
      RadioButton rbFlowAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFlowAll == null) {
        break missingId;
      }

      id = R.id.rb_flow_group;
      RadioGroup rbFlowGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbFlowGroup == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_usdt;
      RadioGroup rbUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rbUsdt == null) {
        break missingId;
      }

      id = R.id.rb_usdt_coin_contract;
      RadioButton rbUsdtCoinContract = ViewBindings.findChildViewById(rootView, id);
      if (rbUsdtCoinContract == null) {
        break missingId;
      }

      id = R.id.rb_usdt_contract;
      RadioButton rbUsdtContract = ViewBindings.findChildViewById(rootView, id);
      if (rbUsdtContract == null) {
        break missingId;
      }

      id = R.id.rcv_prepare;
      RecyclerView rcvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrepare == null) {
        break missingId;
      }

      id = R.id.rcv_symbol_label;
      RecyclerView rcvSymbolLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvSymbolLabel == null) {
        break missingId;
      }

      id = R.id.risk_chart;
      CustomMarkerBarChart riskChart = ViewBindings.findChildViewById(rootView, id);
      if (riskChart == null) {
        break missingId;
      }

      id = R.id.trade_chart;
      CustomMarkerBarChart tradeChart = ViewBindings.findChildViewById(rootView, id);
      if (tradeChart == null) {
        break missingId;
      }

      id = R.id.tv_active_text;
      TextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }

      id = R.id.tv_flow_text;
      TextView tvFlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowText == null) {
        break missingId;
      }

      id = R.id.tv_prepare_money;
      TextView tvPrepareMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareMoney == null) {
        break missingId;
      }

      id = R.id.tv_property_summary;
      TextView tvPropertySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertySummary == null) {
        break missingId;
      }

      id = R.id.tv_property_tips;
      TextView tvPropertyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTips == null) {
        break missingId;
      }

      id = R.id.tv_risk_tips;
      TextView tvRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTips == null) {
        break missingId;
      }

      id = R.id.tv_trade_text;
      TextView tvTradeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout whose root is not a
      // NestedScrollView fails at this point with a ClassCastException.
      return new FragmentDexSummary2Binding((NestedScrollView) rootView, activeChart, chart,
          contentLayout, flowChart, prepareProperty, property, propertyChart, rb1y, rb30d, rb7d,
          rbAll, rbFlow1y, rbFlow30d, rbFlow7d, rbFlowAll, rbFlowGroup, rbGroup, rbUsdt,
          rbUsdtCoinContract, rbUsdtContract, rcvPrepare, rcvSymbolLabel, riskChart, tradeChart,
          tvActiveText, tvFlowText, tvPrepareMoney, tvPropertySummary, tvPropertyTips, tvRiskTips,
          tvTradeText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either yields a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
