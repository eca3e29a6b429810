/*
 * Binds the container view of a ContractInfoFragment: the constructor looks up the required
 * LinearLayout by id in source and assigns it. unbind clears the field and the target, and throws
 * if it is called twice.
 */
package com.welvonex.Futures.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xh.lib.R;

public class ContractInfoFragment_ViewBinding implements Unbinder {
  private ContractInfoFragment target;

  public ContractInfoFragment_ViewBinding(ContractInfoFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
