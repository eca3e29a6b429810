/*
 * Binds four required views into StableCoinOnChainDetailsActivity's fields, looking them up under
 * the activity's decor view unless a root is given. unbind clears those fields, and a second call
 * throws.
 */
package com.welvonex.market.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class StableCoinOnChainDetailsActivity_ViewBinding implements Unbinder {
    private StableCoinOnChainDetailsActivity target;

    public StableCoinOnChainDetailsActivity_ViewBinding(StableCoinOnChainDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StableCoinOnChainDetailsActivity_ViewBinding(StableCoinOnChainDetailsActivity target, View source) {
        this.target = target;

        target.revChainReleaseCoin = Utils.findRequiredViewAsType(source, R.id.rev_chain_release_coin, "field 'revChainReleaseCoin'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // container is looked up by the library's R id, matching the activity's @BindView for that
        // field.
        target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StableCoinOnChainDetailsActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.revChainReleaseCoin = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.container = null;
    }
}
