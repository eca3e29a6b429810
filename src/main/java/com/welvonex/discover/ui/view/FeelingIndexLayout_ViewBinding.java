/*
 * Finds the six annotated child views in a source view, checks their types, and stores them on the
 * target's fields. unbind nulls every field and refuses to run a second time.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class FeelingIndexLayout_ViewBinding implements Unbinder {
  private FeelingIndexLayout target;

  /**
   * Searches the layout itself for its children.
   */
  public FeelingIndexLayout_ViewBinding(FeelingIndexLayout target) {
    this(target, target);
  }

  public FeelingIndexLayout_ViewBinding(FeelingIndexLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvFeelingTitle = Utils.findRequiredViewAsType(source, R.id.tv_feeling_title, "field 'tvFeelingTitle'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // Must be a FeelingIndexView, because the layout calls its setNumber and getCurrentColor.
    target.feelingView = Utils.findRequiredViewAsType(source, R.id.feeling_view, "field 'feelingView'", FeelingIndexView.class);
    target.tvYesterdayStatus = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_status, "field 'tvYesterdayStatus'", TextView.class);
    target.tvWeekStatus = Utils.findRequiredViewAsType(source, R.id.tv_week_status, "field 'tvWeekStatus'", TextView.class);
    target.tvMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_month_status, "field 'tvMonthStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FeelingIndexLayout target = this.target;
    // Because target is cleared right after this check, any later unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeelingTitle = null;
    target.tvUpdateTime = null;
    target.feelingView = null;
    target.tvYesterdayStatus = null;
    target.tvWeekStatus = null;
    target.tvMonthStatus = null;
  }
}
