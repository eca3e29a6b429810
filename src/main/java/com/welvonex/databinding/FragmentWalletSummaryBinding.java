/*
 * Inflates or binds the fragment_wallet_summary layout and exposes its root LinearLayout and
 * thirty-two child views as final fields. The children are custom team, investment, detail-text
 * and up/down views, three RecyclerViews, a token container with a logo ImageView, and many
 * TextViews. inflate goes through bind, which looks up each child by id in the order the fields
 * are declared. bind then either constructs the binding with all of them or throws naming the
 * first id it could not find. A binding therefore never exists with some views missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView;
import com.welvonex.R;
import com.welvonex.coindetail.ui.view.CoinInvestmentLayout;
import com.welvonex.coindetail.ui.view.CoinTeamLayout;
import com.welvonex.common.view.UpDownTextView;

/**
 * Binds R.layout.fragment_wallet_summary: the wallet's summary page (token, basics, security, team, links).
 */
public final class FragmentWalletSummaryBinding implements ViewBinding {
  /**
   * Set only by the constructor, which bind reaches after all thirty-two lookups have returned a
   * view. No field here can be null on a built binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as CoinTeamLayout. A view of another class under coin_team fails the assignment in
   * bind with ClassCastException, not the missing-view error. The same holds for investLayout and
   * the other custom types.
   */
  @NonNull
  public final CoinTeamLayout coinTeam;

  @NonNull
  public final CoinInvestmentLayout investLayout;

  @NonNull
  public final LinearLayout llTokenContainer;

  @NonNull
  public final ImageView platformCoinLogo;

  /**
   * One of three RecyclerViews, with rcvLink and rcvScene. This class sets no adapter or layout
   * manager on them; it only holds the references.
   */
  @NonNull
  public final RecyclerView rcvDevelop;

  @NonNull
  public final RecyclerView rcvLink;

  @NonNull
  public final RecyclerView rcvScene;

  /**
   * Typed as MoreDetailTextView, so the view under summary_view must be that class for bind to
   * succeed.
   */
  @NonNull
  public final MoreDetailTextView summaryView;

  @NonNull
  public final TextView tokenName;

  @NonNull
  public final TextView tokenStorage;

  /**
   * tv2faText and tv2faVerify come from the ids tv2fa_text and tv2fa_verify, which are looked up
   * one after the other.
   */
  @NonNull
  public final TextView tv2faText;

  @NonNull
  public final TextView tv2faVerify;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvCodeOpenSource;

  @NonNull
  public final TextView tvColdWalletText;

  @NonNull
  public final TextView tvFinanceService;

  @NonNull
  public final TextView tvMainSituation;

  @NonNull
  public final TextView tvMinnerSupportFee;

  @NonNull
  public final TextView tvMutiChainWallet;

  @NonNull
  public final TextView tvMutiSignature;

  @NonNull
  public final TextView tvRegisterPlace;

  @NonNull
  public final TextView tvSafeCalculate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSupportColdOfflineWallet;

  @NonNull
  public final TextView tvSupportDapp;

  @NonNull
  public final TextView tvSupportDappBrowser;

  @NonNull
  public final TextView tvSupportLanguage;

  @NonNull
  public final TextView tvSupportType;

  @NonNull
  public final TextView tvTokenPrice;

  @NonNull
  public final TextView tvWalletQrcode;

  @NonNull
  public final TextView tvWalletTitleText;

  /**
   * Last field and last lookup, so it is checked only after the thirty-one earlier views were
   * found.
   */
  @NonNull
  public final UpDownTextView updownPercent;

