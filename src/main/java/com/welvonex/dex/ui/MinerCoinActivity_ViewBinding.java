/*
 * Connects MinerCoinActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up each id under one root view and casts the result to the field's type. It
 * also gives the left image a debounced click handler that calls the activity's onViewClicked.
 * unbind nulls every field and removes that click handler. A binding can be cleared once; a second
 * unbind throws instead of passing silently.
 */
package com.welvonex.dex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.dex.ui.view.ComputerPowerChart;
import com.github.fujianlian.klinechart.R;
import com.google.android.material.appbar.AppBarLayout;

public class MinerCoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MinerCoinActivity target;

  /**
   * Keeps the left image view so unbind can remove its click listener after the activity's own
   * leftImg field has already been nulled.
   */
  private View view15ad;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window. The content view must already be set when this runs.
   */
  public MinerCoinActivity_ViewBinding(MinerCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinerCoinActivity_ViewBinding(final MinerCoinActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error if the id is absent or the view has a different type.
    // The quoted text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, com.welvonex.R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.welvonex.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain View first, so the same instance can be cast into leftImg and also
    // receive the click listener. The description therefore names both the field and the method.
    view = Utils.findRequiredView(source, com.welvonex.R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, com.welvonex.R.id.left_img, "field 'leftImg'", ImageView.class);
    view15ad = view;
    // The debouncing listener filters closely repeated clicks before calling doClick, so quick
    // repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rcvMinerList = Utils.findRequiredViewAsType(source, com.welvonex.R.id.rcv_miner_list, "field 'rcvMinerList'", RecyclerView.class);
    target.tvAlgorithm = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_algorithm, "field 'tvAlgorithm'", TextView.class);
    target.tvBlockTime = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_block_time, "field 'tvBlockTime'", TextView.class);
    target.tvDayIncomeText = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_day_income_text, "field 'tvDayIncomeText'", TextView.class);
    target.tvCalText = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_cal_text, "field 'tvCalText'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, com.welvonex.R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.edtElectric = Utils.findRequiredViewAsType(source, com.welvonex.R.id.edt_electric, "field 'edtElectric'", EditText.class);
    target.tvDifficult = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_difficult, "field 'tvDifficult'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, com.welvonex.R.id.guideline, "field 'guideline'", Guideline.class);
    target.minerText = Utils.findRequiredViewAsType(source, com.welvonex.R.id.miner_text, "field 'minerText'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_coin_price, "field 'tvCoinPrice'", TextView.class);
    target.tvElectricPrice = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_electric_price, "field 'tvElectricPrice'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.incomeContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.income_container, "field 'incomeContainer'", ConstraintLayout.class);
    target.courseContainer = Utils.findRequiredViewAsType(source, com.welvonex.R.id.course_container, "field 'courseContainer'", ConstraintLayout.class);
    target.powerChart = Utils.findRequiredViewAsType(source, com.welvonex.R.id.power_chart, "field 'powerChart'", ComputerPowerChart.class);
    target.tvGlobalHash = Utils.findRequiredViewAsType(source, com.welvonex.R.id.tv_global_hash, "field 'tvGlobalHash'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, com.welvonex.R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still released through
    // it.
    MinerCoinActivity target = this.target;
    // On a second call the field is already null, so this throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.refreshLayout = null;
    target.leftImg = null;
    target.rcvMinerList = null;
    target.tvAlgorithm = null;
    target.tvBlockTime = null;
    target.tvDayIncomeText = null;
    target.tvCalText = null;
    target.tvUpdateTime = null;
    target.edtPrice = null;
    target.edtElectric = null;
    target.tvDifficult = null;
    target.guideline = null;
    target.minerText = null;
    target.tvCoinPrice = null;
    target.tvElectricPrice = null;
    target.tvIncome = null;
    target.incomeContainer = null;
    target.courseContainer = null;
    target.powerChart = null;
    target.tvGlobalHash = null;
    target.appBar = null;

    // Removes the anonymous listener, which captures the activity, so the view no longer refers to
    // it.
    view15ad.setOnClickListener(null);
    view15ad = null;
  }
}
