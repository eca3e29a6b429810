/*
 * Draws thin divider lines over the rows of a RecyclerView, inset 88dp from the left and running
 * to each row's right edge, in the fifth text color.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class CoinHistoryItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 0.5dp converted to pixels; the line occupies this many pixels at the bottom of a row.
     */
    private int dividerHeight = Utils.dip2px(0.5f);

    private int padding = Utils.dip2px(88f);

    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CoinHistoryItemDecoration(Context context) {
        dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        // Works on visible children, not adapter positions: the loop stops before the last child
        // and index 0 is skipped. With 5 children, lines go under indices 1, 2 and 3 only.
        for (int i = 0; i < childCount - 1; i++) {
            if (i == 0) continue;
            View view = parent.getChildAt(i);
            // 间隔线
            c.drawRect(padding, view.getBottom() - dividerHeight, view.getRight(), view.getBottom(), dividerPaint);

        }
    }
}
