/*
 * Holds typed references to the forty-five child views this heat-coin screen requires, plus its
 * NestedScrollView root, so callers use fields instead of repeated id lookups. Both inflate
 * methods inflate fragment_heat_coin and end in bind, and callers with an already inflated root
 * can call bind directly. bind looks up each required id in a fixed order. Only when every lookup
 * succeeds does it pass the views to the private constructor, which stores them in final fields
 * once. The first id that cannot be found ends the lookup with a NullPointerException naming that
 * id, and no binding object is created.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.HeatCoinChartView;
import com.welvonex.coindetail.ui.view.SearchLayout;
import com.welvonex.login.view.RoudTextView;
import com.xh.lib.view.ContentLayout;

/**
 * Implements ViewBinding so code working with any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentHeatCoinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is NestedScrollView because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView baiduText;

  @NonNull
  public final TextView baiduValue;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * githubChartView and socialChartView share the class HeatCoinChartView but are separate
   * instances found under different ids. Code that updates one chart does not touch the other.
   */
  @NonNull
  public final HeatCoinChartView githubChartView;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final TextView googleValue;

  /**
   * The Guideline fields are looked up like any other view and are equally required. Deleting
   * either guide from the layout makes bind throw even though guides draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View line;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView sevenBaiduText;

  @NonNull
  public final TextView sevenBaiduValue;

  @NonNull
  public final TextView sevenText;

  @NonNull
  public final TextView sevenValue;

  @NonNull
  public final HeatCoinChartView socialChartView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCommitCount;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvContributeCount;

  /**
   * tvFb, tvGithub, tvReddit and tvTwitter are the only fields typed as RoudTextView. Every other
   * text field is a plain TextView.
   */
  @NonNull
  public final RoudTextView tvFb;

  @NonNull
  public final TextView tvFbTime;

  @NonNull
  public final TextView tvForkCount;

  @NonNull
  public final RoudTextView tvGithub;

  @NonNull
  public final TextView tvGithubCount;

  @NonNull
  public final TextView tvGithubTitle;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final RoudTextView tvReddit;

  @NonNull
  public final TextView tvRedditCount;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final RoudTextView tvTwitter;

  @NonNull
  public final TextView tvTwitterCount;

  @NonNull
  public final TextView updateTime;

  /**
   * Stores each argument unchanged and checks nothing itself. It is safe to reach only from bind,
   * after all lookups have returned non-null views.
   */
  private FragmentHeatCoinBinding(@NonNull NestedScrollView rootView, @NonNull TextView baiduText,
      @NonNull TextView baiduValue, @NonNull ContentLayout contentLayout, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull HeatCoinChartView githubChartView,
      @NonNull TextView googleText, @NonNull TextView googleValue, @NonNull Guideline guideline1,
      @NonNull Guideline guideline3, @NonNull View line, @NonNull SearchLayout searchLayout,
      @NonNull LinearLayout searchView, @NonNull TextView sevenBaiduText,
      @NonNull TextView sevenBaiduValue, @NonNull TextView sevenText, @NonNull TextView sevenValue,
      @NonNull HeatCoinChartView socialChartView, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tv3, @NonNull TextView tv31,
      @NonNull TextView tv4, @NonNull TextView tv41, @NonNull TextView tv5,
      @NonNull TextView tvCommitCount, @NonNull TextView tvCommitTime,
      @NonNull TextView tvContributeCount, @NonNull RoudTextView tvFb, @NonNull TextView tvFbTime,
      @NonNull TextView tvForkCount, @NonNull RoudTextView tvGithub,
      @NonNull TextView tvGithubCount, @NonNull TextView tvGithubTitle,
      @NonNull TextView tvMediaTitle, @NonNull RoudTextView tvReddit,
      @NonNull TextView tvRedditCount, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvStarCount, @NonNull RoudTextView tvTwitter,
      @NonNull TextView tvTwitterCount, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.baiduText = baiduText;
    this.baiduValue = baiduValue;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.githubChartView = githubChartView;
    this.googleText = googleText;
    this.googleValue = googleValue;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.line = line;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.sevenBaiduText = sevenBaiduText;
    this.sevenBaiduValue = sevenBaiduValue;
    this.sevenText = sevenText;
    this.sevenValue = sevenValue;
    this.socialChartView = socialChartView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tvCommitCount = tvCommitCount;
    this.tvCommitTime = tvCommitTime;
    this.tvContributeCount = tvContributeCount;
    this.tvFb = tvFb;
    this.tvFbTime = tvFbTime;
    this.tvForkCount = tvForkCount;
    this.tvGithub = tvGithub;
    this.tvGithubCount = tvGithubCount;
    this.tvGithubTitle = tvGithubTitle;
    this.tvMediaTitle = tvMediaTitle;
    this.tvReddit = tvReddit;
    this.tvRedditCount = tvRedditCount;
    this.tvSearchTitle = tvSearchTitle;
    this.tvStarCount = tvStarCount;
    this.tvTwitter = tvTwitter;
    this.tvTwitterCount = tvTwitterCount;
    this.updateTime = updateTime;
  }

  /**
   * Overrides ViewBinding's View return type with NestedScrollView, a covariant override Java
   * allows. It returns the same root object that was handed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against a container and
   * the view is returned unattached.
   */
  @NonNull
  public static FragmentHeatCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent is used only to resolve layout parameters.
   * Attaching, when requested, is done separately with addView.
   */
  @NonNull
  public static FragmentHeatCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heat_coin, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the required ids, not just one produced by inflate.
   * Lookups stop at the first miss, so when several views are absent only the earliest in this
   * sequence is reported.
   */
  @NonNull
  public static FragmentHeatCoinBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The labelled block gives every failed lookup one shared error path. Because id is
    // overwritten just before each lookup, after a break it still holds the id that returned null.
    // The success path returns from inside the block, so the code after it runs only on a break.
    missingId: {
      id = R.id.baidu_text;
      // findChildViewById searches under rootView by id and returns null when nothing matches. The
      // result is then cast to the declared local type.
      TextView baiduText = ViewBindings.findChildViewById(rootView, id);
      if (baiduText == null) {
        break missingId;
      }

      id = R.id.baidu_value;
      TextView baiduValue = ViewBindings.findChildViewById(rootView, id);
      if (baiduValue == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.github_chart_view;
      HeatCoinChartView githubChartView = ViewBindings.findChildViewById(rootView, id);
      if (githubChartView == null) {
        break missingId;
      }

      id = R.id.google_text;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.google_value;
      TextView googleValue = ViewBindings.findChildViewById(rootView, id);
      if (googleValue == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.seven_baidu_text;
      TextView sevenBaiduText = ViewBindings.findChildViewById(rootView, id);
      if (sevenBaiduText == null) {
        break missingId;
      }

      id = R.id.seven_baidu_value;
      TextView sevenBaiduValue = ViewBindings.findChildViewById(rootView, id);
      if (sevenBaiduValue == null) {
        break missingId;
      }

      id = R.id.seven_text;
      TextView sevenText = ViewBindings.findChildViewById(rootView, id);
      if (sevenText == null) {
        break missingId;
      }

      id = R.id.seven_value;
      TextView sevenValue = ViewBindings.findChildViewById(rootView, id);
      if (sevenValue == null) {
        break missingId;
      }

      id = R.id.social_chart_view;
      HeatCoinChartView socialChartView = ViewBindings.findChildViewById(rootView, id);
      if (socialChartView == null) {
        break missingId;
      }

      // The lookup order here is the order of the constructor's parameters and fields, which
      // affects only which missing id gets reported first.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Ids with an underscore feed the fields ending in 1: tv_1 goes to tv11 here, then tv_2 to
      // tv21, tv_3 to tv31 and tv_4 to tv41. tv1 to tv5 come from the ids without underscores.
      id = R.id.tv_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_commit_count;
      TextView tvCommitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitCount == null) {
        break missingId;
      }

      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_contribute_count;
      TextView tvContributeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeCount == null) {
        break missingId;
      }

      // If the layout tag for tv_fb is changed to a class other than RoudTextView, the assignment
      // here fails with a ClassCastException instead of the missing-view error. The same applies
      // to the other three RoudTextView lookups.
      id = R.id.tv_fb;
      RoudTextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_fb_time;
      TextView tvFbTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFbTime == null) {
        break missingId;
      }

      id = R.id.tv_fork_count;
      TextView tvForkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForkCount == null) {
        break missingId;
      }

      id = R.id.tv_github;
      RoudTextView tvGithub = ViewBindings.findChildViewById(rootView, id);
      if (tvGithub == null) {
        break missingId;
      }

      id = R.id.tv_github_count;
      TextView tvGithubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGithubCount == null) {
        break missingId;
      }

      id = R.id.tv_github_title;
      TextView tvGithubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGithubTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      TextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_reddit;
      RoudTextView tvReddit = ViewBindings.findChildViewById(rootView, id);
      if (tvReddit == null) {
        break missingId;
      }

      id = R.id.tv_reddit_count;
      TextView tvRedditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedditCount == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      RoudTextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_twitter_count;
      TextView tvTwitterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterCount == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only after all forty-five lookups succeeded. The cast throws ClassCastException if
      // the root is not a NestedScrollView. Arguments must follow the constructor's parameter
      // order, because most are TextView and a swap would still compile while binding the wrong
      // view.
      return new FragmentHeatCoinBinding((NestedScrollView) rootView, baiduText, baiduValue,
          contentLayout, divider, divider1, divider2, githubChartView, googleText, googleValue,
          guideline1, guideline3, line, searchLayout, searchView, sevenBaiduText, sevenBaiduValue,
          sevenText, sevenValue, socialChartView, tv1, tv11, tv2, tv21, tv3, tv31, tv4, tv41, tv5,
          tvCommitCount, tvCommitTime, tvContributeCount, tvFb, tvFbTime, tvForkCount, tvGithub,
          tvGithubCount, tvGithubTitle, tvMediaTitle, tvReddit, tvRedditCount, tvSearchTitle,
          tvStarCount, tvTwitter, tvTwitterCount, updateTime);
    }
    // getResourceName turns the numeric id into its full resource name, such as the entry for
    // tv_fb_time, so the message is readable. The failure is reported as a NullPointerException,
    // not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
