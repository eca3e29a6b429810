/*
 * Stores the news container and module-name views found under source into ExchangeNoticeView's
 * fields. unbind nulls them and throws if called again.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ExchangeNoticeView_ViewBinding implements Unbinder {
  private ExchangeNoticeView target;

  public ExchangeNoticeView_ViewBinding(ExchangeNoticeView target) {
    // The view is its own source, because its layout was inflated into it.
    this(target, target);
  }

  public ExchangeNoticeView_ViewBinding(ExchangeNoticeView target, View source) {
    this.target = target;

    target.newsContainer = Utils.findRequiredViewAsType(source, R.id.news_container, "field 'newsContainer'", LinearLayout.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeNoticeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsContainer = null;
    target.tvModuleName = null;
  }
}
