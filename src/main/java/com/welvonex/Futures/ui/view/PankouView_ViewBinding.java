/*
 * Wires a PankouView to its inflated layout. The constructor finds each view by id, casts it and
 * stores it in the target's fields. It also attaches a debounced click on the details link that
 * calls onViewClicked. unbind clears all of this once; a second call throws.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class PankouView_ViewBinding implements Unbinder {
  private PankouView target;

  private View tvPanDetails;

  public PankouView_ViewBinding(PankouView target) {
    // With one argument the target view is also the root searched for the ids.
    this(target, target);
  }

  public PankouView_ViewBinding(final PankouView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type.
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pan_details, "method 'onViewClicked'");
    tvPanDetails = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so the details screen is not opened
    // twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PankouView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvBuyCount = null;
    target.tvSellCount = null;
    target.tvUnit = null;
    target.recyclerView = null;

    // The listener is removed so the layout's view no longer holds a reference to the target.
    tvPanDetails.setOnClickListener(null);
    tvPanDetails = null;
  }
}
