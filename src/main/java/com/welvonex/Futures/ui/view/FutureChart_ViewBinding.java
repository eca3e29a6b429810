/*
 * Wires a FutureChart's view fields and click handlers to views found under a source view, and
 * undoes that wiring on unbind. The constructor looks up four interval buttons, the chart, a diff
 * label, a time container and a "more time" label. It then routes clicks from that label and from
 * one more view to the target's onViewClicked. Both clicked views are kept in fields so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.welvonex.Futures.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.github.fujianlian.klinechart.KLineChartView;
import com.google.android.flexbox.FlexboxLayout;

public class FutureChart_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private FutureChart target;

  private View tvMoreTimeView;

  private View clickTargetView;

  /**
   * Uses the target itself as the root to search, for a chart that is a view holding its own
   * layout.
   */
  public FutureChart_ViewBinding(FutureChart target) {
    this(target, target);
  }

  public FutureChart_ViewBinding(final FutureChart target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given type, so the
    // layout must contain every one of these ids.
    target.btn15min = Utils.findRequiredViewAsType(source, R.id.btn_15min, "field 'btn15min'", RoudTextView.class);
    target.btn1h = Utils.findRequiredViewAsType(source, R.id.btn_1h, "field 'btn1h'", RoudTextView.class);
    target.btn1d = Utils.findRequiredViewAsType(source, R.id.btn_1d, "field 'btn1d'", RoudTextView.class);
    target.btn1w = Utils.findRequiredViewAsType(source, R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.kLineChartView, "field 'chartView'", KLineChartView.class);
    target.tvDiff = Utils.findRequiredViewAsType(source, R.id.tv_diff, "field 'tvDiff'", RoudTextView.class);
    target.timeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'timeContainer'", FlexboxLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_more_time, "field 'tvMoreTime' and method 'onViewClicked'");
    target.tvMoreTime = Utils.castView(view, R.id.tv_more_time, "field 'tvMoreTime'", TextView.class);
    tvMoreTimeView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled; both
    // views share onViewClicked, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131364958, "method 'onViewClicked'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FutureChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn15min = null;
    target.btn1h = null;
    target.btn1d = null;
    target.btn1w = null;
    target.chartView = null;
    target.tvDiff = null;
    target.timeContainer = null;
    target.tvMoreTime = null;

    // Listeners are detached so these views stop calling into the released target.
    tvMoreTimeView.setOnClickListener(null);
    tvMoreTimeView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
