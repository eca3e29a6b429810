/*
 * Looks up the activity's views by resource id and stores each one in a field of the given
 * BTCLongShortRatioActivity, then clears those same fields when unbind is called. The constructor
 * does every lookup in one pass and stops at the first required view that is missing or of the
 * wrong class. Unbind may run only once per binding, and after it the activity's view fields are
 * null.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.welvonex.discover.ui.view.RuleDeclareLayout;
import com.welvonex.login.view.RoudTextView;

/**
 * Implements the ButterKnife Unbinder contract, so whoever creates this binding keeps it and calls
 * unbind when the views should be released.
 */
public class BTCLongShortRatioActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until the first unbind, and unbind uses null here to
   * detect a second call.
   */
  private BTCLongShortRatioActivity target;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs, or every lookup below fails.
   */
  public BTCLongShortRatioActivity_ViewBinding(BTCLongShortRatioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, and every id below must resolve somewhere under it.
   */
  public BTCLongShortRatioActivity_ViewBinding(BTCLongShortRatioActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. A missing view or a wrong class raises IllegalStateException with the quoted field
    // description in its message, so each description has to keep matching its field name for the
    // error to point at the right view.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", RuleDeclareLayout.class);
    target.tvOkexTitle = Utils.findRequiredViewAsType(source, R.id.tv_okex_title, "field 'tvOkexTitle'", TextView.class);
    target.tvOkexUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_okex_update_time, "field 'tvOkexUpdateTime'", TextView.class);
    // The range buttons in all three sections are bound as RoudTextView, so the layout must
    // declare them with that class or the cast check fails at bind time.
    target.btn24h = Utils.findRequiredViewAsType(source, R.id.btn_24h, "field 'btn24h'", RoudTextView.class);
    target.btn1w = Utils.findRequiredViewAsType(source, R.id.btn_1w, "field 'btn1w'", RoudTextView.class);
    target.btn3m = Utils.findRequiredViewAsType(source, R.id.btn_3m, "field 'btn3m'", RoudTextView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    // All three charts on this screen are bound as CustomLineChart and follow the same cast rule.
    target.okexChart = Utils.findRequiredViewAsType(source, R.id.okex_chart, "field 'okexChart'", CustomLineChart.class);
    target.tvOkexDesc = Utils.findRequiredViewAsType(source, R.id.tv_okex_desc, "field 'tvOkexDesc'", TextView.class);
    target.tvTrendsTitle = Utils.findRequiredViewAsType(source, R.id.tv_trends_title, "field 'tvTrendsTitle'", TextView.class);
    target.tvOkexTrendsUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_okex_trends_update_time, "field 'tvOkexTrendsUpdateTime'", TextView.class);
    target.btnTrends24h = Utils.findRequiredViewAsType(source, R.id.btn_trends_24h, "field 'btnTrends24h'", RoudTextView.class);
    target.btnTrends1w = Utils.findRequiredViewAsType(source, R.id.btn_trends_1w, "field 'btnTrends1w'", RoudTextView.class);
    target.btnTrends3m = Utils.findRequiredViewAsType(source, R.id.btn_trends_3m, "field 'btnTrends3m'", RoudTextView.class);
    target.llTimeTrendsContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_trends_container, "field 'llTimeTrendsContainer'", LinearLayout.class);
    target.tvTrendsLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_trends_label1, "field 'tvTrendsLabel1'", TextView.class);
    target.trendsChart = Utils.findRequiredViewAsType(source, R.id.trends_chart, "field 'trendsChart'", CustomLineChart.class);
    target.tvTrendsDesc = Utils.findRequiredViewAsType(source, R.id.tv_trends_desc, "field 'tvTrendsDesc'", TextView.class);
    target.tvAverageTitle = Utils.findRequiredViewAsType(source, R.id.tv_average_title, "field 'tvAverageTitle'", TextView.class);
    target.tvOkexAverageUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_okex_average_update_time, "field 'tvOkexAverageUpdateTime'", TextView.class);
    target.btnAverage24h = Utils.findRequiredViewAsType(source, R.id.btn_average_24h, "field 'btnAverage24h'", RoudTextView.class);
    target.btnAverage1w = Utils.findRequiredViewAsType(source, R.id.btn_average_1w, "field 'btnAverage1w'", RoudTextView.class);
    target.btnAverage3m = Utils.findRequiredViewAsType(source, R.id.btn_average_3m, "field 'btnAverage3m'", RoudTextView.class);
    target.llTimeAverageContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_average_container, "field 'llTimeAverageContainer'", LinearLayout.class);
    target.tvAverageLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_average_label1, "field 'tvAverageLabel1'", TextView.class);
    target.averageChart = Utils.findRequiredViewAsType(source, R.id.average_chart, "field 'averageChart'", CustomLineChart.class);
    target.tvAverageDesc = Utils.findRequiredViewAsType(source, R.id.tv_average_desc, "field 'tvAverageDesc'", TextView.class);
    // Only the reference to the swipe-refresh container is stored here; this binding attaches no
    // listener to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvTrendsLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_trends_label2, "field 'tvTrendsLabel2'", TextView.class);
    target.tvAverageLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_average_label2, "field 'tvAverageLabel2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing the field lets the rest of the method null the
    // activity's views even though this.target is already null.
    BTCLongShortRatioActivity target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of the old layout. Any code
    // in the activity that runs after unbind will see null in these fields.
    target.tvDesc = null;
    target.tvOkexTitle = null;
    target.tvOkexUpdateTime = null;
    target.btn24h = null;
    target.btn1w = null;
    target.btn3m = null;
    target.llTimeContainer = null;
    target.okexChart = null;
    target.tvOkexDesc = null;
    target.tvTrendsTitle = null;
    target.tvOkexTrendsUpdateTime = null;
    target.btnTrends24h = null;
    target.btnTrends1w = null;
    target.btnTrends3m = null;
    target.llTimeTrendsContainer = null;
    target.tvTrendsLabel1 = null;
    target.trendsChart = null;
    target.tvTrendsDesc = null;
    target.tvAverageTitle = null;
    target.tvOkexAverageUpdateTime = null;
    target.btnAverage24h = null;
    target.btnAverage1w = null;
    target.btnAverage3m = null;
    target.llTimeAverageContainer = null;
    target.tvAverageLabel1 = null;
    target.averageChart = null;
    target.tvAverageDesc = null;
    target.refreshLayout = null;
    target.tvTrendsLabel2 = null;
    target.tvAverageLabel2 = null;
  }
}
