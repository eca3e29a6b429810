/*
 * Assigns each @BindView field of DiscoverLongShortDetailsActivity to the view with the matching
 * id found under a source view, and sets those fields back to null on unbind. The source is either
 * a view the caller passes in or the activity window's decor view.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RiseNFallProgressView;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.google.android.material.tabs.TabLayout;

public class DiscoverLongShortDetailsActivity_ViewBinding implements Unbinder {
  private DiscoverLongShortDetailsActivity target;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public DiscoverLongShortDetailsActivity_ViewBinding(DiscoverLongShortDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverLongShortDetailsActivity_ViewBinding(DiscoverLongShortDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field in the given string if the view
    // is missing or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", RuleDeclareLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RiseNFallProgressView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    // goodStatusView and pupilStatusView are plain View fields, so only presence is checked, not
    // type.
    target.goodStatusView = Utils.findRequiredView(source, R.id.good_status_view, "field 'goodStatusView'");
    target.tvPupil = Utils.findRequiredViewAsType(source, R.id.tv_pupil, "field 'tvPupil'", TextView.class);
    target.pupilStatusView = Utils.findRequiredView(source, R.id.pupil_status_view, "field 'pupilStatusView'");
    target.tvLongShortTitle = Utils.findRequiredViewAsType(source, R.id.tv_long_short_title, "field 'tvLongShortTitle'", TextView.class);
    target.longShortUpdate = Utils.findRequiredViewAsType(source, R.id.long_short_update, "field 'longShortUpdate'", TextView.class);
    target.tvTuo = Utils.findRequiredViewAsType(source, R.id.tv_tuo, "field 'tvTuo'", TextView.class);
    target.tvKong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tvKong'", TextView.class);
    target.llLabelContainer = Utils.findRequiredViewAsType(source, R.id.ll_label_container, "field 'llLabelContainer'", LinearLayout.class);
    target.longShortChart = Utils.findRequiredViewAsType(source, R.id.long_short_chart, "field 'longShortChart'", CustomLineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The container id comes from the library's R class, not the app's, and must be present in
    // this activity's layout.
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverLongShortDetailsActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so that a repeated call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields in the activity gets null.
    target.tabLayout = null;
    target.tvDescription = null;
    target.progressView = null;
    target.tvGood = null;
    target.goodStatusView = null;
    target.tvPupil = null;
    target.pupilStatusView = null;
    target.tvLongShortTitle = null;
    target.longShortUpdate = null;
    target.tvTuo = null;
    target.tvKong = null;
    target.llLabelContainer = null;
    target.longShortChart = null;
    target.recyclerView = null;
    target.container = null;
    target.coordinator = null;
  }
}
