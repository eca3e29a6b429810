/*
 * Draws a line chart of focus values against update time, with a gradient fill under the line,
 * five horizontal grid lines with value labels, and four time labels below the grid. setData
 * stores the list, computes its minimum and maximum into point, picks the colors and invalidates,
 * and onDraw then renders from those values. With no data, onDraw instead paints white with the
 * grid and a no-data message. A long press enters a selection mode where dragging moves a vertical
 * line and reports the time under the finger to the OnTimeSelectedListener; lifting the finger
 * ends the mode and asks the listener to hide its display.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.HeatCoin;
import com.welvonex.coindetail.utils.OnTimeSelectedListener;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class HeatCoinChart extends View {
    private float gridLineWidth = Utils.dip2px(0.5f);
    private Paint gridPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint cubicPaint;
    private Paint selectLinePaint;
    /**
     * The measured height is fixed; gridHeight is the part used by the grid and line, and the rest
     * below it holds the time labels.
     */
    private int wholeHeight = Utils.dip2px(208);
    private int gridHeight = Utils.dip2px(193);
    private Context mContext;
    /**
     * x holds the minimum focus and y the maximum, from getLowHigh; null while there is no data.
     */
    private Point point;
    private List<HeatCoin.ScalelistBean> mList;
    private OnTimeSelectedListener mListener;
    /**
     * Set by the long click and cleared on ACTION_UP; move events only update the selection while
     * this is true.
     */
    private boolean isLongClickModule = false;
    private PointF selectPoint;
    /**
     * setData replaces this gradient on every non-empty call.
     */
    private LinearGradient gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]{Color.parseColor("#33FFC53D"), Color.parseColor("#00FFC53D")}, null, Shader.TileMode.CLAMP);

    public HeatCoinChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void setTimeSelectedListener(OnTimeSelectedListener mListener) {
        this.mListener = mListener;
    }

    private void init() {
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridLineWidth);


        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#FFC53D"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dip2px(2));


        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(Utils.sp2px(9));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));

        cubicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cubicPaint.setDither(true);
        cubicPaint.setStyle(Paint.Style.FILL);

        selectLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectLinePaint.setStyle(Paint.Style.STROKE);
        selectLinePaint.setStrokeWidth(Utils.dip2px(1));
        selectLinePaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
        // Asking the parent not to intercept keeps a scrolling parent from taking the drag that
        // follows. Returning false leaves the long click unconsumed.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isLongClickModule = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only MOVE and UP are handled here. Passing the event on to super keeps the built-in
        // long-press detection working, and that detection is what sets selection mode.
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_MOVE:
                if (isLongClickModule) {
                    if (selectPoint == null) {
                        selectPoint = new PointF();
                    }
                    // The finger position is kept for drawVerticalLine.
                    selectPoint.set(event.getX(), event.getY());
                    handleData(event.getX());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                selectPoint = null;
                isLongClickModule = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                if (mListener != null) {
                    mListener.hideTimeDesc();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps x linearly onto the time span of the list. Example: a first time of T, a last time of
     * T+3,600,000 ms and a width of 1200 px give 3000 ms per pixel, so x=400 gives T+1,200,000.
     * The integer division truncates the per-pixel value.
     */
    private void handleData(float x) {
        if (Utils.isEmpty(mList)) {
            return;
        }
        //1.计算每一个像素代表多少毫秒
        long long_percent = (mList.get(mList.size() - 1).getUpdatedate() - mList.get(0).getUpdatedate()) / getMeasuredWidth();
        //2.计算长按位置所代表的毫秒数
        long long_move = (long) (long_percent * x);
        //3.计算最终所代表的毫秒数
        long_move += mList.get(0).getUpdatedate();
        // The time is formatted with format 6, the same format HeatCoinChartView uses to find the
        // matching entry.
        if (mListener != null) {
            mListener.onTimeSelected(TimeUtils.millis2String(long_move, TimeUtils.getDefaultFormat6()), 100000);
        }
    }

    /**
     * Keeps the width the parent allows but forces the height to wholeHeight, whatever the height
     * spec says.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), wholeHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Utils.isEmpty(mList)) {
            canvas.drawColor(mContext.getResources().getColor(R.color.white));
            drawGrid(canvas);
            drawText(canvas);
        } else {
            drawGrid(canvas);
            drawLine(canvas);
            drawTime(canvas);
            drawVerticalLine(canvas);
        }

    }

    private void drawText(Canvas canvas) {
        textPaint.setTextSize(Utils.dip2px(9));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
        canvas.drawText(mContext.getResources().getString(R.string.no_data), getWidth() / 2, getHeight() / 2, textPaint);
    }

    /**
     * 绘制坐标系
     *
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        // Lines sit at multiples of gridHeight/4 (193px gives 0, 48, 96, 144, 192). Labels follow
        // drawLine's mapping, with min=10 and max=30: row 1 shows 30, row 2 shows 20, row 3 shows
        // 10 and row 4 shows 0. The text carries over between iterations, so row 0 draws the
        // initial empty string. When min equals max, rows 1 and 2 keep that earlier text.
        int y = 0;
        int dividerY = gridHeight / 4;
        String text = "";
        for (int i = 0; i < 5; i++) {
            y = i * dividerY;
            canvas.drawLine(0, y, getMeasuredWidth(), y, gridPaint);
            if (point != null) {
                if (i == 1) {
                    if (point.y != point.x) {
                        text = String.valueOf(point.y);
                    }

                } else if (i == 2) {
                    if (point.y != point.x) {
                        text = String.valueOf(point.x + ((point.y - point.x) / 2));
                    }
                } else if (i != 0) {
                    text = String.valueOf(point.x + (point.y - point.x) * (3 - i) / 2);
                }

                int offset = Utils.dip2px(2);
                float textWidth = textPaint.measureText(text);
            }
            // Labels are left-aligned, with their baseline 4dp above each line. This alignment is
            // also still set when drawTime runs later in the same onDraw.
            textPaint.setTextAlign(Paint.Align.LEFT);
            Log.e("ChartLog", i + "");
            Log.e("ChartLog", text + "");

            if (i == 0) {
                canvas.drawText(text, 0, 0, textPaint);
            } else {
                canvas.drawText(text, 0, y - Utils.dip2px(4), textPaint);
            }

        }
    }

    /**
     * Draws across the grid height at the last touched x; selectPoint becomes null on ACTION_UP,
     * so nothing is drawn after release.
     */
    private void drawVerticalLine(Canvas canvas) {
        if (selectPoint == null) {
            return;
        }
        if (isLongClickModule) {
            canvas.drawLine(selectPoint.x, 0, selectPoint.x, gridHeight, selectLinePaint);
            return;
        }

        if (selectPoint != null) {
            canvas.drawLine(selectPoint.x, 0, selectPoint.x, gridHeight, selectLinePaint);
        }
    }

    private void drawLine(Canvas canvas) {
        // Pixels per focus unit, chosen so the minimum lands on the line at 3/4 of gridHeight and
        // the maximum on the line at 1/4. A zero range divides by 1 instead, which puts every
        // point at 3/4. This relies on point having been set by setData for the same list.
        float rati = gridHeight / 2.0F / ((point.y - point.x) == 0 ? 1 : (point.y - point.x));
        // Spreads the points evenly over the width; a single point gets a divisor of 1 and sits at
        // x=0.
        float width = (float) getMeasuredWidth() / Math.max(mList.size() - 1, 1);
        Path cubicPath = new Path();
        Path linePath = new Path();
        int count = mList.size();
        for (int i = 0; i < count; i++) {
            // Example: gridHeight 200, min 10, max 30 gives rati 5; focus 20 maps to 200 - (50 +
            // 50) = 100.
            float y = gridHeight - (gridHeight / (float) 4 + (mList.get(i).getFocus() - point.x) * rati);
            if (i == 0) {
                linePath.moveTo(i * width, y);
                // The fill path starts at the bottom of the grid under the first point. After the
                // last point it runs to the right edge at the bottom and closes, so the fill
                // covers the area under the line.
                cubicPath.moveTo(i * width, gridHeight);
                cubicPath.lineTo(i * width, y);
            }
            cubicPath.lineTo(i * width, y);
            linePath.lineTo(i * width, y);
            if (i == (count - 1)) {
                cubicPath.lineTo(getMeasuredWidth(), gridHeight);
                cubicPath.close();
                cubicPaint.setShader(gradient);
            }
        }
        canvas.drawPath(cubicPath, cubicPaint);
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * 画横坐标上的文字(一般为时间格式)
     *
     * @param canvas 画布
     */
    private void drawTime(Canvas canvas) {
        // The span is cut into thirds. Labels go at the start, at 1/3 and 2/3, and at the end: the
        // first is flush left, the last is flush right, and the middle two are centered on their
        // x.
        double h = (mList.get(mList.size() - 1).getUpdatedate() - mList.get(0).getUpdatedate()) / ((float) 3);
        // The baseline sits below the grid by the text's full height plus 2dp.
        float y = gridHeight + Math.abs(textPaint.ascent()) + Math.abs(textPaint.descent()) + Utils.dip2px(2);
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                canvas.drawText(TimeUtils.millis2String(mList.get(0).getUpdatedate(), TimeUtils.getDefaultFormat4()), 0, y, textPaint);
            } else if (i == 3) {
                String text = TimeUtils.millis2String(mList.get(mList.size() - 1).getUpdatedate(), TimeUtils.getDefaultFormat4());
                canvas.drawText(text, getMeasuredWidth() - textPaint.measureText(text), y, textPaint);
            } else {
                String text = TimeUtils.millis2String((long) (mList.get(0).getUpdatedate() + h * i), TimeUtils.getDefaultFormat4());
                canvas.drawText(text, getMeasuredWidth() / ((float) 3) * i - textPaint.measureText(text) / 2.0F, y, textPaint);
            }
        }
    }

    /**
     * 设置数据集
     *
     * @param list 数据集
     * @param type 配色类型，0 为黄色，其他为蓝色
     */
    public void setData(List<HeatCoin.ScalelistBean> list, int type) {
        // An empty or null list clears point, so onDraw takes the no-data branch.
        mList = list;
        if (Utils.isEmpty(list)) {
            point = null;
            invalidate();
            return;
        }

        point = getLowHigh(list);
        if (type == 0) {
            linePaint.setColor(Color.parseColor("#FFC53D"));
            // The gradient height is the fixed view height set in onMeasure.
            gradient = new LinearGradient(0, 0, 0, wholeHeight, new int[]{Color.parseColor("#33FFC53D"), Color.parseColor("#00FFC53D")}, null, Shader.TileMode.CLAMP);
        } else {
            linePaint.setColor(Color.parseColor("#1890FF"));
            gradient = new LinearGradient(0, 0, 0, wholeHeight, new int[]{Color.parseColor("#331890FF"), Color.parseColor("#001890FF")}, null, Shader.TileMode.CLAMP);
        }
        invalidate();
    }

    /**
     * 通过数据集获取最低点和最高点
     *
     * @param list 数据集
     * @return point
     */
    public Point getLowHigh(List<HeatCoin.ScalelistBean> list) {
        // Expects a non-empty list, since element 0 seeds both values. Example: focuses 5, 12 and
        // 3 give Point(3, 12).
        int start = list.get(0).getFocus();
        int starts = list.get(0).getFocus();
        for (HeatCoin.ScalelistBean point : list) {
            if (point.getFocus() < start) {
                start = point.getFocus();
            }
            if (point.getFocus() > starts) {
                starts = point.getFocus();
            }
        }
        return new Point(start, starts);
    }
}
