/*
 * Connects DiscoverMarketRankFragment's list view and sub-title bar to the views with those ids,
 * and clears both fields on unbind. Each id must exist with the stated type or binding fails.
 */
package com.welvonex.rank.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class DiscoverMarketRankFragment_ViewBinding implements Unbinder {
    private DiscoverMarketRankFragment target;

    public DiscoverMarketRankFragment_ViewBinding(DiscoverMarketRankFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_View, "field 'recyclerView'", LoadListView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", RankSubTitleLayout.class);
    }

    @Override
    public void unbind() {
        DiscoverMarketRankFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.subTitle = null;
    }
}
