/*
 * Binds the six view fields of SuggestActivity to views found by id under a root, which by default
 * is the window's decor view. unbind clears those fields again. findRequiredViewAsType throws when
 * a view is missing or has another type, and its message names the field given here.
 */
package com.welvonex.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.view.BaseTitle;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // The decor view has to contain the whole content layout, so this constructor is only usable
    // once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestActivity_ViewBinding(SuggestActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseTitle.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.linSuggest = Utils.findRequiredViewAsType(source, R.id.lin_suggest, "field 'linSuggest'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.typeContainer = Utils.findRequiredViewAsType(source, R.id.type_container, "field 'typeContainer'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    // Unbinding is allowed once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSuggest = null;
    target.linSuggest = null;
    target.etEmail = null;
    target.txtCount = null;
    target.typeContainer = null;
  }
}
