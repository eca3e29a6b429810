/*
 * Binds ConceptActivity's five view fields by id and clears them again. Construction looks up each
 * required view and casts it to the field's type, and unbind nulls the same fields so the activity
 * no longer holds them. unbind can run only once per binding.
 */
package com.welvonex.concept.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.R;
import com.xh.lib.view.BaseTitle;

public class ConceptActivity_ViewBinding implements Unbinder {
  private ConceptActivity target;

  public ConceptActivity_ViewBinding(ConceptActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConceptActivity_ViewBinding(ConceptActivity target, View source) {
    this.target = target;

    // This id comes from com.xh.lib.R, the imported R, while the other four are qualified with
    // com.welvonex.R; a missing view or wrong type makes findRequiredViewAsType throw.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.conceptContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.rl_concept_container, "field 'conceptContainer'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.welvonex.R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.welvonex.R.id.rv_list, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tw_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConceptActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.conceptContainer = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
