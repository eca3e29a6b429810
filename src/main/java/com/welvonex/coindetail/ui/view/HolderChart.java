/*
 * Draws a line chart of top-holder percentages over time, one filled line for each requested rank
 * size, with four grid lines and percent labels. setData stores the series and the low and high
 * bounds that every drawing step scales against, then invalidates. onDraw paints the grid, each
 * series, the labels and the selection line, in that order. A long press switches touch handling
 * into a scrubbing mode: each move places a vertical line and reports the time under the finger to
 * the listener, and lifting the finger ends it.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.utils.OnTimeSelectedListener;
import com.orhanobut.logger.Logger;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class HolderChart extends View {

    private PointF selectPoint;
    private Paint gridPaint;
    private List<Integer> ranges;
    private Paint percentPaint;
    private Paint linePaint;
    private Paint selectLinePaint;
    private Paint cubicPaint;
    private LinearGradient gradient;
    private Paint.FontMetrics percentFontMetrics;
    private DecimalFormat format;
    /**
     * Height that the value range is scaled into; it is smaller than the full view height.
     */
    private int contentHeight = Utils.dip2px(160);
    /**
     * Full view height, forced in onMeasure. The grid and the bottom edge of the filled areas use
     * it.
     */
    private int lineChartHeight = Utils.dip2px(178);
    /**
     * Lower and upper bounds of the plotted percentages, set together in setData; when they are
     * equal, the chart draws a flat line and a single label.
     */
    private float low;
    private float high;
    private Holder.HoldcoinBean data;
    /**
     * Set by a long press and cleared when the finger lifts; moves update the selection only while
     * it is true.
     */
    private boolean isLongClickModule = false;
    private OnTimeSelectedListener mListener;


    public HolderChart(Context context) {
        super(context);
        init();
    }

    public HolderChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setTimeSelectedListener(OnTimeSelectedListener listener) {
        this.mListener = listener;
    }

    private void init() {
        format = new DecimalFormat("0.00");
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getContext().getResources().getColor(R.color.fifth_text_color));
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);


        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setTextSize(Utils.sp2px(10));
        percentPaint.setColor(getContext().getResources().getColor(R.color.main_text_color));
        percentFontMetrics = percentPaint.getFontMetrics();


        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#1890FF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dip2px(2));
        linePaint.setPathEffect(new CornerPathEffect(20));

        selectLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectLinePaint.setStyle(Paint.Style.STROKE);
        selectLinePaint.setStrokeWidth(Utils.dip2px(1));
        selectLinePaint.setColor(getContext().getResources().getColor(R.color.main_text_color));
        cubicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cubicPaint.setDither(true);
        cubicPaint.setStyle(Paint.Style.FILL);
        // Stops the parent from intercepting touches, so a scrolling container does not take the
        // moves that follow; returning false leaves the long press unconsumed.
        setOnLongClickListener(v -> {
            isLongClickModule = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isLongClickModule) {
                    Logger.i("jiongjiong:bbbb");
                } else {
                    Logger.i("jiongjiong:aaa");
                }
                break;
            // Lifting the finger ends scrubbing: the selection is dropped, the parent may
            // intercept again, and the redraw removes the vertical line.
            case MotionEvent.ACTION_UP:
                selectPoint = null;
                isLongClickModule = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                if (mListener != null) {
                    mListener.hideTimeDesc();
                }
                break;
            // Before a long press, moves are ignored here and left to the default handling.
            case MotionEvent.ACTION_MOVE:
                if (!isLongClickModule) {
                    break;
                } else {
                    if (selectPoint == null) {
                        selectPoint = new PointF();
                    }
                    selectPoint.set(event.getX(), event.getY());
                    handleData(event.getX());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps an x position linearly onto the time span between the first and last entries and
     * reports it, formatted, to the listener.
     */
    private void handleData(float x) {
        if (data != null && !Utils.isEmpty(data.getList())) {
            List<Holder.HoldcoinBean.ListBean> list = data.getList();
            long viewVddTime = list.get(list.size() - 1).getUpdatedate() - list.get(0).getUpdatedate();
            // time span per pixel, scaled by the touch position
            long dValue = (long) (viewVddTime / getMeasuredWidth() * x);
            // The span is divided by the width in whole milliseconds before scaling: a span of
            // 86,400,000 ms over 1080 px gives 80,000 ms per pixel, so x = 540 selects 43,200,000
            // ms after the first entry.
            long selectTime = list.get(0).getUpdatedate() + dValue;
            if (mListener != null) {
                mListener.onTimeSelected(TimeUtils.millis2String(selectTime, TimeUtils.getDefaultFormat6()), 100000);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width the parent allowed but always uses the fixed chart height, whatever the
        // height spec asks for.
        setMeasuredDimension(getMeasuredWidth(), lineChartHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has accepted data; ranges is set at the same time, so the
        // loop below can use it.
        if (data == null) {
            return;
        }
        drawGrid(canvas);
        for (Integer item : ranges) {
            drawTenPath(data, item, canvas);
        }

        // Labels go after the series so the filled areas do not cover them, and the selection line
        // goes last so it sits on top.
        drawPercent(canvas);

        drawVerticalLine(canvas);
    }

    public void setData(List<Integer> ranges, Holder.HoldcoinBean data) {
        // Null or empty data is ignored, which leaves any earlier data and bounds in place.
        if (data == null || Utils.isEmpty(data.getList())) {
            return;
        }
        this.data = data;
        this.ranges = ranges;
        // The returned point holds the low bound in x and the high bound in y.
        PointF pointF = data.getTopNLow(ranges);
        low = pointF.x;
        high = pointF.y;
        invalidate();
    }

    private void drawVerticalLine(Canvas canvas) {
        if (!isLongClickModule || selectPoint == null) {
            return;
        }
        canvas.drawLine(selectPoint.x, 0, selectPoint.x, lineChartHeight, selectLinePaint);

    }

    private void drawGrid(Canvas canvas) {

        // A top band is reserved for one line of label text plus 4dp. The rest is split into three
        // equal bands, giving four lines: with a 534 px height and a 54 px band, lines fall at 54,
        // 214, 374 and 534.
        float titleHeight = Math.abs(percentFontMetrics.ascent) + Math.abs(percentFontMetrics.descent) + Utils.dip2px(4);
        float percentLineHeight = (lineChartHeight - titleHeight) / 3;
        for (int i = 0; i < 4; i++) {
            float dDis = percentLineHeight * i;


            float y = titleHeight + dDis;

            canvas.drawLine(0, y, getMeasuredWidth(), y, gridPaint);
        }
    }

    private void drawPercent(Canvas canvas) {

        // With a flat range there is one value to show, so a single label is placed near the
        // middle of the content height.
        if (high == low) {
            String str = format.format(high);
            str += "%";
            canvas.drawText(str, 0,
                    contentHeight / 2.0F - Utils.dip2px(4),
                    percentPaint);
        } else {
            float titleHeight = Math.abs(percentFontMetrics.ascent) + Math.abs(percentFontMetrics.descent) + Utils.dip2px(4);
            float percentLineHeight = (lineChartHeight - titleHeight) / 3;
            float difference = high - low;
            float dDif = difference / 3;

            for (int i = 0; i < 4; i++) {
                float y = i * percentLineHeight + titleHeight;
                // Labels run from high on the top line (i = 0 adds three steps) down to low on the
                // bottom line. With low 40 and high 70, each step is 10, giving 70, 60, 50 and 40,
                // each lowered by a tiny amount before formatting.
                float val = (float) (low - 0.00001 + dDif * (3 - i));
                String str = "";
                // With no ranges selected, the labels stay empty.
                if (!Utils.isEmpty(ranges)) {
                    str = format.format(val);
                    str += "%";
                }

                float txtLength = percentPaint.measureText(str);
                canvas.drawText(str, 0,
                        y - Utils.dip2px(4),
                        percentPaint);
            }
        }

    }

    private void drawTenPath(Holder.HoldcoinBean data, int range, Canvas canvas) {
        List<Holder.HoldcoinBean.ListBean> list = data.getList();
        Path linePath = new Path();
        Path holePath = new Path();


        // A single point or a flat range has no slope to scale, so the series becomes a horizontal
        // line across the full width at mid content height, filled down to the bottom.
        if (list.size() == 1 || high == low) {

            int startX = 0;
            int stopX = getMeasuredWidth();
            float y = contentHeight / 2.0F;
            linePath.moveTo(startX, y);
            linePath.lineTo(stopX, y);
            holePath.moveTo(startX, lineChartHeight);
            holePath.lineTo(startX, y);
            holePath.lineTo(stopX, y);
            holePath.lineTo(stopX, lineChartHeight);
            holePath.close();
        } else {
            float contentDifference = high - low;
            // Pixels per percentage point. Points are spaced evenly from x 0 to the full width,
            // and y is measured down from contentHeight plus a 10dp offset. With low 40, high 60
            // and a 480 px content height, the scale is 24, so a value of 50 lands at 480 - 240 +
            // 30 = 270 px when 10dp is 30 px.
            float scale = contentHeight / contentDifference;
            float oneWidth = (float) getMeasuredWidth() / (list.size() - 1);
            for (int i = 0; i < list.size(); i++) {
                Holder.HoldcoinBean.ListBean item = list.get(i);
                float val = 0.0f;
                // Only the four rank sizes map to a field; any other value plots as 0.
                switch (range) {
                    case 10:
                        val = item.getTop10rate();
                        break;
                    case 20:
                        val = item.getTop20rate();
                        break;
                    case 50:
                        val = item.getTop50rate();
                        break;
                    case 100:
                        val = item.getTop100rate();
                        break;
                }

                float y = contentHeight - (val - low) * scale + Utils.dip2px(10);
                if (i == 0) {
                    linePath.moveTo(i * oneWidth, y);
                    // The fill outline starts on the bottom edge under the first point and follows
                    // the points. It then drops to the bottom at the right edge and closes,
                    // enclosing the area beneath the line.
                    holePath.moveTo(i * oneWidth, lineChartHeight);
                    holePath.lineTo(i * oneWidth, y);
                }
                holePath.lineTo(i * oneWidth, y);
                linePath.lineTo(i * oneWidth, y);
                if (i == list.size() - 1) {
                    holePath.lineTo(getMeasuredWidth(), lineChartHeight);
                    holePath.close();
                }
            }
        }
        // The fill and line paints are shared by all series, so they are recolored for this range
        // just before it is drawn.
        handlePaint(range);
        canvas.drawPath(holePath, cubicPaint);
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * Picks the series color by rank size, falling back to the ten-holder color. It then sets a
     * vertical fill gradient from the top to the measured height, with end colors built by
     * Utils.getColorWithAlpha with factors 0.2 and 0.
     */
    private void handlePaint(int range) {
        int color;
        switch (range) {
            case 10:
                color = getContext().getResources().getColor(R.color.pie_color8);
                break;
            case 20:
                color = getContext().getResources().getColor(R.color.line_color3);
                break;
            case 50:
                color = getContext().getResources().getColor(R.color.pie_color5);
                break;
            case 100:
                color = getContext().getResources().getColor(R.color.pie_color2);
                break;
            default:
                color = getContext().getResources().getColor(R.color.pie_color8);
        }
        gradient = new LinearGradient(0, 0, 0,
                getMeasuredHeight(), new int[]{
                Utils.getColorWithAlpha(0.2f, color),
                Utils.getColorWithAlpha(0, color)
        }, null, Shader.TileMode.CLAMP);
        cubicPaint.setShader(gradient);
        linePaint.setColor(color);
    }
}
