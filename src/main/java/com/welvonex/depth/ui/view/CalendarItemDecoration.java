/*
 * Adds vertical space above section header rows in a RecyclerView. A child whose tag reads
 * "header" gets the gap on top, except when it sits at layout position 0. The divider paint,
 * colored from fifth_text_color, is set up, but onDraw defers to the default.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 区域之间间隙
     */
    private int gap = Utils.dip2px(8);
    /**
     * 列表分隔线高度
     */
    private int dividerHeight = Utils.dip2px(0.5f);
    /**
     * 分段列表左间距
     */
    private int padding = Utils.dip2px(12);

    private Paint dividerPaint;


    public CalendarItemDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        // String.valueOf turns a null tag into "null", so untagged rows never match and keep zero
        // offsets.
        if ("header".equals(String.valueOf(view.getTag()))) {
            // A header at position 0 gets top 0, while a header at position 5 gets 8dp, spacing
            // only between sections.
            if (childAdapterPosition != 0) {
                outRect.top = gap;
            }
        }
    }
}
