/*
 * Binds BigDealTransferLayout's list and title views by id and sends debounced clicks on the title
 * and the arrow to the target's onViewClicked. The arrow has no field on the target, so it is
 * looked up only to attach the listener. Both clicked views are kept here so unbind can detach
 * their listeners after clearing the fields, and unbind works only once.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

/* Generated class from Butter Knife. Do not modify! */
public class BigDealTransferLayout_ViewBinding implements Unbinder {
  private BigDealTransferLayout target;

  private View titleClickView;

  private View arrowClickView;

  public BigDealTransferLayout_ViewBinding(BigDealTransferLayout target) {
    this(target, target);
  }

  public BigDealTransferLayout_ViewBinding(final BigDealTransferLayout target, View source) {
    this.target = target;

    target.rvBigTransfer = Utils.findRequiredViewAsType(source, R.id.rv_big_transfer, "field 'rvBigTransfer'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_transfer_title, "field 'tvTransferTitle' and method 'onViewClicked'");
    target.tvTransferTitle = Utils.castView(view, R.id.tv_transfer_title, "field 'tvTransferTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so the arrow view is looked up but never cast or
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.arrow, "method 'onViewClicked'");
    arrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigDealTransferLayout target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBigTransfer = null;
    target.tvTransferTitle = null;

    titleClickView.setOnClickListener(null);
    titleClickView = null;
    arrowClickView.setOnClickListener(null);
    arrowClickView = null;
  }
}
