/*
 * Draws a horizontal bar chart in two 70dp bands, the near-7-day band on top and the near-30-day
 * band below, with bars growing left or right from a zero column. setAxisX stores the
 * FlowChartBean and turns its max values into x-axis labels. drawBar finds the column whose label
 * is exactly "0", then scales negative bars by the first max value and positive bars by the last.
 * The grid has three horizontal lines at 0, 70 and 140dp, plus four vertical lines that split the
 * width into five columns. Nothing is drawn until setAxisX has supplied data.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.Futures.model.entity.FlowChartBean;
import com.welvonex.R;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.Arrays;

/**
 * @Describe 资金流向图
 */
public class FundStatisticsView extends View {
    private Context mContext;
    private Paint gridPaint, textPaint;
    private String[] mAxisX;
    private Paint barPaint;
    private int chartPadding;
    /**
     * Reused for every bar so drawing allocates no rectangles.
     */
    private RectF barRectF = new RectF();
    private FlowChartBean mData;

    public FundStatisticsView(Context context) {
        super(context);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        init();
    }

    public FundStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is the 140dp chart plus one text line for the x-axis labels below it.
        setMeasuredDimension(getMeasuredWidth(), (int) (Utils.dip2px(mContext, 140)
                + textPaint.descent() - textPaint.ascent()));
    }

    private void init() {
        // Equals the 6dp margin used in drawGrid and drawAxisX, so bar positions line up with the
        // vertical grid lines.
        chartPadding = Utils.dip2px(mContext, 6);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(Utils.dip2px(mContext, 0.5f));
        gridPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
        textPaint.setTextSize(Utils.dip2px(mContext, 10));
        barPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        canvas.save();
        // The 0.5dp grid stroke is centred on its line, so this shift brings the top line at y = 0
        // fully into view.
        canvas.translate(0, Utils.dip2px(mContext, 0.5f));
        drawGrid(canvas);
        drawAxisX(canvas);
        drawBar(canvas);
        canvas.restore();
    }


    private void drawGrid(Canvas canvas) {
        int margin = Utils.dip2px(mContext, 6);
        int horizontalTop = 0, horizontalBottom = Utils.dip2px(mContext, 70);
        // Vertical lines span both bands, 140dp in total.
        int verticalTop = 0, verticalBottom = (Utils.dip2px(mContext, 70)) * 2;

        float horizontalTopRight = getMeasuredWidth() - margin;
        canvas.drawLine(margin, horizontalTop, horizontalTopRight, horizontalTop, gridPaint);
        float horizontalBottomRight = getMeasuredWidth() - margin;
        canvas.drawLine(margin, horizontalBottom, horizontalBottomRight, horizontalBottom, gridPaint);
        canvas.drawLine(margin, Utils.dip2px(mContext, 70) * 2, (getMeasuredWidth() - margin), Utils.dip2px(mContext, 70) * 2, gridPaint);

        int margin2 = Utils.dip2px(mContext, 6);
        // Integer division truncates; for a width of 1080 px and an 18 px margin, (1080 - 36) / 5
        // = 208 px per column.
        int verticalCentreWidth = (getMeasuredWidth() - margin2 * 2) / 5;
        // Starts at 1 and stops before 5, so only the four inner boundaries are drawn; the outer
        // edges have no vertical line.
        for (int i = 1; i < 5; i++) {
            canvas.drawLine((verticalCentreWidth * i) + margin2, verticalTop, (verticalCentreWidth * i) + margin2, verticalBottom, gridPaint);
        }
    }

    private void drawAxisX(Canvas canvas) {
        if (mAxisX == null || mAxisX.length == 0) return;
        textPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));
        int margin2 = Utils.dip2px(mContext, 6);
        // Subtracting the negative ascent puts the top of the labels at the 140dp bottom of the
        // chart.
        float baseLine = Utils.dip2px(mContext, 140) - textPaint.ascent();
        int verticalCentreWidth = (getMeasuredWidth() - margin2 * 2) / 5;
        // Label i sits on column boundary i; the first is left-aligned to the margin, the last is
        // right-aligned, and the others are centred.
        for (int i = 0; i < mAxisX.length; i++) {
            String text = mAxisX[i];
            if (i == 0) {
                canvas.drawText(text, Utils.dip2px(mContext, 6), baseLine, textPaint);
            } else if (i == mAxisX.length - 1) {
                canvas.drawText(text, (getMeasuredWidth() - Utils.dip2px(mContext, 6)) - textPaint.measureText(text), baseLine, textPaint);
            } else {
                canvas.drawText(text, verticalCentreWidth * i + margin2 - textPaint.measureText(text) / 2, baseLine, textPaint);
            }
        }
    }

    private void drawBar(Canvas canvas) {
        // The zero column is the label that setAxisX produced for an exact zero; without one no
        // bars are drawn, but the two band captions below still are.
        int zeroIndex = mAxisX == null ? -1 : Arrays.asList(mAxisX).indexOf("0");
        int minBarWidth = Utils.dip2px(mContext, 5);
        int itemWidth = (getMeasuredWidth() - Utils.dip2px(mContext, 6) * 2) / 5;
        int itemHeight = Utils.dip2px(mContext, 10);
        // Leaves equal gaps around four 10dp bars in a 70dp band: (70 - 40) / 5 = 6dp, so bar i's
        // top is (i + 1) * 6 + i * 10 dp, giving 6, 22, 38 and 54dp.
        float itemMarginRight = (Utils.dip2px(mContext, 70) - Utils.dip2px(mContext, 10) * 4) / 5f;
        double[] max = mData.getMax();
        if (zeroIndex != -1) {
            float zeroValueX = chartPadding + itemWidth * zeroIndex;
            // Pixels per unit to the right of zero; for width 1080, padding 18, columns of 208 and
            // zeroIndex 2, zeroValueX is 434, the span is 628 px, and a last max of 500 gives
            // 1.256 px per unit.
            double rightXTripleRatio = (getMeasuredWidth() - chartPadding - zeroValueX) / max[max.length - 1];
            // Pixels per unit to the left of zero, from the first max value; the loops take its
            // absolute value, so the sign of max[0] does not flip the bars.
            double leftXTripleRatio = (zeroValueX - chartPadding) / max[0];

            for (int i = 0; i < mData.getWeekValue().length; i++) {
                double target = mData.getWeekValue()[i];
                float barTop = (i + 1) * itemMarginRight + itemHeight * i;
                if (target < 0) {
                    // Any non-zero value whose scaled length is at most 5dp is widened to 5dp so
                    // it stays visible; zero stays at zero width.
                    float minimum = Math.abs(leftXTripleRatio) * Math.abs(target) <= minBarWidth && Math.abs(target) != 0 ? minBarWidth : (float) (Math.abs(leftXTripleRatio) * Math.abs(target));
                    barRectF.set(zeroValueX - minimum, barTop, zeroValueX, barTop + itemHeight);
                } else {
                    float minimum = target * rightXTripleRatio <= minBarWidth && target != 0 ? minBarWidth : (float) (target * rightXTripleRatio);
                    barRectF.set(zeroValueX, barTop, zeroValueX + minimum, barTop + itemHeight);
                }
                // Colours are picked by index and shared with the month loop, so the i-th bar in
                // each band gets the same colour.
                barPaint.setColor(mData.getBarColor()[i]);
                canvas.drawRect(barRectF, barPaint);
            }

            for (int i = 0; i < mData.getMonthValue().length; i++) {
                double target = mData.getMonthValue()[i];
                // Same layout as the week loop, offset down by one 70dp band.
                float barTop = Utils.dip2px(mContext, 70) + (i + 1) * itemMarginRight + itemHeight * i;
                if (target < 0) {
                    float minimum = Math.abs(leftXTripleRatio) * Math.abs(target) <= minBarWidth && Math.abs(target) != 0 ? minBarWidth : (float) (Math.abs(leftXTripleRatio) * Math.abs(target));
                    barRectF.set(zeroValueX - minimum, barTop, zeroValueX, barTop + itemHeight);
                } else {
                    float minimum = target * rightXTripleRatio <= minBarWidth && target != 0 ? minBarWidth : (float) (target * rightXTripleRatio);
                    barRectF.set(zeroValueX, barTop, zeroValueX + minimum, barTop + itemHeight);
                }
                barPaint.setColor(mData.getBarColor()[i]);
                canvas.drawRect(barRectF, barPaint);
            }
        }

        textPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));
        // The captions use band midpoints, 35dp and 105dp, as the centring height for each label.
        canvas.drawText(mContext.getString(R.string.discover_near_7d), Utils.dip2px(mContext, 12), Utils.getBaseLineWithCenter(textPaint, Utils.dip2px(mContext, 35)), textPaint);
        canvas.drawText(mContext.getString(R.string.discover_near_30d), Utils.dip2px(mContext, 12), Utils.getBaseLineWithCenter(textPaint, Utils.dip2px(mContext, 105)), textPaint);
    }

    public void setAxisX(FlowChartBean data) {
        double[] source = data.getMax();
        mData = data;
        // mData is stored before this check, so an empty max array leaves the old labels in place
        // and does not invalidate.
        if (source != null && source.length != 0) {
            textPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));
            String[] target = new String[source.length];
            for (int i = 0; i < source.length; i++) {
                // Only an exact zero produces the "0" label that drawBar searches for to place the
                // zero column.
                if (source[i] == 0) {
                    target[i] = "0";
                } else {
                    target[i] = String.valueOf(new CFUtils.Builder().setnumber(Math.round(source[i])).setword(true).setformat(false).build().cfRules());
                }
            }
            mAxisX = target;
            invalidate();
        }
    }
}
