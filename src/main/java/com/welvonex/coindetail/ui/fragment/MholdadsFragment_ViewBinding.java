/*
 * Puts the rv_100 view into the fragment's rv100 field and clears it again on unbind, which may be
 * called only once.
 */
package com.welvonex.coindetail.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class MholdadsFragment_ViewBinding implements Unbinder {
  private MholdadsFragment target;

  @UiThread
  public MholdadsFragment_ViewBinding(MholdadsFragment target, View source) {
    this.target = target;

    target.rv100 = Utils.findRequiredViewAsType(source, R.id.rv_100, "field 'rv100'", LoadListView.class);
  }

  @Override
  public void unbind() {
    MholdadsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv100 = null;
  }
}
