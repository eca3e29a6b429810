/*
 * Binds the dex-details layout. Its LinearLayout root holds a content layout, a swipe-refresh
 * layout and a set of info, rank, gas, wallet, history, token and volume views, plus logo, share
 * and title views. inflate builds the tree and hands its root to bind. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. Otherwise it
 * passes them all to the private constructor, so a returned binding has every field set.
 * shareContainer is the root itself rather than a child.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.dex.DexVolumeLayout;
import com.welvonex.dex.ui.view.DexInfoLayout;
import com.welvonex.dex.ui.view.DexVolumeRank;
import com.welvonex.dex.ui.view.EthGasLayout;
import com.welvonex.dex.ui.view.ExchangeWalletLeftLayout;
import com.welvonex.dex.ui.view.HistoryDealView;
import com.welvonex.dex.ui.view.MonthFlowRank;
import com.welvonex.dex.ui.view.TokenInfoLayout;
import com.xh.lib.view.ContentLayout;

public final class ActivityDexDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed by getRoot as a LinearLayout and also stored in shareContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final DexInfoLayout dexInfo;

  @NonNull
  public final DexVolumeRank dexVolumeRank;

  @NonNull
  public final ExchangeWalletLeftLayout exchangeWallet;

  @NonNull
  public final EthGasLayout gasLayout;

  @NonNull
  public final HistoryDealView historyDealView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final MonthFlowRank monthFlowRank;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TokenInfoLayout tokenInfo;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final DexVolumeLayout volumeChart;

  /**
   * Private; bind calls it only once all fourteen child lookups and the root cast have succeeded.
   */
  private ActivityDexDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull DexInfoLayout dexInfo,
      @NonNull DexVolumeRank dexVolumeRank, @NonNull ExchangeWalletLeftLayout exchangeWallet,
      @NonNull EthGasLayout gasLayout, @NonNull HistoryDealView historyDealView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShare, @NonNull ImageView leftImg,
      @NonNull MonthFlowRank monthFlowRank, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout shareContainer, @NonNull TokenInfoLayout tokenInfo,
      @NonNull TextView tvContractTitle, @NonNull DexVolumeLayout volumeChart) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dexInfo = dexInfo;
    this.dexVolumeRank = dexVolumeRank;
    this.exchangeWallet = exchangeWallet;
    this.gasLayout = gasLayout;
    this.historyDealView = historyDealView;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.leftImg = leftImg;
    this.monthFlowRank = monthFlowRank;
    this.refreshLayout = refreshLayout;
    this.shareContainer = shareContainer;
    this.tokenInfo = tokenInfo;
    this.tvContractTitle = tvContractTitle;
    this.volumeChart = volumeChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDexDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params;
    // callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDexDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives this layout's root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dex_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDexDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    // Lookups stop at the first null, so only one missing id is ever reported. With both dex_info
    // and volume_chart absent, the message names dex_info. The ids searched here are looked up
    // only under this root, so the same id name in another layout does not interfere.
    missingId: {
      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dex_info;
      DexInfoLayout dexInfo = ViewBindings.findChildViewById(rootView, id);
      if (dexInfo == null) {
        break missingId;
      }

      id = R.id.dex_volume_rank;
      DexVolumeRank dexVolumeRank = ViewBindings.findChildViewById(rootView, id);
      if (dexVolumeRank == null) {
        break missingId;
      }

      id = R.id.exchange_wallet;
      ExchangeWalletLeftLayout exchangeWallet = ViewBindings.findChildViewById(rootView, id);
      if (exchangeWallet == null) {
        break missingId;
      }

      id = R.id.gas_layout;
      EthGasLayout gasLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.history_deal_view;
      HistoryDealView historyDealView = ViewBindings.findChildViewById(rootView, id);
      if (historyDealView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.month_flow_rank;
      MonthFlowRank monthFlowRank = ViewBindings.findChildViewById(rootView, id);
      if (monthFlowRank == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast instead. This step sits
      // between refreshLayout and token_info, and a non-LinearLayout root throws
      // ClassCastException here even if later children are missing.
      LinearLayout shareContainer = (LinearLayout) rootView;

      id = R.id.token_info;
      TokenInfoLayout tokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tokenInfo == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.volume_chart;
      DexVolumeLayout volumeChart = ViewBindings.findChildViewById(rootView, id);
      if (volumeChart == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through shareContainer, as a field.
      return new ActivityDexDetailsBinding((LinearLayout) rootView, contentLayout, dexInfo,
          dexVolumeRank, exchangeWallet, gasLayout, historyDealView, ivLogo, ivShare, leftImg,
          monthFlowRank, refreshLayout, shareContainer, tokenInfo, tvContractTitle, volumeChart);
    }
    // For example, a missing refreshLayout leaves id at R.id.refreshLayout, and getResourceName
    // gives "<package>:id/refreshLayout" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
