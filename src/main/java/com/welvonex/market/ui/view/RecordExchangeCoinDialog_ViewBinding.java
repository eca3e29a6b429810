/*
 * Binds the dialog's coin_list view into its field. The one-argument constructor searches the
 * dialog window's decor view, and the two-argument one searches any given view. unbind clears the
 * field and drops the target, so a second call throws IllegalStateException.
 */
package com.welvonex.market.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class RecordExchangeCoinDialog_ViewBinding implements Unbinder {
    private RecordExchangeCoinDialog target;

    @UiThread
    public RecordExchangeCoinDialog_ViewBinding(RecordExchangeCoinDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordExchangeCoinDialog_ViewBinding(RecordExchangeCoinDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is absent or is of another type.
        target.coinList = Utils.findRequiredViewAsType(source, R.id.coin_list, "field 'coinList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordExchangeCoinDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coinList = null;
    }
}
