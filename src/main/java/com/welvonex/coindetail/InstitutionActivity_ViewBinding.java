/*
 * Connects InstitutionActivity's annotated view fields to views in its layout and releases them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor takes any root view, fills the five fields and keeps the target so that unbind can
 * clear them. Each lookup is required, so a missing id or a wrong view type fails during
 * construction.
 */
package com.welvonex.coindetail;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public class InstitutionActivity_ViewBinding implements Unbinder {
  private InstitutionActivity target;

  public InstitutionActivity_ViewBinding(InstitutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstitutionActivity_ViewBinding(InstitutionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.outContent = Utils.findRequiredViewAsType(source, R.id.out_content, "field 'outContent'", ContentLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_bar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    InstitutionActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.outContent = null;
    target.appBar = null;
    target.toolbarLayout = null;
  }
}
