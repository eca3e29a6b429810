/*
 * Wraps the exchange-transfer layout, whose root must be a LinearLayout, with direct references to
 * its title bar, content layout, sliding tab strip and view pager. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child in a fixed order and throws on the
 * first one absent, so an instance exists only when every field is set.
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
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.ContentLayout;

public final class ActivityExchangeTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ChildHackyViewPager viewpager;

  /**
   * Private, so an instance can only come from bind, and only after all four lookups have
   * succeeded.
   */
  private ActivityExchangeTransferBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ContentLayout contentLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull ChildHackyViewPager viewpager) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout params; the root is
    // attached by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeTransferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this variable still holds the id that
    // was not found.
    int id;
    missingId: {
      // base_title is read from the klinechart library's R class, not com.welvonex.R.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ChildHackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityExchangeTransferBinding((LinearLayout) rootView, baseTitle, contentLayout,
          tabLayout, viewpager);
    }
    // getResourceName turns the failed id into its full name, which ends in :id/tab_layout when
    // the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
