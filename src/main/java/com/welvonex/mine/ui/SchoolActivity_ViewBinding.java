/*
 * Binds the toolbar view in SchoolActivity's layout to its field and throws if the id is absent.
 * unbind clears the field once and throws on any later call.
 */
package com.welvonex.mine.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class SchoolActivity_ViewBinding implements Unbinder {
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    // Looks in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolActivity_ViewBinding(SchoolActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }

  private SchoolActivity target;
}
