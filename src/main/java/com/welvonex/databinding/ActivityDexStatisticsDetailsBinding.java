/*
 * Binds a layout whose LinearLayout root holds a BaseTitle, a TabLayout and a ViewPager2. inflate
 * builds the tree and passes its root to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first absent one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welvonex.R;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.BaseTitle;

public final class ActivityDexStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final TabLayout trendTabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind after all three lookups return views.
   */
  private ActivityDexStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull TabLayout trendTabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.trendTabLayout = trendTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDexStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDexStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches afterwards so bind gets this
    // layout's root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_dex_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDexStatisticsDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    // Order matters for the error: if both trend_tabLayout and viewpager are missing,
    // trend_tabLayout is reported. A view of another class under one of these ids throws
    // ClassCastException on assignment.
    missingId: {
      id = R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.trend_tabLayout;
      TabLayout trendTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendTabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root whose children are all present
      // fails with ClassCastException.
      return new ActivityDexStatisticsDetailsBinding((LinearLayout) rootView, baseTitle,
          trendTabLayout, viewpager);
    }
    // For example, a missing viewpager produces "Missing required view with ID:
    // <package>:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
