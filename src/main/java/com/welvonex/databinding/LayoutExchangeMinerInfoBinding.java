/*
 * Binds the layout_exchange_miner_info layout, a LinearLayout holding two image views and five
 * text views. Callers obtain it through either inflate overload, which builds the view tree
 * detached, adds it to a parent only on request and passes the root to bind. bind finds each child
 * by id in turn and returns a single binding holding all seven.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * View holder for R.layout.layout_exchange_miner_info. Every listed view is required, so bind throws instead of
 * returning a binding that has null fields.
 */
public final class LayoutExchangeMinerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvPledgeCoin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the only caller is bind, which passes every argument only after checking it is
   * non-null.
   */
  private LayoutExchangeMinerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLink, @NonNull ImageView ivLogo, @NonNull TextView tvCoinName, @NonNull TextView tvPledgeCoin, @NonNull TextView tvProgress, @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.ivLogo = ivLogo;
    this.tvCoinName = tvCoinName;
    this.tvPledgeCoin = tvPledgeCoin;
    this.tvProgress = tvProgress;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeMinerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeMinerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so a null parent with attachToParent true cannot
    // be used.
    View root = inflater.inflate(R.layout.layout_exchange_miner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeMinerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with iv_link present and iv_logo
      // absent, the break leaves id set to iv_logo.
      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_coin_name;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tv_pledge_coin;
      TextView tvPledgeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPledgeCoin == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LayoutExchangeMinerInfoBinding((LinearLayout) rootView, ivLink, ivLogo, tvCoinName, tvPledgeCoin, tvProgress, tvSymbol, tvTime);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