  /**
   * Private and only called from bind. The thirty-three parameters are positional and most are
   * TextView, so a swapped pair would compile but put views in the wrong fields.
   */
  private FragmentWalletSummaryBinding(@NonNull LinearLayout rootView, @NonNull CoinTeamLayout coinTeam, @NonNull CoinInvestmentLayout investLayout, @NonNull LinearLayout llTokenContainer, @NonNull ImageView platformCoinLogo, @NonNull RecyclerView rcvDevelop, @NonNull RecyclerView rcvLink, @NonNull RecyclerView rcvScene, @NonNull MoreDetailTextView summaryView, @NonNull TextView tokenName, @NonNull TextView tokenStorage, @NonNull TextView tv2faText, @NonNull TextView tv2faVerify, @NonNull TextView tvCenterText, @NonNull TextView tvCodeOpenSource, @NonNull TextView tvColdWalletText, @NonNull TextView tvFinanceService, @NonNull TextView tvMainSituation, @NonNull TextView tvMinnerSupportFee, @NonNull TextView tvMutiChainWallet, @NonNull TextView tvMutiSignature, @NonNull TextView tvRegisterPlace, @NonNull TextView tvSafeCalculate, @NonNull TextView tvStartTime, @NonNull TextView tvSupportColdOfflineWallet, @NonNull TextView tvSupportDapp, @NonNull TextView tvSupportDappBrowser, @NonNull TextView tvSupportLanguage, @NonNull TextView tvSupportType, @NonNull TextView tvTokenPrice, @NonNull TextView tvWalletQrcode, @NonNull TextView tvWalletTitleText, @NonNull UpDownTextView updownPercent) {
    this.rootView = rootView;
    this.coinTeam = coinTeam;
    this.investLayout = investLayout;
    this.llTokenContainer = llTokenContainer;
    this.platformCoinLogo = platformCoinLogo;
    this.rcvDevelop = rcvDevelop;
    this.rcvLink = rcvLink;
    this.rcvScene = rcvScene;
    this.summaryView = summaryView;
    this.tokenName = tokenName;
    this.tokenStorage = tokenStorage;
    this.tv2faText = tv2faText;
    this.tv2faVerify = tv2faVerify;
    this.tvCenterText = tvCenterText;
    this.tvCodeOpenSource = tvCodeOpenSource;
    this.tvColdWalletText = tvColdWalletText;
    this.tvFinanceService = tvFinanceService;
    this.tvMainSituation = tvMainSituation;
    this.tvMinnerSupportFee = tvMinnerSupportFee;
    this.tvMutiChainWallet = tvMutiChainWallet;
    this.tvMutiSignature = tvMutiSignature;
    this.tvRegisterPlace = tvRegisterPlace;
    this.tvSafeCalculate = tvSafeCalculate;
    this.tvStartTime = tvStartTime;
    this.tvSupportColdOfflineWallet = tvSupportColdOfflineWallet;
    this.tvSupportDapp = tvSupportDapp;
    this.tvSupportDappBrowser = tvSupportDappBrowser;
    this.tvSupportLanguage = tvSupportLanguage;
    this.tvSupportType = tvSupportType;
    this.tvTokenPrice = tvTokenPrice;
    this.tvWalletQrcode = tvWalletQrcode;
    this.tvWalletTitleText = tvWalletTitleText;
    this.updownPercent = updownPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentWalletSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes have no container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while leaving the add to the next step, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_wallet_summary, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so inflate never hands back a partial one.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    // id is declared outside the labelled block so its value survives a break. The block leaves
    // normally only through the return, so the code after it runs only when a view was missing.
    missingId: {
      id = R.id.coin_team;
      // findChildViewById returns null when no view under rootView has this id. The check breaks
      // before id moves on, so id still names this view.
      CoinTeamLayout coinTeam = ViewBindings.findChildViewById(rootView, id);
      if (coinTeam == null) {
        break missingId;
      }

      id = R.id.invest_layout;
      CoinInvestmentLayout investLayout = ViewBindings.findChildViewById(rootView, id);
      if (investLayout == null) {
        break missingId;
      }

      id = R.id.ll_token_container;
      LinearLayout llTokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTokenContainer == null) {
        break missingId;
      }

      id = R.id.platform_coin_logo;
      ImageView platformCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformCoinLogo == null) {
        break missingId;
      }

