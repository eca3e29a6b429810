/*
 * Binds the layout_release_info tree, whose LinearLayout root holds twenty TextViews and one
 * RecyclerView, rdvAudit, to typed public fields. The inflate overloads build the tree and pass
 * the root to bind. bind looks up all twenty-one children by id in a fixed order and hands them to
 * the private constructor in that same order. If any child is absent, bind stops at it and throws
 * with its resource name, so a binding never holds a null view. The fields are final and set once,
 * so a binding keeps the same view objects for its lifetime.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutReleaseInfoBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which is declared as LinearLayout so
   * callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePercentIco;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final TextView flowMarketValue;

  @NonNull
  public final TextView historyTopPriceText;

  @NonNull
  public final TextView icoPrice;

  @NonNull
  public final TextView icoText;

  @NonNull
  public final TextView initPriceText;

  @NonNull
  public final TextView issuePrice;

  @NonNull
  public final TextView marketCapText;

  /**
   * bind only looks this view up; no adapter or layout manager is set on it anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView rdvAudit;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvBelongChain;

  @NonNull
  public final TextView tvCoinAddress;

  @NonNull
  public final TextView tvCoinRank;

  @NonNull
  public final TextView tvFirstReleaseType;

  @NonNull
  public final TextView tvHistoryLow;

  @NonNull
  public final TextView tvHistoryLowText;

  @NonNull
  public final TextView tvHistoryTop;

  @NonNull
  public final TextView tvHolderAddress;

  @NonNull
  public final TextView tvOpenPricePercentage;

  @NonNull
  public final TextView tvUpExchange;

  /**
   * Twenty of the parameters share the TextView type, so swapping two arguments in the call from
   * bind would still compile yet wire views to the wrong fields. The order here must match the
   * argument order of the return in bind.
   */
  private LayoutReleaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePercentIco, @NonNull TextView contractTitle,
      @NonNull TextView flowMarketValue, @NonNull TextView historyTopPriceText,
      @NonNull TextView icoPrice, @NonNull TextView icoText, @NonNull TextView initPriceText,
      @NonNull TextView issuePrice, @NonNull TextView marketCapText,
      @NonNull RecyclerView rdvAudit, @NonNull TextView totalTime,
      @NonNull TextView tvBelongChain, @NonNull TextView tvCoinAddress,
      @NonNull TextView tvCoinRank, @NonNull TextView tvFirstReleaseType,
      @NonNull TextView tvHistoryLow, @NonNull TextView tvHistoryLowText,
      @NonNull TextView tvHistoryTop, @NonNull TextView tvHolderAddress,
      @NonNull TextView tvOpenPricePercentage, @NonNull TextView tvUpExchange) {
    this.rootView = rootView;
    this.changePercentIco = changePercentIco;
    this.contractTitle = contractTitle;
    this.flowMarketValue = flowMarketValue;
    this.historyTopPriceText = historyTopPriceText;
    this.icoPrice = icoPrice;
    this.icoText = icoText;
    this.initPriceText = initPriceText;
    this.issuePrice = issuePrice;
    this.marketCapText = marketCapText;
    this.rdvAudit = rdvAudit;
    this.totalTime = totalTime;
    this.tvBelongChain = tvBelongChain;
    this.tvCoinAddress = tvCoinAddress;
    this.tvCoinRank = tvCoinRank;
    this.tvFirstReleaseType = tvFirstReleaseType;
    this.tvHistoryLow = tvHistoryLow;
    this.tvHistoryLowText = tvHistoryLowText;
    this.tvHistoryTop = tvHistoryTop;
    this.tvHolderAddress = tvHolderAddress;
    this.tvOpenPricePercentage = tvOpenPricePercentage;
    this.tvUpExchange = tvUpExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReleaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReleaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // the inflater then returns the new LinearLayout rather than the parent. Attaching is done by
    // the explicit addView that follows, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_release_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReleaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent the exception names the
      // earliest in this sequence; for example, if both ico_price and tv_coin_rank are missing,
      // only ico_price is reported.
      id = R.id.change_percent_ico;
      TextView changePercentIco = ViewBindings.findChildViewById(rootView, id);
      if (changePercentIco == null) {
        break missingId;
      }

      id = R.id.contract_title;
      TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake case ids around it, so the layout must
      // keep exactly flowMarketValue for this lookup to succeed.
      id = R.id.flowMarketValue;
      TextView flowMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (flowMarketValue == null) {
        break missingId;
      }

      id = R.id.history_top_price_text;
      TextView historyTopPriceText = ViewBindings.findChildViewById(rootView, id);
      if (historyTopPriceText == null) {
        break missingId;
      }

      id = R.id.ico_price;
      TextView icoPrice = ViewBindings.findChildViewById(rootView, id);
      if (icoPrice == null) {
        break missingId;
      }

      id = R.id.ico_text;
      TextView icoText = ViewBindings.findChildViewById(rootView, id);
      if (icoText == null) {
        break missingId;
      }

      id = R.id.init_price_text;
      TextView initPriceText = ViewBindings.findChildViewById(rootView, id);
      if (initPriceText == null) {
        break missingId;
      }

      id = R.id.issue_price;
      TextView issuePrice = ViewBindings.findChildViewById(rootView, id);
      if (issuePrice == null) {
        break missingId;
      }

      id = R.id.market_cap_text;
      TextView marketCapText = ViewBindings.findChildViewById(rootView, id);
      if (marketCapText == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to RecyclerView on assignment; a view
      // with id rdv_audit of another type would throw ClassCastException rather than reaching the
      // null check.
      id = R.id.rdv_audit;
      RecyclerView rdvAudit = ViewBindings.findChildViewById(rootView, id);
      if (rdvAudit == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_belong_chain;
      TextView tvBelongChain = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongChain == null) {
        break missingId;
      }

      id = R.id.tv_coin_address;
      TextView tvCoinAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin_rank;
      TextView tvCoinRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinRank == null) {
        break missingId;
      }

      id = R.id.tv_first_release_type;
      TextView tvFirstReleaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReleaseType == null) {
        break missingId;
      }

      id = R.id.tv_history_low;
      TextView tvHistoryLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLow == null) {
        break missingId;
      }

      id = R.id.tv_history_low_text;
      TextView tvHistoryLowText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLowText == null) {
        break missingId;
      }

      id = R.id.tv_history_top;
      TextView tvHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTop == null) {
        break missingId;
      }

      id = R.id.tv_holder_address;
      TextView tvHolderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderAddress == null) {
        break missingId;
      }

      id = R.id.tv_open_price_percentage;
      TextView tvOpenPricePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPricePercentage == null) {
        break missingId;
      }

      id = R.id.tv_up_exchange;
      TextView tvUpExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvUpExchange == null) {
        break missingId;
      }

      // Every argument here is non-null, since each lookup above breaks out on null. The cast
      // needs the layout root to be a LinearLayout.
      return new LayoutReleaseInfoBinding((LinearLayout) rootView, changePercentIco, contractTitle,
          flowMarketValue, historyTopPriceText, icoPrice, icoText, initPriceText, issuePrice,
          marketCapText, rdvAudit, totalTime, tvBelongChain, tvCoinAddress, tvCoinRank,
          tvFirstReleaseType, tvHistoryLow, tvHistoryLowText, tvHistoryTop, tvHolderAddress,
          tvOpenPricePercentage, tvUpExchange);
    }
    // Reached only through a break, so id is the failing child's id; getResourceName turns it into
    // a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
