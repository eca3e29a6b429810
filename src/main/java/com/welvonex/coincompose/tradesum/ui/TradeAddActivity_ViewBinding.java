/*
 * Binds the activity's BuyView tab field with Butter Knife and clears it on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A second unbind throws IllegalStateException.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.coincompose.ui.view.BuyView;

public class TradeAddActivity_ViewBinding implements Unbinder {
    private TradeAddActivity target;

    public TradeAddActivity_ViewBinding(TradeAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradeAddActivity_ViewBinding(TradeAddActivity target, View source) {
        this.target = target;

        target.tradeTab = Utils.findRequiredViewAsType(source, R.id.trade_tab, "field 'tradeTab'", BuyView.class);
    }

    @Override
    public void unbind() {
        TradeAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tradeTab = null;
    }
}
