/*
 * Binds the views of the fragment_project_trends layout: a ContentLayout root (also exposed as
 * projectTrendsContent), a RadioGroup with three RedDotRadioButton entries, and a FrameLayout
 * container. bind resolves five child IDs in a fixed order and takes the root by cast between the
 * first and second lookups. It then either builds the binding or throws naming the first ID not
 * found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.coindetail.ui.view.RedDotRadioButton;
import com.xh.lib.view.ContentLayout;

public final class FragmentProjectTrendsBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final RedDotRadioButton bifurcateHistory;

  @NonNull
  public final ContentLayout projectTrendsContent;

  @NonNull
  public final RadioGroup trendGroup;

  @NonNull
  public final FrameLayout trendsContainer;

  @NonNull
  public final RedDotRadioButton tvDevelopTrends;

  @NonNull
  public final RedDotRadioButton tvFrontLine;

  private FragmentProjectTrendsBinding(@NonNull ContentLayout rootView,
      @NonNull RedDotRadioButton bifurcateHistory, @NonNull ContentLayout projectTrendsContent,
      @NonNull RadioGroup trendGroup, @NonNull FrameLayout trendsContainer,
      @NonNull RedDotRadioButton tvDevelopTrends, @NonNull RedDotRadioButton tvFrontLine) {
    this.rootView = rootView;
    this.bifurcateHistory = bifurcateHistory;
    this.projectTrendsContent = projectTrendsContent;
    this.trendGroup = trendGroup;
    this.trendsContainer = trendsContainer;
    this.tvDevelopTrends = tvDevelopTrends;
    this.tvFrontLine = tvFrontLine;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value, so bind can
    // start from it.
    View root = inflater.inflate(R.layout.fragment_project_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectTrendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bifurcate_history, trend_group, trends_container, tv_develop_trends,
      // tv_front_line. If both the first and the last were absent, only bifurcate_history would be
      // reported.
      id = R.id.bifurcate_history;
      RedDotRadioButton bifurcateHistory = ViewBindings.findChildViewById(rootView, id);
      if (bifurcateHistory == null) {
        break missingId;
      }

      // The root cast does not change id. A ClassCastException here carries no resource name,
      // while a later null lookup still reports its own ID.
      ContentLayout projectTrendsContent = (ContentLayout) rootView;

      id = R.id.trend_group;
      RadioGroup trendGroup = ViewBindings.findChildViewById(rootView, id);
      if (trendGroup == null) {
        break missingId;
      }

      id = R.id.trends_container;
      FrameLayout trendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (trendsContainer == null) {
        break missingId;
      }

      id = R.id.tv_develop_trends;
      RedDotRadioButton tvDevelopTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopTrends == null) {
        break missingId;
      }

      id = R.id.tv_front_line;
      RedDotRadioButton tvFrontLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and projectTrendsContent
      // end up as the same object.
      return new FragmentProjectTrendsBinding((ContentLayout) rootView, bifurcateHistory,
          projectTrendsContent, trendGroup, trendsContainer, tvDevelopTrends, tvFrontLine);
    }
    // getResourceName maps the saved numeric ID to its package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
