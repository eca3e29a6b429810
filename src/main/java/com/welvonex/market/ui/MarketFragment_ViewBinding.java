/*
 * Links MarketFragment to its layout. The constructor looks up each view by id, casts it into the
 * matching target field, and for four ids attaches a debounced listener that forwards to
 * onViewClicked. It keeps those four views so that unbind can detach their listeners. unbind nulls
 * the target reference and every field, and it can run only once.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvonex.R;
import com.xh.lib.view.ChildHackyViewPager;

/**
 * Binds MarketFragment's @BindView fields by id and routes the @OnClick ids to its handler; every
 * id is required, so a missing view or a view of another type throws.
 */
public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private MarketFragment target;

  /**
   * These view references exist only so that unbind can remove the listeners set in the
   * constructor.
   */
  private View etInputView;

  private View btnEditView;

  private View rightBtnView;

  private View flMessageView;

  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    View view;
    // The description string only labels the error that findRequiredView throws when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", TextView.class);
    etInputView = view;
    // ButterKnife's debouncing listeners share one enabled flag that is turned back on by a post
    // to the main thread, so a second click arriving before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the checked cast together, for fields that have
    // no click handler.
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerRecyclerView'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ChildHackyViewPager.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no cast is made and any view type at this id is accepted.
    target.vMenuRedDot = Utils.findRequiredView(source, R.id.v_menu_red_dot, "field 'vMenuRedDot'");
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.mFrameBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mFrameBannerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_message has a click handler but no field, so only the view kept for unbind refers to it.
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onViewClicked'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.mBannerRecyclerView = null;
    target.viewpager = null;
    target.contentContainer = null;
    target.tabLayout = null;
    target.btnEdit = null;
    target.vMenuRedDot = null;
    target.tvUnreadCount = null;
    target.mFrameBannerLayout = null;
    target.rightBtn = null;

    // Removing the listeners drops the views' references to the target through the anonymous
    // listeners.
    etInputView.setOnClickListener(null);
    etInputView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
