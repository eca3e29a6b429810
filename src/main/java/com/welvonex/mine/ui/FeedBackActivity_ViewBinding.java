/*
 * Connects FeedBackActivity to its layout. The header, the content container and the scroll view
 * are looked up in a root view and written into the activity's fields, and taps on tv_add_feedback
 * reach onViewClicked through a DebouncingOnClickListener. unbind reverses both steps and throws
 * if it is called a second time.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.google.android.flexbox.FlexboxLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0a0986;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", FlexboxLayout.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_feedback, "method 'onViewClicked'");
    view7f0a0986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.llContentContainer = null;
    target.scrollView = null;

    view7f0a0986.setOnClickListener(null);
    view7f0a0986 = null;
  }
}
