/*
 * Connects a DealView to its views by filling recyclerView and routing clicks on tv_deal_details
 * to onViewClicked through ButterKnife's debouncing listener. unbind() nulls the field, detaches
 * that listener, and throws if it is called a second time.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class DealView_ViewBinding implements Unbinder {
  private DealView target;

  /**
   * This is kept only so that unbind() can remove the click listener from the same view.
   */
  private View tvDealDetailsView;

  public DealView_ViewBinding(DealView target) {
    this(target, target);
  }

  public DealView_ViewBinding(DealView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_deal_details, "method 'onViewClicked'");
    tvDealDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DealView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvDealDetailsView.setOnClickListener(null);
    tvDealDetailsView = null;
  }
}
