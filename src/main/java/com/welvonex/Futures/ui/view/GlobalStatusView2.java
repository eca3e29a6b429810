/*
 * Draws a fixed-size semicircular gauge for a score on a -100 to 100 scale. It has a ten-segment
 * colored ring over the upper half, a thin inner arc with a highlighted part, a needle, and a dot
 * where the needle meets the inner arc. End and center labels sit around the ring, and the value
 * and its status text sit in the middle. setData maps the value to an angle and builds the text
 * and the gradients for the highlight and the needle; setProgress scales that angle so callers can
 * sweep the needle out from the left end. onDraw reads both, and all geometry is computed once in
 * init from dp constants.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.R;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class GlobalStatusView2 extends View {
    private Paint mMainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint innerArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Ten ring segment colors, left to right; index 0 also colors the -100 label and negative
     * values, index 9 the 100 label and positive values.
     */
    private int[] colors;
    private String descrptText = "";
    private String percentText = "";
    private RectF rectF;
    private RectF innerRectF;
    private int totalWidth;
    private int totalHeight;
    private int arcWidth, inArcWidth;
    /**
     * Needle angle in degrees measured clockwise from the ring's left end, 0 to 180 for values
     * -100 to 100; written only by setData.
     */
    private float degree;//角度
    /**
     * Multiplier applied to degree at draw time; at its initial 0 the needle and highlight stay at
     * the left end until setProgress is called.
     */
    private float progress = 0;
    private Context mContext;
    private int strokeWidth;//环的宽度
    /**
     * Shader for the highlighted part of the inner arc; set to null for a value of 0, which
     * suppresses the highlight.
     */
    private LinearGradient arcGradient;
    /**
     * Shader for the needle, running from the needle tip to the gauge center; null until setData
     * first runs, so the needle then uses pointerPaint's plain color.
     */
    private LinearGradient badGradient;


    public GlobalStatusView2(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public GlobalStatusView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Both boxes are squares centered in the 200dp width and share one center. The outer box is
     * 118dp from top 19dp, so its center y is 78dp; the inner box is 88dp from top 34dp, also
     * center y 78dp. Both arcs and the needle therefore pivot on the same point.
     */
    private void init() {

        totalWidth = Utils.dip2px(mContext, 200);
        totalHeight = Utils.dip2px(mContext, 127);

        arcWidth = Utils.dip2px(mContext, 118);
        mMainPaint.setStyle(Paint.Style.STROKE);
        // The ring stroke is 12dp, centered on its 59dp radius, so the colored band runs from 53dp
        // to 65dp from the center; drawDivider and drawText use that half-width.
        strokeWidth = Utils.dip2px(mContext, 12);
        mMainPaint.setStrokeWidth(strokeWidth);
        mDividerPaint.setStrokeWidth(Utils.dip2px(mContext, 1));
        mDividerPaint.setColor(mContext.getResources().getColor(R.color.white));

        innerArcPaint.setStyle(Paint.Style.STROKE);
        innerArcPaint.setColor(Color.parseColor("#ECF0F4"));

        pointerPaint.setStrokeWidth(Utils.dip2px(mContext, 2));
        pointerPaint.setColor(Color.parseColor("#BBC6D0"));

        int left = (totalWidth - arcWidth) / 2;
        rectF = new RectF();//RectF对象
        int top = Utils.dip2px(mContext, 19);
        rectF.set(left, top, left + arcWidth, top + arcWidth);

        top = Utils.dip2px(mContext, 34);
        inArcWidth = Utils.dip2px(mContext, 88);
        innerRectF = new RectF();
        innerRectF.set((totalWidth - inArcWidth) / 2f, top, (totalWidth - inArcWidth) / 2f + inArcWidth, top + inArcWidth);

        colors = new int[]{
                mContext.getResources().getColor(R.color.red_color1),
                mContext.getResources().getColor(R.color.red_color4),
                mContext.getResources().getColor(R.color.red_color5),
                mContext.getResources().getColor(R.color.red_color6),
                mContext.getResources().getColor(R.color.red_color7),
                mContext.getResources().getColor(R.color.green_color7),
                mContext.getResources().getColor(R.color.green_color6),
                mContext.getResources().getColor(R.color.green_color5),
                mContext.getResources().getColor(R.color.green_color4),
                mContext.getResources().getColor(R.color.green_color1),
        };
        mTextPaint.setTextSize(Utils.dip2px(getContext(), 9));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and always reports 200x127dp, because every coordinate was
        // precomputed in init for that size.
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first measure pass.
        if (getMeasuredWidth() == 0) {
            return;
        }
        drawArc(canvas, rectF);
        drawDivider(canvas, rectF.centerX(), rectF.centerY());


        // The paint is shared by the plain full inner arc and the gradient highlight, so its
        // shader is cleared before drawing the 180 degree track.
        innerArcPaint.setShader(null);
        innerArcPaint.setStrokeWidth(Utils.dip2px(mContext, 1));
        canvas.drawArc(innerRectF, 180f, 180, false, innerArcPaint);
        // Angle used for this frame; e.g. degree 135 at progress 0.5 draws at 67.5.
        float degree2 = progress * degree;
        if (arcGradient != null) {
            innerArcPaint.setStrokeWidth(Utils.dip2px(mContext, 1.37f));
            int start;
            float sweep;
            // Up to 90 degrees the highlight grows clockwise from the left end at 180 to the
            // needle. Past 90 it is drawn counterclockwise from the right end at 360; e.g. degree2
            // 135 gives start 360 and sweep -45, covering 315 to 360. So the highlight always runs
            // from the end on the needle's side.
            if (degree2 <= 90) {
                start = 180;
                sweep = degree2;
            } else {
                start = 360;
                sweep = -(180f - degree2);
            }
            innerArcPaint.setShader(arcGradient);
            canvas.drawArc(innerRectF, start, sweep, false, innerArcPaint);
        }

        // Needle and dot come after the arcs so they overlay them; text is drawn last.
        drawPointer(canvas, rectF.centerX(), rectF.centerY(), degree2);
        drawDot(canvas, rectF.centerX(), rectF.centerY(), degree2);
        drawText(canvas);

    }

    //绘制圆环
    private void drawArc(Canvas canvas, RectF rectF) {
        // Android arc angles start at three o'clock and run clockwise, so 180 to 360 is the upper
        // half; ten 18 degree segments cover it, segment i starting at 180 + 18i.
        for (int i = 0; i <= 9; i++) {
            mMainPaint.setColor(colors[i]);
            canvas.drawArc(rectF, 180 + (i * 18), 18, false, mMainPaint);
        }
    }


    private void drawDivider(Canvas canvas, float centerX, float centerY) {
        // Nine lines at the inner segment boundaries, each spanning the stroke radially from
        // radius minus half the stroke width to radius plus half; the two ring ends at 180 and 360
        // get none.
        for (int i = 1; i <= 9; i++) {
            double radians = Math.toRadians(180 + i * 18);
            float endX = (float) (centerX + Math.cos(radians) * (arcWidth / 2f + strokeWidth / 2f));
            float endY = (float) (centerY + Math.sin(radians) * (arcWidth / 2f + strokeWidth / 2f));
            float startX = (float) (centerX + Math.cos(radians) * (arcWidth / 2f - strokeWidth / 2f));
            float startY = (float) (centerY + Math.sin(radians) * (arcWidth / 2f - strokeWidth / 2f));
            canvas.drawLine(startX, startY, endX, endY, mDividerPaint);
        }

    }

    /**
     * Builds a kite-shaped needle. The tip lies 4dp inside the inner arc along angle 180 + degree,
     * and two base points sit 6dp from the center, 30 degrees to either side. The path runs tip,
     * base, center, other base and closes, and pointerPaint's default fill style fills it.
     */
    private void drawPointer(Canvas canvas, float centerX, float centerY, float degree) {
        Path path = new Path();
        double radians = Math.toRadians(180 + degree);
        float endX = (float) (centerX + Math.cos(radians) * (inArcWidth / 2f - Utils.dip2px(mContext, 4)));
        float endY = (float) (centerY + Math.sin(radians) * (inArcWidth / 2f - Utils.dip2px(mContext, 4)));

        float lineWidth = Utils.dip2px(mContext, 6);

        double degr = Math.toRadians(180 + degree - 30);
        float startX = (float) (centerX + lineWidth * Math.cos(degr));
        float startY = (float) (centerY + lineWidth * Math.sin(degr));
        double degr2 = Math.toRadians(180 + degree + 30);
        float startX2 = (float) (centerX + lineWidth * Math.cos(degr2));
        float startY2 = (float) (centerY + lineWidth * Math.sin(degr2));

        path.moveTo(endX, endY);
        path.lineTo(startX, startY);
        path.lineTo(centerX, centerY);
        path.lineTo(startX2, startY2);
        path.close();

        // badGradient's endpoints were fixed from the full angle in setData, not from this frame's
        // angle.
        pointerPaint.setShader(badGradient);
        canvas.drawPath(path, pointerPaint);
    }


    /**
     * Places the dot exactly on the inner arc at the needle angle. A white 5dp circle with a
     * shadow tinted at half alpha of the current color goes down first, then a 4dp circle in the
     * current color on top, leaving a 1dp white rim.
     */
    private void drawDot(Canvas canvas, float centerX, float centerY, float degree) {
        double radians = Math.toRadians(180 + degree);
        float endX = (float) (centerX + Math.cos(radians) * (inArcWidth / 2f));
        float endY = (float) (centerY + Math.sin(radians) * (inArcWidth / 2f));

        dotPaint.setColor(Color.WHITE);

        dotPaint.setShadowLayer(Utils.dip2px(mContext, 5), 0, 3, Utils.getColorWithAlpha(0.5f, getCurrentColor()));
        canvas.drawCircle(endX, endY, Utils.dip2px(mContext, 5), dotPaint);


        dotPaint.setColor(getCurrentColor());
        // Shadow cleared so the inner circle casts none.
        dotPaint.clearShadowLayer();
        canvas.drawCircle(endX, endY, Utils.dip2px(mContext, 4), dotPaint);
    }


    /**
     * Places -100 just outside the ring's left edge and 100 just outside its right edge, both on
     * the center line, and 0 centered above the ring top. The bad and good strings are centered on
     * the ring box's left and right edges one font height below the center line. The bold value
     * and the status text are then stacked below the center.
     */
    private void drawText(Canvas canvas) {

        // Size is reset here because the same paint ends the previous call at 11dp.
        mTextPaint.setTextSize(Utils.dip2px(mContext, 10));
        mTextPaint.setColor(colors[0]);
        String minText = "-100";
        int space = Utils.dip2px(mContext, 2);
        canvas.drawText(minText,
                rectF.left - strokeWidth / 2f - space - mTextPaint.measureText(minText),
                rectF.centerY(),
                mTextPaint);


        mTextPaint.setColor(colors[9]);
        String maxText = "100";
        canvas.drawText(maxText,
                rectF.right + strokeWidth / 2f + space,
                rectF.centerY(),
                mTextPaint);


        mTextPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));
        String zeroText = "0";
        canvas.drawText(zeroText,
                rectF.centerX() - mTextPaint.measureText(zeroText) / 2,
                rectF.top - strokeWidth / 2f - space * 2,
                mTextPaint);

        mTextPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));
        String badText = mContext.getString(R.string.zoom_list_bad);
        canvas.drawText(badText,
                rectF.left - mTextPaint.measureText(badText) / 2,
                rectF.centerY() + fixTextCenter2(mTextPaint),
                mTextPaint);

        String goodText = mContext.getString(R.string.zoom_list_good);
        canvas.drawText(goodText,
                rectF.right - mTextPaint.measureText(goodText) / 2,
                rectF.centerY() + fixTextCenter2(mTextPaint),
                mTextPaint);


        mTextPaint.setTextSize(Utils.dip2px(mContext, 18));
        mTextPaint.setColor(getCurrentColor());
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The value's baseline is one 18dp font height plus 4dp below the center; the status
        // text's baseline follows one 11dp font height plus 2dp lower.
        float y = rectF.centerY() + fixTextCenter2(mTextPaint) + Utils.dip2px(mContext, 4);
        canvas.drawText(percentText,
                rectF.centerX() - mTextPaint.measureText(percentText) / 2,
                y,
                mTextPaint);

        // Typeface restored so the next frame's labels are not bold.
        mTextPaint.setTypeface(Typeface.DEFAULT);
        //绘制文字
        mTextPaint.setTextSize(Utils.dip2px(mContext, 11));
        mTextPaint.setColor(getCurrentColor());
        canvas.drawText(descrptText,
                rectF.centerX() - mTextPaint.measureText(descrptText) / 2,
                y + fixTextCenter2(mTextPaint) + Utils.dip2px(mContext, 2),
                mTextPaint);
    }

    /**
     * Converts a vertical center into a baseline for the paint's text: e.g. ascent -10 and descent
     * 3 give height 13 and baseline centerY + 6.5 - 3 = centerY + 3.5.
     */
    public float fixTextCenter(Paint paint, float centerY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();//获取画笔的文字尺寸
        // 计算文字高度
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        //计算文字baseline
        return centerY + fontHeight / 2 - fontMetrics.descent;
    }

    /**
     * Returns only the text height (descent minus the negative ascent); drawText uses it as a
     * downward offset, not as a baseline.
     */
    public float fixTextCenter2(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();//获取画笔的文字尺寸
        // 计算文字高度
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        return fontHeight;
    }

    public void setData(float value) {
        // Maps value linearly onto 0 to 180 degrees: -100 gives 0, -50 gives 45, 0 gives 90, 100
        // gives 180. Values outside the range are not clamped, so 150 gives 225 and points below
        // the horizontal.
        this.degree = (value + 100) * 0.9f;
        descrptText = FutureModel.getStatusText(value);
        percentText = CFUtils.pecentage(value);

        // Needle tip at the full angle, with the same 4dp inset as drawPointer, used as a gradient
        // endpoint.
        double radians1 = Math.toRadians(180 + degree);
        float x = (float) (rectF.centerX() + Math.cos(radians1) * (inArcWidth / 2f - Utils.dip2px(mContext, 4)));
        float y = (float) (rectF.centerY() + Math.sin(radians1) * (inArcWidth / 2f - Utils.dip2px(mContext, 4)));
        // Negative values get a highlight gradient from the ring's left end to the tip and one
        // needle gradient; positive values mirror it from the right end with another pair; exactly
        // 0 gets a one-color needle gradient and no highlight.
        if (value < 0) {
            arcGradient = new LinearGradient(rectF.left, rectF.centerY(), x, y, Color.parseColor("#FF6059"), Color.parseColor("#FFDFDE"), Shader.TileMode.CLAMP);
            int[] color = new int[]{Color.parseColor("#F7CFD4"), Color.parseColor("#D60F2A")};
            badGradient = new LinearGradient(
                    x, y,
                    rectF.centerX(), rectF.centerY(),
                    color, null, Shader.TileMode.CLAMP);
        } else if (value > 0) {
            arcGradient = new LinearGradient(rectF.right, rectF.centerY(), x, y, Color.parseColor("#00B45A"), Color.parseColor("#D6F3E5"), Shader.TileMode.CLAMP);
            int[] color = new int[]{Color.parseColor("#CCE7DD"), Color.parseColor("#008555")};
            badGradient = new LinearGradient(
                    x, y,
                    rectF.centerX(), rectF.centerY(),
                    color, null, Shader.TileMode.CLAMP);
        } else {
            int[] color = new int[]{Color.parseColor("#B5B9BC"), Color.parseColor("#B5B9BC")};
            badGradient = new LinearGradient(
                    x, y,
                    rectF.centerX(), rectF.centerY(),
                    color, null, Shader.TileMode.CLAMP);
            arcGradient = null;
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Uses colors[0] below 90 degrees, colors[9] above, and a fixed neutral color only at exactly
     * 90, which value 0 maps to; before any setData, degree is 0 and colors[0] is used.
     */
    public int getCurrentColor() {
        if (degree < 90) {
            return colors[0];
        } else if (degree > 90) {
            return colors[9];
        } else {
            return Color.parseColor("#BBC6D0");
        }

    }
}
