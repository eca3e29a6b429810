/*
 * Connects the inflated layout to CalendarFragment. The constructor finds each required view by
 * id, casts it into the fragment's fields, and sets debouncing click listeners that call the
 * fragment's handlers; unbind undoes all of it. The references to clickable views are kept here
 * only so that unbind can remove their listeners.
 */
package com.welvonex.depth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CalendarFragment target;

  private View btnEditView;

  private View type1View;

  private View type2View;

  private View type3View;

  private View type4View;

  private View type5View;

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager'", HackyViewPager.class);
    View view;
    // This id has a field and two handlers, so its listener calls the no-argument onViewClicked
    // first and then the View version. The description string goes into the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit', method 'onViewClicked', and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap does not
    // toggle the edit panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.timeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'timeContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_1, "field 'type1' and method 'onViewClicked'");
    target.type1 = Utils.castView(view, R.id.tv_type_1, "field 'type1'", RoudTextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    // tv_type_2 to tv_type_5 get listeners but no fields; the fragment reaches them through
    // timeContainer and the clicked View.
    view = Utils.findRequiredView(source, R.id.tv_type_2, "method 'onViewClicked'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_3, "method 'onViewClicked'");
    type3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_4, "method 'onViewClicked'");
    type4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_5, "method 'onViewClicked'");
    type5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.btnEdit = null;
    target.timeContainer = null;
    target.type1 = null;
    target.contentContainer = null;

    btnEditView.setOnClickListener(null);
    btnEditView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    type4View.setOnClickListener(null);
    type4View = null;
    type5View.setOnClickListener(null);
    type5View = null;
  }
}
