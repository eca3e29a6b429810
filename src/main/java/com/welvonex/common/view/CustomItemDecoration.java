/*
 * Spaces the items of a linear list: padding on both sides across the list, padding before the
 * first and after the last item, and a gap after every other item. The orientation picks which
 * axis gets the gap; the two shorter constructors fix it to VERTICAL. Items that a
 * BaseQuickAdapter reports as the header type get no offset.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xh.lib.utils.Utils;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Context mContext;
    private int mOrientation;
    private int gap = 0;
    private int horizonPadding;
    private int verticalPadding;

    /**
     * 设置padding=0 情况
     */
    public CustomItemDecoration(Context mContext, int gap) {
        this.mContext = mContext;
        this.mOrientation = VERTICAL;
        this.gap = Utils.dip2px(mContext, gap);
        this.horizonPadding = 0;
        this.verticalPadding = 0;
    }


    /**
     * 设置gap padding 并以VERTICAL显示的情况
     */
    public CustomItemDecoration(Context mContext, int gap, int horizonPadding, int verticalPadding) {
        this.mContext = mContext;
        this.mOrientation = VERTICAL;
        this.gap = Utils.dip2px(mContext, gap);
        this.horizonPadding = Utils.dip2px(mContext, horizonPadding);
        this.verticalPadding = Utils.dip2px(mContext, verticalPadding);
    }

    public CustomItemDecoration(Context mContext, int orientation, int gap, int horizonPadding, int verticalPadding) {
        this.mContext = mContext;
        this.mOrientation = orientation;
        this.gap = Utils.dip2px(mContext, gap);
        this.horizonPadding = Utils.dip2px(mContext, horizonPadding);
        this.verticalPadding = Utils.dip2px(mContext, verticalPadding);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // 273 is the header view type of BaseQuickAdapter
        if (parent.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter) parent.getAdapter()).getItemViewType(itemPosition) == 273) {
            return;
        }
        int count = parent.getAdapter().getItemCount();
        if (mOrientation == VERTICAL) {
            outRect.left = horizonPadding;
            outRect.right = horizonPadding;
            // Example, vertical with 3 items: item 0 gets top verticalPadding and bottom gap, item
            // 1 only a bottom gap, and item 2 bottom verticalPadding. A single item gets padding
            // on both ends.
            outRect.top = (itemPosition == 0 ? verticalPadding : 0);
            outRect.bottom = (itemPosition == count - 1) ? verticalPadding : gap;
        } else {
            // Horizontal mirrors vertical: the gap sits on each item's right, and every item gets
            // verticalPadding on top and bottom.
            outRect.left = (itemPosition == 0) ? horizonPadding : 0;
            outRect.right = (itemPosition == count - 1) ? horizonPadding : gap;
            outRect.top = verticalPadding;
            outRect.bottom = verticalPadding;
        }
    }
}
