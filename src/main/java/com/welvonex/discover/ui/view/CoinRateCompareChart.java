/*
 * Plots up to six rate series against time as coloured polylines inside a fixed grid, with five
 * percentage labels on the right and four time labels underneath. setData derives a shared, padded
 * rate range and the time span, and onDraw reads those same fields to draw the grid, lines, labels
 * and a drag marker. A long press switches the view into drag mode. After that, each move inside
 * the horizontal margins is converted to a time and sent to OnTimeSelectedListener. Lifting the
 * finger clears the marker and calls hideTimeDesc.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.R;
import com.welvonex.discover.model.entity.CompareCoinChartData;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CoinRateCompareChart extends View {

    private Context mContext;

    private float gridLineWidth;
    private Paint gridPaint;
    private Paint textPaint, linePaint, selectLinePaint;
    private float lineSmoothness = 0.2f;
    private int textHeight;
    private long startTime, endTime;
    /**
     * Extremes across every series in the last accepted setData list, both starting from 0, so the
     * range always includes zero.
     */
    private double maxRate, minRate;
    private List<PointF> mPointList = new ArrayList<>();
    private Path mPath;
    private PathMeasure mPathMeasure;
    private PointF selectPoint;
    private OnTimeSelectedListener mListener;
    /**
     * Set by the long-click listener and cleared on ACTION_UP; while true, moves update
     * selectPoint and report times.
     */
    private boolean isLongClickModule = false;
    /**
     * The rate range actually mapped to the grid: maxRate/minRate widened by one padding step each
     * way, used by both drawLine and drawNumber.
     */
    private double chartMaxRate, chartMinRate;

    private float topPadding, leftPadding, wholeHeight;
    /**
     * Series i is drawn in colorArr[i]; setData rejects lists longer than six so every index has a
     * colour.
     */
    private int[] colorArr = {
            Color.parseColor("#1890FF"),
            Color.parseColor("#BA72EA"),
            Color.parseColor("#00B45A"),
            Color.parseColor("#FFC53D"),
            Color.parseColor("#FF6059"),
            Color.parseColor("#8C5206")
    };

    private List<CompareCoinChartData> mList;

    public CoinRateCompareChart(Context context) {
        super(context);
        this.mContext = context;
        initSize();
    }

    public CoinRateCompareChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initSize();
    }

    /**
     * Returns the same array drawLine indexes, so entry i here is the colour of series i.
     */
    public int[] getColorArr() {
        return colorArr;
    }

    public void setTimeSelectedListener(OnTimeSelectedListener mListener) {
        this.mListener = mListener;
    }

    private void initSize() {
        gridLineWidth = Utils.dip2px(mContext, 0.5f);
        wholeHeight = Utils.dip2px(mContext, 475f);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
        textPaint.setTextSize(Utils.dip2px(mContext, 10f));
        Rect rect = new Rect();
        // Height of a digit's bounds, later used to push the time labels' baseline below the grid
        // bottom.
        textPaint.getTextBounds("0", 0, 1, rect);
        textHeight = rect.height();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dip2px(1f));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        selectLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectLinePaint.setStyle(Paint.Style.STROKE);
        selectLinePaint.setStrokeWidth(Utils.dip2px(1f));
        selectLinePaint.setColor(mContext.getResources().getColor(R.color.main_text_color));

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isLongClickModule = true;
                // Stops the parent from intercepting the following MOVE events, so the drag stays
                // with this view instead of scrolling the parent.
                getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is kept from the parent's spec, but height is forced to 475dp whatever
        // heightMeasureSpec asks.
        setMeasuredDimension(getMeasuredWidth(), Utils.dip2px(mContext, 475f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has accepted a list; lines go before labels so labels
        // paint over them.
        if (!Utils.isEmpty(mList)) {
            drawGrid(canvas);
            drawLine(canvas);
            drawNumber(canvas);
            drawVerticalLine(canvas);
        }
    }

    private void drawVerticalLine(Canvas canvas) {
        if (isLongClickModule && selectPoint != null) {
            // Marker spans the grid from its top edge (18dp) to its bottom edge (438dp) at the
            // finger's x.
            canvas.drawLine(selectPoint.x, Utils.dip2px(mContext, 18f), selectPoint.x, Utils.dip2px(mContext, 438f), selectLinePaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        // Outer frame, inset 12dp from each side and running from 18dp to 438dp vertically.
        canvas.drawRect(
                Utils.dip2px(mContext, 12f),
                Utils.dip2px(mContext, 18f),
                Utils.getWidth() - Utils.dip2px(mContext, 12f),
                Utils.dip2px(mContext, 438f),
                gridPaint
        );
        // Row spacing of a quarter of the 418dp plot height; rows 0 and 4 are skipped in the loop
        // because the frame already draws them.
        float row = Utils.dip2px(mContext, 418f) / 4f;
        float startY;
        for (int i = 0; i <= 4; i++) {
            startY = Utils.dip2px(mContext, 18f) + row * i;

            if (i != 0 && i != 4) {
                canvas.drawLine(
                        Utils.dip2px(mContext, 12f),
                        startY,
                        Utils.getWidth() - Utils.dip2px(mContext, 12f),
                        startY,
                        gridPaint
                );
            }

        }
    }

    private void drawNumber(Canvas canvas) {
        float startY = Utils.dip2px(mContext, 418f) / 4f;

        String text;
        float texty;
        // Label step from top to bottom, e.g. chartMaxRate 0.31 and chartMinRate -0.11 give step
        // 0.105 and labels 0.31, 0.205, 0.1, -0.005, -0.11.
        float step = (float) ((chartMaxRate - chartMinRate) / 4);
        double rate;

        //右侧百分比
        for (int i = 0; i <= 4; i++) {
            // Each label's baseline sits on its grid row, so the text appears just above the line;
            // the x is chosen to right-align it 12dp from the edge.
            texty = Utils.dip2px(mContext, 18f) + startY * i;
            rate = chartMaxRate - step * i;
            text = CFUtils.percentage(rate);
            canvas.drawText(
                    text,
                    Utils.getWidth() - Utils.dip2px(mContext, 12f) - textPaint.measureText(text),
                    texty,
                    textPaint
            );
        }

        //下侧时间
        float t = (getMeasuredWidth() - Utils.dip2px(24f)) / 3f;
        // One third of the span, truncated to int, giving the two inner tick times startTime +
        // long_t and startTime + 2*long_t.
        int long_t = (int) ((endTime - startTime) / 3);
        float time_y = textHeight + Utils.dip2px(mContext, 438f) + Utils.dip2px(mContext, 4f);
        // The first time label is left-aligned to the grid, the two inner ones are centred on
        // their third, and the last is right-aligned.
        canvas.drawText(TimeUtils.second2String(startTime, TimeUtils.getDefaultFormat4()), Utils.dip2px(12f), time_y, textPaint);
        text = TimeUtils.second2String(startTime + long_t, TimeUtils.getDefaultFormat4());
        canvas.drawText(text, Utils.dip2px(12f) + t - textPaint.measureText(text) / 2, time_y, textPaint);
        text = TimeUtils.second2String(startTime + long_t * 2, TimeUtils.getDefaultFormat4());
        canvas.drawText(
                text,
                Utils.dip2px(12f) + 2 * t - textPaint.measureText(text) / 2,
                time_y,
                textPaint
        );
        text = TimeUtils.second2String(endTime, TimeUtils.getDefaultFormat4());
        canvas.drawText(
                text,
                Utils.getWidth() - Utils.dip2px(12f) - textPaint.measureText(text),
                time_y,
                textPaint
        );
    }

    private void drawLine(Canvas canvas) {
        float startX, startY;
        // Plot area in pixels; lines are drawn after translating to the grid's top-left, so path
        // coordinates start at 0,0.
        float gridWidth = Utils.getWidth() - Utils.dip2px(mContext, 24f);
        float gridHeight = Utils.dip2px(mContext, 418f);

        mPointList.clear();
        canvas.save();
        canvas.translate(Utils.dip2px(mContext, 12f), Utils.dip2px(mContext, 18f));
        for (int i = 0; i < mList.size(); i++) {
            List<List<Double>> charts = mList.get(i).getCharts();
            if (Utils.isEmpty(charts)) {
                continue;
            }
            // Points are spaced by index, not by timestamp: with 5 entries and a 400px wide grid,
            // x goes 0, 100, 200, 300, 400.
            startX = gridWidth / (charts.size() - 1);
            // Pixels per rate unit; y = (chartMaxRate - rate) * this, so chartMaxRate lands at 0
            // (top) and chartMinRate at gridHeight (bottom).
            startY = (float) (gridHeight / (chartMaxRate - chartMinRate));
            Path mPath = new Path();
            for (int j = 0; j < charts.size(); j++) {
                // Element 1 of each chart entry is read as the rate value; a null rate counts as 0.
                float y = (float) (chartMaxRate - (charts.get(j).get(1) == null ? 0 : charts.get(j).get(1))) * startY;
                if (j == 0) {
                    mPath.moveTo(0, y);
                } else {
                    mPath.lineTo(startX * j, y);
                }
            }
            // Series colour is picked by its position in mList.
            linePaint.setColor(colorArr[i]);
            canvas.drawPath(mPath, linePaint);
        }
        canvas.restore();
    }

    public void setData(List<CompareCoinChartData> list) {
        // An empty list or one with more than six series is ignored, and the previous data stays
        // on screen.
        if (Utils.isEmpty(list) || list.size() > 6) {
            return;
        }
        this.mList = list;
        // The time axis comes from the first series only; the others are assumed to share it.
        startTime = mList.get(0).getStartTime();
        endTime = mList.get(0).getEndTime();
        maxRate = 0;
        minRate = 0;
        for (CompareCoinChartData data : list) {
            maxRate = Math.max(maxRate, data.getMaxRate());
            minRate = Math.min(minRate, data.getMinRate());
        }
        List<List<Double>> firstCharts = mList.get(0).getCharts();
        // Padding of one "row" per data point of the first series, e.g. maxRate 0.3, minRate -0.1
        // and 40 points give 0.01, so the chart spans -0.11 to 0.31; with no points there is no
        // padding.
        double eachHeight = Utils.isEmpty(firstCharts) ? 0 : (maxRate - minRate) / firstCharts.size();
        chartMaxRate = maxRate + eachHeight;
        chartMinRate = minRate - eachHeight;
        invalidate();
    }

    //绘制贝塞尔曲线
    private void measurePath() {
        int size = mPointList.size();

        mPath = new Path();
        float x1 = Float.NaN, y1 = Float.NaN, x2 = Float.NaN, y2 = Float.NaN, x3 = Float.NaN, y3 = Float.NaN, x4 = Float.NaN, y4 = Float.NaN;
        for (int i = 0; i < size; i++) {
            if (Float.isNaN(x4)) {
                x4 = mPointList.get(i).x;
                y4 = mPointList.get(i).y;
            }
            if (Float.isNaN(x3)) {
                if (i > 0) {
                    x3 = mPointList.get(i - 1).x;
                    y3 = mPointList.get(i - 1).y;
                } else {
                    x3 = x4;
                    y3 = y4;
                }
            }
            if (Float.isNaN(x2)) {
                if (i > 1) {
                    x2 = mPointList.get(i - 2).x;
                    y2 = mPointList.get(i - 2).y;
                } else {
                    x2 = x3;
                    y2 = y3;
                }
            }
            if (i < size - 1) {
                x1 = mPointList.get(i + 1).x;
                y1 = mPointList.get(i + 1).y;
            } else {
                x1 = x4;
                y1 = y4;
            }

            if (i == 0) {
                mPath.moveTo(x4, y4);
            } else {
                mPath.cubicTo(
                        x3 + lineSmoothness * (x4 - x2),
                        y3 + lineSmoothness * (y4 - y2),
                        x4 - lineSmoothness * (x1 - x3),
                        y4 - lineSmoothness * (y1 - y3),
                        x4,
                        y4
                );
            }

            x2 = x3;
            x3 = x4;
            y2 = y3;
            y3 = y4;

            x4 = x1;
            y4 = y1;
        }

        mPathMeasure = new PathMeasure(mPath, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (isLongClickModule) {
                    if (selectPoint == null) {
                        selectPoint = new PointF();
                    }
                    // The marker point is updated even outside the margins, but only in-range
                    // moves report a time and redraw.
                    selectPoint.set(event.getX(), event.getY());
                    if (event.getX() < Utils.dip2px(mContext, 12f) || event.getX() > getWidth() - Utils.dip2px(mContext, 12f)) {
                        break;
                    } else {
                        handleData(event.getX());
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                selectPoint = null;
                // Leaves drag mode and hands interception back to the parent, so the next gesture
                // behaves normally.
                isLongClickModule = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                if (mListener != null) {
                    mListener.hideTimeDesc();
                }
                break;
        }
        // Delegating to View keeps the long-press detection working that enables drag mode.
        return super.onTouchEvent(event);
    }

    private void handleData(float x) {
        if (Utils.isEmpty(mList)) {
            return;
        }

        // Time per pixel across the plot width, e.g. a 3600 span over 1000px is 3.6 per pixel, so
        // x at 12dp + 500px maps to startTime + 1800.
        float t_time = (endTime - startTime) / (getMeasuredWidth() - Utils.dip2px(mContext, 12f) * 2f);

        long currentTime = (long) (startTime + t_time * (x - Utils.dip2px(mContext, 12f)));

        if (mListener != null) {
            mListener.onTimeSelected(currentTime);
        }
    }

    /**
     * Receives the time under the finger during a drag, and a hideTimeDesc call once it lifts.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(long time);

        void hideTimeDesc();
    }
}
