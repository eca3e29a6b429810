/*
 * Binds the fragment_statistics layout: its ContentLayout root, which also serves as the
 * contentLayout field, plus a container and a refresh layout found beneath it. Both inflate
 * overloads go through bind, which throws an exception naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentStatisticsBinding(@NonNull ContentLayout rootView,
      @NonNull LinearLayout container, @NonNull ContentLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only shapes the LayoutParams. If attachToParent
    // is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is taken from the com.xh.lib R class rather than the app's own, and the
      // lookup matches whichever view carries that id value.
      id = com.xh.lib.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so it is the same object getRoot returns.
      // Because the container lookup runs first, a root that lacks the container reports that id
      // before this cast can throw ClassCastException.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentStatisticsBinding((ContentLayout) rootView, container, contentLayout,
          refreshLayout);
    }
    // Converts the id that failed last into its resource name. For example, a missing
    // refresh_layout leaves id at R.id.refresh_layout, since the container lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
