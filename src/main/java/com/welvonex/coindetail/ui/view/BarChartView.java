/*
 * Custom view that draws a bar chart of address counts with a row of date labels beneath it.
 * setData stores a HoldcoinBean and triggers a redraw; onDraw does nothing until data is set, then
 * draws bars and labels. The bars fill a fixed 64dp strip, the labels sit on a baseline just below
 * it, and onMeasure sizes the height to fit both.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Holder;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BarChartView extends View {
    private Paint barPaint, bgPaint, textPaint;
    private Context mContext;
    /**
     * Height of the bar area in pixels; bars grow upward from this y coordinate.
     */
    private int barCharHeight = Utils.dip2px(64);
    private Holder.HoldcoinBean data;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private float baseLine;
    public BarChartView(Context context) {
        super(context);
        init();
    }


    public BarChartView(Context context,AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        // Alpha is a fraction from Utils scaled into the 0–255 range Paint expects.
        barPaint.setAlpha((int) (Utils.getDefaultAlphaValue() * 255));
        barPaint.setStyle(Paint.Style.FILL);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
        textPaint.setTextSize(Utils.sp2px(9));
        // Puts the label text's top 4dp below the bar strip: bar height plus the ascent magnitude
        // gives the baseline.
        baseLine = barCharHeight + Math.abs(textPaint.getFontMetrics().ascent) + Utils.dip2px(4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is kept from the parent's measure spec; height is forced to bar strip plus text
        // ascent and descent plus 8dp, ignoring the height spec.
        setMeasuredDimension(getMeasuredWidth(), (int) (barCharHeight + Math.abs(textPaint.getFontMetrics().ascent) + Math.abs(textPaint.getFontMetrics().descent+Utils.dip2px(8))));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData supplies a non-null bean.
        if (data == null) return;
        drawBg(canvas);
        drawBar(canvas);
        drawDate(canvas);

    }

    public void setData(Holder.HoldcoinBean data) {
        this.data = data;
        // invalidate schedules onDraw so the new data appears.
        invalidate();
    }

    private void drawDate(Canvas canvas) {
        List<Holder.HoldcoinBean.ListBean> list = data.getList();
        // Four labels are drawn, so fewer than four entries draw no dates.
        if ( list.size() < 4) {
            return;
        }
        long start = list.get(0).getUpdatedate();
        long end = list.get(list.size() - 1).getUpdatedate();
        // Splits the first-to-last span into thirds; for instance, start 0 and end 3 days give
        // labels at days 0, 1, 2 and 3.
        long interval = (end - start) / 3;
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                canvas.drawText(TimeUtils.millis2String(start, format), 0, baseLine, textPaint);
            } else if (i == 3) {
                // The last label is right-aligned so it ends at the view's right edge.
                float baseX = getMeasuredWidth() - textPaint.measureText(TimeUtils.millis2String(end, format));
                canvas.drawText(TimeUtils.millis2String(end, format), baseX, baseLine, textPaint);
            } else {
                // Middle labels are centred at one third and two thirds of the width by
                // subtracting half their text width.
                canvas.drawText(TimeUtils.millis2String(start + i * interval, format), getMeasuredWidth() / 3f * i - textPaint.measureText(TimeUtils.millis2String(start + i * interval, format))/2, baseLine, textPaint);
            }
        }
    }

    private void drawBar(Canvas canvas) {
        List<Holder.HoldcoinBean.ListBean> list = data.getList();
        if (Utils.isEmpty(list)){
            return;
        }
        int gap = 1;
        // Each bar takes 2 units and each gap 1, with no gap after the last bar, so n bars span
        // 3n−1 units; with 100 bars in 299px one unit is 1px and each bar 2px.
        float barWidth = (getMeasuredWidth() / (list.size() * (gap + 2) - gap + 0f));
        // The floor is 99% of x, cut to an int. With x=1000 and y=1100 the floor is 990, and the
        // ratio maps the 110-count range onto the strip height.
        int minY = (int) (data.getAddressCount().x * .99f);
        float ratio = barCharHeight / ((float) data.getAddressCount().y - minY);
        for (int i = 0; i < list.size(); i++) {
            // With the numbers above, a count of 1045 sits 55 above the floor, so top lands at
            // half the strip height; a count equal to y reaches the top edge.
            float top = (barCharHeight - (list.get(i).getAddrcount() - minY) * ratio);
            float bottom = barCharHeight;
            float left = i * (gap + 2) * barWidth;
            float right = left + barWidth * 2;
            canvas.drawRect(left, top, right, bottom, barPaint);
        }
    }

    private void drawBg(Canvas canvas) {

    }
}
