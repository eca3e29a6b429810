/*
 * Shows search-history strings as a list. It also supplies an item decoration that draws a short
 * vertical divider on the right edge of each visible row except the last, centered on the row's
 * height.
 */
package com.welvonex.search.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int lineHeight;

    public SearchHistoryAdapter(Context mContext) {
        super(R.layout.item_search_history_text);
        this.mContext = mContext;
        lineHeight = Utils.dip2px(mContext, 14);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        helper.setText(2131364721, bean);
    }

    public static class HistoryItemDecoration extends RecyclerView.ItemDecoration {

        private int lineHeight;
        private int lineWidth;
        private Paint linePaint;

        /**
         * The divider is 14dp tall, with a 1dp anti-aliased stroke in the fifth text color.
         */
        public HistoryItemDecoration(Context context) {
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            lineHeight = Utils.dip2px(context, 14);
            lineWidth = Utils.dip2px(context, 1);

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(lineWidth);
            linePaint.setColor(context.getResources().getColor(R.color.fifth_text_color));

        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);

            // Counts only the child views currently attached, so the row left without a divider is
            // the last one laid out, not the last item in the data.
            int childCount = parent.getChildCount();
            // 在每个item右侧画竖直分割线，最后1个item不画
            if (childCount > 1) {
                for (int i = 0; i < childCount - 1; i++) {
                    // 计算每个item的中点坐标。
                    View childAt = parent.getChildAt(i);
                    // Holds top plus bottom, which is twice the row's center. For top 100, bottom
                    // 160 and a 28px line it is 260, so the line runs from 116 to 144, centered on
                    // 130.
                    int top = childAt.getTop() + childAt.getBottom();
                    // x sits half a stroke inside the right edge, so the whole stroke stays within
                    // the row.
                    c.drawLine(childAt.getRight() - lineWidth / 2f, (top - lineHeight) / 2f,
                            childAt.getRight() - lineWidth / 2f, (top - lineHeight) / 2f + lineHeight,
                            linePaint);

                }
            }
        }
    }
}
