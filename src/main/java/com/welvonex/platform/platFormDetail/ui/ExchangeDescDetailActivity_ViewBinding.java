/*
 * Binds the description screen's web view and name label from the layout, and clears them again on
 * unbind.
 */
package com.welvonex.platform.platFormDetail.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.LocalWebView;

public class ExchangeDescDetailActivity_ViewBinding implements Unbinder {
  private ExchangeDescDetailActivity target;

  public ExchangeDescDetailActivity_ViewBinding(ExchangeDescDetailActivity target) {
    // With no root view given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeDescDetailActivity_ViewBinding(ExchangeDescDetailActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", LocalWebView.class);
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_name, "field 'tvExchangeName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeDescDetailActivity target = this.target;
    // A second unbind call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tvExchangeName = null;
  }
}
