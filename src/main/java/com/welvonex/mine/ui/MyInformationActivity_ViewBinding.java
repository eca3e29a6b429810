/*
 * Connects MyInformationActivity's layout views to its fields and sends taps on the head row, the
 * nickname row and the introduction container to the activity's one onViewClicked handler. The
 * constructor looks up each view by id and throws if one is absent. unbind undoes that work by
 * clearing the fields and detaching the three listeners, and it may be called only once.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class MyInformationActivity_ViewBinding implements Unbinder {
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set when the binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The clickable views are kept in view2 to view4 because unbind needs them to remove the
    // listeners after the activity's fields are cleared.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick_s, "field 'tvNick'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // This row gets only a listener and no field, so the shared handler has to tell the three
    // sources apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduction_container, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // Clearing target first means any second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgHead = null;
    target.rlHead = null;
    target.tvNick = null;
    target.tvDescription = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }

  private MyInformationActivity target;

  private View view2;

  private View view3;

  private View view4;
}
