/*
 * Wraps the platform-detail activity layout, exposing its app bar, toolbar widgets, tab strip,
 * pager and header as final fields. The inflate overloads load the layout and pass the root to
 * bind. bind checks ten child ids in a fixed order and constructs the object only if all are
 * found. The content field is not looked up but is the root itself, and header is wrapped in its
 * own binding whose lookups run inside this one. The first missing id ends binding with a
 * NullPointerException naming its resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.xh.lib.view.ChildHackyViewPager;

public final class ActivityPlatformDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as the one getRoot returns; bind fills it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Binding of the included header layout; its own bind can throw for views missing inside the
   * header before this class checks ic_back and the later ids.
   */
  @NonNull
  public final LayoutPlatformDetailHeaderBinding header;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToolbarIcon;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ChildHackyViewPager viewpager;

  private ActivityPlatformDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout content,
      @NonNull LayoutPlatformDetailHeaderBinding header, @NonNull ImageView icBack,
      @NonNull ImageView ivFollow, @NonNull ImageView ivShare, @NonNull ImageView ivToolbarIcon,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull ChildHackyViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.header = header;
    this.icBack = icBack;
    this.ivFollow = ivFollow;
    this.ivShare = ivShare;
    this.ivToolbarIcon = ivToolbarIcon;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so bind always receives
    // the inflated root itself rather than parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_platform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformDetailBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being tried, and a break jumps to the throw below with it still set. The
    // error therefore names the first missing view in the order app_bar, header, ic_back,
    // iv_follow, iv_share, iv_toolbar_icon, tab_layout, toolbar, tv_toolbar_title, viewpager.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Unchecked cast: a root that isn't a LinearLayout throws ClassCastException here, before
      // header and the later ids are tried.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutPlatformDetailHeaderBinding binding_header = LayoutPlatformDetailHeaderBinding.bind(header);

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_icon;
      ImageView ivToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ChildHackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPlatformDetailBinding((LinearLayout) rootView, appBar, content,
          binding_header, icBack, ivFollow, ivShare, ivToolbarIcon, tabLayout, toolbar,
          tvToolbarTitle, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws its own exception if the id isn't found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
