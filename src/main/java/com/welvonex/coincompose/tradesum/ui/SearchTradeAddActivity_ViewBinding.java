/*
 * Binds SearchTradeAddActivity's annotated views and its back click handler, and clears them
 * again. The one-argument constructor searches the activity's decor view. Each lookup requires the
 * id to exist and the view to have the expected type, otherwise Butter Knife throws with the
 * quoted field description. unbind may run only once, because it nulls target first and a second
 * call throws IllegalStateException.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class SearchTradeAddActivity_ViewBinding implements Unbinder {
  private SearchTradeAddActivity target;

  private View backView;

  public SearchTradeAddActivity_ViewBinding(SearchTradeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchTradeAddActivity_ViewBinding(final SearchTradeAddActivity target, View source) {
    this.target = target;

    View view;
    target.etxInput = Utils.findRequiredViewAsType(source, R.id.etx_input, "field 'etxInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.title, "field 'title'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxInput = null;
    target.back = null;
    target.title = null;
    target.container = null;

    // backView is kept only so its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
