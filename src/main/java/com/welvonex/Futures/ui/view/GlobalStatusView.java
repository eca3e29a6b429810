/*
 * Draws a half-circle gauge for a value from -100 to 100: an outer ring of ten coloured 18-degree
 * segments with white dividers, a thin inner track with a coloured sweep, a pointer, a dot on the
 * track and the value texts. setData turns the value into a target angle and builds the sweep and
 * pointer gradients, setProgress scales that angle, and both trigger a redraw. All geometry is
 * fixed in init from Utils.getWidth(), not from the measured size, and onDraw reads the fields the
 * two setters leave behind. Angles follow the Canvas convention, so 180 is the left end and 270
 * the top.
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
import com.xh.lib.utils.Utils;

public class GlobalStatusView extends View {
    /**
     * Outer ring bounds: an arcWidth square centred horizontally on Utils.getWidth() with its top
     * at 37dp; its centre is the pivot for the pointer, dot and texts.
     */
    private RectF rectF;
    /**
     * Inner track bounds: a 156dp square with its top at 54dp, so it shares the outer centre's y
     * (37 + 95 = 54 + 78 = 132dp).
     */
    private RectF innerRectF;

    private int arcWidth;
    private int strokeWidth;
    private int inArcWidth;
    /**
     * Sweep shader for the inner track, rebuilt by setData; null for a value of 0, which makes
     * onDraw skip the coloured sweep.
     */
    private LinearGradient arcGradient;
    /**
     * Pointer shader; null until setData runs, so the pointer uses its plain grey paint colour
     * until then.
     */
    private LinearGradient badGradient;

    private Context mContext;
    private Paint mMainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint innerArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Target angle from setData: -100 gives 0 (left end), 0 gives 90 (top), 100 gives 180 (right
     * end).
     */
    private float degree;
    private String descrptText = "";
    private String percentText = "";
    /**
     * Fraction of the target angle actually drawn; at its default 0 the pointer and dot sit at the
     * left end until setProgress raises it.
     */
    private float progress = 0f;
    /**
     * Segment colours left to right: index 0 is the left-most segment, index 9 the right-most;
     * both ends are reused for labels and the current colour.
     */
    private int colors[];

    public GlobalStatusView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public GlobalStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        arcWidth = Utils.dip2px(mContext, 190);
        mMainPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = Utils.dip2px(mContext, 18);
        mMainPaint.setStrokeWidth(strokeWidth);
        mDividerPaint.setStrokeWidth(Utils.dip2px(mContext, 2));
        mDividerPaint.setColor(mContext.getResources().getColor(R.color.white));
        innerArcPaint.setStyle(Paint.Style.STROKE);
        innerArcPaint.setColor(Color.parseColor("#ECF0F4"));
        pointerPaint.setStrokeWidth(Utils.dip2px(mContext, 2));
        pointerPaint.setColor(Color.parseColor("#BBC6D0"));

        int width = Utils.getWidth();
        int padding = (width - arcWidth) / 2;//设置外边距距离两侧的大小
        rectF = new RectF();
        int top = Utils.dip2px(mContext, 37);
        rectF.set(
                padding,
                top,
                padding + arcWidth,
                top + arcWidth
        );
        top = Utils.dip2px(mContext, 54);
        inArcWidth = Utils.dip2px(mContext, 156);
        innerRectF = new RectF();
        innerRectF.set(
                (width - inArcWidth) / 2f,
                top ,
                (width - inArcWidth) / 2f + inArcWidth,
                top + inArcWidth
        );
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
                mContext.getResources().getColor(R.color.green_color1)
        };
        // Base text size; drawText enlarges it for the percent text and restores 12dp at the end,
        // so each frame starts from this state.
        mTextPaint.setTextSize(Utils.dip2px(getContext(), 12));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the size the parent allowed; the drawing does not follow it, because the
        // rectangles come from init.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing before the first measure pass.
        if (getMeasuredWidth() == 0) return;
        drawArc(canvas, rectF);
        drawDivider(canvas, rectF.centerX(), rectF.centerY());
        // The same paint draws the grey track and then the gradient sweep, so the shader and 1dp
        // stroke must be reset every frame before the track.
        innerArcPaint.setShader(null);
        innerArcPaint.setStrokeWidth(Utils.dip2px(mContext, 1));
        canvas.drawArc(innerRectF, 180, 180, false, innerArcPaint);
        // Scaled angle, e.g. degree 135 at progress 0.5 gives 67.5; the branch below tests degree,
        // not this value.
        float newDegree = progress * degree;
        if (arcGradient != null) {
            innerArcPaint.setStrokeWidth(Utils.dip2px(mContext, 1.37f));
            int start = 180;
            float arc = newDegree;
            // For a target of up to 90 degrees the coloured arc sweeps clockwise from the left end
            // (180) to the pointer. Past 90 it starts at the right end (360) and sweeps back with a
            // negative angle. For example, 135 gives start 360 and sweep -45, covering 315..360.
            if (degree <= 90) {
                start = 180;
                arc = newDegree;
            } else {
                start = 360;
                arc = -(180 - newDegree);
            }
            innerArcPaint.setShader(arcGradient);
            canvas.drawArc(innerRectF, start, arc, false, innerArcPaint);
        }
        // Pointer and dot come after the arcs so they are painted on top of them.
        drawPointer(canvas, rectF.centerX(), rectF.centerY(), newDegree);
        drawDot(canvas, rectF.centerX(), rectF.centerY(), newDegree);
        drawText(canvas);
    }

    private void drawArc(Canvas c, RectF rectf) {
        // Segment i covers 180+18i to 198+18i: i=0 is 180..198 and i=9 is 342..360, together the
        // upper half.
        for (int i = 0; i <= 9; i++) {
            mMainPaint.setColor(colors[i]);
            c.drawArc(rectf, 180 + (18 * i), 18, false, mMainPaint);
        }
    }

    private void drawDivider(Canvas c, float centerX, float centerY) {
        // Lines at the nine inner boundaries 198..342, running from radius arcWidth/2 - stroke/2
        // to arcWidth/2 + stroke/2 so they cut across the band, e.g. 86dp to 104dp for 190dp and
        // 18dp.
        for (int i = 1; i <= 9; i++) {
            double angle = Math.toRadians(180 + 18 * i);
            c.drawLine(
                    (float) (centerX + (arcWidth / 2f - strokeWidth / 2f) * Math.cos(angle)),
                    (float) (centerY + (arcWidth / 2f - strokeWidth / 2f) * Math.sin(angle)),
                    (float) (centerX + (arcWidth / 2f + strokeWidth / 2f) * Math.cos(angle)),
                    (float) (centerY + (arcWidth / 2f + strokeWidth / 2f) * Math.sin(angle)),
                    mDividerPaint);
        }
    }

    private void drawPointer(Canvas c, float centerX, float centerY, float degree) {
        Path path = new Path();
        // The tip lies 4dp inside the inner track radius along the pointer angle.
        double angle = Math.toRadians(180 + degree);
        float x = (float) (centerX + (inArcWidth / 2f - Utils.dip2px(mContext, 4)) * Math.cos(angle));
        float y = (float) (centerY + (inArcWidth / 2f - Utils.dip2px(mContext, 4)) * Math.sin(angle));
        //向左旋转60度
        double angle1 = Math.toRadians(180 + degree - 60);
        // Both base corners sit 6dp from the centre at ±60 degrees from the pointer direction; the
        // path runs tip, corner, centre, corner, giving an arrow notched at the pivot.
        float x1 = (float) (centerX + Utils.dip2px(mContext, 6) * Math.cos(angle1));
        float y1 = (float) (centerY + Utils.dip2px(mContext, 6) * Math.sin(angle1));
        double angle2 = Math.toRadians(180 + degree + 60);
        float x2 = (float) (centerX + Utils.dip2px(mContext, 6) * Math.cos(angle2));
        float y2 = (float) (centerY + Utils.dip2px(mContext, 6) * Math.sin(angle2));

        path.moveTo(x, y);
        path.lineTo(x1, y1);
        path.lineTo(centerX, centerY);
        path.lineTo(x2, y2);
        path.close();
        // The gradient runs from the tip to the centre; while it is null the plain colour set in
        // init shows.
        pointerPaint.setShader(badGradient);
        c.drawPath(path, pointerPaint);
    }

    private void drawDot(Canvas c, float centerX, float rectFcenterY, float degree) {
        double angle = Math.toRadians(180 + degree);
        // The dot centre lies on the inner track itself, at the pointer's angle.
        float x = (float) (centerX + (inArcWidth / 2f) * Math.cos(angle));
        float y = (float) (rectFcenterY + (inArcWidth / 2f) * Math.sin(angle));
        dotPaint.setColor(Color.WHITE);
        // A white 5dp disc with a half-alpha shadow in the right-end colour forms a ring; the 4dp
        // disc drawn over it without a shadow takes the current colour.
        dotPaint.setShadowLayer(Utils.dip2px(mContext, 5), 0, 3, Utils.getColorWithAlpha(0.5f, colors[9]));
        c.drawCircle(x, y, Utils.dip2px(mContext, 5), dotPaint);
        dotPaint.setColor(getCurrentColor());
        dotPaint.clearShadowLayer();
        c.drawCircle(x, y, Utils.dip2px(mContext, 4), dotPaint);
    }

    private void drawText(Canvas c) {
        mTextPaint.setColor(colors[0]);
        int padding = Utils.dip2px(mContext, 2);
        String neg100Text = "-100";
        String pos100Text = "100";
        String zeroText = "0";
        float textWith = mTextPaint.measureText(neg100Text);
        // -100 ends just left of the band's outer edge with its baseline on the ring's horizontal
        // diameter; 100 mirrors it on the right.
        c.drawText(neg100Text, rectF.left - strokeWidth / 2f - padding - textWith, rectF.centerY(), mTextPaint);
        mTextPaint.setColor(colors[9]);
        c.drawText(pos100Text, rectF.right + strokeWidth / 2f + padding, rectF.centerY(), mTextPaint);
        mTextPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));
        // 0 is centred above the band's top edge, with 4dp of clearance.
        c.drawText(zeroText, rectF.centerX() - mTextPaint.measureText(zeroText) / 2f, rectF.top - strokeWidth / 2f - padding * 2, mTextPaint);
        mTextPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));
        // The two labels are centred on the ring's left and right x, with their baseline one text
        // height below the diameter.
        c.drawText(mContext.getString(R.string.zoom_list_bad), rectF.left - mTextPaint.measureText(mContext.getString(R.string.zoom_list_bad)) / 2, rectF.centerY() + fixTextCenter2(mTextPaint), mTextPaint);
        c.drawText(mContext.getString(R.string.zoom_list_good), rectF.right - mTextPaint.measureText(mContext.getString(R.string.zoom_list_good)) / 2, rectF.centerY() + fixTextCenter2(mTextPaint), mTextPaint);
        mTextPaint.setTextSize(Utils.dip2px(mContext, 20));
        mTextPaint.setColor(getCurrentColor());
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Baseline of the bold percent text: one 20dp line height plus 4dp below the diameter; the
        // description sits one 12dp line height plus 2dp further down.
        float percentY = rectF.centerY() + fixTextCenter2(mTextPaint) + Utils.dip2px(mContext, 4);
        c.drawText(percentText, rectF.centerX() - mTextPaint.measureText(percentText) / 2f, percentY, mTextPaint);
        // Restores the default typeface and 12dp size so the next frame's labels start from the
        // base state.
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(Utils.dip2px(mContext, 12));
        mTextPaint.setColor(getCurrentColor());
        c.drawText(descrptText, rectF.centerX() - mTextPaint.measureText(descrptText) / 2f, percentY + fixTextCenter2(mTextPaint) + Utils.dip2px(mContext, 2), mTextPaint);
    }

    //fixTextCenter（）方法：获取文本居中对齐修复后的baseline位置
    public float fixTextCenter(Paint paint, float centerY) {
        // Moves the baseline down by half the text height minus the descent; with ascent -11 and
        // descent 3 that is 7 - 3 = 4, so the result is centerY + 4.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float dy = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        return centerY + dy;
    }

    /**
     * Full line height of the paint's current font, used as the vertical step between text rows.
     */
    public float fixTextCenter2(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     *
     * @param value: -100至100的百分比值
     */
    public void setData(float value) {
        // Maps -100..100 linearly onto 0..180 degrees; e.g. -50 gives 45 and 50 gives 135.
        degree = (value + 100) * 0.9f;
        descrptText = FutureModel.getStatusText(value);
        // The int cast truncates toward zero, so -45.7 shows as -45%.
        percentText = (int) value + "%";
        // The same tip point drawPointer computes at full progress; rectF already exists because
        // init runs in both constructors.
        double angle = Math.toRadians(180 + degree);
        float x = (float) (rectF.centerX() + (inArcWidth / 2f - Utils.dip2px(mContext, 4)) * Math.cos(angle));
        float y = (float) (rectF.centerY() + (inArcWidth / 2f - Utils.dip2px(mContext, 4)) * Math.sin(angle));
        if (value < 0) {
            // Negative value: the sweep gradient runs from the ring's left end to the tip, and the
            // pointer gradient from the tip to the centre.
            arcGradient = new LinearGradient(rectF.left, rectF.centerY(), x, y, Color.parseColor("#FF6059"), Color.parseColor("#FFDFDE"), Shader.TileMode.CLAMP);
            badGradient = new LinearGradient(x, y, rectF.centerX(), rectF.centerY(), new int[]{Color.parseColor("#FFDFDE"), Color.parseColor("#FF6059")}, null, Shader.TileMode.CLAMP);
        } else if (value > 0) {
            // Positive value: the same scheme with the other colour pair, anchored at the ring's
            // right end.
            arcGradient = new LinearGradient(rectF.right, rectF.centerY(), x, y, Color.parseColor("#00B45A"), Color.parseColor("#D6F3E5"), Shader.TileMode.CLAMP);
            badGradient = new LinearGradient(x, y, rectF.centerX(), rectF.centerY(), new int[]{Color.parseColor("#D6F3E5"), Color.parseColor("#00B45A")}, null, Shader.TileMode.CLAMP);
        } else {
            // Zero: a pointer gradient with two equal stops, i.e. flat grey, and no sweep.
            badGradient = new LinearGradient(x, y, rectF.centerX(), rectF.centerY(), new int[]{Color.parseColor("#BBC6D0"), Color.parseColor("#BBC6D0")}, null, Shader.TileMode.CLAMP);
            arcGradient = null;
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Only the drawn fraction changes; the target angle, texts and gradients stay as setData
        // left them.
        this.progress = progress;
        invalidate();
    }

    public int getCurrentColor() {
        // Chosen from the target angle, not the animated one: the left-end colour for negatives,
        // the right-end colour for positives, grey exactly at 0.
        if (degree < 90) {
            return colors[0];
        } else if (degree > 90) {
            return colors[9];
        } else {
            return Color.parseColor("#BBC6D0");
        }
    }

}
