/*
 * Draws a half-circle gauge: a gradient outer arc, a thin inner arc, the five breakpoint numbers,
 * two status words, and a triangular pointer with the value and a description below the centre.
 * The view measures itself at a fixed 160 by 127dp, and onDraw shifts the canvas 4dp left before
 * drawing the arc, pointer and texts. calculateDegree maps 0-100 onto 180-360 degrees in four
 * equal 45-degree segments and sets the pointer paint's color. progress then scales the pointer's
 * swing from the left end, so setProgress moves the pointer while setNumber sets its target.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class FeelingIndexView2 extends View {

    private RectF outRect = new RectF();
    private RectF inRect = new RectF();

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path arcPath = new Path();
    private Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path triangle = new Path();
    /**
     * Four segments 25 wide, each spanning 45 degrees of the upper half.
     */
    private int[] mark = {0,25,50,75,100};
    private int number;
    private PointF location = new PointF();
    private String[] statusText;
    private String desc ="";
    private int[] pointColor;

    private Context mContext;

    /**
     * Fraction of the pointer's swing from 180 degrees toward the value's angle: 0 leaves it at
     * the left end, 1 puts it on the value. Not clamped.
     */
    private float progress = 0;

    private int totalWidth;
    private int totalHeight;
    private int[] textColor;

    public FeelingIndexView2(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FeelingIndexView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and always uses the fixed size set in init.
        setMeasuredDimension(totalWidth, totalHeight);
    }

    private void init(){
        totalWidth = Utils.dip2px(mContext,160);
        totalHeight = Utils.dip2px(mContext,127);
        int boxWidth = Utils.dip2px(mContext,120);
        Utils.dip2px(mContext,96);
        textPaint.setTextSize(Utils.dip2px(mContext,9));
        statusText = new String[]{
                mContext.getString(R.string.statistics_mode1),
                mContext.getString(R.string.statistics_mode2),
                mContext.getString(R.string.statistics_mode3),
                mContext.getString(R.string.statistics_mode4),
                mContext.getString(R.string.statistics_mode5)};


        // 120dp wide, centred in the 160dp width, and 124dp tall (15dp to 139dp), so the arcs are
        // slightly taller than wide; the centre line falls at 77dp, and only the half above it is
        // drawn.
        outRect = new RectF((totalWidth  - boxWidth) / 2,Utils.dip2px(mContext,15),
                (totalWidth  - boxWidth) / 2  + boxWidth,Utils.dip2px(mContext,139));

        // Inset by 10dp on each side; the pointer pivots on this rect's centre, which is also
        // outRect's centre.
        int inner = Utils.dip2px(mContext,10);
        inRect = new RectF(outRect.left + inner,outRect.top + inner
                ,outRect.right -inner,outRect.bottom - inner);

        pointColor = new int[]{
                mContext.getResources().getColor(R.color.feeling_color0),
                mContext.getResources().getColor(R.color.feeling_color1),
                mContext.getResources().getColor(R.color.feeling_color2),
                mContext.getResources().getColor(R.color.feeling_color3),
                mContext.getResources().getColor(R.color.feeling_color4)};
        // Colors for the numeric labels; drawText reads entries 0, 1, 2, 4 and 5.
        textColor = new int[]{
                Color.parseColor("#D60F2A"),
                Color.parseColor("#DB1E28"),
                Color.parseColor("#F1661B"),
                Color.parseColor("#7F8D33"),
                Color.parseColor("#0E8651"),
                Color.parseColor("#008555")};
        // Positions are fractions of a turn clockwise from 3 o'clock: 0.49 is about 176 degrees,
        // just before the left end, and 0.625, 0.75, 0.875 and 1 are 225, 270, 315 and 360
        // degrees, the angles of the marks 25, 50, 75 and 100.
        SweepGradient sweepGradient = new SweepGradient(outRect.centerX(), outRect.centerY(),
                new int[]{
                        mContext.getResources().getColor(R.color.feeling_color4),
                        mContext.getResources().getColor(R.color.feeling_color0),
                        mContext.getResources().getColor(R.color.feeling_color1),
                        mContext.getResources().getColor(R.color.feeling_color2),
                        mContext.getResources().getColor(R.color.feeling_color3),
                        mContext.getResources().getColor(R.color.feeling_color4)
                }, new float[]{0F, 0.49F, 0.625F ,0.75F, 0.875F, 1F});

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setShader(sweepGradient);
        mPointPaint.setStrokeWidth(Utils.dip2px(mContext,3));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(-Utils.dip2px(mContext,4),0);
        drawArc(canvas);
        drawPointer(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        // Resets the size on each pass because the end of this method leaves textPaint at 10dp.
        textPaint.setTextSize(Utils.dip2px(mContext,9));
        textPaint.setColor(textColor[0]);
        // 0 sits left of the outer arc on the centre line; 25 and 75 sit 46dp above the centre
        // beside the inner arc, and 50 sits above the top.
        canvas.drawText(String.valueOf(mark[0])
                ,outRect.left - Utils.dip2px(mContext,6) -textPaint.measureText(String.valueOf(mark[0])),outRect.centerY(),textPaint);

        textPaint.setColor(textColor[1]);
        canvas.drawText(String.valueOf(mark[1]),
                inRect.left - Utils.dip2px(mContext,2) -textPaint.measureText(String.valueOf(mark[1]))
                ,outRect.centerY() - Utils.dip2px(mContext,46) ,textPaint);

        textPaint.setColor(textColor[2]);
        canvas.drawText(String.valueOf(mark[2]),
                inRect.centerX() -textPaint.measureText(String.valueOf(mark[2])) / 2
                ,outRect.top - Utils.dip2px(mContext,6) ,textPaint);

        textPaint.setColor(textColor[4]);
        canvas.drawText(String.valueOf(mark[3]),
                inRect.right + Utils.dip2px(mContext,2)
                ,outRect.centerY() - Utils.dip2px(mContext,46) ,textPaint);
        textPaint.setColor(textColor[5]);
        canvas.drawText(String.valueOf(mark[4]),
                outRect.right + Utils.dip2px(mContext,6)
                ,outRect.centerY()  ,textPaint);
        textPaint.setTextSize(Utils.dip2px(mContext,10));
        textPaint.setColor(mContext.getResources().getColor(R.color.third_text_color));

        // The two status words are centred on the outer arc's left and right edges, just below the
        // centre line.
        String text = mContext.getString(R.string.statistics_mode2);
        canvas.drawText(text,
                outRect.left - textPaint.measureText(text) / 2
                ,outRect.centerY() + Utils.dip2px(mContext,4) - textPaint.ascent() ,textPaint);

        String text2 = mContext.getString(R.string.statistics_mode4);
        canvas.drawText(text2,
                outRect.right - textPaint.measureText(text2) / 2
                ,outRect.centerY() + Utils.dip2px(mContext,4) - textPaint.ascent() ,textPaint);
    }

    private void drawArc(Canvas canvas){
        arcPath.reset();
        arcPaint.setStrokeWidth(Utils.dip2px(mContext,6));
        // Starts at 179 and sweeps 182 degrees, so the thick arc reaches one degree past each end
        // of the inner arc's 180-360 range.
        arcPath.addArc(outRect,179,182);
        canvas.drawPath(arcPath,arcPaint);
        arcPaint.setStrokeWidth(Utils.dip2px(mContext,1.5f));
        // arcPath still holds the outer arc, so the next draw strokes it again at 1.5dp along with
        // the inner arc.
        arcPath.addArc(inRect,180,180);

        canvas.drawPath(arcPath,arcPaint);
    }

    private void drawPointer(Canvas canvas){
        // Interpolates from 180 degrees toward the target angle. Example: 60 gives 288, and at
        // progress 0.5 the pointer is at (288-180)*0.5+180 = 234. For a number outside 0-100
        // calculateDegree returns 0, so progress 1 turns the pointer to 0 degrees.
        float rotate =  (calculateDegree(number) - 180)  * progress + 180;
        mPointPaint.setStyle(Paint.Style.STROKE);
        // Restores the 3dp stroke for the pivot ring, since the triangle below leaves the paint at
        // 1dp.
        mPointPaint.setStrokeWidth(Utils.dip2px(mContext,3));
        canvas.drawCircle(inRect.centerX(),inRect.centerY(),Utils.dip2px(mContext,3),mPointPaint);
        mPointPaint.setStyle(Paint.Style.FILL);
        Path triAngle = new Path();

        // Base points lie 4dp from the centre at 30 degrees either side of the pointer angle; the
        // tip lies 35dp out along it.
        setLocation(inRect.centerX(), inRect.centerY(), Utils.dip2px(mContext,4)
                ,rotate - 30,location);
        triAngle.moveTo(location.x,location.y);
        setLocation(inRect.centerX(), inRect.centerY(), Utils.dip2px(mContext,35)
                ,rotate,location);
        triAngle.lineTo(location.x,location.y);
        setLocation(inRect.centerX(), inRect.centerY(), Utils.dip2px(mContext,4)
                ,rotate + 30,location);
        triAngle.lineTo(location.x,location.y);
        triAngle.close();
        // A 1dp mitered stroke around the fill keeps the triangle's corners sharp.
        mPointPaint.setStrokeWidth(Utils.dip2px(mContext,1));
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPointPaint.setStrokeJoin(Paint.Join.MITER);
        canvas.drawPath(triAngle,mPointPaint);
        mPointPaint.setPathEffect(null);

        // Back to plain fill so the texts are not outlined by the 1dp stroke.
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextSize(Utils.dip2px(mContext,18));
        mPointPaint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(String.valueOf(number),outRect.centerX() - mPointPaint.measureText(String.valueOf(number)) / 2
                ,outRect.centerY() + Utils.dip2px(mContext,8) -mPointPaint.ascent(),mPointPaint);
        // Bold is only for the number; the description uses the default typeface at 11dp, 30dp
        // below the centre.
        mPointPaint.setTypeface(Typeface.DEFAULT);
        mPointPaint.setTextSize(Utils.dip2px(mContext,11));
        canvas.drawText(desc,outRect.centerX() - mPointPaint.measureText(desc) / 2
                ,outRect.centerY() + Utils.dip2px(mContext,30) -mPointPaint.ascent(),mPointPaint);
    }

    private void setLocation(float x, float y,float rotateRadius,float rotateAngle,PointF location) {
        double radian = Math.toRadians(rotateAngle);
        location.x = (float) (x + rotateRadius * Math.cos(radian));
        location.y = (float) (y + rotateRadius * Math.sin(radian));
    }

    /**
     * Segment i covers mark[i] to mark[i+1] inclusive, so boundary values go to the lower segment.
     * Example: 60 lies in 50-75 (i=2), and 45/25*10 = 18, plus 90 and 180 gives 288. It also sets
     * mPointPaint's color, so it must run before the pointer is drawn.
     */
    private float calculateDegree(int number){
        for(int i = 0;i < mark.length;i++){
            if(i +1 < mark.length && number >= mark[i] && number <= mark[i +1]){
                mPointPaint.setColor(pointColor[i]);
                return 180 + ((float) 45 / (mark[i + 1] - mark[i]) * (number - mark[i]))
                        + (float)45 *  i;
            }
        }
        return 0;
    }


    public float getProgress() {
        return progress;
    }

    /**
     * Each call redraws, so stepping progress from 0 to 1 swings the pointer from the left end to
     * the value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }



    /**
     * Sets the target and text and redraws at the current progress, which this call does not
     * change.
     */
    public void setNumber(int number,String desc){

        this.number = number;
        this.desc = desc;
        invalidate();
    }
}
