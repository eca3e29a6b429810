/*
 * Binds the fragment_depth_focus layout, whose root is a ContentLayout, to a LinearLayout
 * container, a SwipeRefreshLayout and a NestedScrollView. The root is also exposed as the
 * contentLayout field. Inflating goes through inflate, which attaches only on request and then
 * calls bind. bind resolves the three children in order and throws, naming the ID, if any is
 * absent.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentDepthFocusBinding implements ViewBinding {
  /**
   * Shared with contentLayout, because bind uses the same root for both fields.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentDepthFocusBinding(@NonNull ContentLayout rootView,
      @NonNull LinearLayout container, @NonNull ContentLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepthFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the new view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepthFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_depth_focus, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepthFocusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // This ID comes from the com.xh.lib resource class rather than the app's R. The layout must
      // therefore give the container that library ID, or the lookup returns null.
      id = com.xh.lib.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast from the root rather than found by ID, because findChildViewById only searches below
      // the root. A non-ContentLayout root throws ClassCastException here.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached when container, refreshLayout and scrollView were all found.
      return new FragmentDepthFocusBinding((ContentLayout) rootView, container, contentLayout,
          refreshLayout, scrollView);
    }
    // Example: if only scrollView is missing, id holds R.id.scrollView, so the exception names
    // package:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
