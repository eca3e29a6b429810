/*
 * Binds the title text and the row container of a HolderAddressListView to its fields by id,
 * failing at bind time if either is missing or of the wrong class, and sets both to null on
 * unbind. The container id comes from the library's R class and the title id from the app's,
 * matching the annotations on the fields.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class HolderAddressListView_ViewBinding implements Unbinder {
  private HolderAddressListView target;

  public HolderAddressListView_ViewBinding(HolderAddressListView target) {
    this(target, target);
  }

  public HolderAddressListView_ViewBinding(HolderAddressListView target, View source) {
    this.target = target;

    target.tvHolderTitle = Utils.findRequiredViewAsType(source, R.id.tv_holder_title, "field 'tvHolderTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HolderAddressListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHolderTitle = null;
    target.container = null;
  }
}
