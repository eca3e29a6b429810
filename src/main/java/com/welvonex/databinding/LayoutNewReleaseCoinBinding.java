/*
 * Wraps a layout_new_release_coin view tree and exposes its twenty-one required children:
 * containers, two RecyclerViews, a RatingBar, two ExpandableTextViews from the expandabletextview
 * library and many TextViews. Callers get an instance from inflate, which creates the tree from
 * the layout id and then calls bind, or from bind called directly on an existing tree. bind walks
 * the ids in the order the fields are declared, stops at the first id that has no matching
 * descendant and throws naming it. When every id is found, bind passes the views and the root,
 * cast to LinearLayout, to the private constructor, which is the only place the final fields are
 * set.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import com.welvonex.R;
import com.welvonex.common.view.RatingBar;

/**
 * Binding for R.layout.layout_new_release_coin: a LinearLayout root holding one newly released coin card.
 */
public final class LayoutNewReleaseCoinBinding implements ViewBinding {
  /**
   * Callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExchangeContainer;

  @NonNull
  public final FrameLayout flPointContainer;

  @NonNull
  public final LinearLayout fundContainer;

  @NonNull
  public final RatingBar rankView;

  /**
   * This class only locates the two RecyclerViews; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rcvOnlineExchange;

  @NonNull
  public final RecyclerView rcvReleasePart;

  @NonNull
  public final LinearLayout releaseContainer;

  @NonNull
  public final TextView tvAllocationEmpty;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinNameCh;

  @NonNull
  public final TextView tvCoinNameEn;

  @NonNull
  public final TextView tvExchangeNoData;

  /**
   * tvFundDesc and tvGoodDesc are ExpandableTextView instances, so their lookups cast to that type
   * and throw ClassCastException if the layout holds a plain TextView under these ids.
   */
  @NonNull
  public final ExpandableTextView tvFundDesc;

  @NonNull
  public final TextView tvFundDescNoData;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final ExpandableTextView tvGoodDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvNoData1;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvReleaseTime1;

  @NonNull
  public final TextView tvReleaseTime2;

  /**
   * Takes the root followed by the twenty-one children in the order bind finds them. The argument
   * order at that call must match this list exactly, since many parameters share the TextView type
   * and a swap would still compile.
   */
  private LayoutNewReleaseCoinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flExchangeContainer, @NonNull FrameLayout flPointContainer, @NonNull LinearLayout fundContainer, @NonNull RatingBar rankView, @NonNull RecyclerView rcvOnlineExchange, @NonNull RecyclerView rcvReleasePart, @NonNull LinearLayout releaseContainer, @NonNull TextView tvAllocationEmpty, @NonNull TextView tvCoinName, @NonNull TextView tvCoinNameCh, @NonNull TextView tvCoinNameEn, @NonNull TextView tvExchangeNoData, @NonNull ExpandableTextView tvFundDesc, @NonNull TextView tvFundDescNoData, @NonNull TextView tvGoDetails, @NonNull ExpandableTextView tvGoodDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvNoData1, @NonNull TextView tvOtherPrice, @NonNull TextView tvReleaseTime1, @NonNull TextView tvReleaseTime2) {
    this.rootView = rootView;
    this.flExchangeContainer = flExchangeContainer;
    this.flPointContainer = flPointContainer;
    this.fundContainer = fundContainer;
    this.rankView = rankView;
    this.rcvOnlineExchange = rcvOnlineExchange;
    this.rcvReleasePart = rcvReleasePart;
    this.releaseContainer = releaseContainer;
    this.tvAllocationEmpty = tvAllocationEmpty;
    this.tvCoinName = tvCoinName;
    this.tvCoinNameCh = tvCoinNameCh;
    this.tvCoinNameEn = tvCoinNameEn;
    this.tvExchangeNoData = tvExchangeNoData;
    this.tvFundDesc = tvFundDesc;
    this.tvFundDescNoData = tvFundDescNoData;
    this.tvGoDetails = tvGoDetails;
    this.tvGoodDesc = tvGoodDesc;
    this.tvLocalPrice = tvLocalPrice;
    this.tvNoData1 = tvNoData1;
    this.tvOtherPrice = tvOtherPrice;
    this.tvReleaseTime1 = tvReleaseTime1;
    this.tvReleaseTime2 = tvReleaseTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutNewReleaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is not attached and gets no layout
    // params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewReleaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards makes inflate return the layout's
    // own root rather than parent, which the LinearLayout cast in bind relies on. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_release_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance ends in bind, so the missing-view checks apply to freshly inflated
    // trees as well as existing ones.
    return bind(root);
  }

  @NonNull
  public static LayoutNewReleaseCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break leaves the labeled block with id set to the failing
    // view and skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.fl_exchange_container;
      FrameLayout flExchangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flExchangeContainer == null) {
        break missingId;
      }

      id = R.id.fl_point_container;
      FrameLayout flPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPointContainer == null) {
        break missingId;
      }

      id = R.id.fund_container;
      LinearLayout fundContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundContainer == null) {
        break missingId;
      }

      id = R.id.rank_view;
      RatingBar rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.rcv_online_exchange;
      RecyclerView rcvOnlineExchange = ViewBindings.findChildViewById(rootView, id);
      if (rcvOnlineExchange == null) {
        break missingId;
      }

      id = R.id.rcv_release_part;
      RecyclerView rcvReleasePart = ViewBindings.findChildViewById(rootView, id);
      if (rcvReleasePart == null) {
        break missingId;
      }

      id = R.id.release_container;
      LinearLayout releaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainer == null) {
        break missingId;
      }

      id = R.id.tv_allocation_empty;
      TextView tvAllocationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationEmpty == null) {
        break missingId;
      }

      // tv_coin_name is also used by the new coin pop item layout, so both layouts share the R.id
      // value; the lookup here searches only the descendants of this rootView.
      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_coin_name_ch;
      TextView tvCoinNameCh = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameCh == null) {
        break missingId;
      }

      id = R.id.tv_coin_name_en;
      TextView tvCoinNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameEn == null) {
        break missingId;
      }

      id = R.id.tv_exchange_no_data;
      TextView tvExchangeNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNoData == null) {
        break missingId;
      }

      id = R.id.tv_fund_desc;
      ExpandableTextView tvFundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_desc_no_data;
      TextView tvFundDescNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDescNoData == null) {
        break missingId;
      }

      id = R.id.tv_go_details;
      TextView tvGoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetails == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      ExpandableTextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_data1;
      TextView tvNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData1 == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_time1;
      TextView tvReleaseTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime1 == null) {
        break missingId;
      }

      id = R.id.tv_release_time2;
      TextView tvReleaseTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime2 == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups have succeeded; the cast then throws
      // ClassCastException if the root is, for instance, a FrameLayout.
      return new LayoutNewReleaseCoinBinding((LinearLayout) rootView, flExchangeContainer, flPointContainer, fundContainer, rankView, rcvOnlineExchange, rcvReleasePart, releaseContainer, tvAllocationEmpty, tvCoinName, tvCoinNameCh, tvCoinNameEn, tvExchangeNoData, tvFundDesc, tvFundDescNoData, tvGoDetails, tvGoodDesc, tvLocalPrice, tvNoData1, tvOtherPrice, tvReleaseTime1, tvReleaseTime2);
    }
    // If tv_release_time2 were the only view missing, all twenty earlier lookups would run first
    // and the message would name that last id. Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message joins the fixed prefix with the
    // resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
