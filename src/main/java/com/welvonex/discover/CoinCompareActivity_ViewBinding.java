/*
 * Butter Knife binding for CoinCompareActivity. It assigns the two tab labels and the compare
 * container to the activity's fields, and routes debounced clicks on the two tabs, the back button
 * and the share icon to onViewClicked(View). The clicked view is passed along, so the activity can
 * pick its action by id. unbind() nulls those fields, removes the four listeners, and throws if
 * called a second time.
 */
package com.welvonex.discover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class CoinCompareActivity_ViewBinding implements Unbinder {
    private CoinCompareActivity target;
    /**
     * Each of these four fields holds one view that received a click listener, so unbind() can
     * detach it again.
     */
    private View view7f090262;
    private View view7f09065e;
    private View view7f090856;
    private View view7f0909e3;

    public CoinCompareActivity_ViewBinding(CoinCompareActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CoinCompareActivity_ViewBinding(final CoinCompareActivity target, View source) {
        this.target = target;
        // The same view is both a field and a click source, so it is found once and then cast;
        // castView throws if the view under tv_basic is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_basic, "field 'tvBasic' and method 'onViewClicked'");
        target.tvBasic = (TextView) Utils.castView(view, R.id.tv_basic, "field 'tvBasic'", TextView.class);
        this.view7f0909e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                // The view is forwarded instead of dropped because the activity's single handler
                // switches on its id.
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_rate_compare, "field 'tvRateCompare' and method 'onViewClicked'");
        target.tvRateCompare = (TextView) Utils.castView(view2, R.id.tv_rate_compare, "field 'tvRateCompare'", TextView.class);
        this.view7f090856 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container is bound only as a field, because the share action renders it to a bitmap;
        // it gets no click listener.
        target.llCompareContainer = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_compare_container, "field 'llCompareContainer'", LinearLayout.class);
        // The back button and the share icon have no fields; they exist here only to route clicks.
        View view3 = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
        this.view7f09065e = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        this.view7f090262 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CoinCompareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBasic = null;
        target.tvRateCompare = null;
        target.llCompareContainer = null;
        // Removing each listener drops the anonymous object that captured the activity, so the
        // views no longer hold it.
        this.view7f0909e3.setOnClickListener(null);
        this.view7f0909e3 = null;
        this.view7f090856.setOnClickListener(null);
        this.view7f090856 = null;
        this.view7f09065e.setOnClickListener(null);
        this.view7f09065e = null;
        this.view7f090262.setOnClickListener(null);
        this.view7f090262 = null;
    }
}
