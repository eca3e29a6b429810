// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item with sub items that
// BaseQuickAdapter.expand / collapse put into or take out of the list.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Nesting level: 0 for a top item; its sub items are deeper. */
    int getLevel();
}
