package com.welvonex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.xh.lib.view.BaseTitle;

/**
 * Binds TradeSumActivity's @BindView fields by id and routes the @OnClick ids to its handler;
 * every id is required, so a missing view or a view of another type throws.
 */
public class TradeSumActivity_ViewBinding implements Unbinder {
  private TradeSumActivity target;

  private View addBarView;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole activity layout.
   */
  public TradeSumActivity_ViewBinding(TradeSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeSumActivity_ViewBinding(final TradeSumActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_bar, "field 'addBar' and method 'onViewClicked'");
    target.addBar = Utils.castView(view, R.id.add_bar, "field 'addBar'", ImageView.class);
    addBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TradeSumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.addBar = null;

    addBarView.setOnClickListener(null);
    addBarView = null;
  }
}
