/*
 * Binds the fragment_depth_news layout, whose root is a ContentLayout, to an edit button, a
 * FrameLayout container, a SlidingTabLayout and a HackyViewPager. The root is also exposed as
 * contentLayout. The inflate overloads inflate without attaching, attach by hand when asked, and
 * hand the root to bind. bind finds the four children in a fixed order and throws, naming the
 * first absent ID, rather than returning a partial binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.HackyViewPager;

public final class FragmentDepthNewsBinding implements ViewBinding {
  /**
   * The same object as contentLayout, since bind fills both from the one root view.
   */
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Not a looked-up child: it is the cast root, so it is always present once bind returns.
   */
  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewpagerNews;

  private FragmentDepthNewsBinding(@NonNull ContentLayout rootView, @NonNull Button btnEdit,
      @NonNull FrameLayout contentContainer, @NonNull ContentLayout contentLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull HackyViewPager viewpagerNews) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewpagerNews = viewpagerNews;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepthNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_* attributes have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepthNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching afterwards keeps the returned view the
    // root, which bind needs to cast to ContentLayout.
    View root = inflater.inflate(R.layout.fragment_depth_news, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepthNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // The checks run in the order btn_edit, content_container, tab_layout, viewpager_news. The
      // first one missing in this order is the one reported.
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast directly. A root of another
      // class throws ClassCastException here, before tab_layout is checked.
      ContentLayout contentLayout = (ContentLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_news;
      HackyViewPager viewpagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNews == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point, so no constructor argument is null.
      return new FragmentDepthNewsBinding((ContentLayout) rootView, btnEdit, contentContainer,
          contentLayout, tabLayout, viewpagerNews);
    }
    // Example: with content_container absent, id holds R.id.content_container and the message ends
    // with package:id/content_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
