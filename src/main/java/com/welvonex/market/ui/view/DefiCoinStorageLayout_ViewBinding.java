/*
 * Assigns DefiCoinStorageLayout's five bound view fields from a source view by id and clears them
 * again on unbind.
 */
package com.welvonex.market.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;
import com.xh.lib.view.ContentLayout;

public class DefiCoinStorageLayout_ViewBinding implements Unbinder {
    private DefiCoinStorageLayout target;

    /**
     * The single-argument form uses the layout itself as the view to search, which is how a view
     * binds itself.
     */
    public DefiCoinStorageLayout_ViewBinding(DefiCoinStorageLayout target) {
        this(target, target);
    }

    public DefiCoinStorageLayout_ViewBinding(DefiCoinStorageLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name identifies the field in that error.
        target.tvDefiHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_defi_history_title, "field 'tvDefiHistoryTitle'", TextView.class);
        target.rcvStorageList = Utils.findRequiredViewAsType(source, R.id.rcv_storage_list, "field 'rcvStorageList'", RecyclerView.class);
        target.rcvStorageLineLabel = Utils.findRequiredViewAsType(source, R.id.rcv_storage_line_label, "field 'rcvStorageLineLabel'", RecyclerView.class);
        target.storageChart = Utils.findRequiredViewAsType(source, R.id.storage_chart, "field 'storageChart'", CustomLineChart.class);
        target.storageContent = Utils.findRequiredViewAsType(source, R.id.storage_content, "field 'storageContent'", ContentLayout.class);
    }

    @Override
    public void unbind() {
        DefiCoinStorageLayout target = this.target;
        // A second unbind throws. The target reference is cleared before the fields, so later
        // calls hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDefiHistoryTitle = null;
        target.rcvStorageList = null;
        target.rcvStorageLineLabel = null;
        target.storageChart = null;
        target.storageContent = null;
    }
}
