package com.welvonex.discover;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CompareRecyclerView;

public class HorizonCoinCompareFragment_ViewBinding implements Unbinder {
  private HorizonCoinCompareFragment target;

  public HorizonCoinCompareFragment_ViewBinding(HorizonCoinCompareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, and
    // the quoted field name goes into that error message.
    target.llCompareTitle = Utils.findRequiredViewAsType(source, R.id.ll_compare_title, "field "
        + "'llCompareTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field "
        + "'recyclerView'", CompareRecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizonCoinCompareFragment target = this.target;
    // unbind may run only once; the target is cleared here, so a second call fails the null check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompareTitle = null;
    target.recyclerView = null;
  }
}
