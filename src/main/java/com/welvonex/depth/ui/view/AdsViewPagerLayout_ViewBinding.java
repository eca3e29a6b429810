/*
 * Fills AdsViewPagerLayout's indicator and RecyclerView fields by id from a source view, and
 * unbind clears them. The one-argument constructor uses the layout as its own source, so inflation
 * must come first. A lookup throws if a view is missing or has the wrong type.
 */
package com.welvonex.depth.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class AdsViewPagerLayout_ViewBinding implements Unbinder {
    private AdsViewPagerLayout target;

    public AdsViewPagerLayout_ViewBinding(AdsViewPagerLayout target) {
        this(target, target);
    }

    public AdsViewPagerLayout_ViewBinding(AdsViewPagerLayout target, View source) {
        this.target = target;
        target.indicator = (AdsIndicatorView) Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AdsIndicatorView.class);
        target.adsRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.ads_recyclerView, "field 'adsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Works only once; a second call throws IllegalStateException.
        AdsViewPagerLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.indicator = null;
        target.adsRecyclerView = null;
    }
}
