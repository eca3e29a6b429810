/*
 * Subclass of SwipeRefreshLayout that adds no behavior; its code and XML-inflation constructors
 * forward to the parent.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixSwipeRefreshLayout extends SwipeRefreshLayout
{
    
    public FixSwipeRefreshLayout(Context context)
    {
        super(context);
    }
    
    
    public FixSwipeRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
