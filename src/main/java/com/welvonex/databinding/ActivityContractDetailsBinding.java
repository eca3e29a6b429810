/*
 * Wraps the contract-details layout, whose root is a LinearLayout, and keeps direct references to
 * its app bar, collapsing toolbar, chart, progress, summary, tab and pager views. The constructor
 * is private, so callers get an instance only through inflate or bind. inflate builds the view
 * tree and hands its root to bind. bind looks up every required child by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null field.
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
import com.welvonex.contract.ui.view.ContractFlowProgress;
import com.welvonex.contract.ui.view.ContractHoldChart;
import com.welvonex.contract.ui.view.ContractSummaryLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.ContentLayout;

public final class ActivityContractDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout; container below refers to
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  /**
   * Not searched for like the other fields: bind casts the root view into it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ContractHoldChart holderChart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ContractFlowProgress progressView;

  @NonNull
  public final ContractSummaryLayout summaryView;

  @NonNull
  public final SlidingTabLayout tl3;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final ChildHackyViewPager viewPager;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ActivityContractDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collBar,
      @NonNull LinearLayout container, @NonNull ContentLayout contentLayout,
      @NonNull ContractHoldChart holderChart, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull ImageView leftImg, @NonNull ContractFlowProgress progressView,
      @NonNull ContractSummaryLayout summaryView, @NonNull SlidingTabLayout tl3,
      @NonNull TextView tvContractTitle, @NonNull ChildHackyViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collBar = collBar;
    this.container = container;
    this.contentLayout = contentLayout;
    this.holderChart = holderChart;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.leftImg = leftImg;
    this.progressView = progressView;
    this.summaryView = summaryView;
    this.tl3 = tl3;
    this.tvContractTitle = tvContractTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attachment is left
    // false here and done by addView below, so bind always receives the layout's own root rather
    // than the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    // A break leaves this block at the first null lookup and skips the return. Lookups run in the
    // order written, so if both appBar and coll_bar are absent, only appBar is reported. If a view
    // has the id but is of another class, the assignment throws a ClassCastException instead.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast rather than
      // looked up. A root that is not a LinearLayout throws ClassCastException here, not the
      // missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.holder_chart;
      ContractHoldChart holderChart = ViewBindings.findChildViewById(rootView, id);
      if (holderChart == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ContractFlowProgress progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.summary_view;
      ContractSummaryLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.tl_3;
      SlidingTabLayout tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ChildHackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityContractDetailsBinding((LinearLayout) rootView, appBar, collBar, container,
          contentLayout, holderChart, ivLogo, ivShare, leftImg, progressView, summaryView, tl3,
          tvContractTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tv_contract_title gives "Missing required view with ID:
    // <package>:id/tv_contract_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
