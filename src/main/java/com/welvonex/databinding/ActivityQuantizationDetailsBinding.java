/*
 * Binds the activity_quantization_details layout to typed references for its app bar, lists,
 * refresh control, sort controls and text fields. Both inflate overloads end in bind, which looks
 * up twenty-four children by ID in a fixed order. bind stops at the first missing child; otherwise
 * it passes them all to the private constructor. shareContainer is not looked up, because it is
 * the root view itself, so shareContainer and getRoot() give the same LinearLayout. All fields are
 * final and set once.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.platform.platFormDetail.ui.view.MoreDetailTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityQuantizationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final TextView fallText;

  @NonNull
  public final TextView percent5Count;

  @NonNull
  public final TextView percnet10Count;

  @NonNull
  public final RecyclerView rcvProfit;

  @NonNull
  public final LoadListView rcvQuantization;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rise10Text;

  @NonNull
  public final TextView rise5Text;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseText;

  /**
   * This is the same object as rootView; bind takes it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final SortView sov24hRise;

  @NonNull
  public final SortView sovFen;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final MoreDetailTextView tvDetailsDesc;

  @NonNull
  public final TextView tvDetailsUnit1;

  @NonNull
  public final TextView tvDetailsUnit2;

  @NonNull
  public final TextView tvGoodCoin;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTotalCoin;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share the TextView
   * type, so swapping two arguments at the call in bind would still compile but bind the wrong
   * views.
   */
  private ActivityQuantizationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BaseTitle baseTitle,
      @NonNull ContentLayout contentLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView fallCount, @NonNull TextView fallText, @NonNull TextView percent5Count,
      @NonNull TextView percnet10Count, @NonNull RecyclerView rcvProfit,
      @NonNull LoadListView rcvQuantization, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView rise10Text, @NonNull TextView rise5Text, @NonNull TextView riseCount,
      @NonNull TextView riseText, @NonNull LinearLayout shareContainer, @NonNull SortView sov24hRise,
      @NonNull SortView sovFen, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull MoreDetailTextView tvDetailsDesc, @NonNull TextView tvDetailsUnit1,
      @NonNull TextView tvDetailsUnit2, @NonNull TextView tvGoodCoin,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvTotalCoin) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.fallCount = fallCount;
    this.fallText = fallText;
    this.percent5Count = percent5Count;
    this.percnet10Count = percnet10Count;
    this.rcvProfit = rcvProfit;
    this.rcvQuantization = rcvQuantization;
    this.refreshLayout = refreshLayout;
    this.rise10Text = rise10Text;
    this.rise5Text = rise5Text;
    this.riseCount = riseCount;
    this.riseText = riseText;
    this.shareContainer = shareContainer;
    this.sov24hRise = sov24hRise;
    this.sovFen = sovFen;
    this.toolbarLayout = toolbarLayout;
    this.tvDetailsDesc = tvDetailsDesc;
    this.tvDetailsUnit1 = tvDetailsUnit1;
    this.tvDetailsUnit2 = tvDetailsUnit2;
    this.tvGoodCoin = tvGoodCoin;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTotalCoin = tvTotalCoin;
  }

  /**
   * Returns the stored root, which is also the object held in shareContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with no parent and left detached, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityQuantizationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own top view rather than parent, and a
    // non-null parent still supplies the layout params; attachment is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_quantization_details, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully filled binding or throws; when a lookup fails, no partial binding comes back.
   */
  @NonNull
  public static ActivityQuantizationDetailsBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was being sought, and the message at the
    // end is built from it.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return, reaching the throw.
    // For example, if coordinator is found but fall_count is not, id is R.id.fall_count when the
    // exception is built.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches only the descendants of rootView. If the root is not a
      // ViewGroup, this first lookup fails and appBar's ID is reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fall_count;
      TextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.fall_text;
      TextView fallText = ViewBindings.findChildViewById(rootView, id);
      if (fallText == null) {
        break missingId;
      }

      id = R.id.percent5_count;
      TextView percent5Count = ViewBindings.findChildViewById(rootView, id);
      if (percent5Count == null) {
        break missingId;
      }

      id = R.id.percnet10_count;
      TextView percnet10Count = ViewBindings.findChildViewById(rootView, id);
      if (percnet10Count == null) {
        break missingId;
      }

      id = R.id.rcv_profit;
      RecyclerView rcvProfit = ViewBindings.findChildViewById(rootView, id);
      if (rcvProfit == null) {
        break missingId;
      }

      id = R.id.rcv_quantization;
      LoadListView rcvQuantization = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuantization == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rise_10_text;
      TextView rise10Text = ViewBindings.findChildViewById(rootView, id);
      if (rise10Text == null) {
        break missingId;
      }

      id = R.id.rise_5_text;
      TextView rise5Text = ViewBindings.findChildViewById(rootView, id);
      if (rise5Text == null) {
        break missingId;
      }

      id = R.id.rise_count;
      TextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rise_text;
      TextView riseText = ViewBindings.findChildViewById(rootView, id);
      if (riseText == null) {
        break missingId;
      }

      // The root itself serves as the share container, and findChildViewById only searches
      // descendants, so the root is taken directly. The cast runs here, before the remaining
      // lookups, so a root that is not a LinearLayout throws ClassCastException before any later
      // missing ID can be reported.
      LinearLayout shareContainer = (LinearLayout) rootView;

      id = R.id.sov_24h_rise;
      SortView sov24hRise = ViewBindings.findChildViewById(rootView, id);
      if (sov24hRise == null) {
        break missingId;
      }

      id = R.id.sov_fen;
      SortView sovFen = ViewBindings.findChildViewById(rootView, id);
      if (sovFen == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_details_desc;
      MoreDetailTextView tvDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tv_details_unit1;
      TextView tvDetailsUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_details_unit2;
      TextView tvDetailsUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_good_coin;
      TextView tvGoodCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCoin == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once inside shareContainer, so both fields
      // hold the same object.
      return new ActivityQuantizationDetailsBinding((LinearLayout) rootView, appBar, baseTitle,
          contentLayout, coordinator, fallCount, fallText, percent5Count, percnet10Count, rcvProfit,
          rcvQuantization, refreshLayout, rise10Text, rise5Text, riseCount, riseText,
          shareContainer, sov24hRise, sovFen, toolbarLayout, tvDetailsDesc, tvDetailsUnit1,
          tvDetailsUnit2, tvGoodCoin, tvMonthTitle, tvTotalCoin);
    }
    // Turns the failed numeric ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time, not through a null dereference in
    // later screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
