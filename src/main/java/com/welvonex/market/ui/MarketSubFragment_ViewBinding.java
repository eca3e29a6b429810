/*
 * Connects MarketSubFragment's view fields to the views of an inflated layout and releases them
 * again. The constructor looks up each view by id under the given root, checking both presence and
 * class, and assigns it to the matching field. unbind nulls those fields and may run only once.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.common.view.SortView;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.github.fujianlian.klinechart.R;

public class MarketSubFragment_ViewBinding implements Unbinder {
  private MarketSubFragment target;

  public MarketSubFragment_ViewBinding(MarketSubFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the field name in its message, when an id is absent or
    // its view has a different class, so a layout lacking any of these six views fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363618, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131363626, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.priceSort = Utils.findRequiredViewAsType(source, 2131363292, "field 'priceSort'", SortView.class);
    target.updownSort = Utils.findRequiredViewAsType(source, 2131365476, "field 'updownSort'", SortView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, 2131362813, "field 'ivTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketSubFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.priceSort = null;
    target.updownSort = null;
    target.tvTitle = null;
    target.ivTop = null;
  }
}
