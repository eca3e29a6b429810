/*
 * Binds DepthCourseFragment's four view fields from the inflated layout by id and clears them on
 * unbind; no click listeners are set. A missing view fails at bind time with the field named in
 * the message, and a second unbind throws IllegalStateException.
 */
package com.welvonex.depth.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.depth.ui.view.AdsViewPagerLayout;
import com.welvonex.depth.ui.view.CourseNounLayout;

public class DepthCourseFragment_ViewBinding implements Unbinder {
  private DepthCourseFragment target;

  public DepthCourseFragment_ViewBinding(DepthCourseFragment target, View source) {
    this.target = target;

    target.mAdsViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.ads_pager, "field 'mAdsViewPagerLayout'", AdsViewPagerLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCourseNounLayout = Utils.findRequiredViewAsType(source, R.id.courseLayout, "field 'mCourseNounLayout'", CourseNounLayout.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target before clearing it, so the fields can still be nulled after this.target is
    // set to null.
    DepthCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdsViewPagerLayout = null;
    target.mRecyclerView = null;
    target.mCourseNounLayout = null;
    target.mBannerLayout = null;
  }
}
