/*
 * Fills the six annotated fields of CoinHistoryView from its inflated layout and clears them again
 * in unbind. Unlike the header binding, it attaches no click listeners. Each lookup is by id under
 * source and casts to the field's type.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class CoinHistoryView_ViewBinding implements Unbinder {
    private CoinHistoryView target;

    /**
     * Searches the view itself, so the layout must already be inflated into it.
     */
    public CoinHistoryView_ViewBinding(CoinHistoryView target) {
        this(target, target);
    }

    public CoinHistoryView_ViewBinding(CoinHistoryView target, View source) {
        this.target = target;

        // Any id that is missing, or of the wrong type, throws here during construction.
        target.tv7d = Utils.findRequiredViewAsType(source, R.id.tv_7d, "field 'tv7d'", RoudTextView.class);
        target.tv30d = Utils.findRequiredViewAsType(source, R.id.tv_30d, "field 'tv30d'", RoudTextView.class);
        target.tv3m = Utils.findRequiredViewAsType(source, R.id.tv_3m, "field 'tv3m'", RoudTextView.class);
        target.tv12m = Utils.findRequiredViewAsType(source, R.id.tv_12m, "field 'tv12m'", RoudTextView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields are, so a second unbind throws instead of
        // touching a released view.
        CoinHistoryView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv7d = null;
        target.tv30d = null;
        target.tv3m = null;
        target.tv12m = null;
        target.rvTime = null;
        target.rvPrice = null;
    }
}
