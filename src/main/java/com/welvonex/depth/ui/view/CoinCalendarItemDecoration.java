/*
 * Adds vertical spacing above list rows whose view tag reads "header", leaving the first two
 * layout positions without it; it draws nothing beyond the default.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class CoinCalendarItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 头部距离布局间距
     */
    private int gap = Utils.dip2px(8);
    /**
     * 分割线宽度
     */
    private int dividerHeight = Utils.dip2px(.5f);

    private int padding = Utils.dip2px(12f);

    private Paint dividerPaint;

    public CoinCalendarItemDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.fifth_text_color));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        // String.valueOf turns a missing tag into "null", so untagged rows never match; the tag
        // must stringify to exactly "header".
        if ("header".equals(String.valueOf(view.getTag()))) {
            // Headers at positions 0 and 1 get no extra top gap, and any later header gets the 8dp
            // gap.
            if (childLayoutPosition != 0 && childLayoutPosition != 1 ) {
                outRect.top = gap;
            }
        }
    }
}
