/*
 * Binds the default search fragment's views to its fields with Butter Knife. The constructor looks
 * up four required views in the given root and puts a debounced click handler on the not-select
 * text, and unbind undoes all of it. The constructor must run on an inflated root, and unbind may
 * run only once.
 */
package com.welvonex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class SearchTradeExchangeDefaultFragment_ViewBinding implements Unbinder {
    private SearchTradeExchangeDefaultFragment target;

    /**
     * Holds the clicked view so unbind can still remove its listener after the target reference
     * has been dropped.
     */
    private View view7f0a0080;

    public SearchTradeExchangeDefaultFragment_ViewBinding(final SearchTradeExchangeDefaultFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_not_select, "field 'tvNotSelect' and method 'onViewClicked'");
        target.tvNotSelect = Utils.castView(view, R.id.tv_not_select, "field 'tvNotSelect'", TextView.class);
        view7f0a0080 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.selectList = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'selectList'", LoadListView.class);
        target.hotList = Utils.findRequiredViewAsType(source, R.id.hot_list, "field 'hotList'", LoadListView.class);
        target.tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvSelectTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchTradeExchangeDefaultFragment target = this.target;
        // A second call throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotSelect = null;
        target.selectList = null;
        target.hotList = null;
        target.tvSelectTitle = null;

        view7f0a0080.setOnClickListener(null);
        view7f0a0080 = null;
    }
}
