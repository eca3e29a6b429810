/*
 * Gives grid items outer padding along the grid's edges and gaps between them, using the adapter
 * position to find each item's column and row. Utils.dip2px converts the padding and gap values
 * once, in the constructor. An item whose adapter view type is 819 is taken as the footer and gets
 * no top offset and no bottom padding.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xh.lib.utils.Utils;

public class CustomGridItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    //内边距
    private int horizonPadding;
    private int verticalPadding;
    //元素间距
    private int horizonGap;
    private int verticalGap;
    private int spanCount;

    /**
     * Uses one gap value for both directions.
     */
    public CustomGridItemDecoration(Context context, int spanCount, int horizonPadding, int verticalPadding, int gap) {
        this.mContext = context;
        this.horizonPadding = Utils.dip2px(mContext, horizonPadding);
        this.verticalPadding = Utils.dip2px(mContext, verticalPadding);
        this.horizonGap = Utils.dip2px(mContext, gap);
        this.verticalGap = Utils.dip2px(mContext, gap);
        this.spanCount = spanCount;
    }

    public CustomGridItemDecoration(Context context, int spanCount, int horizonPadding, int verticalPadding, int horizonGap, int verticalGap) {
        this.mContext = context;
        this.horizonPadding = Utils.dip2px(mContext, horizonPadding);
        this.verticalPadding = Utils.dip2px(mContext, verticalPadding);
        this.horizonGap = Utils.dip2px(mContext, horizonGap);
        this.verticalGap = Utils.dip2px(mContext, verticalGap);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        int count = parent.getAdapter().getItemCount();

        boolean isFooter = false;
        if (parent.getAdapter() instanceof BaseQuickAdapter && 819 == ((BaseQuickAdapter) parent.getAdapter()).getItemViewType(itemPosition)) {
            isFooter = true;
        }

        parent.getAdapter().getItemViewType(itemPosition);
        // Index of the last row; for example, 7 items in 3 columns give (7-1)/3 = 2.
        int rows = (count - 1) / spanCount;//最后一行的行号

        //第一列
        if (itemPosition % spanCount == 0) {//当前item位于第0列
            outRect.left = horizonPadding;
        } else {
            if (itemPosition % spanCount == spanCount - 1) {
                outRect.right = horizonPadding;
                outRect.left = horizonGap;
            } else {
                outRect.left = horizonGap;
            }
        }

        if (itemPosition < spanCount) {//当前item位于第一行
            outRect.top = verticalPadding;
        } else {
            // Last-row check. A row that is both first and last takes the first-row branch above
            // and gets no bottom padding.
            if ((itemPosition / spanCount) == rows) {//倒数第一行
                outRect.bottom = isFooter ? 0 : verticalPadding;
                outRect.top = verticalGap;
            } else {
                outRect.top = verticalGap;
            }
        }
        if (isFooter) {
            outRect.top = 0;
        }
    }
}
