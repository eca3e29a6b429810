/*
 * Binds fragment_usdt, whose ContentLayout root contains an AppBarLayout, a
 * CollapsingToolbarLayout, a SwipeRefreshLayout, a SlidingTabLayout and a HackyViewPager. Both
 * inflate overloads pass the inflated root to bind, which looks up five ids in order, throws on
 * the first missing one, and reuses the root itself as contentLayout. A built binding thus has
 * every field non-null, and getRoot and contentLayout return one object.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.HackyViewPager;

public final class FragmentUsdtBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  /**
   * Set from the root rather than found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentUsdtBinding(@NonNull ContentLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ContentLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collBar = collBar;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take parent's layout params; the later
    // addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_usdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsdtBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coll_bar;
      CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      // The root is cast here with no missing-id check, so a root that is not a ContentLayout
      // throws ClassCastException before the remaining lookups run.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same tab_layout id that fragment_usdt_bigdeal binds as a ConstraintLayout must resolve
      // here to a SlidingTabLayout, or the assignment throws ClassCastException.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentUsdtBinding((ContentLayout) rootView, appBar, collBar, contentLayout,
          refreshLayout, tabLayout, viewPager);
    }
    // Reports the earliest missing id in lookup order, for instance a name ending in id/viewPager
    // when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
