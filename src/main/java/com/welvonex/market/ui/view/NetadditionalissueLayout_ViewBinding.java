/*
 * ButterKnife binding for NetadditionalissueLayout. The constructor looks up each annotated view
 * by id and assigns it to the layout's field, and unbind nulls those fields and the target again.
 * findRequiredViewAsType throws when a view is missing or of the wrong type, and names the field
 * in its message.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.FutureExchangeChart;
import com.welvonex.R;

public class NetadditionalissueLayout_ViewBinding implements Unbinder {
    private NetadditionalissueLayout target;

    public NetadditionalissueLayout_ViewBinding(NetadditionalissueLayout netaddissueLayout) {
        // The layout itself is the root under which the views are searched.
        this(netaddissueLayout, netaddissueLayout);
    }

    public NetadditionalissueLayout_ViewBinding(NetadditionalissueLayout netaddissueLayout, View view) {
        this.target = netaddissueLayout;
        netaddissueLayout.tvStableTitle = Utils.findRequiredViewAsType(view, R.id.tv_stable_title, "field 'tvStableTitle'", TextView.class);
        netaddissueLayout.futureExchangeChart = Utils.findRequiredViewAsType(view, R.id.exchange_bar_chart, "field 'futureExchangeChart'", FutureExchangeChart.class);
        netaddissueLayout.recyclerView = Utils.findRequiredViewAsType(view, R.id.rcv_exchange_label, "field 'recyclerView'", RecyclerView.class);
        netaddissueLayout.tvUpdatetime = Utils.findRequiredViewAsType(view, R.id.update_time, "field 'tvUpdatetime'", TextView.class);
        netaddissueLayout.empry_view = Utils.findRequiredViewAsType(view, R.id.empry_view, "field 'empry_view'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NetadditionalissueLayout netaddissueLayout = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (netaddissueLayout == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        netaddissueLayout.tvStableTitle = null;
        netaddissueLayout.futureExchangeChart = null;
        netaddissueLayout.recyclerView = null;
        netaddissueLayout.tvUpdatetime = null;
        netaddissueLayout.empry_view = null;
    }
}
