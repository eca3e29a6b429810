/*
 * Callback that passes a chosen sort setting on, so the list can reload with it.
 */
package com.welvonex.rank.ui;

import com.welvonex.common.view.SortView;

public interface RankSortInterface {
    void onSort(SortView.SortInfo info);
}
