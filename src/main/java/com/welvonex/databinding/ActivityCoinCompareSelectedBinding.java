/*
 * Binds the coin-compare selection layout, exposing its title bar, tabs, pager and other views as
 * typed final fields. inflate loads the layout and passes its root to bind. bind looks up each
 * view in order and stops at the first missing one with a NullPointerException naming it;
 * otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.HackyViewPager;

public final class ActivityCoinCompareSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final LinearLayout coinContainer;

  @NonNull
  public final RoudTextView doCompare;

  @NonNull
  public final HorizontalScrollView horizon;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewpager;

  private ActivityCoinCompareSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull LinearLayout coinContainer,
      @NonNull RoudTextView doCompare, @NonNull HorizontalScrollView horizon,
      @NonNull SlidingTabLayout tabLayout, @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.coinContainer = coinContainer;
    this.doCompare = doCompare;
    this.horizon = horizon;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinCompareSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinCompareSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_coin_compare_selected, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinCompareSelectedBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; id keeps the last ID tried, which the error message
    // then names.
    missingId: {
      // base_title resolves through the klinechart module's R class, not com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.coin_container;
      LinearLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.do_compare;
      // The generic lookup is cast to RoudTextView at this assignment, so a view of another type
      // under this ID throws ClassCastException.
      RoudTextView doCompare = ViewBindings.findChildViewById(rootView, id);
      if (doCompare == null) {
        break missingId;
      }

      id = R.id.horizon;
      HorizontalScrollView horizon = ViewBindings.findChildViewById(rootView, id);
      if (horizon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is not checked, only cast; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCoinCompareSelectedBinding((LinearLayout) rootView, baseTitle,
          coinContainer, doCompare, horizon, tabLayout, viewpager);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
