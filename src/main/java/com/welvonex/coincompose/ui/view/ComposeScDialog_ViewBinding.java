/*
 * Finds the dialog's list and close button inside its window's decor view and sets them on the
 * dialog's fields, then clears both fields on unbind, which may run only once.
 */
package com.welvonex.coincompose.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ComposeScDialog_ViewBinding implements Unbinder {
  private ComposeScDialog target;

  public ComposeScDialog_ViewBinding(ComposeScDialog target) {
    // The decor view holds these views only after setContentView, so binding must follow the
    // layout being set.
    this(target, target.getWindow().getDecorView());
  }

  public ComposeScDialog_ViewBinding(ComposeScDialog target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.diss_txt = Utils.findRequiredViewAsType(source, R.id.diss_txt, "field 'diss_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    ComposeScDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.diss_txt = null;
  }
}
