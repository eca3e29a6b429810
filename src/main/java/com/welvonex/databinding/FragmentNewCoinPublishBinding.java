/*
 * Holds thirteen public view fields for fragment_new_coin_publish: the ContentLayout root itself
 * plus twelve required descendants, among them containers, titles, a RecyclerView and two
 * ExpandableTextView instances. The inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and delegate to bind. bind casts the root, then looks up the twelve children
 * one by one. It builds the instance only when every lookup succeeds; otherwise it throws naming
 * the first missing id.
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
import com.xh.lib.view.ContentLayout;

public final class FragmentNewCoinPublishBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * This is the same object as rootView. Both come from the one cast in bind.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final FrameLayout flCoinText;

  @NonNull
  public final FrameLayout flFundTitle;

  @NonNull
  public final FrameLayout flPointTitle;

  @NonNull
  public final RecyclerView rcvCoin;

  @NonNull
  public final TextView tCoinTitle;

  @NonNull
  public final TextView tvAllocationTitle;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * tvFake and tvFakeView are both ExpandableTextView rather than plain TextView, and they are two
   * separate views with different ids.
   */
  @NonNull
  public final ExpandableTextView tvFake;

  @NonNull
  public final ExpandableTextView tvFakeView;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final TextView tvRaceTitle;

  /**
   * The parameter order must match the argument order in bind exactly. Several neighbouring
   * parameters share a type, such as the three FrameLayouts and the plain TextViews, so a swap
   * would still compile but put views into the wrong fields.
   */
  private FragmentNewCoinPublishBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LinearLayout descContainer,
      @NonNull FrameLayout flCoinText, @NonNull FrameLayout flFundTitle,
      @NonNull FrameLayout flPointTitle, @NonNull RecyclerView rcvCoin,
      @NonNull TextView tCoinTitle, @NonNull TextView tvAllocationTitle,
      @NonNull TextView tvExchangeTitle, @NonNull ExpandableTextView tvFake,
      @NonNull ExpandableTextView tvFakeView, @NonNull TextView tvFundTitle,
      @NonNull TextView tvRaceTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descContainer = descContainer;
    this.flCoinText = flCoinText;
    this.flFundTitle = flFundTitle;
    this.flPointTitle = flPointTitle;
    this.rcvCoin = rcvCoin;
    this.tCoinTitle = tCoinTitle;
    this.tvAllocationTitle = tvAllocationTitle;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFake = tvFake;
    this.tvFakeView = tvFakeView;
    this.tvFundTitle = tvFundTitle;
    this.tvRaceTitle = tvRaceTitle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCoinPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCoinPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, and only when asked for. In that case parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_coin_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCoinPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only at the
      // root's children. A root of a different type throws ClassCastException before any lookup.
      ContentLayout contentLayout = (ContentLayout) rootView;

      // Twelve lookups follow in a fixed order, and each miss skips the rest. For example, if
      // desc_container and tv_race_title are both absent, the exception names desc_container, and
      // the remaining eleven ids are never searched.
      id = R.id.desc_container;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.fl_coin_text;
      FrameLayout flCoinText = ViewBindings.findChildViewById(rootView, id);
      if (flCoinText == null) {
        break missingId;
      }

      id = R.id.fl_fund_title;
      FrameLayout flFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (flFundTitle == null) {
        break missingId;
      }

      id = R.id.fl_point_title;
      FrameLayout flPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (flPointTitle == null) {
        break missingId;
      }

      id = R.id.rcv_coin;
      RecyclerView rcvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoin == null) {
        break missingId;
      }

      id = R.id.t_coin_title;
      TextView tCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_allocation_title;
      TextView tvAllocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fake;
      ExpandableTextView tvFake = ViewBindings.findChildViewById(rootView, id);
      if (tvFake == null) {
        break missingId;
      }

      id = R.id.tv_fake_view;
      ExpandableTextView tvFakeView = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeView == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tv_race_title;
      TextView tvRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      return new FragmentNewCoinPublishBinding(contentLayout, contentLayout, descContainer,
          flCoinText, flFundTitle, flPointTitle, rcvCoin, tCoinTitle, tvAllocationTitle,
          tvExchangeTitle, tvFake, tvFakeView, tvFundTitle, tvRaceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
