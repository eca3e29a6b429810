/*
 * Binds the fragment_long_short layout into final, typed fields, with a LinearLayout as the root.
 * The layout holds 27 required views, including several pairs whose ids differ only by a trailing
 * 1. Each of these is a separate view with its own field. inflate builds the tree and passes the
 * root to bind. bind looks up each id in a fixed order and either returns a complete instance or
 * throws, naming the first absent view. The SwipeRefreshLayout is a child found by id, not the
 * root.
 */
package com.welvonex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.welvonex.R;
import com.welvonex.discover.ui.view.RiseNFallProgressView;

/**
 * Typed references to the views of R.layout.fragment_long_short.
 */
public final class FragmentLongShortBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the LinearLayout passed to bind, distinct from the
   * two LinearLayout fields found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bwLongPercent and bwLongPercent1 come from different ids, bw_long_percent and
   * bw_long_percent1. The same holds for every other field that has a 1-suffixed twin.
   */
  @NonNull
  public final TextView bwLongPercent;

  @NonNull
  public final TextView bwLongPercent1;

  @NonNull
  public final TextView bwLongText;

  @NonNull
  public final TextView bwLongText1;

  /**
   * Both fields of this type are RiseNFallProgressView, a custom view class. bind requires views
   * with these ids to be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RiseNFallProgressView bwProgressView;

  @NonNull
  public final RiseNFallProgressView bwProgressView1;

  @NonNull
  public final TextView bwShortPercent;

  @NonNull
  public final TextView bwShortPercent1;

  @NonNull
  public final TextView bwShortText;

  @NonNull
  public final TextView bwShortText1;

  /**
   * Typed as TextView, matching the class bind expects under R.id.iv_main_long_short_share. The
   * same applies to both ivWhispersShare fields.
   */
  @NonNull
  public final TextView ivMainLongShortShare;

  @NonNull
  public final TextView ivWhispersShare;

  @NonNull
  public final TextView ivWhispersShare1;

  /**
   * Found by id under the root. It is not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mainLongShortContainer;

  /**
   * One of five RadioGroup fields, each resolved from its own id, so checking one of them has no
   * effect on the others.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView rcvLongShort;

  @NonNull
  public final RecyclerView rcvWhispers;

  @NonNull
  public final RecyclerView rcvWhispers1;

  /**
   * A child found via R.id.refresh_layout, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgCoins;

  @NonNull
  public final RadioGroup rgDouble;

  @NonNull
  public final RadioGroup rgDouble1;

  @NonNull
  public final RadioGroup rgUsdt;

  @NonNull
  public final TextView tvHold2;

  @NonNull
  public final TextView tvHold3;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final LinearLayout whispersContainer;

  /**
   * Private, so bind is the only source of instances. Its 28 parameters are the root plus the 27
   * looked-up views, in the same order bind passes them.
   */
  private FragmentLongShortBinding(@NonNull LinearLayout rootView, @NonNull TextView bwLongPercent, @NonNull TextView bwLongPercent1, @NonNull TextView bwLongText, @NonNull TextView bwLongText1, @NonNull RiseNFallProgressView bwProgressView, @NonNull RiseNFallProgressView bwProgressView1, @NonNull TextView bwShortPercent, @NonNull TextView bwShortPercent1, @NonNull TextView bwShortText, @NonNull TextView bwShortText1, @NonNull TextView ivMainLongShortShare, @NonNull TextView ivWhispersShare, @NonNull TextView ivWhispersShare1, @NonNull LinearLayout mainLongShortContainer, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rcvLongShort, @NonNull RecyclerView rcvWhispers, @NonNull RecyclerView rcvWhispers1, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioGroup rgCoins, @NonNull RadioGroup rgDouble, @NonNull RadioGroup rgDouble1, @NonNull RadioGroup rgUsdt, @NonNull TextView tvHold2, @NonNull TextView tvHold3, @NonNull TextView tvHolder, @NonNull LinearLayout whispersContainer) {
    this.rootView = rootView;
    this.bwLongPercent = bwLongPercent;
    this.bwLongPercent1 = bwLongPercent1;
    this.bwLongText = bwLongText;
    this.bwLongText1 = bwLongText1;
    this.bwProgressView = bwProgressView;
    this.bwProgressView1 = bwProgressView1;
    this.bwShortPercent = bwShortPercent;
    this.bwShortPercent1 = bwShortPercent1;
    this.bwShortText = bwShortText;
    this.bwShortText1 = bwShortText1;
    this.ivMainLongShortShare = ivMainLongShortShare;
    this.ivWhispersShare = ivWhispersShare;
    this.ivWhispersShare1 = ivWhispersShare1;
    this.mainLongShortContainer = mainLongShortContainer;
    this.rbGroup = rbGroup;
    this.rcvLongShort = rcvLongShort;
    this.rcvWhispers = rcvWhispers;
    this.rcvWhispers1 = rcvWhispers1;
    this.refreshLayout = refreshLayout;
    this.rgCoins = rgCoins;
    this.rgDouble = rgDouble;
    this.rgDouble1 = rgDouble1;
    this.rgUsdt = rgUsdt;
    this.tvHold2 = tvHold2;
    this.tvHold3 = tvHold3;
    this.tvHolder = tvHolder;
    this.whispersContainer = whispersContainer;
  }

  /**
   * Returns the LinearLayout root, typed to match the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's XML layout_ attributes stay unapplied
   * until a parent adds the view.
   */
  @NonNull
  public static FragmentLongShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the root itself. parent, when given, is used
    // only to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_long_short, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 27 lookups, then casts rootView to LinearLayout. A root of another type throws
   * ClassCastException at the return.
   */
  @NonNull
  public static FragmentLongShortBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at the error path it holds the id that failed.
    int id;
    // A null from any lookup breaks out of this block. The only other exit is the return statement
    // at its end.
    missingId: {
      id = R.id.bw_long_percent;
      // findChildViewById searches below rootView. A match of the wrong class throws
      // ClassCastException on assignment, not the missing-view error.
      TextView bwLongPercent = ViewBindings.findChildViewById(rootView, id);
      if (bwLongPercent == null) {
        break missingId;
      }

      // The 1-suffixed lookups run right after their unsuffixed twins. If bw_long_percent is
      // present but bw_long_percent1 is not, the message names bw_long_percent1.
      id = R.id.bw_long_percent1;
      TextView bwLongPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (bwLongPercent1 == null) {
        break missingId;
      }

      id = R.id.bw_long_text;
      TextView bwLongText = ViewBindings.findChildViewById(rootView, id);
      if (bwLongText == null) {
        break missingId;
      }

      id = R.id.bw_long_text1;
      TextView bwLongText1 = ViewBindings.findChildViewById(rootView, id);
      if (bwLongText1 == null) {
        break missingId;
      }

      id = R.id.bw_progress_view;
      // Requires the view under this id to be a RiseNFallProgressView. A plain View with this id
      // would throw ClassCastException here.
      RiseNFallProgressView bwProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bwProgressView == null) {
        break missingId;
      }

      id = R.id.bw_progress_view1;
      RiseNFallProgressView bwProgressView1 = ViewBindings.findChildViewById(rootView, id);
      if (bwProgressView1 == null) {
        break missingId;
      }

      id = R.id.bw_short_percent;
      TextView bwShortPercent = ViewBindings.findChildViewById(rootView, id);
      if (bwShortPercent == null) {
        break missingId;
      }

      id = R.id.bw_short_percent1;
      TextView bwShortPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (bwShortPercent1 == null) {
        break missingId;
      }

      id = R.id.bw_short_text;
      TextView bwShortText = ViewBindings.findChildViewById(rootView, id);
      if (bwShortText == null) {
        break missingId;
      }

      id = R.id.bw_short_text1;
      TextView bwShortText1 = ViewBindings.findChildViewById(rootView, id);
      if (bwShortText1 == null) {
        break missingId;
      }

      id = R.id.iv_main_long_short_share;
      // The view under iv_main_long_short_share must be a TextView, whatever its id suggests,
      // because that is the type assigned here.
      TextView ivMainLongShortShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLongShortShare == null) {
        break missingId;
      }

      id = R.id.iv_whispers_share;
      TextView ivWhispersShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWhispersShare == null) {
        break missingId;
      }

      id = R.id.iv_whispers_share1;
      TextView ivWhispersShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWhispersShare1 == null) {
        break missingId;
      }

      id = R.id.main_long_short_container;
      LinearLayout mainLongShortContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLongShortContainer == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rcv_long_short;
      RecyclerView rcvLongShort = ViewBindings.findChildViewById(rootView, id);
      if (rcvLongShort == null) {
        break missingId;
      }

      id = R.id.rcv_whispers;
      RecyclerView rcvWhispers = ViewBindings.findChildViewById(rootView, id);
      if (rcvWhispers == null) {
        break missingId;
      }

      id = R.id.rcv_whispers1;
      RecyclerView rcvWhispers1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvWhispers1 == null) {
        break missingId;
      }

      // Without a refresh_layout child, bind stops here and the later RadioGroup, TextView and
      // container lookups never run.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_coins;
      RadioGroup rgCoins = ViewBindings.findChildViewById(rootView, id);
      if (rgCoins == null) {
        break missingId;
      }

      id = R.id.rg_double;
      RadioGroup rgDouble = ViewBindings.findChildViewById(rootView, id);
      if (rgDouble == null) {
        break missingId;
      }

      id = R.id.rg_double1;
      RadioGroup rgDouble1 = ViewBindings.findChildViewById(rootView, id);
      if (rgDouble1 == null) {
        break missingId;
      }

      id = R.id.rg_usdt;
      RadioGroup rgUsdt = ViewBindings.findChildViewById(rootView, id);
      if (rgUsdt == null) {
        break missingId;
      }

      id = R.id.tv_hold2;
      TextView tvHold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHold2 == null) {
        break missingId;
      }

      id = R.id.tv_hold3;
      TextView tvHold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHold3 == null) {
        break missingId;
      }

      id = R.id.tv_holder;
      TextView tvHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
        break missingId;
      }

      // The last lookup. Reaching the return means all 27 views were found and none is null.
      id = R.id.whispers_container;
      LinearLayout whispersContainer = ViewBindings.findChildViewById(rootView, id);
      if (whispersContainer == null) {
        break missingId;
      }

      // refreshLayout is the child found above, not rootView. The root is passed only as the first
      // argument.
      return new FragmentLongShortBinding((LinearLayout) rootView, bwLongPercent, bwLongPercent1, bwLongText, bwLongText1, bwProgressView, bwProgressView1, bwShortPercent, bwShortPercent1, bwShortText, bwShortText1, ivMainLongShortShare, ivWhispersShare, ivWhispersShare1, mainLongShortContainer, rbGroup, rcvLongShort, rcvWhispers, rcvWhispers1, refreshLayout, rgCoins, rgDouble, rgDouble1, rgUsdt, tvHold2, tvHold3, tvHolder, whispersContainer);
    }
    // For example, if rg_coins and tv_holder are both missing, only rg_coins is reported, because
    // it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resource name. The label and this
    // local share the name missingId without conflict.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
