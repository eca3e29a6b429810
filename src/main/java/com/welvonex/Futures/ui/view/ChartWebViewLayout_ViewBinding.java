/*
 * Puts a ChartWebViewLayout's two required children, the LocalWebView with id chart_web and the
 * ContentLayout with id chart_content_layout, into its fields at construction. unbind() later
 * nulls both fields so the layout stops holding those views.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.LocalWebView;
import com.xh.lib.view.ContentLayout;

public class ChartWebViewLayout_ViewBinding implements Unbinder {
  private ChartWebViewLayout target;

  public ChartWebViewLayout_ViewBinding(ChartWebViewLayout target) {
    this(target, target);
  }

  public ChartWebViewLayout_ViewBinding(ChartWebViewLayout target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.chart_web, "field 'mWebView'", LocalWebView.class);
    target.chartContentLayout = Utils.findRequiredViewAsType(source, R.id.chart_content_layout, "field 'chartContentLayout'", ContentLayout.class);
  }

  @Override
  public void unbind() {
    ChartWebViewLayout target = this.target;
    // A second unbind() call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.chartContentLayout = null;
  }
}
