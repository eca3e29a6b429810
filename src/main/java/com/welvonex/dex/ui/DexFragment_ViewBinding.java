/*
 * Wires DexFragment to its layout: the constructor finds four views under the given root by id and
 * stores them on the fragment's fields, and unbind later sets those fields back to null.
 */
package com.welvonex.dex.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.dex.DexVolumeLayout;

public class DexFragment_ViewBinding implements Unbinder {
  private DexFragment target;

  public DexFragment_ViewBinding(DexFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so the layout must contain all four views.
    target.rcyDex = Utils.findRequiredViewAsType(source, R.id.rcy_dex, "field 'rcyDex'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dexVolume = Utils.findRequiredViewAsType(source, R.id.dex_volume, "field 'dexVolume'", DexVolumeLayout.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DexFragment target = this.target;
    // Clearing target first means unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyDex = null;
    target.refreshLayout = null;
    target.dexVolume = null;
    target.titleContainer = null;
  }
}
