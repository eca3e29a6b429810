/*
 * Connects HolderIntroduceView's six view fields to children of a view hierarchy by id, and clears
 * them again on unbind, which may run once per binding.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class HolderIntroduceView_ViewBinding implements Unbinder {
  private HolderIntroduceView target;

  /**
   * Uses the target as its own source, since the view inflates its layout into itself.
   */
  public HolderIntroduceView_ViewBinding(HolderIntroduceView target) {
    this(target, target);
  }

  public HolderIntroduceView_ViewBinding(HolderIntroduceView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, naming the field;
    // every lookup writes its own field, so their order does not matter.
    target.top10 = Utils.findRequiredViewAsType(source, R.id.top10, "field 'top10'", TextView.class);
    target.top50 = Utils.findRequiredViewAsType(source, R.id.top50, "field 'top50'", TextView.class);
    target.top20 = Utils.findRequiredViewAsType(source, R.id.top20, "field 'top20'", TextView.class);
    target.top100 = Utils.findRequiredViewAsType(source, R.id.top100, "field 'top100'", TextView.class);
    target.totalSContent = Utils.findRequiredViewAsType(source, R.id.total_s_content, "field 'totalSContent'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", ImageView.class);
  }

  @Override
  public void unbind() {
    HolderIntroduceView target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top10 = null;
    target.top50 = null;
    target.top20 = null;
    target.top100 = null;
    target.totalSContent = null;
    target.tip = null;
  }
}
