/*
 * Binds the fragment_coin_funding layout, whose root is a NestedScrollView, to typed fields for
 * its funding texts, token design views, custom allot, destroy, lock and distribution layouts, a
 * funds list and a separator view. inflate inflates the layout and calls bind, and callers holding
 * an inflated root call bind directly. bind resolves the fourteen required views in a fixed order
 * and throws on the first absent one, reporting its resource name, so a constructed instance holds
 * non-null references.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.CoinAllotLayout;
import com.welvonex.coindetail.ui.view.DeclareLayout;
import com.welvonex.coindetail.ui.view.DestroyLayout;
import com.welvonex.coindetail.ui.view.TokenDistributionLayout;

public final class FragmentCoinFundingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CoinAllotLayout coinallotLayout;

  @NonNull
  public final DeclareLayout declareLayout;

  @NonNull
  public final DestroyLayout destroyLayout;

  @NonNull
  public final LinearLayout fundTitle;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Written with its full package name at each use because LockLayout is not imported.
   */
  @NonNull
  public final com.welvonex.coindetail.ui.view.LockLayout lockLayout;

  @NonNull
  public final RecyclerView rcvFunds;

  /**
   * An ExpandableTextView from an external library, bound like the app's own views.
   */
  @NonNull
  public final ExpandableTextView tokenDesignDesc;

  @NonNull
  public final TokenDistributionLayout tokenDistribute;

  @NonNull
  public final LinearLayout tokenShrinkDesign;

  @NonNull
  public final TextView tvFundingPrice;

  @NonNull
  public final TextView tvFundingText;

  @NonNull
  public final TextView tvInitFundMoney;

  @NonNull
  public final TextView tvTotalFundMoney;

  private FragmentCoinFundingBinding(@NonNull NestedScrollView rootView,
      @NonNull CoinAllotLayout coinallotLayout, @NonNull DeclareLayout declareLayout,
      @NonNull DestroyLayout destroyLayout, @NonNull LinearLayout fundTitle, @NonNull View line,
      @NonNull com.welvonex.coindetail.ui.view.LockLayout lockLayout,
      @NonNull RecyclerView rcvFunds, @NonNull ExpandableTextView tokenDesignDesc,
      @NonNull TokenDistributionLayout tokenDistribute, @NonNull LinearLayout tokenShrinkDesign,
      @NonNull TextView tvFundingPrice, @NonNull TextView tvFundingText,
      @NonNull TextView tvInitFundMoney, @NonNull TextView tvTotalFundMoney) {
    this.rootView = rootView;
    this.coinallotLayout = coinallotLayout;
    this.declareLayout = declareLayout;
    this.destroyLayout = destroyLayout;
    this.fundTitle = fundTitle;
    this.line = line;
    this.lockLayout = lockLayout;
    this.rcvFunds = rcvFunds;
    this.tokenDesignDesc = tokenDesignDesc;
    this.tokenDistribute = tokenDistribute;
    this.tokenShrinkDesign = tokenShrinkDesign;
    this.tvFundingPrice = tvFundingPrice;
    this.tvFundingText = tvFundingText;
    this.tvInitFundMoney = tvInitFundMoney;
    this.tvTotalFundMoney = tvTotalFundMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinFundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinFundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params without attaching; the addView below attaches
    // only when requested, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_coin_funding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinFundingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null lookup breaks out of this labelled block with id holding the failing id; the
    // exception after the block reports it, and the return inside runs only when all lookups
    // succeed.
    missingId: {
      id = R.id.coinallot_layout;
      // The generic lookup is cast to CoinAllotLayout at this assignment, so a view of the wrong
      // class throws ClassCastException instead of the missing-view error.
      CoinAllotLayout coinallotLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinallotLayout == null) {
        break missingId;
      }

      id = R.id.declare_layout;
      DeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
      if (declareLayout == null) {
        break missingId;
      }

      id = R.id.destroy_layout;
      DestroyLayout destroyLayout = ViewBindings.findChildViewById(rootView, id);
      if (destroyLayout == null) {
        break missingId;
      }

      id = R.id.fund_title;
      LinearLayout fundTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      // Same cast-on-assignment rule as above, here to the fully qualified LockLayout type.
      com.welvonex.coindetail.ui.view.LockLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.rcv_funds;
      RecyclerView rcvFunds = ViewBindings.findChildViewById(rootView, id);
      if (rcvFunds == null) {
        break missingId;
      }

      id = R.id.token_design_desc;
      // A view under token_design_desc that is not this library class fails here with
      // ClassCastException.
      ExpandableTextView tokenDesignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tokenDesignDesc == null) {
        break missingId;
      }

      id = R.id.token_distribute;
      TokenDistributionLayout tokenDistribute = ViewBindings.findChildViewById(rootView, id);
      if (tokenDistribute == null) {
        break missingId;
      }

      id = R.id.token_shrink_design;
      LinearLayout tokenShrinkDesign = ViewBindings.findChildViewById(rootView, id);
      if (tokenShrinkDesign == null) {
        break missingId;
      }

      id = R.id.tv_funding_price;
      TextView tvFundingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingPrice == null) {
        break missingId;
      }

      id = R.id.tv_funding_text;
      TextView tvFundingText = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingText == null) {
        break missingId;
      }

      id = R.id.tv_init_fund_money;
      TextView tvInitFundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInitFundMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_fund_money;
      TextView tvTotalFundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFundMoney == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a NestedScrollView
      // throws ClassCastException.
      return new FragmentCoinFundingBinding((NestedScrollView) rootView, coinallotLayout,
          declareLayout, destroyLayout, fundTitle, line, lockLayout, rcvFunds, tokenDesignDesc,
          tokenDistribute, tokenShrinkDesign, tvFundingPrice, tvFundingText, tvInitFundMoney,
          tvTotalFundMoney);
    }
    // Converts the failing id to its package:type/entry resource name, so a missing
    // tv_total_fund_money appears in the message by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
