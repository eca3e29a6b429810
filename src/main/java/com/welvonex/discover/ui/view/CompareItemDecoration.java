/*
 * A RecyclerView decoration that uses the theme's listDivider drawable as an item separator. In
 * HORIZONTAL_LIST mode it reserves 1dp below each item. In VERTICAL_LIST mode it reserves the
 * drawable's intrinsic width to the right of each item and, in onDraw, paints the divider into
 * that gap.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xh.lib.utils.Utils;

public class CompareItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    /**
     * Theme attribute read once in the constructor to obtain the divider drawable.
     */
    public static final int[] ATRRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private Context mContext;
    /**
     * Bottom gap in pixels for HORIZONTAL_LIST mode, fixed at 1dp.
     */
    private int dividerHeight;

    public CompareItemDecoration(Context context, int orientation) {
        this.mContext = context;
        dividerHeight = Utils.dip2px(context, 1f);
        // The TypedArray is recycled right after the drawable is read, since it is a pooled
        // resource.
        TypedArray ta = context.obtainStyledAttributes(ATRRS);
        mDivider = ta.getDrawable(0);
        ta.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any value other than the two constants is rejected, so mOrientation always holds one of
        // them.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVerticalLine(c, parent, state);
        }
    }

    /**
     * Places the divider directly below each visible child, honouring its bottom margin, and as
     * wide as the parent's content area.
     */
    public void drawHorizontalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Places a full-height strip after each visible child's right edge and margin, as wide as the
     * drawable's intrinsic width.
     */
    public void drawVerticalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == HORIZONTAL_LIST) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            // Reserves exactly the drawable's width on the right, matching the strip
            // drawVerticalLine paints there.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
