/*
 * Looks up the views of SettingActivity's layout, stores them in the activity's fields, and sends
 * clicks from nine rows to SettingActivity.onViewClicked through ButterKnife's
 * DebouncingOnClickListener. Each lookup is a required one, so a missing id or a view of the wrong
 * class makes the constructor throw instead of leaving a null field. The binder keeps its own
 * references to the nine clickable views because two of them have no field on the activity. unbind
 * uses those references to detach the listeners, then clears every reference, and a second unbind
 * call throws IllegalStateException.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * This field and the eight View fields after it each hold one clickable view found in the
   * constructor. unbind uses them to remove the click listener even after the activity's own typed
   * field has been nulled.
   */
  private View rlLanguageView;

  private View rlChangeColorView;

  private View rlQuotationRefreshDelayedView;

  private View rlWidgetRefreshDelayedView;

  private View rlScreenWakeView;

  private View rlCleanCacheView;

  private View logoutView;

  private View tvSafeSettingView;

  private View rlMainPageView;

  /**
   * Searches the whole window hierarchy from the decor view, so the activity's content layout must
   * already be set when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view in turn.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.tvLanguageValue = Utils.findRequiredViewAsType(source, R.id.tv_language_value, "field 'tvLanguageValue'", TextView.class);
    // The description string only appears in the exception message thrown when the id is not found
    // in the source tree.
    view = Utils.findRequiredView(source, R.id.rl_language, "field 'rlLanguage' and method 'onViewClicked'");
    // castView reuses the view already found and throws if it is not a RelativeLayout.
    target.rlLanguage = Utils.castView(view, R.id.rl_language, "field 'rlLanguage'", RelativeLayout.class);
    rlLanguageView = view;
    // All nine listeners call the same handler, which tells the rows apart by v.getId(). The
    // debouncing base class drops a click that arrives while another debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeColor = Utils.findRequiredViewAsType(source, R.id.tv_change_color, "field 'tvChangeColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_color, "field 'rlChangeColor' and method 'onViewClicked'");
    target.rlChangeColor = Utils.castView(view, R.id.rl_change_color, "field 'rlChangeColor'", RelativeLayout.class);
    rlChangeColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuotationDelayed = Utils.findRequiredViewAsType(source, R.id.tv_quotation_delayed, "field 'tvQuotationDelayed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_quotation_refresh_delayed, "field 'rlQuotationRefreshDelayed' and method 'onViewClicked'");
    target.rlQuotationRefreshDelayed = Utils.castView(view, R.id.rl_quotation_refresh_delayed, "field 'rlQuotationRefreshDelayed'", RelativeLayout.class);
    rlQuotationRefreshDelayedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWidgetDelayed = Utils.findRequiredViewAsType(source, R.id.tv_widget_delayed, "field 'tvWidgetDelayed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_widget_refresh_delayed, "field 'rlWidgetRefreshDelayed' and method 'onViewClicked'");
    target.rlWidgetRefreshDelayed = Utils.castView(view, R.id.rl_widget_refresh_delayed, "field 'rlWidgetRefreshDelayed'", RelativeLayout.class);
    rlWidgetRefreshDelayedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch is only looked up, not given a listener; taps on its row arrive through
    // rlScreenWake below.
    target.switchScreenWake = Utils.findRequiredViewAsType(source, R.id.switch_screen_wake, "field 'switchScreenWake'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_screen_wake, "field 'rlScreenWake' and method 'onViewClicked'");
    target.rlScreenWake = Utils.castView(view, R.id.rl_screen_wake, "field 'rlScreenWake'", RelativeLayout.class);
    rlScreenWakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache' and method 'onViewClicked'");
    target.rlCleanCache = Utils.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'", RelativeLayout.class);
    rlCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMainValue = Utils.findRequiredViewAsType(source, R.id.tv_main_value, "field 'tvMainValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    // Unlike the other rows, this clickable view is a TextView.
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and rl_main_page below have no field on the activity, so only this binder holds
    // them, and only to attach and later remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_safe_setting, "method 'onViewClicked'");
    tvSafeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_page, "method 'onViewClicked'");
    rlMainPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can be cleared after this.target is
    // nulled.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLanguageValue = null;
    target.rlLanguage = null;
    target.tvChangeColor = null;
    target.rlChangeColor = null;
    target.tvQuotationDelayed = null;
    target.rlQuotationRefreshDelayed = null;
    target.tvWidgetDelayed = null;
    target.rlWidgetRefreshDelayed = null;
    target.switchScreenWake = null;
    target.rlScreenWake = null;
    target.tvCacheSize = null;
    target.rlCleanCache = null;
    target.tvMainValue = null;
    target.logout = null;

    // Removing each listener drops the anonymous listener, and with it the captured target, from
    // the view.
    rlLanguageView.setOnClickListener(null);
    rlLanguageView = null;
    rlChangeColorView.setOnClickListener(null);
    rlChangeColorView = null;
    rlQuotationRefreshDelayedView.setOnClickListener(null);
    rlQuotationRefreshDelayedView = null;
    rlWidgetRefreshDelayedView.setOnClickListener(null);
    rlWidgetRefreshDelayedView = null;
    rlScreenWakeView.setOnClickListener(null);
    rlScreenWakeView = null;
    rlCleanCacheView.setOnClickListener(null);
    rlCleanCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    tvSafeSettingView.setOnClickListener(null);
    tvSafeSettingView = null;
    rlMainPageView.setOnClickListener(null);
    rlMainPageView = null;
  }
}
