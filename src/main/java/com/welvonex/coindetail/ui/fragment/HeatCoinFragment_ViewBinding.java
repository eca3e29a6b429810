/*
 * Connects HeatCoinFragment's annotated fields to views in the source layout and sends clicks on
 * the four social buttons to onViewClicked. The constructor looks up each id, failing when a view
 * is missing or of the wrong type. It keeps each clickable view in its own field so unbind can
 * detach its listener later. unbind clears the fragment's view fields, the listeners and these
 * references, and may run only once.
 */
package com.welvonex.coindetail.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.HeatCoinChartView;
import com.welvonex.coindetail.ui.view.SearchLayout;
import com.welvonex.login.view.RoudTextView;

public class HeatCoinFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private HeatCoinFragment target;

  /**
   * Each of the four View fields holds one clickable button so its listener can be removed in
   * unbind: this one holds tv_github, then tv_reddit, tv_twitter and tv_fb in the order declared.
   */
  private View view7f0a0b2d;

  private View view7f0a0ce6;

  private View view7f0a0dd3;

  private View view7f0a0af3;

  /**
   * Every findRequired call throws when the id is not in source, and castView throws on a wrong
   * type; the quoted field or method name goes into the message. A layout that drops one of these
   * ids therefore fails here at bind time rather than later.
   */
  public HeatCoinFragment_ViewBinding(final HeatCoinFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    target.tvContributeCount = Utils.findRequiredViewAsType(source, R.id.tv_contribute_count, "field 'tvContributeCount'", TextView.class);
    target.tvCommitCount = Utils.findRequiredViewAsType(source, R.id.tv_commit_count, "field 'tvCommitCount'", TextView.class);
    target.tvForkCount = Utils.findRequiredViewAsType(source, R.id.tv_fork_count, "field 'tvForkCount'", TextView.class);
    target.tvFbTime = Utils.findRequiredViewAsType(source, R.id.tv_fb_time, "field 'tvFbTime'", TextView.class);
    target.tvRedditCount = Utils.findRequiredViewAsType(source, R.id.tv_reddit_count, "field 'tvRedditCount'", TextView.class);
    target.tvTwitterCount = Utils.findRequiredViewAsType(source, R.id.tv_twitter_count, "field 'tvTwitterCount'", TextView.class);
    target.tvGithubCount = Utils.findRequiredViewAsType(source, R.id.tv_github_count, "field 'tvGithubCount'", TextView.class);
    // tv_twitter is both the twitterBtn field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_twitter, "field 'twitterBtn' and method 'onViewClicked'");
    target.twitterBtn = Utils.castView(view, R.id.tv_twitter, "field 'twitterBtn'", RoudTextView.class);
    view7f0a0dd3 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tradeChart = Utils.findRequiredViewAsType(source, R.id.github_chart_view, "field 'tradeChart'", HeatCoinChartView.class);
    target.socialChart = Utils.findRequiredViewAsType(source, R.id.social_chart_view, "field 'socialChart'", HeatCoinChartView.class);
    target.loadMoreLoadEndView = Utils.findRequiredViewAsType(source, R.id.load_more_load_end_view, "field 'loadMoreLoadEndView'", FrameLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvGithubTitle = Utils.findRequiredViewAsType(source, R.id.tv_github_title, "field 'tvGithubTitle'", TextView.class);
    target.update_time = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'update_time'", TextView.class);
    target.tvMediaTitle = Utils.findRequiredViewAsType(source, R.id.tv_media_title, "field 'tvMediaTitle'", TextView.class);
    target.tvGoogleValue = Utils.findRequiredViewAsType(source, R.id.google_value, "field 'tvGoogleValue'", TextView.class);
    target.tvBaiduValue = Utils.findRequiredViewAsType(source, R.id.baidu_value, "field 'tvBaiduValue'", TextView.class);
    target.tvGoogleSeven = Utils.findRequiredViewAsType(source, R.id.seven_value, "field 'tvGoogleSeven'", TextView.class);
    target.tvBaiduSeven = Utils.findRequiredViewAsType(source, R.id.seven_baidu_value, "field 'tvBaiduSeven'", TextView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", SearchLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", LinearLayout.class);
    // line is kept as a plain View, so it is not cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // tv_fb, tv_reddit and tv_github have no field in the fragment; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_fb, "method 'onViewClicked'");
    view7f0a0af3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reddit, "method 'onViewClicked'");
    view7f0a0ce6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_github, "method 'onViewClicked'");
    view7f0a0b2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. The target reference is cleared first. Then every
   * bound field of the fragment is set to null, so fragment code that touches these views
   * afterwards gets null.
   */
  @Override
  public void unbind() {
    HeatCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommitTime = null;
    target.tvStarCount = null;
    target.tvContributeCount = null;
    target.tvCommitCount = null;
    target.tvForkCount = null;
    target.tvFbTime = null;
    target.tvRedditCount = null;
    target.tvTwitterCount = null;
    target.tvGithubCount = null;
    target.twitterBtn = null;
    target.tradeChart = null;
    target.socialChart = null;
    target.loadMoreLoadEndView = null;
    target.tv1 = null;
    target.tvGithubTitle = null;
    target.update_time = null;
    target.tvMediaTitle = null;
    target.tvGoogleValue = null;
    target.tvBaiduValue = null;
    target.tvGoogleSeven = null;
    target.tvBaiduSeven = null;
    target.tvSearchTitle = null;
    target.searchLayout = null;
    target.mSearchView = null;
    target.line = null;

    // Each listener is detached before its reference is dropped, so the buttons no longer hold
    // listeners that point back to the fragment.
    view7f0a0dd3.setOnClickListener(null);
    view7f0a0dd3 = null;
    view7f0a0af3.setOnClickListener(null);
    view7f0a0af3 = null;
    view7f0a0ce6.setOnClickListener(null);
    view7f0a0ce6 = null;
    view7f0a0b2d.setOnClickListener(null);
    view7f0a0b2d = null;
  }
}
