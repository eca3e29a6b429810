/*
 * Draws a 270-degree dial gauge for a value from 0 to 100: a gradient outer arc, an inner arc with
 * 26 ticks and numeric labels, a triangular pointer with the value and a description in the
 * middle, and five colored status labels around the rim. setNumber stores the value and text and
 * invalidates, and onDraw then runs drawArc, drawPointer and drawText in that order.
 * calculateDegree maps the value onto the dial through the unevenly spaced breakpoints in mark,
 * giving each of the five segments an equal 52-degree share. As a side effect it sets
 * mPointPaint's color, which the pointer and the centre texts then use.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class FeelingIndexView extends View {

    /**
     * Bounds of the outer arc; init replaces it with a 150dp square, so the outer arc's radius is
     * 75dp.
     */
    private RectF outRect = new RectF();
    private RectF inRect = new RectF();

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path arcPath = new Path();
    private Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path triangle = new Path();
    /**
     * Value breakpoints for five segments (0-25, 25-46, 46-54, 54-75, 75-100), each drawn across
     * the same 52 degrees, so the narrow 46-54 band is stretched on the dial; the six entries are
     * also the tick labels.
     */
    private int[] mark = {0,25,46,54,75,100};
    private int number;
    /**
     * Scratch point written by setLocation and read right after each call; every position
     * calculation overwrites it.
     */
    private PointF location = new PointF();
    private String[] statusText;
    private String desc ="";
    private int[] pointColor;

    private Context mContext;

    public FeelingIndexView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FeelingIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width from the parent's measure spec but forces the height to 186dp: the 26dp
        // top margin, the 150dp dial square and 10dp below.
        setMeasuredDimension(getMeasuredWidth(), Utils.dip2px(mContext,186));
    }

    private void init(){
        statusText = new String[]{
                mContext.getString(R.string.statistics_mode1),
                mContext.getString(R.string.statistics_mode2),
                mContext.getString(R.string.statistics_mode3),
                mContext.getString(R.string.statistics_mode4),
                mContext.getString(R.string.statistics_mode5)};
        pointColor = new int[]{
                mContext.getResources().getColor(R.color.feeling_color0),
                mContext.getResources().getColor(R.color.feeling_color1),
                mContext.getResources().getColor(R.color.feeling_color2),
                mContext.getResources().getColor(R.color.feeling_color3),
                mContext.getResources().getColor(R.color.feeling_color4)};

        int mWidth = Utils.getWidth();
        int totalWidth = Utils.dip2px(mContext,150);
        // The dial is centred on the width from Utils.getWidth(), not on this view's measured
        // width, so it lines up with the view's centre when those two widths are equal.
        outRect = new RectF((mWidth  - totalWidth) / 2,Utils.dip2px(mContext,26),
                (mWidth  - totalWidth) / 2  + totalWidth,Utils.dip2px(mContext,176));

        int inner = Utils.dip2px(mContext,8);
        // Inset by 8dp on each side; ticks, tick labels and the pointer are all placed from this
        // smaller circle.
        inRect = new RectF(outRect.left + inner,outRect.top + inner
                ,outRect.right -inner,outRect.bottom - inner);

        textPaint.setTextSize(Utils.dip2px(11));
        textPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));

        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Sweep positions are fractions of a turn clockwise from 3 o'clock: 0.375 is 135 degrees
        // where the dial starts, 0.75 is 270 degrees at the top and 1 is 360 degrees; 0.125 to
        // 0.375 (45 to 135 degrees) lies in the open bottom of the dial.
        SweepGradient sweepGradient = new SweepGradient(outRect.centerX(), outRect.centerY(),
                new int[]{
                        mContext.getResources().getColor(R.color.feeling_color4),
                        mContext.getResources().getColor(R.color.white),
                        mContext.getResources().getColor(R.color.feeling_color0),
                        mContext.getResources().getColor(R.color.feeling_color0),
                        mContext.getResources().getColor(R.color.feeling_color0),
                        mContext.getResources().getColor(R.color.feeling_color2),
                        mContext.getResources().getColor(R.color.feeling_color4),
                        mContext.getResources().getColor(R.color.feeling_color4)
                }, new float[]{0.125F, 0.25F, 0.375F, 0.5F, 0.6F ,0.75F, 0.95F ,1});
        arcPaint.setShader(sweepGradient);
        mPointPaint.setStrokeWidth(Utils.dip2px(mContext,3));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
        drawPointer(canvas);
        drawText(canvas);

    }

    private void drawArc(Canvas canvas){
        arcPath.reset();
        // Arc angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 goes from
        // lower left over the top to lower right at 405 degrees.
        arcPaint.setStrokeWidth(Utils.dip2px(mContext,4));
        arcPath.addArc(outRect,135,270);
        canvas.drawPath(arcPath,arcPaint);
        arcPaint.setStrokeWidth(Utils.dip2px(mContext,1.5f));
        // arcPath is not reset here, so the next drawPath strokes the outer arc again at 1.5dp
        // together with the inner arc and the ticks.
        arcPath.addArc(inRect,135,270);
        float startAngle = 140F;
        // 26 ticks 10.4 degrees apart cover 140 to 400 degrees; every fifth one is 52 degrees from
        // the last (i=10 is at 244), the same spacing calculateDegree gives the segments, so each
        // long tick sits where its label's value lands.
        for(int i = 0;i < 26;i++){
            int length = Utils.dip2px(mContext,4);
            float a  = startAngle + (float)i *10.4F;
            setLocation(inRect.centerX(), inRect.centerY(), inRect.width() / 2
                    ,a,location);
            arcPath.moveTo(location.x,location.y);
            // Long 8dp ticks at i = 0, 5, ..., 25 carry labels mark[0] to mark[5]; i/5 reaches at
            // most 5, the last index of mark.
            if(i % 5 == 0) {
                length = Utils.dip2px(mContext, 8);
                String text = String.valueOf(mark[i/5]);
                // Label centres sit 16dp inside the inner arc; x is shifted left by half the text
                // width and y is turned into a baseline, so the text centres on that point.
                setLocation(inRect.centerX(), inRect.centerY(), inRect.width() / 2 - Utils.dip2px(mContext,16)
                        ,a,location);
                float x = location.x - textPaint.measureText(text)/2;
                textPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));
                canvas.drawText(text,x,Utils.getBaseLineWithCenter(textPaint,(int)location.y),textPaint);
            }
            setLocation(inRect.centerX(), inRect.centerY(), inRect.width() / 2 - length
                    ,a,location);
            // Each tick runs from the inner arc toward the centre by length.
            arcPath.lineTo(location.x,location.y);
        }
        canvas.drawPath(arcPath,arcPaint);
    }

    private void drawPointer(Canvas canvas){
        // Must run before anything is drawn with mPointPaint, because it also sets that paint's
        // color to the current segment's color.
        float rotate = calculateDegree(number);

        mPointPaint.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(inRect.centerX(),inRect.centerY(),Utils.dip2px(mContext,4),mPointPaint);
        mPointPaint.setStyle(Paint.Style.FILL);
        Path triAngle = new Path();
        // Rounds the triangle's corners with a 2dp radius; the effect is cleared after the
        // triangle so the texts are drawn without it.
        mPointPaint.setPathEffect(new CornerPathEffect(Utils.dip2px(mContext,2)));   //拐角变成圆角

        // Base points lie 4dp from the centre at 60 degrees either side of the pointer angle; the
        // tip lies 44dp out along it.
        setLocation(inRect.centerX(), inRect.centerY(), Utils.dip2px(mContext,4)
                ,rotate - 60,location);
        triAngle.moveTo(location.x,location.y);
        setLocation(inRect.centerX(), inRect.centerY(), Utils.dip2px(mContext,44)
                ,rotate,location);
        triAngle.lineTo(location.x,location.y);
        setLocation(inRect.centerX(), inRect.centerY(), Utils.dip2px(mContext,4)
                ,rotate + 60,location);
        triAngle.lineTo(location.x,location.y);
        triAngle.close();
        canvas.drawPath(triAngle,mPointPaint);
        mPointPaint.setPathEffect(null);

        mPointPaint.setTextSize(Utils.dip2px(mContext,22));
        mPointPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Subtracting the negative ascent puts the number's top 8dp below the centre; the desc
        // line below keeps the bold typeface, at 16dp and 50dp below the centre.
        canvas.drawText(String.valueOf(number),outRect.centerX() - mPointPaint.measureText(String.valueOf(number)) / 2
                ,outRect.centerY() + Utils.dip2px(mContext,8) -mPointPaint.ascent(),mPointPaint);
        mPointPaint.setTextSize(Utils.dip2px(mContext,16));
        canvas.drawText(desc,outRect.centerX() - mPointPaint.measureText(desc) / 2
                ,outRect.centerY() + Utils.dip2px(mContext,50) -mPointPaint.ascent(),mPointPaint);
    }

    /**
     * Places the five status labels in pointColor order: 0 lower left, 1 upper left, 2 centred
     * above the dial, 3 upper right, 4 lower right; left-side labels subtract their measured width
     * so they end near the rim.
     */
    private void drawText(Canvas canvas){
        textPaint.setTextSize(Utils.dip2px(mContext,11));

        textPaint.setColor(pointColor[0]);
        canvas.drawText(statusText[0],
                outRect.left - textPaint.measureText(statusText[0]) - Utils.dip2px(mContext,10)
                ,outRect.top + Utils.dip2px(mContext,80) -textPaint.ascent(),textPaint);

        textPaint.setColor(pointColor[1]);
        canvas.drawText(statusText[1],
                outRect.left - textPaint.measureText(statusText[1]) - Utils.dip2px(mContext,2)
                ,outRect.top + Utils.dip2px(mContext,21) -textPaint.ascent(),textPaint);

        textPaint.setColor(pointColor[2]);
        canvas.drawText(statusText[2],
                outRect.centerX()  - textPaint.measureText(statusText[2])/2
                ,outRect.top  - Utils.dip2px(mContext,8) -Utils.getBaseLine(textPaint),textPaint);

        textPaint.setColor(pointColor[3]);
        canvas.drawText(statusText[3],
                outRect.right  + Utils.dip2px(mContext,2)
                ,outRect.top + Utils.dip2px(mContext,21) -textPaint.ascent(),textPaint);

        textPaint.setColor(pointColor[4]);
        canvas.drawText(statusText[4],
                outRect.right  + Utils.dip2px(mContext,10)
                ,outRect.top + Utils.dip2px(mContext,80) -textPaint.ascent(),textPaint);
    }

    /**
     * Converts a polar offset from (x, y) into a point written into location; because y grows
     * downward, larger angles turn clockwise on screen.
     */
    private void setLocation(float x, float y,float rotateRadius,float rotateAngle,PointF location) {
        double radian = Math.toRadians(rotateAngle);
        location.x = (float) (x + rotateRadius * Math.cos(radian));
        location.y = (float) (y + rotateRadius * Math.sin(radian));
    }

    /**
     * Takes the first segment whose closed range holds number, so a boundary value such as 25 goes
     * to the lower segment (i=0). Example: 50 falls in 46-54 (i=2), and 52/8*(50-46) = 26, plus
     * 104 and 140 gives 270, straight up; 0 gives 140 and 100 gives 400. Outside 0-100 it returns
     * 0, pointing right, and leaves the paint color as it was.
     */
    private float calculateDegree(int number){
        for(int i = 0;i < mark.length;i++){
            if(i +1 < mark.length && number >= mark[i] && number <= mark[i +1]){
                mPointPaint.setColor(pointColor[i]);
                return 135 + 5 + ((float) 52 / (mark[i + 1] - mark[i]) * (number - mark[i]))
                        + (float)52 *  i;
            }
        }
        return 0;
    }


    /**
     * Same segment lookup as calculateDegree but returns only the color without touching the
     * paint; values outside 0-100 return 0.
     */
    public int getCurrentColor(int number){
        for(int i = 0;i < mark.length;i++){
            if(i +1 < mark.length && number >= mark[i] && number <= mark[i +1]){
                return pointColor[i];
            }
        }
        return 0;
    }

    /**
     * No clamping: values outside 0-100 reach calculateDegree's fallback angle of 0.
     */
    public void setNumber(int number,String desc){

        this.number = number;
        this.desc = desc;
        invalidate();
    }
}
