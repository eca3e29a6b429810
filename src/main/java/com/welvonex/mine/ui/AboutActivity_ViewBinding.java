/*
 * Wires up AboutActivity's views. The constructor finds each required view by id in the source
 * tree, stores it in the matching activity field, and attaches click listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fields and removing the listeners, and it may
 * be called only once.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the binding has already been released.
   */
  private AboutActivity target;

  /**
   * Holds the privacy view only so that unbind can detach its click listener.
   */
  private View view7f0a0caf;

  /**
   * Holds the appeal entry, which has a click listener but no activity field, so that unbind can
   * detach the listener.
   */
  private View view7f0a09a5;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    // The privacy view is both a field and a click target, so it is looked up once, cast to
    // TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    view7f0a0caf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_appeal, "method 'onViewClicked'");
    view7f0a09a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgLogo = null;
    target.tvAppVersion = null;
    target.tvPrivacyPolicy = null;
    target.tvCompany = null;
    target.rlParent = null;
    target.content = null;
    target.contentContainer = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the activity.
    view7f0a0caf.setOnClickListener(null);
    view7f0a0caf = null;
    view7f0a09a5.setOnClickListener(null);
    view7f0a09a5 = null;
  }
}
