/*
 * Assigns FutureLongShortView's status view and title label from views found under a source view,
 * and clears both on unbind. Unbind may be called only once, and a second call throws
 * IllegalStateException.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class FutureLongShortView_ViewBinding implements Unbinder {
  private FutureLongShortView target;

  public FutureLongShortView_ViewBinding(FutureLongShortView target) {
    this(target, target);
  }

  public FutureLongShortView_ViewBinding(FutureLongShortView target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has the wrong type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", GlobalStatusView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_global_long_short_text, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    FutureLongShortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleView = null;
  }
}
