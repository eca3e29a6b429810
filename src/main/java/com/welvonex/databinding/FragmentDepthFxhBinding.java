/*
 * Binds the fragment_depth_fxh layout, whose root is a LinearLayout, to a SlidingTabLayout and a
 * HackyViewPager. The inflate overloads attach only on request and then call bind. bind returns a
 * binding with both fields set, or throws with the missing ID's name.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public final class FragmentDepthFxhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewpagerFxh;

  private FragmentDepthFxhBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull HackyViewPager viewpagerFxh) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpagerFxh = viewpagerFxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepthFxhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated on its own and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepthFxhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_depth_fxh, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepthFxhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // tab_layout is checked before viewpager_fxh. If both are missing, the error names
      // tab_layout.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_fxh;
      HackyViewPager viewpagerFxh = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFxh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new FragmentDepthFxhBinding((LinearLayout) rootView, tabLayout, viewpagerFxh);
    }
    // id keeps the last ID assigned before the break. For example, with viewpager_fxh missing, the
    // message names package:id/viewpager_fxh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
