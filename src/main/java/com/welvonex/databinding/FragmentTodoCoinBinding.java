/*
 * Binds fragment_todo_coin, whose ContentLayout root is also the contentLayout field, to nine
 * views found beneath it. These are a description container, three FrameLayout holders, a
 * RecyclerView, three title TextViews and an ExpandableTextView from the imported expandable text
 * library. bind casts the root before any lookup, then checks each id in order and throws an
 * exception naming the first missing one. A returned binding therefore has every field non-null.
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

public final class FragmentTodoCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contentLayout, since bind fills both from one
   * cast of the root.
   */
  @NonNull
  private final ContentLayout rootView;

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

  /**
   * bind assigns the tv_fake view to the ExpandableTextView type, so a view of another class under
   * that id throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvFake;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final TextView tvRaceTitle;

  private FragmentTodoCoinBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout contentLayout, @NonNull LinearLayout descContainer,
      @NonNull FrameLayout flCoinText, @NonNull FrameLayout flFundTitle,
      @NonNull FrameLayout flPointTitle, @NonNull RecyclerView rcvCoin,
      @NonNull TextView tCoinTitle, @NonNull ExpandableTextView tvFake,
      @NonNull TextView tvFundTitle, @NonNull TextView tvRaceTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descContainer = descContainer;
    this.flCoinText = flCoinText;
    this.flFundTitle = flFundTitle;
    this.flPointTitle = flPointTitle;
    this.rcvCoin = rcvCoin;
    this.tCoinTitle = tCoinTitle;
    this.tvFake = tvFake;
    this.tvFundTitle = tvFundTitle;
    this.tvRaceTitle = tvRaceTitle;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentTodoCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the parent only shapes the LayoutParams and bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_todo_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoCoinBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ContentLayout throws
      // ClassCastException before any id is checked, whereas in FragmentStatisticsBinding a lookup
      // runs first.
      ContentLayout contentLayout = (ContentLayout) rootView;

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

      id = R.id.tv_fake;
      ExpandableTextView tvFake = ViewBindings.findChildViewById(rootView, id);
      if (tvFake == null) {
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

      // Reached only after all nine lookups pass. The root is cast again for rootView, so rootView
      // and contentLayout refer to one object.
      return new FragmentTodoCoinBinding((ContentLayout) rootView, contentLayout, descContainer,
          flCoinText, flFundTitle, flPointTitle, rcvCoin, tCoinTitle, tvFake, tvFundTitle,
          tvRaceTitle);
    }
    // For example, if fl_point_title is absent, desc_container, fl_coin_text and fl_fund_title
    // pass, id holds R.id.fl_point_title, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
