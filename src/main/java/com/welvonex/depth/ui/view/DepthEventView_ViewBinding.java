/*
 * Finds the list and title views by id under source and stores them in DepthEventView's fields.
 * unbind nulls them and throws if called a second time.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class DepthEventView_ViewBinding implements Unbinder {
  private DepthEventView target;

  public DepthEventView_ViewBinding(DepthEventView target) {
    // Uses the view as its own source, because its layout was inflated into it.
    this(target, target);
  }

  public DepthEventView_ViewBinding(DepthEventView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_calendar_list, "field 'recyclerView'", RecyclerView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DepthEventView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleLabel = null;
  }
}
