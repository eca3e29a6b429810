/*
 * Binds the fragment_depth layout, whose root is a LinearLayout, to five children: two ImageViews,
 * a SlidingTabLayout, a TextView and a NoAnimationViewPager. Both inflate overloads inflate
 * without attaching, attach by hand only on request, and then call bind. bind looks up the
 * children in a fixed order and either returns a binding with every field set or throws, naming
 * the first ID it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.NoAnimationViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentDepthBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so changing the layout's top-level element type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final NoAnimationViewPager viewpager;

  private FragmentDepthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearch,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvUnreadCount,
      @NonNull NoAnimationViewPager viewpager) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvUnreadCount = tvUnreadCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attachment deferred. As a result, the value
    // handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_depth, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // Checked first, so a missing iv_notification is reported even if later views are missing
      // too.
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoAnimationViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so every field of the new binding is non-null.
      return new FragmentDepthBinding((LinearLayout) rootView, ivNotification, ivSearch, tabLayout,
          tvUnreadCount, viewpager);
    }
    // Because id still holds the value last assigned before the break, the message names the view
    // that failed, for example package:id/tv_unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
