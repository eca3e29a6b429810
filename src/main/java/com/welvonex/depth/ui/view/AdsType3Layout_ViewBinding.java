/*
 * Fills AdsType3Layout's three annotated view fields by looking up their ids in a source view, and
 * unbind clears them. The one-argument constructor uses the layout itself as the source, so it
 * must run after the layout is inflated. A lookup throws when a view is missing or has the wrong
 * type.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class AdsType3Layout_ViewBinding implements Unbinder {
    private AdsType3Layout target;

    public AdsType3Layout_ViewBinding(AdsType3Layout target) {
        this(target, target);
    }

    public AdsType3Layout_ViewBinding(AdsType3Layout target, View source) {
        this.target = target;
        target.adsRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.ads_recyclerView, "field 'adsRecyclerView'", RecyclerView.class);
        target.indicator = (AdsIndicatorView) Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AdsIndicatorView.class);
        target.tvDesc = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding works only once; a second call throws IllegalStateException because target is
        // already null.
        AdsType3Layout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the target first, then nulls each bound field so the layout no longer holds its
        // child views.
        this.target = null;
        target.adsRecyclerView = null;
        target.indicator = null;
        target.tvDesc = null;
    }
}
