package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

/**
 * Binds StatisticsMarketLayout's @BindView fields by id and routes the @OnClick ids to its
 * handler; every id is required, so a missing view or a view of another type throws.
 */
public class StatisticsMarketLayout_ViewBinding implements Unbinder {
  private StatisticsMarketLayout target;

  private View tvVolumeView;

  private View tvPercentView;

  public StatisticsMarketLayout_ViewBinding(StatisticsMarketLayout target) {
    // The view is its own source, since it inflated its layout into itself.
    this(target, target);
  }

  public StatisticsMarketLayout_ViewBinding(final StatisticsMarketLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolume' and method 'onViewClicked'");
    target.tvVolume = Utils.castView(view, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    tvVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'tvPercent' and method 'onViewClicked'");
    target.tvPercent = Utils.castView(view, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    tvPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.market_chart, "field 'mChart'", FxhLineChart.class);
  }

  @Override
  public void unbind() {
    StatisticsMarketLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVolume = null;
    target.tvPercent = null;
    target.mChart = null;

    tvVolumeView.setOnClickListener(null);
    tvVolumeView = null;
    tvPercentView.setOnClickListener(null);
    tvPercentView = null;
  }
}
