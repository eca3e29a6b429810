package com.welvonex.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ChildHackyViewPager;

public class NewDiscoverFragment_ViewBinding implements Unbinder {
  private NewDiscoverFragment target;

  private View flMessageView;

  /**
   * Every lookup throws if the layout lacks the id, so fragment_discover_new must hold all four
   * views.
   */
  public NewDiscoverFragment_ViewBinding(final NewDiscoverFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ChildHackyViewPager.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onViewClicked'");
    flMessageView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens MessageActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewDiscoverFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvUnreadCount = null;

    // The listener is removed so the message view stops calling into the fragment after unbind.
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
