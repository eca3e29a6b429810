/*
 * Binding class for ConceptHeadView, which ButterKnife.bind locates by name. The constructor looks
 * up each required child view by id under a source view and stores it in the matching
 * package-private field of the target. unbind nulls those fields and drops the target, and a
 * second unbind call throws.
 */
package com.welvonex.concept.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.RiseNFallProgressView;

public class ConceptHeadView_ViewBinding implements Unbinder {
  private ConceptHeadView target;

  public ConceptHeadView_ViewBinding(ConceptHeadView target) {
    // With a single argument the target view itself is used as the root to search for children.
    this(target, target);
  }

  public ConceptHeadView_ViewBinding(ConceptHeadView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.tvConceptName = Utils.findRequiredViewAsType(source, R.id.tv_concept_name, "field 'tvConceptName'", TextView.class);
    target.tvConceptPercent = Utils.findRequiredViewAsType(source, R.id.tv_concept_percent, "field 'tvConceptPercent'", TextView.class);
    target.tvRiseCount = Utils.findRequiredViewAsType(source, R.id.tv_rise_count, "field 'tvRiseCount'", TextView.class);
    target.tvDropCount = Utils.findRequiredViewAsType(source, R.id.tv_drop_count, "field 'tvDropCount'", TextView.class);
    target.tvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tv_total_coin, "field 'tvTotalCoin'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", FrameLayout.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.conceptView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'conceptView'", RiseNFallProgressView.class);
  }

  @Override
  public void unbind() {
    ConceptHeadView target = this.target;
    // The target is cleared on the first unbind, so a second call sees null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConceptName = null;
    target.tvConceptPercent = null;
    target.tvRiseCount = null;
    target.tvDropCount = null;
    target.tvTotalCoin = null;
    target.container = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.conceptView = null;
  }
}
