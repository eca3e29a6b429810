/*
 * Butter Knife binding that fills the fragment's four bound view fields from the inflated root and
 * clears them on unbind. The constructor must run after the view exists. Each lookup fails if the
 * id is missing or has the wrong type, and names the quoted field in the error.
 */
package com.welvonex.zoom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.R;

public class ZoomArticleFragment_ViewBinding implements Unbinder {
  private ZoomArticleFragment target;

  public ZoomArticleFragment_ViewBinding(ZoomArticleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZoomArticleFragment target = this.target;
    // target is cleared on the first unbind, so a second call is rejected with an exception
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivTop = null;
    target.container = null;
  }
}
