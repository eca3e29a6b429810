/*
 * Binds the fragment_coindetails_market layout, whose ContentLayout root holds a FrameLayout
 * container, a RadioGroup, four RedDotRadioButton views and a TextView. Inflation funnels into
 * bind, which takes the root as coinDetailsContent by cast. It then looks up the remaining seven
 * views by id in declaration order. The result is one holder whose final fields are all non-null,
 * or a NullPointerException naming the first id not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RedDotRadioButton;
import com.xh.lib.view.ContentLayout;

public final class FragmentCoindetailsMarketBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same view as rootView, assigned from the root by cast in bind.
   */
  @NonNull
  public final ContentLayout coinDetailsContent;

  @NonNull
  public final FrameLayout coinMarketContainer;

  /**
   * Looked up separately from the four buttons below; bind does not check that the buttons sit
   * inside this group, only that each id is found under the root.
   */
  @NonNull
  public final RadioGroup marketGroup;

  @NonNull
  public final RedDotRadioButton rbCash;

  @NonNull
  public final RedDotRadioButton rbContract;

  @NonNull
  public final RedDotRadioButton rbEtf;

  @NonNull
  public final RedDotRadioButton rbOption;

  @NonNull
  public final TextView tvSymbolSort;

  private FragmentCoindetailsMarketBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout coinDetailsContent, @NonNull FrameLayout coinMarketContainer,
      @NonNull RadioGroup marketGroup, @NonNull RedDotRadioButton rbCash,
      @NonNull RedDotRadioButton rbContract, @NonNull RedDotRadioButton rbEtf,
      @NonNull RedDotRadioButton rbOption, @NonNull TextView tvSymbolSort) {
    this.rootView = rootView;
    this.coinDetailsContent = coinDetailsContent;
    this.coinMarketContainer = coinMarketContainer;
    this.marketGroup = marketGroup;
    this.rbCash = rbCash;
    this.rbContract = rbContract;
    this.rbEtf = rbEtf;
    this.rbOption = rbOption;
    this.tvSymbolSort = tvSymbolSort;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoindetailsMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoindetailsMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_coindetails_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoindetailsMarketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Taken from the root instead of by lookup, so if the root is not a ContentLayout this cast
      // fails with ClassCastException before any id is checked.
      ContentLayout coinDetailsContent = (ContentLayout) rootView;

      id = R.id.coin_market_container;
      FrameLayout coinMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinMarketContainer == null) {
        break missingId;
      }

      id = R.id.market_group;
      RadioGroup marketGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketGroup == null) {
        break missingId;
      }

      // Buttons are checked in the order cash, contract, etf, option; with rb_contract and
      // rb_option both absent, the message names rb_contract.
      id = R.id.rb_cash;
      RedDotRadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rb_contract;
      RedDotRadioButton rbContract = ViewBindings.findChildViewById(rootView, id);
      if (rbContract == null) {
        break missingId;
      }

      id = R.id.rb_etf;
      RedDotRadioButton rbEtf = ViewBindings.findChildViewById(rootView, id);
      if (rbEtf == null) {
        break missingId;
      }

      id = R.id.rb_option;
      RedDotRadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tv_symbol_sort;
      TextView tvSymbolSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSort == null) {
        break missingId;
      }

      return new FragmentCoindetailsMarketBinding((ContentLayout) rootView, coinDetailsContent,
          coinMarketContainer, marketGroup, rbCash, rbContract, rbEtf, rbOption, tvSymbolSort);
    }
    // Reached only through a break, so id holds the last id assigned before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
