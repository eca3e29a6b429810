/*
 * Spaces a row of items by setting each child's left and right margins rather than filling
 * outRect.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xh.lib.utils.Utils;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    private int startEndPadding;
    private int mGap;

    /**
     * pad and gap are in dp and are turned into pixels once, here.
     */
    public GalleryItemDecoration(Context context, int pad, int gap) {
        mContext = context;
        startEndPadding = Utils.dip2px(context, pad);
        mGap = Utils.dip2px(context, gap);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();

        // Example with pad 16 and gap 8: the first item gets 16 left and 8 right, middle items get
        // 8 on both sides, and the last gets 8 left and 16 right. A single item gets 16 on both
        // sides.
        int leftMargin = position == 0 ? startEndPadding : mGap;
        int rightMargin = position == itemCount - 1 ? startEndPadding : mGap;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
        view.setLayoutParams(layoutParams);
        // outRect is left to the superclass, so all spacing comes from the margins set above.
        super.getItemOffsets(outRect, view, parent, state);
    }
}
