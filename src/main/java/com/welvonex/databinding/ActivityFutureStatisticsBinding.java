/*
 * Binds a LinearLayout root with a title bar and a material TabLayout. inflate builds the tree,
 * and bind looks up both children, throwing with the first missing id's name, so an instance
 * always has both fields set.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityFutureStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  /**
   * This is the material TabLayout, whereas the exchange-transfer binding finds a sliding tab
   * strip under the same tab_layout id.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ActivityFutureStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching happens through addView below, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_future_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title's id comes from the klinechart library's R class rather than the app's own, so
      // this lookup fails unless the layout uses that id.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityFutureStatisticsBinding((LinearLayout) rootView, baseTitle, tabLayout);
    }
    // Example: with no tab layout present, id is R.id.tab_layout and the message ends in
    // :id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
