/*
 * Reserves a thin gap under rows and paints a line into it, inset from both sides. The
 * constructors chain: with no padding argument each side is 12dp, one argument sets both sides,
 * and only the four-argument form can turn showLast on. Padding is given in dp and converted to
 * pixels once, at construction. hasDivider is shared by getItemOffsets and onDraw, so the reserved
 * space and the drawn lines match.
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
 * A thin divider line under each row, inset from the left and right (12dp each unless given, in
 * dp). The line under the last row is drawn only when asked for.
 */
public class NormalItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final int paddingLeft;
    private final int paddingRight;
    private final boolean showLast;
    private final Paint dividerPaint;

    public NormalItemDecoration(Context context) {
        this(context, 12);
    }

    public NormalItemDecoration(Context context, int padding) {
        this(context, padding, padding, false);
    }

    public NormalItemDecoration(Context context, int paddingLeft, int paddingRight, boolean showLast) {
        this.dividerHeight = Math.max(1, Utils.dip2px(context, 0.5f));
        // Stored in pixels; onDraw adds these to the RecyclerView's own padding.
        this.paddingLeft = Utils.dip2px(context, paddingLeft);
        this.paddingRight = Utils.dip2px(context, paddingRight);
        this.showLast = showLast;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        // With showLast off and 5 items, positions 0 to 3 get a line; with it on, all 5 do.
        return showLast || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingLeft;
        // Example: a 1080px-wide list with no padding and 36px insets draws from x 36 to x 1044.
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
        }
    }
}
