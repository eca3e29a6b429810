/*
 * Wraps the inflated fragment_statisics_new layout and holds references to twenty views, one of
 * which is the root itself, so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind casts the root to ContentLayout, then looks up nineteen child ids in a fixed order and
 * stops at the first one that is absent. A binding is built only after every lookup has succeeded,
 * so every public field is non-null. The fields are final and are set once in the private
 * constructor, which only bind calls.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.depth.ui.view.AdsIndicatorView;
import com.welvonex.discover.ui.view.OTCPriceLayout;
import com.welvonex.discover.ui.view.StatisticsMarketLayout;
import com.welvonex.discover.ui.view.TodayMarketHeader;
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView;
import com.xh.lib.view.ContentLayout;

public final class FragmentStatisicsNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as contentLayout,
   * because bind fills both from one cast of the root.
   */
  @NonNull
  private final ContentLayout rootView;

  /**
   * Not looked up by id. bind sets it to the root view itself, so it aliases rootView rather than
   * naming a nested ContentLayout.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ViewPager2 indexViewpager;

  @NonNull
  public final AdsIndicatorView indicator;

  @NonNull
  public final StatisticsMarketLayout marketLayout;

  @NonNull
  public final OTCPriceLayout otcLayout;

  @NonNull
  public final TextView quantizationTitle;

  @NonNull
  public final RecyclerView rcvCoinRank;

  @NonNull
  public final RecyclerView rcvConcept;

  @NonNull
  public final RecyclerView rcvFunction;

  @NonNull
  public final RecyclerView rcvQuantization;

  @NonNull
  public final RecyclerView rcvZoom;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SortView sov24hRise;

  @NonNull
  public final SortView sovFen;

  @NonNull
  public final TodayMarketHeader todayMarket;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvConceptTitle;

  @NonNull
  public final MoreDetailTextView tvQuantifyDesc;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores references and does no checks of its own.
   */
  private FragmentStatisicsNewBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull ViewPager2 indexViewpager,
      @NonNull AdsIndicatorView indicator, @NonNull StatisticsMarketLayout marketLayout,
      @NonNull OTCPriceLayout otcLayout, @NonNull TextView quantizationTitle,
      @NonNull RecyclerView rcvCoinRank, @NonNull RecyclerView rcvConcept,
      @NonNull RecyclerView rcvFunction, @NonNull RecyclerView rcvQuantization,
      @NonNull RecyclerView rcvZoom, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SortView sov24hRise, @NonNull SortView sovFen, @NonNull TodayMarketHeader todayMarket,
      @NonNull TextView tvChooseTime, @NonNull TextView tvConceptTitle,
      @NonNull MoreDetailTextView tvQuantifyDesc, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indexViewpager = indexViewpager;
    this.indicator = indicator;
    this.marketLayout = marketLayout;
    this.otcLayout = otcLayout;
    this.quantizationTitle = quantizationTitle;
    this.rcvCoinRank = rcvCoinRank;
    this.rcvConcept = rcvConcept;
    this.rcvFunction = rcvFunction;
    this.rcvQuantization = rcvQuantization;
    this.rcvZoom = rcvZoom;
    this.refreshLayout = refreshLayout;
    this.sov24hRise = sov24hRise;
    this.sovFen = sovFen;
    this.todayMarket = todayMarket;
    this.tvChooseTime = tvChooseTime;
    this.tvConceptTitle = tvConceptTitle;
    this.tvQuantifyDesc = tvQuantifyDesc;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  /**
   * Narrows the ViewBinding return type to ContentLayout, so callers can use the root as that type
   * without a cast.
   */
  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The layout gets no parent-specific LayoutParams and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentStatisicsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is attached with
   * parent.addView and a null parent throws there.
   */
  @NonNull
  public static FragmentStatisicsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent without
    // attaching. Attaching is left to the explicit addView below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_statisics_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view whose hierarchy came from this layout. The root must be a ContentLayout, or the
   * first cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentStatisicsNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being attempted, so after a break it names the view that was
    // missing.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks out to the error path after
    // the block, and full success returns from inside it.
    missingId: {
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.index_viewpager;
      // ViewBindings.findChildViewById searches beneath the root and yields null when no view has
      // this id. Its generic result is assigned straight to the declared type, so a view with this
      // id but another class throws ClassCastException.
      ViewPager2 indexViewpager = ViewBindings.findChildViewById(rootView, id);
      if (indexViewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      AdsIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.market_layout;
      StatisticsMarketLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      id = R.id.otc_layout;
      OTCPriceLayout otcLayout = ViewBindings.findChildViewById(rootView, id);
      if (otcLayout == null) {
        break missingId;
      }

      id = R.id.quantization_title;
      TextView quantizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantizationTitle == null) {
        break missingId;
      }

      id = R.id.rcv_coin_rank;
      RecyclerView rcvCoinRank = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoinRank == null) {
        break missingId;
      }

      id = R.id.rcv_concept;
      RecyclerView rcvConcept = ViewBindings.findChildViewById(rootView, id);
      if (rcvConcept == null) {
        break missingId;
      }

      id = R.id.rcv_function;
      RecyclerView rcvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rcvFunction == null) {
        break missingId;
      }

      id = R.id.rcv_quantization;
      RecyclerView rcvQuantization = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuantization == null) {
        break missingId;
      }

      id = R.id.rcv_zoom;
      RecyclerView rcvZoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvZoom == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sov_24h_rise;
      SortView sov24hRise = ViewBindings.findChildViewById(rootView, id);
      if (sov24hRise == null) {
        break missingId;
      }

      id = R.id.sov_fen;
      SortView sovFen = ViewBindings.findChildViewById(rootView, id);
      if (sovFen == null) {
        break missingId;
      }

      id = R.id.today_market;
      TodayMarketHeader todayMarket = ViewBindings.findChildViewById(rootView, id);
      if (todayMarket == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_concept_title;
      TextView tvConceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantify_desc;
      MoreDetailTextView tvQuantifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The root is cast again for the
      // rootView parameter, and the earlier cast fills contentLayout, so both refer to one object.
      return new FragmentStatisicsNewBinding((ContentLayout) rootView, contentLayout, indexViewpager,
          indicator, marketLayout, otcLayout, quantizationTitle, rcvCoinRank, rcvConcept,
          rcvFunction, rcvQuantization, rcvZoom, refreshLayout, sov24hRise, sovFen, todayMarket,
          tvChooseTime, tvConceptTitle, tvQuantifyDesc, tvUnit1, tvUnit2);
    }
    // Turns the numeric id left in id into its resource name for the message. For example, if only
    // rcv_zoom is absent, the nine earlier lookups pass, id still holds R.id.rcv_zoom at the
    // break, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a binding with null fields, so callers
    // never null-check the fields. Only the first missing id is reported, even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
