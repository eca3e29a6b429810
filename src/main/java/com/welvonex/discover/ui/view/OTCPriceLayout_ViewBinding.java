/*
 * Links an OTCPriceLayout to its views. It assigns rvOtc from rv_otc and routes debounced clicks
 * on go_detail to onViewClicked. unbind releases both references and may run only once.
 */
package com.welvonex.discover.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class OTCPriceLayout_ViewBinding implements Unbinder {
    private OTCPriceLayout target;

    private View view7f0a02cb;

    public OTCPriceLayout_ViewBinding(OTCPriceLayout target) {
        // The layout itself serves as the root to search for child views.
        this(target, target);
    }

    public OTCPriceLayout_ViewBinding(final OTCPriceLayout target, View source) {
        this.target = target;

        View view;
        target.rvOtc = Utils.findRequiredViewAsType(source, R.id.rv_otc, "field 'rvOtc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_detail, "method 'onViewClicked'");
        view7f0a02cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OTCPriceLayout target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOtc = null;

        // Removing the listener stops the view from holding on to the old target.
        view7f0a02cb.setOnClickListener(null);
        view7f0a02cb = null;
    }
}
