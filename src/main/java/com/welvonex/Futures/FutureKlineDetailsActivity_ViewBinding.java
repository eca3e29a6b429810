/*
 * Connects a FutureKlineDetailsActivity's view fields to views found under a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup carries a description naming its field, so that a missing view, or one of the
 * wrong type, can be reported against that field.
 */
package com.welvonex.Futures;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.ChartWebViewLayout;
import com.welvonex.R;

public class FutureKlineDetailsActivity_ViewBinding  implements Unbinder {
    private FutureKlineDetailsActivity target;

    public FutureKlineDetailsActivity_ViewBinding(FutureKlineDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FutureKlineDetailsActivity_ViewBinding(FutureKlineDetailsActivity target, View source) {
        this.target = target;

        // Uses the same numeric id as the annotation on ivLogo, not an R.id constant.
        target.ivLogo = Utils.findRequiredViewAsType(source, 2131362770, "field 'ivLogo'", ImageView.class);
        target.tvPairName = Utils.findRequiredViewAsType(source, R.id.tv_pair_name, "field 'tvPairName'", TextView.class);
        target.pairDesc = Utils.findRequiredViewAsType(source, R.id.pair_desc, "field 'pairDesc'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.subPrice = Utils.findRequiredViewAsType(source, R.id.sub_price, "field 'subPrice'", TextView.class);
        target.changePercent = Utils.findRequiredViewAsType(source, R.id.change_percent, "field 'changePercent'", TextView.class);
        target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", ChartWebViewLayout.class);
        // linBack is bound here, though initView attaches its click listener through findViewById
        // on the same id.
        target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FutureKlineDetailsActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvPairName = null;
        target.pairDesc = null;
        target.price = null;
        target.subPrice = null;
        target.changePercent = null;
        target.chartLayout = null;
        target.linBack = null;
    }
}
