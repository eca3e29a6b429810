/*
 * Looks up the two NewsFlashView fields by id in a source view, failing at construction if either
 * view is missing or of the wrong type; unbind clears both fields and releases the target.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class NewsFlashView_ViewBinding implements Unbinder {
  private NewsFlashView target;

  public NewsFlashView_ViewBinding(NewsFlashView target) {
    this(target, target);
  }

  public NewsFlashView_ViewBinding(NewsFlashView target, View source) {
    this.target = target;

    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
    target.flashNewsContainer = Utils.findRequiredViewAsType(source, R.id.flash_news_container, "field 'flashNewsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsFlashView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleName = null;
    target.flashNewsContainer = null;
  }
}
