/*
 * Draws a thin line across the list's inner width below every row except the last. getItemOffsets
 * and onDraw share hasDivider, so the space reserved under a row and the line painted into it stay
 * in step. Each line starts at the child's bottom edge and fills that reserved gap.
 */
package com.welvonex.depth.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * A full-width thin line between rows (none after the last).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint dividerPaint;

    public DividerItemDecoration(Context context) {
        // 0.5dp can come out below one pixel on low-density screens; the max keeps the line at
        // least 1px tall.
        dividerHeight = Math.max(1, Utils.dip2px(context, 0.5f));
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // NO_POSITION comes back for views being removed or not yet bound; those rows get no
        // divider, and neither does the last adapter position. With 4 items, positions 0 to 2 get
        // one.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                int top = child.getBottom();
                c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
            }
        }
    }
}
