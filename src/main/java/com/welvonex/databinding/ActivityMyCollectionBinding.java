/*
 * Binds the activity_my_collection layout to its root, a BaseTitle, a ViewPager and a
 * SlidingTabLayout. inflate builds the tree and passes it to bind, which finds each view under the
 * root in turn and throws on the first id that is absent. Callers wire the pager and tabs together
 * themselves.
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
import androidx.viewpager.widget.ViewPager;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.BaseTitle;

/**
 * 我的收藏
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle baseTitle;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle baseTitle, @NonNull ViewPager idViewpager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.idViewpager = idViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added to a parent that
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id comes from another library's R class and must hold the same integer the layout
      // gives this view.
      id = com.github.fujianlian.klinechart.R.id.base_title;
      BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below it; a
      // non-LinearLayout root throws ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, baseTitle, idViewpager,
          tabLayout);
    }
    // id is the first lookup that returned null, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
