/*
 * Binds the fragment_discover_market_kt layout, whose root is a ContentLayout, to an object that
 * holds every required view as a public final field. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each other view by id in the order written, casts the root
 * partway through, and throws with the resource name of the first id not found. Unlike the
 * fragment_dicover_market binding, the SwipeRefreshLayout here is a descendant found by id, while
 * the root ContentLayout is stored twice, as rootView and as contentLayout. No data, adapter or
 * listener is set here, so the views stay as the layout defines them until a caller fills them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.depth.ui.view.AdsViewPagerLayout;
import com.welvonex.discover.ui.view.BreakNewsPollLayout;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.DiscoverMarketLayout;
import com.welvonex.discover.ui.view.DiscoverRankView;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

/**
 * Only bind calls the private constructor, so a caller gets either a binding with all fields set
 * or an exception, never a partly filled object.
 */
public final class FragmentDiscoverMarketKtBinding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot returns it, so whoever adds this view to a hierarchy
   * adds the ContentLayout and not the refresh layout inside it.
   */
  @NonNull
  private final ContentLayout rootView;

  /**
   * Fields are declared in the same name-sorted order as the constructor parameters and the
   * lookups in bind, which keeps the three lists easy to compare when a view is added or removed.
   */
  @NonNull
  public final AdsViewPagerLayout adsPager;

  @NonNull
  public final BreakNewsPollLayout breakLayout;

  @NonNull
  public final ConstraintLayout clExchangeTransfer;

  /**
   * Not looked up by id: bind casts the root to ContentLayout and stores it here, so changing the
   * layout's root to another type makes bind throw ClassCastException.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final DiscoverMarketLayout discover;

  @NonNull
  public final ImageView exBuyLogo;

  @NonNull
  public final TextView exchangeBuyText;

  /**
   * Holds the Material TabLayout as found; no tabs or selection listeners are added in this class.
   */
  @NonNull
  public final TabLayout indexTab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBuyCoinLogo;

  @NonNull
  public final LinearLayout llMainLongShort;

  @NonNull
  public final LinearLayout llMotion;

  @NonNull
  public final LinearLayout llMotionContainer;

  @NonNull
  public final LinearLayout llPcr;

  @NonNull
  public final LinearLayout llSense;

  @NonNull
  public final CustomLineChart netFlowChart;

  @NonNull
  public final RiseNFallProgressView progressView;

  /**
   * Same view type and rank_view id as in the fragment_dicover_market binding, but each binding
   * holds the instance from its own inflation.
   */
  @NonNull
  public final DiscoverRankView rankView;

  /**
   * The RecyclerView fields from rcvArticle through rvMarket are bound without an adapter or
   * layout manager and show nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rcvArticle;

  @NonNull
  public final RecyclerView rcvChangeCoin;

  @NonNull
  public final RecyclerView rcvConcept;

  @NonNull
  public final RecyclerView rcvHotFunction;

  @NonNull
  public final RecyclerView rcvHotPoint;

  @NonNull
  public final RecyclerView rcvTicker;

  /**
   * Found by id among the root's descendants, not taken from the root as in the
   * fragment_dicover_market binding; if the id appeared twice, the first match in child order
   * would be used.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final TextView tvBuyExchange;

  @NonNull
  public final TextView tvCashDesc;

  @NonNull
  public final TextView tvCashIn;

  @NonNull
  public final TextView tvCashInMoney;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final TextView tvContractIn;

  @NonNull
  public final TextView tvContractOption;

  @NonNull
  public final TextView tvContractOptionText;

  @NonNull
  public final TextView tvExchangeUpdateTime;

  @NonNull
  public final TextView tvFallCount;

  @NonNull
  public final TextView tvFlowText;

  @NonNull
  public final TextView tvInCount;

  @NonNull
  public final TextView tvLongShortOption;

  @NonNull
  public final TextView tvLongShortOptionText;

  @NonNull
  public final TextView tvMarketOption;

  @NonNull
  public final TextView tvMarketOptionText;

  @NonNull
  public final TextView tvMoreConcept;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOptionUpdateTime;

  @NonNull
  public final TextView tvRiseCount;

  /**
   * Assigns arguments in the order bind passes them; many share a type (TextView, RecyclerView,
   * LinearLayout), so swapping two arguments in that call still compiles but wires fields to the
   * wrong views.
   */
  private FragmentDiscoverMarketKtBinding(@NonNull ContentLayout rootView,
      @NonNull AdsViewPagerLayout adsPager, @NonNull BreakNewsPollLayout breakLayout,
      @NonNull ConstraintLayout clExchangeTransfer, @NonNull ContentLayout contentLayout,
      @NonNull DiscoverMarketLayout discover, @NonNull ImageView exBuyLogo,
      @NonNull TextView exchangeBuyText, @NonNull TabLayout indexTab, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBuyCoinLogo, @NonNull LinearLayout llMainLongShort,
      @NonNull LinearLayout llMotion, @NonNull LinearLayout llMotionContainer,
      @NonNull LinearLayout llPcr, @NonNull LinearLayout llSense,
      @NonNull CustomLineChart netFlowChart, @NonNull RiseNFallProgressView progressView,
      @NonNull DiscoverRankView rankView, @NonNull RecyclerView rcvArticle,
      @NonNull RecyclerView rcvChangeCoin, @NonNull RecyclerView rcvConcept,
      @NonNull RecyclerView rcvHotFunction, @NonNull RecyclerView rcvHotPoint,
      @NonNull RecyclerView rcvTicker, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMarket, @NonNull TextView tvBuyExchange, @NonNull TextView tvCashDesc,
      @NonNull TextView tvCashIn, @NonNull TextView tvCashInMoney, @NonNull TextView tvCoinSymbol,
      @NonNull TextView tvContractIn, @NonNull TextView tvContractOption,
      @NonNull TextView tvContractOptionText, @NonNull TextView tvExchangeUpdateTime,
      @NonNull TextView tvFallCount, @NonNull TextView tvFlowText, @NonNull TextView tvInCount,
      @NonNull TextView tvLongShortOption, @NonNull TextView tvLongShortOptionText,
      @NonNull TextView tvMarketOption, @NonNull TextView tvMarketOptionText,
      @NonNull TextView tvMoreConcept, @NonNull TextView tvNotice,
      @NonNull TextView tvOptionUpdateTime, @NonNull TextView tvRiseCount) {
    this.rootView = rootView;
    this.adsPager = adsPager;
    this.breakLayout = breakLayout;
    this.clExchangeTransfer = clExchangeTransfer;
    this.contentLayout = contentLayout;
    this.discover = discover;
    this.exBuyLogo = exBuyLogo;
    this.exchangeBuyText = exchangeBuyText;
    this.indexTab = indexTab;
    this.ivArrow = ivArrow;
    this.ivBuyCoinLogo = ivBuyCoinLogo;
    this.llMainLongShort = llMainLongShort;
    this.llMotion = llMotion;
    this.llMotionContainer = llMotionContainer;
    this.llPcr = llPcr;
    this.llSense = llSense;
    this.netFlowChart = netFlowChart;
    this.progressView = progressView;
    this.rankView = rankView;
    this.rcvArticle = rcvArticle;
    this.rcvChangeCoin = rcvChangeCoin;
    this.rcvConcept = rcvConcept;
    this.rcvHotFunction = rcvHotFunction;
    this.rcvHotPoint = rcvHotPoint;
    this.rcvTicker = rcvTicker;
    this.refreshLayout = refreshLayout;
    this.rvMarket = rvMarket;
    this.tvBuyExchange = tvBuyExchange;
    this.tvCashDesc = tvCashDesc;
    this.tvCashIn = tvCashIn;
    this.tvCashInMoney = tvCashInMoney;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvContractIn = tvContractIn;
    this.tvContractOption = tvContractOption;
    this.tvContractOptionText = tvContractOptionText;
    this.tvExchangeUpdateTime = tvExchangeUpdateTime;
    this.tvFallCount = tvFallCount;
    this.tvFlowText = tvFlowText;
    this.tvInCount = tvInCount;
    this.tvLongShortOption = tvLongShortOption;
    this.tvLongShortOptionText = tvLongShortOptionText;
    this.tvMarketOption = tvMarketOption;
    this.tvMarketOptionText = tvMarketOptionText;
    this.tvMoreConcept = tvMoreConcept;
    this.tvNotice = tvNotice;
    this.tvOptionUpdateTime = tvOptionUpdateTime;
    this.tvRiseCount = tvRiseCount;
  }

  /**
   * Returns the ContentLayout root, the outermost view of this layout.
   */
  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static FragmentDiscoverMarketKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the layout params for the root even when it is not attached.
   */
  @NonNull
  public static FragmentDiscoverMarketKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent is and adds the root by hand, so bind
    // always receives the inflated root rather than the parent the inflater would return after
    // attaching. parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover_market_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a view fails with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from fragment_discover_market_kt, or one with the same ids and root
   * type; it inflates nothing itself.
   */
  @NonNull
  public static FragmentDiscoverMarketKtBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it names the view that failed.
    int id;
    // Any missing view breaks out of this block to the throw below; the return inside is reached
    // only when every lookup succeeded.
    missingId: {
      // Looked up first, so a missing ads_pager is reported before any other view is checked.
      id = R.id.ads_pager;
      AdsViewPagerLayout adsPager = ViewBindings.findChildViewById(rootView, id);
      if (adsPager == null) {
        break missingId;
      }

      id = R.id.break_layout;
      BreakNewsPollLayout breakLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakLayout == null) {
        break missingId;
      }

      id = R.id.cl_exchange_transfer;
      ConstraintLayout clExchangeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeTransfer == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root of the wrong type throws
      // ClassCastException only when ads_pager, break_layout and cl_exchange_transfer were all
      // found; otherwise the missing-id error comes first.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.discover;
      DiscoverMarketLayout discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = R.id.ex_buy_logo;
      ImageView exBuyLogo = ViewBindings.findChildViewById(rootView, id);
      if (exBuyLogo == null) {
        break missingId;
      }

      id = R.id.exchange_buy_text;
      TextView exchangeBuyText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBuyText == null) {
        break missingId;
      }

      id = R.id.index_tab;
      TabLayout indexTab = ViewBindings.findChildViewById(rootView, id);
      if (indexTab == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_buy_coin_logo;
      ImageView ivBuyCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyCoinLogo == null) {
        break missingId;
      }

      id = R.id.ll_main_long_short;
      LinearLayout llMainLongShort = ViewBindings.findChildViewById(rootView, id);
      if (llMainLongShort == null) {
        break missingId;
      }

      id = R.id.ll_motion;
      LinearLayout llMotion = ViewBindings.findChildViewById(rootView, id);
      if (llMotion == null) {
        break missingId;
      }

      id = R.id.ll_motion_container;
      LinearLayout llMotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMotionContainer == null) {
        break missingId;
      }

      id = R.id.ll_pcr;
      LinearLayout llPcr = ViewBindings.findChildViewById(rootView, id);
      if (llPcr == null) {
        break missingId;
      }

      id = R.id.ll_sense;
      LinearLayout llSense = ViewBindings.findChildViewById(rootView, id);
      if (llSense == null) {
        break missingId;
      }

      id = R.id.net_flow_chart;
      CustomLineChart netFlowChart = ViewBindings.findChildViewById(rootView, id);
      if (netFlowChart == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RiseNFallProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rank_view;
      DiscoverRankView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rcv_article;
      RecyclerView rcvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticle == null) {
        break missingId;
      }

      id = R.id.rcv_change_coin;
      RecyclerView rcvChangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rcvChangeCoin == null) {
        break missingId;
      }

      id = R.id.rcv_concept;
      RecyclerView rcvConcept = ViewBindings.findChildViewById(rootView, id);
      if (rcvConcept == null) {
        break missingId;
      }

      id = R.id.rcv_hot_function;
      RecyclerView rcvHotFunction = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotFunction == null) {
        break missingId;
      }

      id = R.id.rcv_hot_point;
      RecyclerView rcvHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (rcvHotPoint == null) {
        break missingId;
      }

      id = R.id.rcv_ticker;
      RecyclerView rcvTicker = ViewBindings.findChildViewById(rootView, id);
      if (rcvTicker == null) {
        break missingId;
      }

      // Matched only among the root's descendants, because findChildViewById never tests the root
      // view itself; a layout that made the SwipeRefreshLayout its root would fail here.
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

      id = R.id.tv_buy_exchange;
      TextView tvBuyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyExchange == null) {
        break missingId;
      }

      id = R.id.tv_cash_desc;
      TextView tvCashDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDesc == null) {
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

      id = R.id.tv_coin_symbol;
      TextView tvCoinSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSymbol == null) {
        break missingId;
      }

      id = R.id.tv_contract_in;
      TextView tvContractIn = ViewBindings.findChildViewById(rootView, id);
      if (tvContractIn == null) {
        break missingId;
      }

      id = R.id.tv_contract_option;
      TextView tvContractOption = ViewBindings.findChildViewById(rootView, id);
      if (tvContractOption == null) {
        break missingId;
      }

      id = R.id.tv_contract_option_text;
      TextView tvContractOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvContractOptionText == null) {
        break missingId;
      }

      id = R.id.tv_exchange_update_time;
      TextView tvExchangeUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_fall_count;
      TextView tvFallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFallCount == null) {
        break missingId;
      }

      id = R.id.tv_flow_text;
      TextView tvFlowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowText == null) {
        break missingId;
      }

      id = R.id.tv_in_count;
      TextView tvInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInCount == null) {
        break missingId;
      }

      id = R.id.tv_long_short_option;
      TextView tvLongShortOption = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortOption == null) {
        break missingId;
      }

      id = R.id.tv_long_short_option_text;
      TextView tvLongShortOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortOptionText == null) {
        break missingId;
      }

      id = R.id.tv_market_option;
      TextView tvMarketOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOption == null) {
        break missingId;
      }

      id = R.id.tv_market_option_text;
      TextView tvMarketOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOptionText == null) {
        break missingId;
      }

      id = R.id.tv_more_concept;
      TextView tvMoreConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreConcept == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_option_update_time;
      TextView tvOptionUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionUpdateTime == null) {
        break missingId;
      }

      // Last lookup; the order of these checks decides which id is reported when several are
      // missing, so with both tv_notice and tv_rise_count absent the error names tv_notice.
      id = R.id.tv_rise_count;
      TextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentLayout, matching the cast above.
      return new FragmentDiscoverMarketKtBinding((ContentLayout) rootView, adsPager, breakLayout,
          clExchangeTransfer, contentLayout, discover, exBuyLogo, exchangeBuyText, indexTab, ivArrow,
          ivBuyCoinLogo, llMainLongShort, llMotion, llMotionContainer, llPcr, llSense,
          netFlowChart, progressView, rankView, rcvArticle, rcvChangeCoin, rcvConcept,
          rcvHotFunction, rcvHotPoint, rcvTicker, refreshLayout, rvMarket, tvBuyExchange,
          tvCashDesc, tvCashIn, tvCashInMoney, tvCoinSymbol, tvContractIn, tvContractOption,
          tvContractOptionText, tvExchangeUpdateTime, tvFallCount, tvFlowText, tvInCount,
          tvLongShortOption, tvLongShortOptionText, tvMarketOption, tvMarketOptionText,
          tvMoreConcept, tvNotice, tvOptionUpdateTime, tvRiseCount);
    }
    // getResourceName turns the int id into its full name, for example package:id/rcv_ticker, so
    // the exception message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
