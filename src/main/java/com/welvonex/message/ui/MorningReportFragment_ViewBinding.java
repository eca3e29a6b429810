/*
 * Connects MorningReportFragment's three bound view fields to views in the inflated layout and
 * clears them again on unbind; findRequiredViewAsType fails with the field name in its message
 * when an id is missing or has another type.
 */
package com.welvonex.message.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class MorningReportFragment_ViewBinding implements Unbinder {
  private MorningReportFragment target;

  public MorningReportFragment_ViewBinding(MorningReportFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llDescContainer = Utils.findRequiredViewAsType(source, R.id.ll_desc_container, "field 'llDescContainer'", LinearLayout.class);
    target.pushModuleTitle = Utils.findRequiredViewAsType(source, R.id.push_module_title, "field 'pushModuleTitle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MorningReportFragment target = this.target;
    // A second unbind finds the target already null and throws, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llDescContainer = null;
    target.pushModuleTitle = null;
  }
}
