package com.welvonex.depth.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * One week of the horizontal calendar strip: the same day grid, holding a single row.
 */
public class HoriCalendarView extends MyCalendarView {

    public HoriCalendarView(Context context) {
        super(context);
    }

    public HoriCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
