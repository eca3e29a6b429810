/*
 * Binds the views of an inflated PlatformFragment layout onto the fragment's fields, wires three
 * click handlers, and undoes both in unbind. The constructor looks up each required id in source,
 * casts it and stores it on the target. It also keeps its own reference to each clickable view so
 * that unbind can detach the listeners later. unbind works once: it clears target first, so a
 * second call throws.
 */
package com.welvonex.platform.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.NoAnimationViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  /**
   * These three fields are kept only so unbind can remove the listeners. The fragment's own view
   * fields are nulled separately.
   */
  private View etInputView;
  private View btnEditView;
  private View flMessageView;

  @UiThread
  public PlatformFragment_ViewBinding(final PlatformFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoAnimationViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    // The view is found once and then cast, because it serves both as a field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", TextView.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // Unlike the other two handlers, this one calls the no-argument onViewClicked, so the clicked
    // view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.vMenuRedDot = Utils.findRequiredView(source, R.id.v_menu_red_dot, "field 'vMenuRedDot'");
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    // This view has no matching field on the fragment; only its listener is attached and
    // remembered.
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onViewClicked'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformFragment target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind fail fast instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.etInput = null;
    target.btnEdit = null;
    target.contentContainer = null;
    target.vMenuRedDot = null;
    target.tvUnreadCount = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which capture
    // target.
    etInputView.setOnClickListener(null);
    etInputView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
