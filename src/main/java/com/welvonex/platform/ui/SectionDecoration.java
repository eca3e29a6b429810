/*
 * Reserves space above RecyclerView rows and draws a header band there wherever the item type
 * changes in certain ways. For each position, warningType asks the callback for the type of that
 * row and of the row before it. It returns 1 for a change from 0 to 4, 2 for a change from 4 to
 * 16, and 0 otherwise. getItemOffsets uses that result to push matching rows down by topHead.
 * onDraw paints a background, a text line, an icon and a second text line into the same gap.
 * Because both methods call warningType for the same positions, the reserved space and the drawn
 * band stay aligned.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    private Bitmap warningBm;
    //没名警告的文字画笔
    private TextPaint textPaint;
    //有警告的详细文字画笔
    private TextPaint secondTextPaint;
    //背景画笔
    private Paint paint;
    //整个头部的高度
    private int topHead;

    /**
     * Returns the type value of the item at an adapter position. Only the values 0, 4 and 16 can
     * lead to a header.
     */
    public interface DecorationCallback {
        int getData(int position);
    }

    private DecorationCallback callback;

    /**
     * The paints, header height and icon bitmap are created once here and reused on every draw
     * pass.
     */
    public SectionDecoration(Context cantext, DecorationCallback callback) {
        this.callback = callback;
        paint = new Paint();
        paint.setColor(cantext.getResources().getColor(R.color.sixth_text_color));

        textPaint = new TextPaint();
        textPaint.setFakeBoldText(false);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.dip2px(12));
        textPaint.setColor(cantext.getResources().getColor(R.color.third_text_color));
        textPaint.setTextAlign(Paint.Align.LEFT);

        //第二行的警告说明文字画笔
        secondTextPaint = new TextPaint();
        secondTextPaint.setFakeBoldText(false);
        secondTextPaint.setAntiAlias(true);
        secondTextPaint.setTextSize(Utils.dip2px(10));
        secondTextPaint.setColor(Color.parseColor("#FF9512"));
        secondTextPaint.setTextAlign(Paint.Align.LEFT);

        // getItemOffsets and onDraw both use this height, so the band exactly fills the reserved
        // gap.
        topHead = Utils.dip2px(42);

        warningBm = BitmapFactory.decodeResource(cantext.getResources(), R.mipmap.ic_warning);
        Rect textBounds = new Rect();
        String testStr = AppEngine.getApplication().getString(R.string.exchange_no_rank);
        textPaint.getTextBounds(testStr, 0, testStr.length(), textBounds);
        Rect warningBounds = new Rect();
    }

    //根据条目的类型 给头部分配高度
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {//利用这个函数实现间隔的设计
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 always yields type 0, so the first row never gets a header, even when its own
        // type is 4 or 16.
        int position = parent.getChildLayoutPosition(view);
        if (warningType(position) == 1 || warningType(position) == 2) {
            outRect.top = topHead;
        } else {
            outRect.top = 0;
        }
    }

    //再去绘制Decoration

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();    //是当前可见的条目的数量，而不是所有条目的

        //循环所有当前可见的item
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(view); //获取view 在adapter中的位置。
            if (warningType(position) == 1) {
                //画背景
                float top = view.getTop() - topHead;
                float bottom = view.getTop();
                Rect shadowBack = new Rect(left, (int) top, right, (int) bottom);
                c.drawRect(shadowBack, paint);
                //画文字
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                int centerY = (shadowBack.bottom + shadowBack.top - ((int) fontMetrics.bottom + (int) fontMetrics.top)) / 2;

                String group = AppEngine.getApplication().getString(R.string.exchange_no_rank);
                // The first line's baseline sits above the band's vertical centre by the text's
                // descent plus dip2px(2), which puts it in the upper half. For example, a 42-pixel
                // band starting at 100 has its centre at 121, so the baseline is 121 minus the
                // descent minus the 2dp offset.
                float textY = shadowBack.height() / 2f + shadowBack.top - Math.abs(textPaint.descent()) - Utils.dip2px(2);
                c.drawText(group, Utils.dip2px(12), textY, textPaint);
                Rect warningBitBounds = new Rect();
                // The source rect covers the whole bitmap, which is then scaled into warningRect.
                warningBitBounds.set(0, 0, warningBm.getWidth(), warningBm.getHeight());
                Rect warningRect = new Rect();
                // The icon starts dip2px(2) below the centre and is 12 units square, 12 units from
                // the left, so it sits in the lower half under the first line.
                int bitTop = (int) (shadowBack.height() / 2f + shadowBack.top + Utils.dip2px(2));
                warningRect.set(Utils.dip2px(12), bitTop, Utils.dip2px(24), bitTop + Utils.dip2px(12));
                c.drawBitmap(warningBm, warningBitBounds, warningRect, paint);

                //画第二行的文字
                float secondTextHeight = Math.abs(secondTextPaint.ascent() + secondTextPaint.descent());
                float secondTextY = shadowBack.height() / 2f + shadowBack.top + Utils.dip2px(5) + secondTextHeight;
                c.drawText("aaaaaa", Utils.dip2px(26), secondTextY, secondTextPaint);
            } else if (warningType(position) == 2) {
                //画背景
                float top = view.getTop() - topHead;
                float bottom = view.getTop();
                Rect shadowBack = new Rect(left, (int) top, right, (int) bottom);
                c.drawRect(shadowBack, paint);

                //画文字
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                int centerY = (shadowBack.bottom + shadowBack.top - ((int) fontMetrics.bottom + (int) fontMetrics.top)) / 2;
                String group = AppEngine.getApplication().getString(R.string.exchange_no_rank);
                float textY = shadowBack.height() / 2f + shadowBack.top - Math.abs(textPaint.descent()) - Utils.dip2px(2);
                c.drawText(group, Utils.dip2px(12), textY, textPaint);

                Rect warningBitBounds = new Rect();
                warningBitBounds.set(0, 0, warningBm.getWidth(), warningBm.getHeight());
                Rect warningRect = new Rect();
                int bitTop = (int) (shadowBack.height() / 2f + shadowBack.top + Utils.dip2px(2));
                warningRect.set(Utils.dip2px(12), bitTop, Utils.dip2px(24), bitTop + Utils.dip2px(12));
                c.drawBitmap(warningBm, warningBitBounds, warningRect, paint);


                //画第二行的文字

                float secondTextHeight = Math.abs(secondTextPaint.ascent() + secondTextPaint.descent());
                float secondTextY = shadowBack.height() / 2f + shadowBack.top + Utils.dip2px(5) + secondTextHeight;
                c.drawText("bbbbbb", Utils.dip2px(26), secondTextY, secondTextPaint);
            }
        }
    }
    /**
     * 数据类型 0 ：正常 1 ： 没名次 & 警告 2 ：没名次（ 没警告）
     */

    private int warningType(int position) {
        int warning = 0;
        // Position 0 has no predecessor. Negative positions, such as RecyclerView.NO_POSITION
        // during removal, also return 0 without calling the callback.
        if (position < 1) return warning;
        int preType = callback.getData(position - 1);
        int currentType = callback.getData(position);
        // Example: 0 then 4 gives 1, and 4 then 16 gives 2. Pairs such as 0 then 16, or 16 then 4,
        // give 0, so no header is drawn.
        if (preType == 0 && currentType == 4) {
            warning = 1;
        } else if (preType == 4 && currentType == 16) {
            warning = 2;
        } else {
            warning = 0;
        }
        return warning;
    }
}
