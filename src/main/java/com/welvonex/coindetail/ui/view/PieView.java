/*
 * Draws a pie chart from a list of PieViewBean entries and a parallel list of colours supplied
 * through updateDate, with a white disc at its centre. Each entry's getaFloat() value is treated
 * as a share of the circle: it is multiplied by 360 for the sweep and by 100 for its label. Slices
 * are drawn clockwise from angle 0. An entry whose getTrue() is true also gets a larger
 * translucent arc behind it. When labels are enabled, onDraw collects each slice's mid-arc point,
 * and dealRateText draws a dot, a bent leader line and the percentage outward from it, in the band
 * that onMeasure and onDraw reserve around the circle.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.PieViewBean;
import com.xh.lib.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Function:饼状图
 */
public class PieView extends View {

    /**
     * 数据相关
     */
    private List<Integer> mColorList = new ArrayList<>();
    /**
     * Must have no more entries than mColorList, since onDraw reads the colour at each slice
     * index.
     */
    private List<PieViewBean> mRateList = new ArrayList<>();

    /**
     * 绘图相关
     */
    private Paint mPaint;
    /**
     * Start angle of the slice being drawn, in degrees; onDraw resets it to 0 on every pass.
     */
    private int startAngle = 0;
    /**
     * Degrees subtracted from every slice's sweep except the last. startAngle still advances by
     * the full angle, so a non-zero value leaves gaps between slices.
     */
    private int offset = 0;
    /**
     * 半径
     */
    private float radius;
    private int sign = 0;
    /**
     * Size of the label text, reserved on every side of the circle; width and height stay 0 until
     * init runs with a non-empty list.
     */
    private Rect textRect;
    private boolean isAnimation;
    private float mChangeAngle;
    private int large;
    private int centerPointRadius;
    private int xOffset;
    private int yOffset;
    private float showRateSize;
    private boolean isShowRateText;
    private int paintPosition;
    private Point lastPoint;
    private Context mContext;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
        initData();
    }

    /**
     * At construction the list is still empty, so this only creates the empty textRect that
     * onMeasure and onDraw read.
     */
    private void initData() {
        textRect = new Rect();
        if (mRateList.size() > 0)
            mPaint.getTextBounds(String.valueOf(mRateList.get(0)) + "%", 0, (String.valueOf(mRateList.get(0)) + "%").length(), textRect);
    }

    private void init() {
        radius = Utils.dip2px(50.0F);
        centerPointRadius = Utils.dip2px(2.0F);
        xOffset = Utils.dip2px(20.0F);
        yOffset = Utils.dip2px(10.0F);
        showRateSize = Utils.dip2px(10.0F);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xffff0000);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(showRateSize);
        // Label size is taken from the first entry's string form followed by "%"; updateDate calls
        // init again, so it is recomputed for new data.
        if (mRateList.size() > 0) {
            textRect = new Rect();
            mPaint.getTextBounds(String.valueOf(mRateList.get(0)) + "%", 0, (String.valueOf(mRateList.get(0)) + "%").length(), textRect);
        }

    }

    /**
     * 测量
     *
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int MeasureSpecWidth = MeasureSpec.getMode(widthMeasureSpec);
        int MeasureSpecHeight = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = widthSize;
        int measuredHeight = heightSize;

        // Only an AT_MOST spec gets a content size: the diameter, the centre dot, padding and a
        // label band on both sides. For example, radius 100, centerPointRadius 4, xOffset 40,
        // yOffset 20, text height 20 and no padding give 200 + 8 + (40 + 20 + 20) * 2 = 368.
        // EXACTLY and UNSPECIFIED keep the given size.
        if (MeasureSpecHeight == MeasureSpec.AT_MOST) {
            measuredHeight = (int) (radius * 2) + centerPointRadius * 2 + getPaddingTop() + getPaddingBottom() + (xOffset + yOffset + textRect.height()) * 2;
        }
        if (MeasureSpecWidth == MeasureSpec.AT_MOST) {
            measuredWidth = (int) (radius * 2) + centerPointRadius * 2 + getPaddingLeft() + getPaddingRight() + (xOffset + yOffset + textRect.width()) * 2;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        startAngle = 0;
        // Pie bounds are inset from the view edge by the dot radius plus the label band, without
        // padding. With the values above and a text width of 30, left is 4 + 40 + 20 + 30 = 94 and
        // right is 200 + 4 + 90 = 294.
        int left = (centerPointRadius + 0) + (xOffset + yOffset + textRect.width());
        int top = (centerPointRadius + 0) + (xOffset + yOffset + textRect.height());
        Float right = radius * 2 + centerPointRadius + (xOffset + yOffset + textRect.width());
        int bottom = (int) ((radius * 2 + centerPointRadius + (xOffset + yOffset + textRect.height())));
        RectF rectF = new RectF(left, top, right, bottom);
        // Same bounds grown by 8 on each side; a highlighted slice drawn here shows as an 8-wide
        // translucent rim around the solid slice.
        RectF rectF2 = new RectF(left - Utils.dip2px(8.0F), top - Utils.dip2px(8.0F), right + Utils.dip2px(8.0F), bottom + Utils.dip2px(8.0F));
        List<Point> pointList = new ArrayList<>();
        // Whole degrees swept so far, used so the last slice can close the circle.
        int angleSum = 0;
        //顺时针旋转
        for (int i = 0; i < mRateList.size(); i++) {
            // Style is reset for each slice because dealRateText leaves the paint in STROKE.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mColorList.get(i));
            Log.e("TAG", "startAngle=" + startAngle + "--sweepAngle=" + ((int) (mRateList.get(i).getaFloat() * 360) - offset));
            //最后一个不减去偏移角
            if (i == mRateList.size() - 1) {
                if (mRateList.get(i).getTrue()) {
                    // The translucent arc is drawn first so the solid slice covers all of it but
                    // the outer rim; the paint then goes back to the solid colour.
                    mPaint.setColor(getColorWithAlpha(0.6F, mColorList.get(i)));
                    // The last slice sweeps whatever remains of 360, absorbing rounding from the
                    // int casts: three entries of 0.333 give 119 + 119 = 238, so the last one
                    // sweeps 122.
                    canvas.drawArc(rectF2, startAngle, 360 - angleSum, true, mPaint);
                    mPaint.setColor(mColorList.get(i));
                }
                canvas.drawArc(rectF, startAngle, 360 - angleSum, true, mPaint);
            } else {
                if (mRateList.get(i).getTrue()) {
                    mPaint.setColor(getColorWithAlpha(0.6F, mColorList.get(i)));
                    canvas.drawArc(rectF2, startAngle, mRateList.get(i).getaFloat() * 360 - offset, true, mPaint);
                    mPaint.setColor(mColorList.get(i));
                }
                canvas.drawArc(rectF, startAngle, mRateList.get(i).getaFloat() * 360 - offset, true, mPaint);
            }
            angleSum += (int) (mRateList.get(i).getaFloat() * 360) - offset;
            Log.e("TAG", angleSum + "");
            if (isShowRateText) {
                // Passing half the sweep makes dealPoint add the edge point at the middle of the
                // slice. One point is added per slice, so pointList index i matches slice i.
                dealPoint(rectF, startAngle, (mRateList.get(i).getaFloat() * 360 - offset) / 2, pointList);
                Point point = pointList.get(i);
                mPaint.setColor(0xffffffff);
                canvas.drawCircle(point.x, point.y, centerPointRadius, mPaint);
                //处理文字
                dealRateText(canvas, point, i, pointList);
            }
            // Advances by the slice's whole-degree angle without subtracting offset.
            startAngle += (int) (mRateList.get(i).getaFloat() * 360);

        }
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        mPaint.setStyle(Paint.Style.FILL);
        // White disc of radius 22 at the pie centre, drawn last so it covers the inner part of
        // every slice.
        canvas.drawCircle(radius + centerPointRadius + (xOffset + yOffset + textRect.width()), radius + centerPointRadius + (xOffset + yOffset + textRect.height()), Utils.dip2px(22.0F), mPaint);
    }

    /**
     * Fills eight floats as two segments for drawLines. The first is a 45-degree step of yOffset
     * from the dot; the second is a horizontal run ending xOffset from the dot, where the text is
     * anchored.
     */
    private void dealRateText(Canvas canvas, Point point, int i, List<Point> pointList) {
        if (i == 0) {
            lastPoint = pointList.get(0);
        } else {
            lastPoint = pointList.get(i - 1);
        }
        float[] str = new float[8];
        str[0] = point.x;
        str[1] = point.y;
        //出现在饼图的右方
        if (point.x >= radius + centerPointRadius + (xOffset + yOffset + textRect.width())) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            str[6] = point.x + xOffset;
            //处于右上方
            if (point.y <= radius + centerPointRadius + (xOffset + yOffset + textRect.height())) {
                str[2] = point.x + yOffset;
                str[3] = point.y - yOffset;
                str[4] = point.x + yOffset;
                str[5] = point.y - yOffset;
                str[7] = point.y - yOffset;
            } else {
                str[2] = point.x + yOffset;
                str[3] = point.y + yOffset;
                str[4] = point.x + yOffset;
                str[5] = point.y + yOffset;
                str[7] = point.y + yOffset;
            }

        } else {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            str[6] = point.x - xOffset;
            //处于左上方
            if (point.y <= radius + centerPointRadius + (xOffset + yOffset + textRect.height())) {
                str[2] = point.x - yOffset;
                str[3] = point.y - yOffset;
                str[4] = point.x - yOffset;
                str[5] = point.y - yOffset;
                str[7] = point.y - yOffset;
            } else {
                str[2] = point.x - yOffset;
                str[3] = point.y + yOffset;
                str[4] = point.x - yOffset;
                str[5] = point.y + yOffset;
                str[7] = point.y + yOffset;
            }

        }
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
        canvas.drawLines(str, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        if (mRateList.size() > 0) {
            // The baseline sits half the text height below the line end, so the label lies roughly
            // level with the line.
            canvas.drawText(getFormatPercentRate(mRateList.get(i).getaFloat() * 100) + "%", str[6], str[7] + textRect.height() / 2, mPaint);
        }


    }

    /**
     * 处理百分比点
     */
    private void dealPoint(RectF rectF, float startAngle, float v, List<Point> pointList) {
        // Builds an arc of sweep v from startAngle on rectF and takes the position at its full
        // length, which is the arc's end point, rounded to whole pixels.
        Path path = new Path();
        path.addArc(rectF, startAngle, v);
        PathMeasure pathMeasure = new PathMeasure(path, false);

        //取弧线终点的坐标
        float[] xy = new float[]{0, 0};
        pathMeasure.getPosTan(pathMeasure.getLength() / 1, xy, null);

        float x = xy[0];
        float y = xy[1];
        pointList.add(new Point(Math.round(x), Math.round(y)));
    }

    public void updateDate(List<PieViewBean> rateList, List<Integer> colorList, boolean isShowRateText) {
        startAngle = 0;
        this.isShowRateText = isShowRateText;
        // Lists are kept by reference, so later changes by the caller show on the next draw.
        mRateList = rateList;
        mColorList = colorList;
        // init rebuilds the paint and re-measures textRect from the new first entry.
        init();
        invalidate();
    }

    public String getFormatPercentRate(float rate) {
        // Pattern ".00" always gives two decimals but no digit before the point below 1: 12.5
        // becomes "12.50" and 0.5 becomes ".50".
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        return decimalFormat.format(rate);
    }

    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Alpha is clamped to 0..255 and moved to the top byte, replacing the colour's own alpha.
        // For example, 0.6 gives 153 (0x99), so 0xFF3366CC becomes 0x993366CC. Adding acts as OR
        // because the bytes don't overlap.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;

        return a + rgb;
    }
}
