/*
 * Builds one equal-width text tab per ItemData in init, and records the chosen index in
 * currentSelect. That index starts at -1, so no tab is selected until a tap or an
 * onBottomNavigationItemClick call. Every selection passes through onBottomNavigationItemClick.
 * There the listener can veto it, a repeat tap becomes scrollTop, and a new tab is highlighted
 * before onSelect is called. init can run again, because it clears the views, the list and the
 * selection first.
 */
package com.welvonex.main.ui.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvonex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom navigation: one tab per item, the chosen one highlighted.
 */
public class CustomBottomNavigationView extends LinearLayout {

    private final List<ItemData> itemData = new ArrayList<>();
    private INavigationItemClick listener;
    /**
     * -1 means no tab is chosen; refreshSelection then colours every tab as unselected.
     */
    private int currentSelect = -1;

    public CustomBottomNavigationView(Context context) {
        this(context, null);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void init(Context context, List<ItemData> data) {
        removeAllViews();
        itemData.clear();
        currentSelect = -1;
        // A null list leaves an empty bar with nothing selected.
        if (data == null) {
            return;
        }
        itemData.addAll(data);
        for (int i = 0; i < itemData.size(); i++) {
            // Copied to a final local so each click lambda keeps its own index.
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(itemData.get(i).titleRes);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // 12dp converted to pixels for this screen's density, used as top and bottom padding.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> onBottomNavigationItemClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // itemData holds the caller's ItemData objects, so the view is set on the caller's
            // instances too; refreshSelection reads it back.
            itemData.get(i).view = tab;
        }
        refreshSelection();
    }

    public void setOnNavavigationClick(INavigationItemClick listener) {
        this.listener = listener;
    }

    /**
     * Selects a tab as if the user tapped it: a tap on the current tab asks its page to scroll
     * to the top.
     */
    public void onBottomNavigationItemClick(int position) {
        // Out-of-range positions are ignored, including every position before init has run.
        if (position < 0 || position >= itemData.size()) {
            return;
        }
        // interceptSelect is asked before anything changes, so returning true leaves the current
        // tab and colours as they were.
        if (listener != null && listener.interceptSelect(position)) {
            return;
        }
        // Tapping the tab that is already selected never calls onSelect.
        if (position == currentSelect) {
            if (listener != null) {
                listener.scrollTop(position);
            }
            return;
        }
        // The index is stored before refreshSelection reads it and before onSelect, so the
        // listener already sees the new value in getCurrenSelect.
        currentSelect = position;
        refreshSelection();
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    private void refreshSelection() {
        for (int i = 0; i < itemData.size(); i++) {
            // The cast relies on init having stored a TextView as each item's view.
            TextView tab = (TextView) itemData.get(i).view;
            tab.setSelected(i == currentSelect);
            // The chosen tab is also marked selected, so selector drawables and colours on it can
            // react.
            tab.setTextColor(getResources().getColor(i == currentSelect ? R.color.colorPrimary : R.color.main_text_color));
        }
    }

    public int getCurrenSelect() {
        return currentSelect;
    }

    public List<ItemData> getItemData() {
        // The live list, not a copy; changing it does not add or remove tabs until init runs
        // again.
        return itemData;
    }

    public ItemData getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return itemData.get(position);
    }

    /**
     * One tab: its title, and its view once the bar is built.
     */
    public static class ItemData {
        private final int titleRes;
        private View view;

        public ItemData(int titleRes) {
            this.titleRes = titleRes;
        }

        public View getView() {
            return view;
        }
    }
}
