/*
 * Bar chart of a list of integer counts drawn on a canvas. setData stores the list and derives
 * perHeight so that the largest count fills 85% of totalChartHeight, then asks for a redraw.
 * onDraw draws a baseline across the width, then one bar per count. Each bar has its number above
 * it and, for the first eleven bars, a label from percent below the baseline. The first six bars
 * use the rise colour from getNumColor(1.0) and the rest use getNumColor(-1.0).
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.statistics.entity.Fallrise;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RiseFallDetailView extends View {
    private Context mContext;
    private Paint countPaint;
    private Paint linePaint;
    private Paint numPaint;
    private Paint percentPaint;
    private int totalHeight = Utils.dip2px(130);
    private int totalChartHeight = Utils.dip2px(110);
    private int gridHeight = Utils.dip2px(100);
    private int chartWidth = Utils.dip2px(14);
    private int startX = Utils.dip2px(16);
    private int leftPadding = Utils.dip2px(10);
    private float perHeight; // 每个高度分配多少像素

    private List<Integer> countList = new ArrayList<>();
    /**
     * Holds 11 labels, and bar i gets label i only while i < 11.
     */
    private String[] percent = {"10%", "8%", "6%", "4%", "2%", "0%", "-2%", "-4%", "-6%", "-8%", "-10%"};

    public RiseFallDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RiseFallDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The sizes are computed again here with the view's own context, replacing the field
     * initialisers.
     */
    private void init() {
        totalHeight = Utils.dip2px(mContext, 130);
        totalChartHeight = Utils.dip2px(mContext, 110);
        gridHeight = Utils.dip2px(mContext, 100);
        chartWidth = Utils.dip2px(mContext, 14);
        startX = Utils.dip2px(mContext, 16);
        leftPadding = Utils.dip2px(mContext, 10);

        countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countPaint.setStyle(Paint.Style.FILL);
        countPaint.setColor(Color.BLACK);

        numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numPaint.setTextSize(Utils.dip2px(mContext, 9));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(Utils.dip2px(mContext, 0.5f));
        linePaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));

        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setTextSize(Utils.dip2px(mContext, 9));
        percentPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));
        Rect targetRect = new Rect();
        percentPaint.getTextBounds("000", 0, 2, targetRect);
        percentPaint.getFontMetrics();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is always totalHeight (130dp), whatever the parent offers; only the width
        // comes from the normal measure.
        setMeasuredDimension(getMeasuredWidth(), totalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no counts, nothing is drawn at all, not even the baseline.
        if (Utils.isEmpty(countList))
            return;
        // 画直线
        canvas.drawLine(Utils.dip2px(mContext, 12), totalChartHeight, getMeasuredWidth() - Utils.dip2px(mContext, 12), totalChartHeight, linePaint);

        drawRect(canvas);
    }

    // 画网格
    private void drawGrid(Canvas canvas) {
        // 先画分隔线
        float startX = getMeasuredWidth() - percentPaint.measureText("000", 0, 3) - Utils.dip2px(mContext, 14);
        canvas.drawLine(startX, leftPadding, startX, totalChartHeight, linePaint);

        // 画刻度
        int maxValue = Collections.max(countList);
        int perCount = (int) (maxValue * 1.2f) / 4;
        Paint.FontMetrics fontMetrics = percentPaint.getFontMetrics();
        for (int i = 0; i < 5; i++) {
            // 画线
            float coordinateY = leftPadding + i * (gridHeight / 4f);
            canvas.drawLine(this.startX, coordinateY, startX, coordinateY, linePaint);
            // 画文字
            canvas.drawText(String.valueOf((4 - i) * perCount), startX + Utils.dip2px(mContext, 4), coordinateY - fontMetrics.top / 2f - fontMetrics.bottom / 2f, percentPaint);

        }
    }

    // 画矩形
    private void drawRect(Canvas canvas) {
        // 柱子之间的间距
        int gap = (int) ((getMeasuredWidth() - Utils.dip2px(mContext, 16) * 2 - (float) (countList.size() * chartWidth)) / (countList.size() - 1));
        for (int i = 0; i < countList.size(); i++) {
            // Indices 0 to 5 match the positive and zero labels in percent.
            if (i <= 5) {
                countPaint.setColor(SharePresHelper.getInstance().getNumColor(1.0));
                numPaint.setColor(SharePresHelper.getInstance().getNumColor(1.0));
            } else {
                countPaint.setColor(SharePresHelper.getInstance().getNumColor(-1.0));
                numPaint.setColor(SharePresHelper.getInstance().getNumColor(-1.0));
            }

            int currentX = (chartWidth + gap) * i + startX;
            // At density 1 with max 50: perHeight = 110×0.85/50 = 1.87, so a count of 50 tops out
            // at y = 110 − 93.5 = 16.5, truncated to 16.
            int currentY = (int) (totalChartHeight - (countList.get(i) * perHeight));
            canvas.drawRect(currentX,
                    currentY,
                    currentX + chartWidth,
                    totalChartHeight,
                    countPaint);

            String content = String.valueOf(countList.get(i));
            float contentWidth = numPaint.measureText(content);

            // Centres the count over the bar, 6dp above its top.
            canvas.drawText(content,
                    currentX + (chartWidth - contentWidth) / 2f,
                    currentY - Utils.dip2px(mContext, 6),
                    numPaint);

            // The label starts at the bar's right edge, 12dp below the baseline.
            if (i < percent.length)
                canvas.drawText(percent[i],
                        currentX + chartWidth,
                        totalChartHeight + Utils.dip2px(mContext, 12),
                        percentPaint);
        }
    }

    public void setData(Fallrise fallrise) {
        this.countList = fallrise.getData();
        // Collections.max needs a non-null, non-empty list; an empty one throws
        // NoSuchElementException.
        int maxValue = Collections.max(countList);
        // An all-zero list gives perHeight 0, so every bar is flat and no division by zero
        // happens.
        perHeight = maxValue == 0 ? 0f : (totalChartHeight * 0.85f) / maxValue;
        invalidate();
    }

}
