/*
 * Inflates or binds the fragment_search_summary_result layout, whose root is a NestedScrollView.
 * Its section views become final fields: count and title TextViews, RecyclerView and LoadListView
 * lists, a pair LinearLayout, a RoudTextView, and four LayoutSearchExchangeItemBinding objects for
 * included sub-title rows. Both inflate overloads end in bind, which looks up twenty-nine child
 * ids in the order the fields are declared. bind either passes every result to the private
 * constructor or throws naming the first absent id. For the four sub-title ids, bind wraps the
 * found view in its own binding before moving on, so callers reach those rows only through the
 * nested bindings.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.login.view.RoudTextView;

/**
 * Holds the views of the fragment_search_summary_result layout. Every field is non-null, because
 * bind throws before construction if any view is absent.
 */
public final class FragmentSearchSummaryResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final TextView coinCount;

  /**
   * A nested binding, not a view. bind finds the coin_sub_title view and hands it to
   * LayoutSearchExchangeItemBinding.bind, so the row's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutSearchExchangeItemBinding coinSubTitle;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final TextView conceptCount;

  @NonNull
  public final RecyclerView conceptList;

  @NonNull
  public final TextView tradeBtcPlatformTitle;

  @NonNull
  public final TextView tradeCount;

  @NonNull
  public final TextView btcPlatformTitle;

  /**
   * Nested binding for the trade_btc_sub_title row, built the same way as coinSubTitle.
   */
  @NonNull
  public final LayoutSearchExchangeItemBinding tradeBtcSubTitle;

  @NonNull
  public final RecyclerView tradeList;

  /**
   * Looked up as a LinearLayout. A view of another class under pair_container makes the assignment
   * in bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout pairContainer;

  @NonNull
  public final TextView pairCount;

  /**
   * Nested binding for the pair_pair_sub_title row, built the same way as coinSubTitle.
   */
  @NonNull
  public final LayoutSearchExchangeItemBinding pairPairSubTitle;

  @NonNull
  public final RecyclerView pairList;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView supportBtcWalletTitle;

  @NonNull
  public final TextView walletCount;

  @NonNull
  public final TextView walletName;

  @NonNull
  public final TextView wallet1;

  @NonNull
  public final TextView wallet2;

  /**
   * walletList and newsList are LoadListView. The other four lists are plain RecyclerView.
   */
  @NonNull
  public final LoadListView walletList;

  @NonNull
  public final TextView platformSectionTitle;

  @NonNull
  public final TextView platformCount;

  /**
   * Nested binding for the platform_sub_title row, built the same way as coinSubTitle.
   */
  @NonNull
  public final LayoutSearchExchangeItemBinding platformSubTitle;

  @NonNull
  public final RecyclerView platformList;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final LoadListView newsList;

  @NonNull
  public final RoudTextView goContact;

  /**
   * Only bind calls this, after every lookup has passed its null check. Arguments are positional
   * and many share the type TextView or RecyclerView, so two swapped arguments would still compile
   * but fill the wrong fields.
   */
  private FragmentSearchSummaryResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView coinTitle, @NonNull TextView coinCount,
      @NonNull LayoutSearchExchangeItemBinding coinSubTitle, @NonNull RecyclerView coinList,
      @NonNull TextView conceptCount, @NonNull RecyclerView conceptList,
      @NonNull TextView tradeBtcPlatformTitle, @NonNull TextView tradeCount,
      @NonNull TextView btcPlatformTitle, @NonNull LayoutSearchExchangeItemBinding tradeBtcSubTitle,
      @NonNull RecyclerView tradeList, @NonNull LinearLayout pairContainer,
      @NonNull TextView pairCount, @NonNull LayoutSearchExchangeItemBinding pairPairSubTitle,
      @NonNull RecyclerView pairList, @NonNull TextView walletTitle,
      @NonNull TextView supportBtcWalletTitle, @NonNull TextView walletCount,
      @NonNull TextView walletName, @NonNull TextView wallet1, @NonNull TextView wallet2,
      @NonNull LoadListView walletList, @NonNull TextView platformSectionTitle,
      @NonNull TextView platformCount, @NonNull LayoutSearchExchangeItemBinding platformSubTitle,
      @NonNull RecyclerView platformList, @NonNull TextView newsTitle,
      @NonNull LoadListView newsList, @NonNull RoudTextView goContact) {
    this.rootView = rootView;
    this.coinTitle = coinTitle;
    this.coinCount = coinCount;
    this.coinSubTitle = coinSubTitle;
    this.coinList = coinList;
    this.conceptCount = conceptCount;
    this.conceptList = conceptList;
    this.tradeBtcPlatformTitle = tradeBtcPlatformTitle;
    this.tradeCount = tradeCount;
    this.btcPlatformTitle = btcPlatformTitle;
    this.tradeBtcSubTitle = tradeBtcSubTitle;
    this.tradeList = tradeList;
    this.pairContainer = pairContainer;
    this.pairCount = pairCount;
    this.pairPairSubTitle = pairPairSubTitle;
    this.pairList = pairList;
    this.walletTitle = walletTitle;
    this.supportBtcWalletTitle = supportBtcWalletTitle;
    this.walletCount = walletCount;
    this.walletName = walletName;
    this.wallet1 = wallet1;
    this.wallet2 = wallet2;
    this.walletList = walletList;
    this.platformSectionTitle = platformSectionTitle;
    this.platformCount = platformCount;
    this.platformSubTitle = platformSubTitle;
    this.platformList = platformList;
    this.newsTitle = newsTitle;
    this.newsList = newsList;
    this.goContact = goContact;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentSearchSummaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes have no container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSummaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // add below then happens at most once.
    View root = inflater.inflate(R.layout.fragment_search_summary_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSummaryResultBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the exception below names the first missing
    // view in this lookup order.
    missingId: {
      id = R.id.coin_title;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coin_sub_title;
      // Fetched as a plain View because only the binding built from it is kept. The null check
      // comes before the nested bind, so a missing coin_sub_title is reported under its own id.
      View coinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinSubTitle == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw view. id is reassigned only
      // after this call returns.
      LayoutSearchExchangeItemBinding binding_coinSubTitle = LayoutSearchExchangeItemBinding.bind(coinSubTitle);

      id = R.id.coin_list;
      RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      id = R.id.concept_count;
      TextView conceptCount = ViewBindings.findChildViewById(rootView, id);
      if (conceptCount == null) {
        break missingId;
      }

      id = R.id.concept_list;
      RecyclerView conceptList = ViewBindings.findChildViewById(rootView, id);
      if (conceptList == null) {
        break missingId;
      }

      id = R.id.trade_btc_platform_title;
      TextView tradeBtcPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtcPlatformTitle == null) {
        break missingId;
      }

      id = R.id.trade_count;
      TextView tradeCount = ViewBindings.findChildViewById(rootView, id);
      if (tradeCount == null) {
        break missingId;
      }

      id = R.id.btc_platform_title;
      TextView btcPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (btcPlatformTitle == null) {
        break missingId;
      }

      id = R.id.trade_btc_sub_title;
      View tradeBtcSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtcSubTitle == null) {
        break missingId;
      }
      // Same pattern as coin_sub_title: null check first, then the view is wrapped and only the
      // binding is kept.
      LayoutSearchExchangeItemBinding binding_tradeBtcSubTitle = LayoutSearchExchangeItemBinding.bind(tradeBtcSubTitle);

      id = R.id.trade_list;
      RecyclerView tradeList = ViewBindings.findChildViewById(rootView, id);
      if (tradeList == null) {
        break missingId;
      }

      id = R.id.pair_container;
      LinearLayout pairContainer = ViewBindings.findChildViewById(rootView, id);
      if (pairContainer == null) {
        break missingId;
      }

      id = R.id.pair_count;
      TextView pairCount = ViewBindings.findChildViewById(rootView, id);
      if (pairCount == null) {
        break missingId;
      }

      id = R.id.pair_pair_sub_title;
      View pairPairSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairPairSubTitle == null) {
        break missingId;
      }
      // Wraps the pair_pair_sub_title view the same way. The raw view is not stored on its own.
      LayoutSearchExchangeItemBinding binding_pairPairSubTitle = LayoutSearchExchangeItemBinding.bind(pairPairSubTitle);

      id = R.id.pair_list;
      RecyclerView pairList = ViewBindings.findChildViewById(rootView, id);
      if (pairList == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.support_btc_wallet_title;
      TextView supportBtcWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportBtcWalletTitle == null) {
        break missingId;
      }

      id = R.id.wallet_count;
      TextView walletCount = ViewBindings.findChildViewById(rootView, id);
      if (walletCount == null) {
        break missingId;
      }

      id = R.id.wallet_name;
      TextView walletName = ViewBindings.findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }

      id = R.id.wallet1;
      TextView wallet1 = ViewBindings.findChildViewById(rootView, id);
      if (wallet1 == null) {
        break missingId;
      }

      id = R.id.wallet2;
      TextView wallet2 = ViewBindings.findChildViewById(rootView, id);
      if (wallet2 == null) {
        break missingId;
      }

      id = R.id.wallet_list;
      // Typed as LoadListView, so a plain RecyclerView under wallet_list would fail the assignment
      // with ClassCastException.
      LoadListView walletList = ViewBindings.findChildViewById(rootView, id);
      if (walletList == null) {
        break missingId;
      }

      id = R.id.platform_section_title;
      TextView platformSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (platformSectionTitle == null) {
        break missingId;
      }

      id = R.id.platform_count;
      TextView platformCount = ViewBindings.findChildViewById(rootView, id);
      if (platformCount == null) {
        break missingId;
      }

      id = R.id.platform_sub_title;
      View platformSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (platformSubTitle == null) {
        break missingId;
      }
      // Fourth and last nested binding. From here on, every lookup keeps the found view itself.
      LayoutSearchExchangeItemBinding binding_platformSubTitle = LayoutSearchExchangeItemBinding.bind(platformSubTitle);

      id = R.id.platform_list;
      RecyclerView platformList = ViewBindings.findChildViewById(rootView, id);
      if (platformList == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_list;
      LoadListView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.go_contact;
      // go_contact is the last lookup, so it is checked only after all twenty-eight earlier ids
      // were found.
      RoudTextView goContact = ViewBindings.findChildViewById(rootView, id);
      if (goContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. The argument order here must
      // match the constructor's parameter list one to one.
      return new FragmentSearchSummaryResultBinding((NestedScrollView) rootView, coinTitle,
          coinCount, binding_coinSubTitle, coinList, conceptCount, conceptList,
          tradeBtcPlatformTitle, tradeCount, btcPlatformTitle, binding_tradeBtcSubTitle, tradeList,
          pairContainer, pairCount, binding_pairPairSubTitle, pairList, walletTitle,
          supportBtcWalletTitle, walletCount, walletName, wallet1, wallet2, walletList,
          platformSectionTitle, platformCount, binding_platformSubTitle, platformList, newsTitle,
          newsList, goContact);
    }
    // Example: if coin_title and coin_count are present but coin_sub_title is missing, id holds
    // coin_sub_title's id at the break. No later ids are tried, the nested bind never runs, and
    // the message names only coin_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
