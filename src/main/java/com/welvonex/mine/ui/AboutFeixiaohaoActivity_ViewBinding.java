/*
 * Wires up AboutFeixiaohaoActivity's views. The constructor looks up each required view by id in
 * the source tree and assigns it to the activity field of the same name. It routes clicks on the
 * website link and the version row to onViewClicked. unbind nulls every field and detaches both
 * listeners, and it may be called only once.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class AboutFeixiaohaoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the binding has already been released.
   */
  private AboutFeixiaohaoActivity target;

  /**
   * Holds the website link so that unbind can detach its click listener.
   */
  private View view7f0a0b41;

  /**
   * Holds the version row, which is a click target only and has no activity field; it is kept here
   * so that unbind can detach its listener.
   */
  private View view7f0a0777;

  public AboutFeixiaohaoActivity_ViewBinding(AboutFeixiaohaoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutFeixiaohaoActivity_ViewBinding(final AboutFeixiaohaoActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    // The website link is both a field and a click target, so one lookup serves both and is then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_go_web, "field 'tvGoWeb' and method 'onViewClicked'");
    target.tvGoWeb = Utils.castView(view, R.id.tv_go_web, "field 'tvGoWeb'", TextView.class);
    view7f0a0b41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    view7f0a0777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFeixiaohaoActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvAppVersion = null;
    target.tvGoWeb = null;
    target.tvVersion = null;
    target.contentContainer = null;
    target.tvCompany = null;
    target.content = null;
    target.rlParent = null;

    view7f0a0b41.setOnClickListener(null);
    view7f0a0b41 = null;
    view7f0a0777.setOnClickListener(null);
    view7f0a0777 = null;
  }
}
