/*
 * Connects LanguageActivity to its layout. Six language TextViews and the toolbar are looked up in
 * a root view and written into the activity's fields. Each language view also gets a
 * DebouncingOnClickListener that passes the tapped view to onViewClicked, where its id picks the
 * language. Each clickable view is kept in its own field so that unbind can remove its listener;
 * unbind clears the fields and listeners and throws if called twice.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * Each of the six view fields holds one language option, in the order they are bound below.
   */
  private View view7f0a0bb0;

  private View view7f0a0baf;

  private View view7f0a0bb1;

  private View view7f0a0bac;

  private View view7f0a0bad;

  private View view7f0a0bae;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup both fills the field and receives the listener; it fails if the id is
    // missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_lang_system, "field 'tvLangSystem' and method 'onViewClicked'");
    target.tvLangSystem = Utils.castView(view, R.id.tv_lang_system, "field 'tvLangSystem'", TextView.class);
    view7f0a0bb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_lang_simple, kept in view7f0a0baf.
    view = Utils.findRequiredView(source, R.id.tv_lang_simple, "field 'tvLangSimple' and method 'onViewClicked'");
    target.tvLangSimple = Utils.castView(view, R.id.tv_lang_simple, "field 'tvLangSimple'", TextView.class);
    view7f0a0baf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_lang_tw, kept in view7f0a0bb1.
    view = Utils.findRequiredView(source, R.id.tv_lang_tw, "field 'tvLangTw' and method 'onViewClicked'");
    target.tvLangTw = Utils.castView(view, R.id.tv_lang_tw, "field 'tvLangTw'", TextView.class);
    view7f0a0bb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_lang_cn_hk, kept in view7f0a0bac.
    view = Utils.findRequiredView(source, R.id.tv_lang_cn_hk, "field 'tvLangCnHk' and method 'onViewClicked'");
    target.tvLangCnHk = Utils.castView(view, R.id.tv_lang_cn_hk, "field 'tvLangCnHk'", TextView.class);
    view7f0a0bac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_lang_english, kept in view7f0a0bad.
    view = Utils.findRequiredView(source, R.id.tv_lang_english, "field 'tvLangEnglish' and method 'onViewClicked'");
    target.tvLangEnglish = Utils.castView(view, R.id.tv_lang_english, "field 'tvLangEnglish'", TextView.class);
    view7f0a0bad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for tv_lang_ja, kept in view7f0a0bae.
    view = Utils.findRequiredView(source, R.id.tv_lang_ja, "field 'tvLangJA' and method 'onViewClicked'");
    target.tvLangJA = Utils.castView(view, R.id.tv_lang_ja, "field 'tvLangJA'", TextView.class);
    view7f0a0bae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is only bound; it gets no click handler here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are detached, and both steps run only on the first
    // unbind.
    target.tvLangSystem = null;
    target.tvLangSimple = null;
    target.tvLangTw = null;
    target.tvLangCnHk = null;
    target.tvLangEnglish = null;
    target.tvLangJA = null;
    target.toolbar = null;

    view7f0a0bb0.setOnClickListener(null);
    view7f0a0bb0 = null;
    view7f0a0baf.setOnClickListener(null);
    view7f0a0baf = null;
    view7f0a0bb1.setOnClickListener(null);
    view7f0a0bb1 = null;
    view7f0a0bac.setOnClickListener(null);
    view7f0a0bac = null;
    view7f0a0bad.setOnClickListener(null);
    view7f0a0bad = null;
    view7f0a0bae.setOnClickListener(null);
    view7f0a0bae = null;
  }
}
