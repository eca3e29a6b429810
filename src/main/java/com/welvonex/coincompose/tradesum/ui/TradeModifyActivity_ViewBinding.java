/*
 * Binds the activity's BaseTitle field with Butter Knife, looking up base_title through the
 * imported R, and clears it on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. Calling unbind twice throws
 * IllegalStateException.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.fujianlian.klinechart.R;
import com.xh.lib.view.BaseTitle;

public class TradeModifyActivity_ViewBinding implements Unbinder {
    private TradeModifyActivity target;

    public TradeModifyActivity_ViewBinding(TradeModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradeModifyActivity_ViewBinding(TradeModifyActivity target, View source) {
        this.target = target;

        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    }

    @Override
    public void unbind() {
        TradeModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitle = null;
    }
}
