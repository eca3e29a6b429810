/*
 * Gives typed access to an inflated ContentLayout root and the ChartWebView inside it. inflate
 * builds and optionally attaches the tree. bind then casts the root, looks up the one child by ID,
 * and throws a NullPointerException naming the ID if it is absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.Futures.ui.view.ChartWebView;
import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class LayoutChartWebViewBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root, so this and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ContentLayout chartContentLayout;

  @NonNull
  public final ChartWebView chartWeb;

  private LayoutChartWebViewBinding(@NonNull ContentLayout rootView,
      @NonNull ContentLayout chartContentLayout, @NonNull ChartWebView chartWeb) {
    this.rootView = rootView;
    this.chartContentLayout = chartContentLayout;
    this.chartWeb = chartWeb;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only LayoutParams come from parent here; attaching is done by the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ContentLayout or this cast throws ClassCastException; findChildViewById
      // would not match the root itself.
      ContentLayout chartContentLayout = (ContentLayout) rootView;

      id = R.id.chart_web;
      ChartWebView chartWeb = ViewBindings.findChildViewById(rootView, id);
      if (chartWeb == null) {
        break missingId;
      }

      return new LayoutChartWebViewBinding((ContentLayout) rootView, chartContentLayout, chartWeb);
    }
    // With chart_web absent, the exception message ends "com.welvonex:id/chart_web".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