      id = R.id.rcv_develop;
      RecyclerView rcvDevelop = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevelop == null) {
        break missingId;
      }

      id = R.id.rcv_link;
      RecyclerView rcvLink = ViewBindings.findChildViewById(rootView, id);
      if (rcvLink == null) {
        break missingId;
      }

      id = R.id.rcv_scene;
      RecyclerView rcvScene = ViewBindings.findChildViewById(rootView, id);
      if (rcvScene == null) {
        break missingId;
      }

      id = R.id.summary_view;
      // If summary_view is missing, the nine lookups after this one, token_name through
      // tv_code_open_source, and all later ones are skipped.
      MoreDetailTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.token_name;
      TextView tokenName = ViewBindings.findChildViewById(rootView, id);
      if (tokenName == null) {
        break missingId;
      }

      id = R.id.token_storage;
      TextView tokenStorage = ViewBindings.findChildViewById(rootView, id);
      if (tokenStorage == null) {
        break missingId;
      }

      // The id is set before the lookup each time, so a missing tv2fa_text is reported under
      // tv2fa_text and not under token_storage.
      id = R.id.tv2fa_text;
      TextView tv2faText = ViewBindings.findChildViewById(rootView, id);
      if (tv2faText == null) {
        break missingId;
      }

      id = R.id.tv2fa_verify;
      TextView tv2faVerify = ViewBindings.findChildViewById(rootView, id);
      if (tv2faVerify == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_code_open_source;
      TextView tvCodeOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOpenSource == null) {
        break missingId;
      }

      id = R.id.tv_cold_wallet_text;
      TextView tvColdWalletText = ViewBindings.findChildViewById(rootView, id);
      if (tvColdWalletText == null) {
        break missingId;
      }

      id = R.id.tv_finance_service;
      TextView tvFinanceService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceService == null) {
        break missingId;
      }

      id = R.id.tv_main_situation;
      TextView tvMainSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSituation == null) {
        break missingId;
      }

      id = R.id.tv_minner_support_fee;
      TextView tvMinnerSupportFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMinnerSupportFee == null) {
        break missingId;
      }

      id = R.id.tv_muti_chain_wallet;
      TextView tvMutiChainWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMutiChainWallet == null) {
        break missingId;
      }

      id = R.id.tv_muti_signature;
      TextView tvMutiSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvMutiSignature == null) {
        break missingId;
      }

      id = R.id.tv_register_place;
      TextView tvRegisterPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPlace == null) {
        break missingId;
      }

      id = R.id.tv_safe_calculate;
      TextView tvSafeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeCalculate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields, so the failing id can be matched to its
      // field by position.
      id = R.id.tv_support_cold_offline_wallet;
      TextView tvSupportColdOfflineWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportColdOfflineWallet == null) {
        break missingId;
      }

      id = R.id.tv_support_dapp;
      TextView tvSupportDapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDapp == null) {
        break missingId;
      }

      id = R.id.tv_support_dapp_browser;
      TextView tvSupportDappBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDappBrowser == null) {
        break missingId;
      }

      id = R.id.tv_support_language;
      TextView tvSupportLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLanguage == null) {
        break missingId;
      }

      id = R.id.tv_support_type;
      TextView tvSupportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportType == null) {
        break missingId;
      }

      id = R.id.tv_token_price;
      TextView tvTokenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenPrice == null) {
        break missingId;
      }

      id = R.id.tv_wallet_qrcode;
      TextView tvWalletQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title_text;
      TextView tvWalletTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitleText == null) {
        break missingId;
      }

      id = R.id.updown_percent;
      // Reached only when every earlier lookup succeeded.
      UpDownTextView updownPercent = ViewBindings.findChildViewById(rootView, id);
      if (updownPercent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here. The arguments must match the constructor's order exactly.
      return new FragmentWalletSummaryBinding((LinearLayout) rootView, coinTeam, investLayout, llTokenContainer, platformCoinLogo, rcvDevelop, rcvLink, rcvScene, summaryView, tokenName, tokenStorage, tv2faText, tv2faVerify, tvCenterText, tvCodeOpenSource, tvColdWalletText, tvFinanceService, tvMainSituation, tvMinnerSupportFee, tvMutiChainWallet, tvMutiSignature, tvRegisterPlace, tvSafeCalculate, tvStartTime, tvSupportColdOfflineWallet, tvSupportDapp, tvSupportDappBrowser, tvSupportLanguage, tvSupportType, tvTokenPrice, tvWalletQrcode, tvWalletTitleText, updownPercent);
    }
    // Example: if tv_start_time is missing, the twenty-three lookups before it succeed and the
    // block breaks with id equal to R.id.tv_start_time. The eight later lookups are skipped and
    // this line turns that id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported. If several views are missing, the others show up only after
    // this one is restored and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
