/*
 * Draws a six-segment donut chart from the colours and fractions in a FutureFundPie, with a leader
 * line and a percentage label for each non-empty segment, and lets a tap toggle one enlarged,
 * highlighted segment. init fixes the chart rectangles once, centred on Utils.getWidth(). onDraw
 * rebuilds each segment's path and stores it in a Region. onTouch tests ACTION_DOWN points against
 * those regions, flips selectedPosition and redraws. Until setData has supplied all three arrays
 * nothing is drawn, and the regions stay empty, so taps select nothing.
 */
package com.welvonex.Futures.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.Futures.model.entity.FutureFundPie;
import com.welvonex.R;
import com.github.fujianlian.klinechart.formatter.ValueFormatter;
import com.xh.lib.utils.Utils;

/**
 * 24小时成交分布
 */

public class TwentyFourHourDistributeView extends View implements View.OnTouchListener {

    private Context mContext;
    private Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    private float[] percentData;
    private String[] texts;

    /**
     * One hit-test region per segment, refilled on every draw, so taps match the last drawn
     * shapes.
     */
    private Region[] regions = new Region[]{new Region(), new Region(), new Region(), new Region(), new Region(), new Region()};

    private RectF outRecF = new RectF();
    private RectF inRecF = new RectF();
    private RectF selectRectF = new RectF();

    private Region region = new Region(); //绘制范围的区域
    private Path path = new Path();
    private PointF coordinate = new PointF();
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * -1 means no segment is selected.
     */
    private int selectedPosition = -1;

