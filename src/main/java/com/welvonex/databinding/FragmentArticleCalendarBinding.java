/*
 * Binds the fragment_article_calendar layout, whose root is a ContentLayout from the lib package
 * holding a LoadListView and a SwipeRefreshLayout. inflate inflates the layout unattached,
 * optionally adds it to the parent, and passes the root to bind. bind finds the two children by id
 * and builds the binding once both exist. If one is missing, it throws a NullPointerException with
 * the first missing id's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public final class FragmentArticleCalendarBinding implements ViewBinding {
  @NonNull
  private final com.xh.lib.view.ContentLayout rootView;

  @NonNull
  public final LoadListView calendarList;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final com.xh.lib.view.ContentLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentArticleCalendarBinding(@NonNull com.xh.lib.view.ContentLayout rootView,
      @NonNull LoadListView calendarList,
      @NonNull com.xh.lib.view.ContentLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public com.xh.lib.view.ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_article_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_list;
      LoadListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      // No lookup is needed for contentLayout because the root itself is that view. The cast runs
      // between the two lookups, so a root of another type fails here, before refresh_layout is
      // checked.
      com.xh.lib.view.ContentLayout contentLayout = (com.xh.lib.view.ContentLayout) rootView;

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentArticleCalendarBinding((com.xh.lib.view.ContentLayout) rootView, calendarList,
          contentLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
