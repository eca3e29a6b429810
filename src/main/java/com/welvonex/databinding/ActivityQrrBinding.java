/*
 * Binds the activity_qrr layout to typed view references, so callers reach its widgets without
 * repeated lookups. Both inflate overloads end in bind. bind finds all twenty-two children by
 * resource ID in a fixed order and passes them to the private constructor, so a binding exists
 * only when every child was found. The root must be a LinearLayout, which getRoot returns
 * unchanged. Every field is final and set once, so an instance holds no changing state after
 * construction.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.view.RoudTextView;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityQrrBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to LinearLayout, and it is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final RoudTextView btn24h;

  @NonNull
  public final RoudTextView btn3m;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final LinearLayout ll24h;

  @NonNull
  public final LinearLayout llTimeContainer;

  @NonNull
  public final LinearLayout llWeekContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomLineChart trendsChart;

  @NonNull
  public final TextView tv24hChange;

  @NonNull
  public final TextView tv30dHighest;

  @NonNull
  public final TextView tv30dLowest;

  @NonNull
  public final RuleDeclareLayout tvDeclare;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatioTitle;

  @NonNull
  public final TextView tvTrendsTime;

  @NonNull
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvVolumeUpeateTime;

  @NonNull
  public final TextView tvWeek24hChange;

  @NonNull
  public final TextView tvWeekRatio;

  @NonNull
  public final TextView tvWeekUpdateTime;

  /**
   * Private so that instances come only from bind, which has already rejected every null before
   * this runs; the constructor itself checks nothing.
   */
  private ActivityQrrBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle baseTitle,
      @NonNull RoudTextView btn24h, @NonNull RoudTextView btn3m,
      @NonNull ContentLayout contentLayout, @NonNull LinearLayout ll24h,
      @NonNull LinearLayout llTimeContainer, @NonNull LinearLayout llWeekContainer,
      @NonNull TabLayout tabLayout, @NonNull CustomLineChart trendsChart,
      @NonNull TextView tv24hChange, @NonNull TextView tv30dHighest, @NonNull TextView tv30dLowest,
      @NonNull RuleDeclareLayout tvDeclare, @NonNull TextView tvLabel, @NonNull TextView tvRatio,
      @NonNull TextView tvRatioTitle, @NonNull TextView tvTrendsTime,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvVolumeUpeateTime,
      @NonNull TextView tvWeek24hChange, @NonNull TextView tvWeekRatio,
      @NonNull TextView tvWeekUpdateTime) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.btn24h = btn24h;
    this.btn3m = btn3m;
    this.contentLayout = contentLayout;
    this.ll24h = ll24h;
    this.llTimeContainer = llTimeContainer;
    this.llWeekContainer = llWeekContainer;
    this.tabLayout = tabLayout;
    this.trendsChart = trendsChart;
    this.tv24hChange = tv24hChange;
    this.tv30dHighest = tv30dHighest;
    this.tv30dLowest = tv30dLowest;
    this.tvDeclare = tvDeclare;
    this.tvLabel = tvLabel;
    this.tvRatio = tvRatio;
    this.tvRatioTitle = tvRatioTitle;
    this.tvTrendsTime = tvTrendsTime;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvVolumeUpeateTime = tvVolumeUpeateTime;
    this.tvWeek24hChange = tvWeek24hChange;
    this.tvWeekRatio = tvWeekRatio;
    this.tvWeekUpdateTime = tvWeekUpdateTime;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root without any lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached with no parent, so the caller must attach getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityQrrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own top
    // view rather than parent; a non-null parent still supplies the layout params, and attachment
    // happens just below.
    View root = inflater.inflate(R.layout.activity_qrr, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field filled or throws; it never returns a partial
   * binding.
   */
  @NonNull
  public static ActivityQrrBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still holds the ID that failed, which the
    // message at the end reports.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out, skips the return
    // and falls through to the throw. For example, if base_title is found but btn_24h is not, id
    // equals R.id.btn_24h when the break happens.
    missingId: {
      id = R.id.base_title;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so a root that
      // carried this ID would not match. A root that is not a ViewGroup makes this first lookup
      // fail.
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.btn_24h;
      RoudTextView btn24h = ViewBindings.findChildViewById(rootView, id);
      if (btn24h == null) {
        break missingId;
      }

      id = R.id.btn_3m;
      RoudTextView btn3m = ViewBindings.findChildViewById(rootView, id);
      if (btn3m == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_24h;
      LinearLayout ll24h = ViewBindings.findChildViewById(rootView, id);
      if (ll24h == null) {
        break missingId;
      }

      id = R.id.ll_time_container;
      LinearLayout llTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_week_container;
      LinearLayout llWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWeekContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trends_chart;
      CustomLineChart trendsChart = ViewBindings.findChildViewById(rootView, id);
      if (trendsChart == null) {
        break missingId;
      }

      id = R.id.tv_24h_change;
      TextView tv24hChange = ViewBindings.findChildViewById(rootView, id);
      if (tv24hChange == null) {
        break missingId;
      }

      id = R.id.tv_30d_highest;
      TextView tv30dHighest = ViewBindings.findChildViewById(rootView, id);
      if (tv30dHighest == null) {
        break missingId;
      }

      id = R.id.tv_30d_lowest;
      TextView tv30dLowest = ViewBindings.findChildViewById(rootView, id);
      if (tv30dLowest == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      RuleDeclareLayout tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio_title;
      TextView tvRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_trends_time;
      TextView tvTrendsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsTime == null) {
        break missingId;
      }

      id = R.id.tv_trends_title;
      TextView tvTrendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume_upeate_time;
      TextView tvVolumeUpeateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUpeateTime == null) {
        break missingId;
      }

      id = R.id.tv_week_24h_change;
      TextView tvWeek24hChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek24hChange == null) {
        break missingId;
      }

      id = R.id.tv_week_ratio;
      TextView tvWeekRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRatio == null) {
        break missingId;
      }

      id = R.id.tv_week_update_time;
      TextView tvWeekUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekUpdateTime == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast only here, so a root
      // that is not a LinearLayout throws ClassCastException after every child was found.
      return new ActivityQrrBinding((LinearLayout) rootView, baseTitle, btn24h, btn3m,
          contentLayout, ll24h, llTimeContainer, llWeekContainer, tabLayout, trendsChart,
          tv24hChange, tv30dHighest, tv30dLowest, tvDeclare, tvLabel, tvRatio, tvRatioTitle,
          tvTrendsTime, tvTrendsTitle, tvVolumeUpeateTime, tvWeek24hChange, tvWeekRatio,
          tvWeekUpdateTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not as a null dereference later
    // in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
