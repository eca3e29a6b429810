/*
 * Draws a fixed-height 24-hour flow chart frame: horizontal grid lines labelled with the y-axis
 * values, and six evenly spaced time labels underneath. setData stores the bean, turns its y-axis
 * doubles into label strings and invalidates. onDraw draws nothing until data is set. After that
 * it shifts the canvas down by one text line so the top label has room, then draws the grid and
 * the times. The measured height is the 143dp content area plus two text lines, one above for the
 * top label and one below for the times.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.Futures.model.entity.Fund24HFlowBean;
import com.welvonex.R;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

/**
 * @Describe 24小时资金流
 */
public class FundFlowView extends View {
    private Context mContext;
    private Paint gridPaint, textPaint;
    private int chartPadding, chartContentHeight;
    /**
     * Six labels with five equal gaps between them, from the left padding to the right padding.
     */
    private String[] times = {"0:00", "4:40", "9:20", "14:00", "18:40", "24:00"};
    private String[] yAxis;
    private Fund24HFlowBean mData;
    /**
     * Height of one line of 10dp text, used both as the top offset in onDraw and as each of the
     * two extra lines in onMeasure.
     */
    private float textHeight;

    public FundFlowView(Context context) {
        super(context);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        init();
    }

    public FundFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        init();
    }

    private void init() {
        chartPadding = Utils.dip2px(mContext, 12);
        chartContentHeight = Utils.dip2px(mContext, 143);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(Utils.dip2px(mContext, 0.5f));
        gridPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
        chartPadding = Utils.dip2px(mContext, 12);
        textPaint.setTextSize(Utils.dip2px(mContext, 10));
        // Must run after the text size is set, because ascent and descent depend on it.
        textHeight = textPaint.descent() - textPaint.ascent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width from super and replaces the height with content plus two text lines.
        setMeasuredDimension(getMeasuredWidth(), (int) (Utils.dip2px(mContext, 143) +
                (textPaint.descent() - textPaint.ascent()) * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        canvas.save();
        // Moves everything down one text line so the label drawn above the top grid line at y = 0
        // is not clipped.
        canvas.translate(0, textHeight);
        drawGrid(canvas);
        drawTime(canvas);
        canvas.restore();
    }


    private void drawGrid(Canvas canvas) {
        // no y-axis labels when the data carried none
        if (yAxis == null) return;
        // Dividing by 3 means four labels put lines at 0, 1/3, 2/3 and the full height; for a
        // content height of 429 px they fall at 0, 143, 286 and 429.
        float itemHeight = chartContentHeight / 3f;
        for (int i = 0; i < yAxis.length; i++) {
            canvas.drawLine(chartPadding, itemHeight * i, getMeasuredWidth() - chartPadding, itemHeight * i, gridPaint);
            // Baseline is the line's y minus descent, so the text sits just above its grid line.
            canvas.drawText(yAxis[i], chartPadding, itemHeight * i - textPaint.descent(), textPaint);
        }
    }

    private void drawTime(Canvas canvas) {
        float itemWidth = (getMeasuredWidth() - chartPadding * 2) / 5f;
        // ascent is negative, so subtracting it puts the top of the time text right at the bottom
        // of the content area.
        float baseLine = chartContentHeight - textPaint.ascent();
        textPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));
        for (int i = 0; i < times.length; i++) {
            // First label is left-aligned to the padding, last is right-aligned to it, and the
            // middle ones are centred on their division points.
            if (i == 0) {
                canvas.drawText(times[i], chartPadding, baseLine, textPaint);
            } else if (i == times.length - 1) {
                canvas.drawText(times[i], getMeasuredWidth() - chartPadding - textPaint.measureText(times[i]), baseLine, textPaint);
            } else {
                canvas.drawText(times[i], chartPadding + i * itemWidth - textPaint.measureText(times[i]) / 2f, baseLine, textPaint);
            }
        }
    }

    public void setData(Fund24HFlowBean data) {
        double[] source = data.getYAxis();
        // Stored even when the axis is empty, so onDraw then still runs; yAxis keeps its previous
        // value and no invalidate is issued.
        mData = data;
        if (source != null && source.length != 0) {
            String[] target = new String[source.length];
            for (int i = 0; i < source.length; i++) {
                // Zero becomes the literal "0"; other values are rounded to the nearest long and
                // passed to the CFUtils builder.
                if (source[i] == 0) {
                    target[i] = "0";
                } else {
                    target[i] = String.valueOf(new CFUtils.Builder().setnumber(Math.round(source[i])).setquantity(true).setword(true).setformat(false).build().cfRules());
                }
            }
            yAxis = target;
            invalidate();
        }
    }
}
