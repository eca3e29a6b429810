/*
 * Binds SmallHotArticleView's recyclerView field by id from a source view, failing at once if it
 * is missing or not a RecyclerView; unbind nulls the field and releases the target.
 */
package com.welvonex.depth.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class SmallHotArticleView_ViewBinding implements Unbinder {
  private SmallHotArticleView target;

  public SmallHotArticleView_ViewBinding(SmallHotArticleView target) {
    // The target itself is searched, since the view inflates its layout into itself.
    this(target, target);
  }

  public SmallHotArticleView_ViewBinding(SmallHotArticleView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmallHotArticleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
