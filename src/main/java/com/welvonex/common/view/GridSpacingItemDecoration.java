/*
 * Splits a spacing value among grid columns so that each column gives up the same total width,
 * with the column taken as position % spanCount.
 */
package com.welvonex.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{
    
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    
    
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge)
    {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
    
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        
        if (includeEdge)
        {
            // With includeEdge, the outer edges get 0 and only horizontal offsets are set. For
            // example, spanCount 3 and spacing 30 give left offsets 0/10/20 and right offsets
            // 20/10/0.
            outRect.left = column == 0 ? 0 : column * spacing / spanCount;
            outRect.right = column == spanCount - 1 ? 0 : spacing - (column + 1) * spacing / spanCount; // 右边缘
            
            outRect.top = 0;
            outRect.bottom = 0;
        }
        else
        {
            // The same split without the edge exceptions; every row after the first also gets
            // spacing on top.
            outRect.left = column * spacing / spanCount; // 左边缘
            outRect.right = spacing - (column + 1) * spacing / spanCount; // 右边缘
            if (position >= spanCount)
            {
                outRect.top = spacing; // item top
            }
        }
    }
    
    
}
