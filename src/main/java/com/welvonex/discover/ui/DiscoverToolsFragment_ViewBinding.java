/*
 * Binds the fragment's @BindView fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws, naming the
 * field in its message, if the view is absent or of another type. unbind nulls the same eight
 * fields and drops its target reference, so a second call throws IllegalStateException.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class DiscoverToolsFragment_ViewBinding implements Unbinder {
  private DiscoverToolsFragment target;

  public DiscoverToolsFragment_ViewBinding(DiscoverToolsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    target.rcyRecentUse = Utils.findRequiredViewAsType(source, R.id.rcy_recent_use, "field 'rcyRecentUse'", RecyclerView.class);
    target.llRecentContainer = Utils.findRequiredViewAsType(source, R.id.ll_recent_container, "field 'llRecentContainer'", LinearLayout.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'searchContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.appBar = null;
    target.recommendLayout = null;
    target.rcyRecentUse = null;
    target.llRecentContainer = null;
    target.flSearch = null;
    target.searchContainer = null;
  }
}
