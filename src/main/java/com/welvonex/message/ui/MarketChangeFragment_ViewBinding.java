/*
 * Connects MarketChangeFragment's five view fields to the views of its inflated layout and later
 * releases them. The constructor looks up each required view by id and type and assigns it to the
 * target, and unbind nulls the same fields. unbind may run only once per binding object.
 */
package com.welvonex.message.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public class MarketChangeFragment_ViewBinding implements Unbinder {
  private MarketChangeFragment target;

  public MarketChangeFragment_ViewBinding(MarketChangeFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the view is absent from the source layout or has
    // a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363618, "field 'recyclerView'", RecyclerView.class);
    target.llDescContainer = Utils.findRequiredViewAsType(source, R.id.ll_desc_container, "field 'llDescContainer'", LinearLayout.class);
    target.pushModuleTitle = Utils.findRequiredViewAsType(source, R.id.push_module_title, "field 'pushModuleTitle'", ConstraintLayout.class);
    target.tvGoSetting = Utils.findRequiredViewAsType(source, R.id.tv_go_setting, "field 'tvGoSetting'", TextView.class);
    target.innerContent = Utils.findRequiredViewAsType(source, R.id.inner_content, "field 'innerContent'", ContentLayout.class);
  }

  @Override
  public void unbind() {
    MarketChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the guard
    // above.
    this.target = null;

    target.recyclerView = null;
    target.llDescContainer = null;
    target.pushModuleTitle = null;
    target.tvGoSetting = null;
    target.innerContent = null;
  }
}
