package com.welvonex.main.ui.navigation;

public interface INavigationItemClick {
    /**
     * A tab other than the current one was chosen.
     */
    void onSelect(int position);

    /**
     * The current tab was tapped again.
     */
    void scrollTop(int position);

    /**
     * Returning true keeps the current tab.
     */
    boolean interceptSelect(int position);
}
