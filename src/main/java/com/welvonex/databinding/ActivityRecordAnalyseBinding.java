/*
 * Holds typed references to the views of the activity_record_analyse layout. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id in a fixed order and
 * either returns a binding holding all fourteen children or throws, naming the first id it could
 * not find. The fee_view child is an included layout, so it is held as its own
 * LayoutAdsStyle1Binding rather than as a plain view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.TodayMarketHeader;
import com.welvonex.platform.ui.CoinAnalyseView;
import com.welvonex.platform.ui.Exchange24HDealView;
import com.welvonex.platform.ui.KLineMonitorView;
import com.welvonex.platform.ui.PlatformAnalyseHeader;
import com.welvonex.platform.ui.VolumeTrendsView;
import com.welvonex.record.Analyse24HVolumeLayout;
import com.xh.lib.view.ContentLayout;

public final class ActivityRecordAnalyseBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoinAnalyseView analyseView;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final Exchange24HDealView exchangeDealView;

  /**
   * A nested binding over the included fee_view layout, not a view itself.
   */
  @NonNull
  public final LayoutAdsStyle1Binding feeView;

  @NonNull
  public final PlatformAnalyseHeader header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TodayMarketHeader marketHeader;

  @NonNull
  public final KLineMonitorView monitorView;

  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Analyse24HVolumeLayout summaryView;

  @NonNull
  public final VolumeTrendsView trendsView;

  @NonNull
  public final TextView tvPlatformTitle;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityRecordAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull CoinAnalyseView analyseView, @NonNull ContentLayout contentLayout,
      @NonNull Exchange24HDealView exchangeDealView, @NonNull LayoutAdsStyle1Binding feeView,
      @NonNull PlatformAnalyseHeader header, @NonNull ImageView ivLogo,
      @NonNull ImageView leftImg, @NonNull TodayMarketHeader marketHeader,
      @NonNull KLineMonitorView monitorView, @NonNull LinearLayout recordContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Analyse24HVolumeLayout summaryView,
      @NonNull VolumeTrendsView trendsView, @NonNull TextView tvPlatformTitle) {
    this.rootView = rootView;
    this.analyseView = analyseView;
    this.contentLayout = contentLayout;
    this.exchangeDealView = exchangeDealView;
    this.feeView = feeView;
    this.header = header;
    this.ivLogo = ivLogo;
    this.leftImg = leftImg;
    this.marketHeader = marketHeader;
    this.monitorView = monitorView;
    this.recordContainer = recordContainer;
    this.refreshLayout = refreshLayout;
    this.summaryView = summaryView;
    this.trendsView = trendsView;
    this.tvPlatformTitle = tvPlatformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so parent lends its layout
    // params during inflation. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAnalyseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.analyse_view;
      CoinAnalyseView analyseView = ViewBindings.findChildViewById(rootView, R.id.analyse_view);
      if (analyseView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exchange_deal_view;
      Exchange24HDealView exchangeDealView = ViewBindings.findChildViewById(rootView, R.id.exchange_deal_view);
      if (exchangeDealView == null) {
        break missingId;
      }

      id = R.id.fee_view;
      View feeView = ViewBindings.findChildViewById(rootView, R.id.fee_view);
      if (feeView == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding before the lookups continue.
      LayoutAdsStyle1Binding binding_feeView = LayoutAdsStyle1Binding.bind(feeView);

      id = R.id.header;
      PlatformAnalyseHeader header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, R.id.left_img);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.market_header;
      TodayMarketHeader marketHeader = ViewBindings.findChildViewById(rootView, R.id.market_header);
      if (marketHeader == null) {
        break missingId;
      }

      id = R.id.monitor_view;
      KLineMonitorView monitorView = ViewBindings.findChildViewById(rootView, R.id.monitor_view);
      if (monitorView == null) {
        break missingId;
      }

      id = R.id.record_container;
      LinearLayout recordContainer = ViewBindings.findChildViewById(rootView, R.id.record_container);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.summary_view;
      Analyse24HVolumeLayout summaryView = ViewBindings.findChildViewById(rootView, R.id.summary_view);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.trends_view;
      VolumeTrendsView trendsView = ViewBindings.findChildViewById(rootView, R.id.trends_view);
      if (trendsView == null) {
        break missingId;
      }

      id = R.id.tv_platform_title;
      TextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, R.id.tv_platform_title);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityRecordAnalyseBinding((LinearLayout) rootView, analyseView, contentLayout,
          exchangeDealView, binding_feeView, header, ivLogo, leftImg, marketHeader, monitorView,
          recordContainer, refreshLayout, summaryView, trendsView, tvPlatformTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, which carries the resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