    public TwentyFourHourDistributeView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TwentyFourHourDistributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the measured width but always forces the height to 200dp.
        setMeasuredDimension(getMeasuredWidth(), Utils.dip2px(mContext, 200));
    }

    private void init() {

        setOnTouchListener(this);

        mArcPaint.setStyle(Paint.Style.FILL);

        // Outer ring 140dp wide, inner 80dp, selected 150dp, all centred vertically at 110dp; e.g.
        // a 1080px width at density 3 gives dx = (1080 - 420) / 2 = 330, so the outer rect spans
        // 330..750.
        float dx = (Utils.getWidth() - Utils.dip2px(mContext, 140)) / 2f;
        outRecF.set(dx, Utils.dip2px(mContext, 40), Utils.getWidth() - dx, Utils.dip2px(mContext, 180));
        dx = (Utils.getWidth() - Utils.dip2px(mContext, 80)) / 2f;
        inRecF.set(dx, Utils.dip2px(mContext, 70), Utils.getWidth() - dx, Utils.dip2px(mContext, 150));
        dx = (Utils.getWidth() - Utils.dip2px(mContext, 150)) / 2f;
        selectRectF.set(dx, Utils.dip2px(mContext, 35), Utils.getWidth() - dx, Utils.dip2px(mContext, 185));

        Rect rect = new Rect();
        outRecF.roundOut(rect);
        // Clip area for Region.setPath, rounded out to whole pixels so it covers the outer ring.
        region.set(rect);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dip2px(mContext, 1));

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(Utils.dip2px(mContext, 2));
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint.setTextSize(Utils.dip2px(mContext, 10));
        textPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (colors == null || percentData == null || texts == null)
            return;

        float startAngle = 270f;
        // Reads indices 0..5 of percentData and colors, so both need at least six entries or
        // drawing throws.
        for (int i = 0; i < 6; i++) {
            path.reset();

            float sweep = percentData[i] * 360f;

            if (i != 0) {
                // Each segment starts where the one before it ended; e.g. fractions 0.25, 0.5
                // start segment 1 at 270 + 90 = 360 degrees.
                startAngle += percentData[i - 1] * 360f;
            }
            float centerX = inRecF.centerX();
            float centerY = inRecF.centerY();

            // Traces the inner arc backwards from end to start, draws a line out to the outer
            // start, then the outer arc forwards; closing the path gives a ring wedge.
            PointF pointF = getCoordinate(centerX, centerY, startAngle + sweep, inRecF.width() / 2);
            path.moveTo(pointF.x, pointF.y);
            path.arcTo(inRecF, startAngle + sweep, -sweep);
            pointF = getCoordinate(outRecF.centerX(), outRecF.centerY(), startAngle, outRecF.width() / 2);
            path.lineTo(pointF.x, pointF.y);
            path.arcTo(outRecF, startAngle, sweep);
            path.close();

            mArcPaint.setColor(colors[i]);
            // The region is clipped to the outer bounds so that hit testing follows the wedge
            // shape.
            regions[i].setPath(path, region);

            canvas.drawPath(path, mArcPaint);

            // The selected segment is drawn again over the base, out to selectRectF (5dp larger
            // radius) at alpha 99, and its region is replaced so taps on the bulge still count.
            if (selectedPosition == i) {
                path.reset();

                pointF = getCoordinate(inRecF.centerX(), inRecF.centerY(), startAngle + sweep, inRecF.width() / 2);
                path.moveTo(pointF.x, pointF.y);
                path.arcTo(inRecF, startAngle + sweep, -sweep);
                pointF = getCoordinate(outRecF.centerX(), outRecF.centerY(), startAngle, outRecF.width() / 2 + Utils.dip2px(mContext, 5));
                path.lineTo(pointF.x, pointF.y);
                path.arcTo(selectRectF, startAngle, sweep);
                path.close();

                mArcPaint.setColor(colors[i]);
                mArcPaint.setAlpha(99);

                regions[i].setPath(path, region);

                canvas.drawPath(path, mArcPaint);
            }

            pointPaint.setColor(colors[i]);
            linePaint.setColor(colors[i]);

            path.reset();

            // A zero-size segment gets no leader or label, but its region was still set from an
            // empty path.
            if (sweep == 0) continue;

            float centerXL = outRecF.centerX();
            float centerYL = outRecF.centerY();
            // The leader starts on the outer edge at the middle angle, goes 6dp outward, then 30dp
            // sideways.
            float angleL = startAngle + sweep / 2;
            PointF pointFL = getCoordinate(centerXL, centerYL, angleL, outRecF.width() / 2);
            path.moveTo(pointFL.x, pointFL.y);
            pointFL = getCoordinate(outRecF.centerX(), outRecF.centerY(), angleL, outRecF.width() / 2 + Utils.dip2px(mContext, 6));
            path.lineTo(pointFL.x, pointFL.y);
            Utils.dip2px(mContext, 2);
            // The fraction is scaled to a percent, e.g. 0.125 becomes 12.5 before ValueFormatter
            // formats it, and "%" is appended.
            String text = new ValueFormatter().format(percentData[i] * 100) + "%";

            // Labels for segments 0 to 2 go right, starting 2dp after the line end; the rest go
            // left, with text ending 2dp before it.
            if (i == 0 || i == 1 || i == 2) {
                pointFL.x += Utils.dip2px(mContext, 30);
                path.lineTo(pointFL.x, pointFL.y);
                canvas.drawText(text, pointFL.x + Utils.dip2px(mContext, 2),
                        pointFL.y + textPaint.descent(), textPaint);
            } else {
                pointFL.x -= Utils.dip2px(mContext, 30);
                path.lineTo(pointFL.x, pointFL.y);
                canvas.drawText(text,
                        pointFL.x - Utils.dip2px(mContext, 2) - textPaint.measureText(text),
                        pointFL.y + textPaint.descent(), textPaint);
            }

            canvas.drawPath(path, linePaint);
            canvas.drawPoint(pointFL.x, pointF.y, pointPaint);
        }
    }

    /**
     * Returns the shared coordinate object, so each call overwrites the last result and callers
     * must read it first; e.g. angle 270 gives (centerX, centerY - radius), the top of the ring.
     */
    private PointF getCoordinate(float centerX, float centerY, float angle, float radius) {
        double sin = Math.sin(Math.toRadians(angle));
        double cos = Math.cos(Math.toRadians(angle));

        float y = (float) (centerY + sin * radius);
        float x = (float) (centerX + cos * radius);

        coordinate.set(x, y);

        return coordinate;
    }

    private void drawArc(Canvas canvas) {

        float startAngle = 270f;

        for (int i = 0; i < 6; i++) {
            float sweep = percentData[i] * 360f;

            if (i != 0) {
                startAngle += percentData[i - 1] * 360f;
            }

            PointF pointF = getCoordinate(inRecF.centerX(), inRecF.centerY(), startAngle, inRecF.width() / 2);
            path.moveTo(pointF.x, pointF.y);
            path.arcTo(inRecF, startAngle, sweep);
            path.moveTo(pointF.x, pointF.y);
            pointF = getCoordinate(outRecF.centerX(), outRecF.centerY(), startAngle, outRecF.width() / 2);
            path.lineTo(pointF.x, pointF.y);
            path.arcTo(outRecF, startAngle, sweep);
            path.close();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Multi-touch gestures are ignored.
        if (motionEvent.getPointerCount() > 1) {
            return false;
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

            for (int i = 0; i < regions.length; i++) {
                boolean contains = regions[i].contains((int) motionEvent.getX(), (int) motionEvent.getY());

                if (contains) {

                    // Tapping the selected segment again clears the selection.
                    if (selectedPosition == i) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = i;
                    }
                    invalidate();
                }
            }
        }

        // Passes the event on to the view's own touch handling and returns its result.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Uses the arrays from the FutureFundPie as they are and keeps any current selection.
     */
    public void setData(FutureFundPie futureFundPie) {
        colors = futureFundPie.getDistributeColor();
        percentData = futureFundPie.getFundPercentage();
        texts = futureFundPie.getDistributeText();
        invalidate();
    }
}
