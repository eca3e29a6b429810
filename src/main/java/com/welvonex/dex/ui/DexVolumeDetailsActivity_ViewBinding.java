/*
 * Binds shareContainer on DexVolumeDetailsActivity by id and sets it back to null in unbind, which
 * throws if it is called twice.
 */
package com.welvonex.dex.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class DexVolumeDetailsActivity_ViewBinding implements Unbinder {
  private DexVolumeDetailsActivity target;

  public DexVolumeDetailsActivity_ViewBinding(DexVolumeDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DexVolumeDetailsActivity_ViewBinding(DexVolumeDetailsActivity target, View source) {
    this.target = target;

    target.shareContainer = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'shareContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DexVolumeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareContainer = null;
  }
}
