/*
 * Draws a donut chart of shares in which each slice can carry a leader line and a percent label,
 * and a tap selects one slice. updateDate stores the beans, the colours and the label flag, then
 * asks for a redraw. onDraw walks the beans clockwise from the top, calling dealPoint to find each
 * slice's mid-arc point and dealRateText to draw the line and value from it. onTouchEvent turns a
 * touch into an angle measured from the top, finds the slice whose range holds it, marks only that
 * bean selected and redraws; onDraw then paints a lighter rim behind that slice and shows its
 * value and tag in the hole. Beans, colours and tags are matched by index.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.PieViewBean;
import com.xh.lib.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CapitalPieView extends View {

    private Context mContext;

    /**
     *   圆心半径
     */
    private int centerPointRadius;

    /**
     *   角度
     */
    private float mChangeAngle;

    /**
     *   线偏移量
     */
    private int xOffset;

    /**
     * Vertical (and diagonal) step of a leader line in dealRateText; together with xOffset and the
     * label size it also forms the margin left around the circle.
     */
    private int yOffset;

    /**
     *   显示比例文字的字体大小
     */
    private float showRateSize;

    private int large;

    /**
     *   显示比例文字矩形, 用于获取文字的宽高
     */
    private Rect textRect;


    /**
     * Colour for the slice of the same index; updateDate replaces it with the caller's list
     * itself, so later changes to that list show on the next draw.
     */
    private List<Integer> mColorList = new ArrayList<>();

    /**
     * The beans come from the caller (addAll copies references), so the selection flag set in
     * onTouchEvent is visible on the caller's objects too.
     */
    private List<PieViewBean> mRateList = new ArrayList<>();

    /**
     * Android arc angles run clockwise from 3 o'clock, so 270 is 12 o'clock; onDraw resets it
     * before each pass and advances it slice by slice.
     */
    private int startAngle = 270; // 开始位置

    /**
     * Subtracted from every slice's sweep in both onDraw and onTouchEvent; at 0 it changes
     * nothing.
     */
    private int offset = 0; // 偏移

    private int sign = 0;

    private Paint mPaint;

    private Paint mTextPaint;//扇形文字画笔

    private Paint mNullPaint;

    private Paint mTagPaint;//扇形标记文字画笔

    private float radius; // 圆半径

    private boolean isAnimation;

    /**
     * Set in dealRateText to the previous slice's mid-arc point, to tell when two labels would sit
     * too close.
     */
    private Point lastPoint; // 用于解决画线过短，文字重叠问题

    private boolean isShowRateText; // 是否显示占比文字百分比

    /**
     * The tag drawn in the hole for slice i is tagList.get(i), so the order of the adds in
     * initData decides which text goes with which slice.
     */
    private List<String> tagList = new ArrayList<>();


    public CapitalPieView(Context context) {
        this(context, null);
    }

    public CapitalPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapitalPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        init(); // 初始化画笔

        initData();
    }



    private void initData() {
        if (textRect == null) {
            textRect = new Rect();
        }
        mPaint.getTextBounds("15.23%", 0, 6, textRect); // 返回包围整个字符串的最小的一个Rect区域，坐标系是以(0,0)为起点
        // Six tags are added in the order 1, 3, 5, 2, 4, 6; a slice only finds a tag if its index
        // is below six.
        tagList.add(mContext.getResources().getString(R.string.pietag1));
        tagList.add(mContext.getResources().getString(R.string.pietag3));
        tagList.add(mContext.getResources().getString(R.string.pietag5));
        tagList.add(mContext.getResources().getString(R.string.pietag2));
        tagList.add(mContext.getResources().getString(R.string.pietag4));
        tagList.add(mContext.getResources().getString(R.string.pietag6));
    }


    private void init() {
        // dip2px converts dp to pixels, so every size here is in pixels for the current screen.
        radius = Utils.dip2px(78); // 圆半径

        centerPointRadius = 0; // 圆心半径

        xOffset = Utils.dip2px(20); // 线偏移量

        yOffset = Utils.dip2px(10);
        showRateSize = Utils.dip2px(10); // 文字大小

        // 画笔初始化
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setStyle(Paint.Style.FILL); // 填充
        mPaint.setTextSize(showRateSize);

        mTextPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL); // 填充
        mTextPaint.setStrokeWidth(8f); // 边框宽度
        mTextPaint.setTextSize(Utils.dip2px(15)); //字体大小
        mTextPaint.setTextAlign(Paint.Align.CENTER); // 绘制时起始点为中心点
        mTextPaint.setFakeBoldText(true); // 假粗体

        mTagPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mTagPaint.setStyle(Paint.Style.FILL); // 填充
        mTagPaint.setStrokeWidth(8f); // 边框宽度
        mTagPaint.setTextSize(Utils.dip2px(10)); //字体大小
        mTagPaint.setTextAlign(Paint.Align.CENTER); // 绘制时起始点为中心点

        mNullPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mNullPaint.setStyle(Paint.Style.FILL); // 填充
        mNullPaint.setColor(mContext.getResources().getColor(R.color.forth_text_color)); //字体颜色
        mNullPaint.setStrokeWidth(8f); // 边框宽度
        mNullPaint.setTextSize(Utils.dip2px(20)); //字体大小
        mNullPaint.setTextAlign(Paint.Align.CENTER); // 绘制时起始点为中心点

        if (textRect == null) {
            textRect = new Rect();
        }
        // Measures a sample label with mPaint at the 10 dp rate size, so textRect approximates one
        // percent label's box; onMeasure, onDraw and dealRateText use its width and height as the
        // label margin.
        mPaint.getTextBounds("15.23%", 0, 6, textRect); // 返回包围整个字符串的最小的一个Rect区域，坐标系是以(0,0)为起点
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // 当指定wrap_content时，则自行计算自己的大小
        if (heightMode == MeasureSpec.AT_MOST) {

            // For wrap_content the size is the circle's diameter plus padding plus, on each side,
            // a margin of xOffset + yOffset + one label size, leaving room for leader lines and
            // labels; an exact spec keeps the size it gives.
            heightSize = (int) (2 * radius)
                    + 2 * centerPointRadius + getPaddingTop() + getPaddingBottom()+ (xOffset +yOffset+textRect.height()) * 2;
        }

        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = (int) (2 * radius)
                    + 2 * centerPointRadius + getPaddingLeft() + getPaddingRight() + (xOffset +yOffset+textRect.width()) * 2;
        }

        Utils.px2dip(heightSize);

        setMeasuredDimension(widthSize, heightSize);


    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pie's square starts one label margin in from the left and top edges and is 2 ×
        // radius wide, so its centre is at radius + margin on each axis.
        int left = 0 + centerPointRadius + (xOffset + yOffset + textRect.width());
        int top = 0 + centerPointRadius + (xOffset + yOffset + textRect.height());
        Float right = radius * 2 + centerPointRadius + (xOffset +yOffset+textRect.width());
        int bottom = (int) ((radius * 2 + centerPointRadius + (xOffset + yOffset+textRect.height())));
        /**确定一个矩形，圆弧是矩形的内切圆的一部分*/
        RectF rect = new RectF(left, top, right,bottom);

        // Same square grown by 8 dp on every side; drawn under a selected slice, it leaves a
        // lighter 8 dp rim around it.
        RectF hightRect=new RectF(left-Utils.dip2px(8),top-Utils.dip2px(8),right+Utils.dip2px(8),bottom+Utils.dip2px(8));

        if(mRateList.size()>0){ //判断是否传进来数据
            List<Point> pointList = new ArrayList<Point>();
            int angleSum = 0;
            startAngle = 270; // 每次绘制都从起始位置开始
            for (int i = 0; i < mRateList.size(); i++) {
                mPaint.setStyle(Paint.Style.FILL); // 填充

                // Requires at least as many colours as beans; mColorList.get(i) is read for every
                // slice.
                mPaint.setColor(mColorList.get(i)); //给画笔设置颜色

                Log.e("TAG","startAngle="+startAngle+"--sweepAngle="+((int)(mRateList.get(i).getaFloat() * 360) - offset));

                // The last slice sweeps whatever is left, 360 − angleSum, so the ring closes
                // despite the whole-degree truncation: shares 0.333, 0.333, 0.334 give 119 + 119
                // and then 122 instead of 120.
                if(i==mRateList.size()-1){
                    if(mRateList.get(i).getTrue()){//获取点击区域
                        // Only the 8 dp rim is lighter; the slice itself is drawn on rect below in
                        // its full colour.
                        mPaint.setColor(getColorWithAlpha(0.6f,mColorList.get(i)));
                        canvas.drawArc(hightRect, startAngle, 360-angleSum, true, mPaint);
                        mPaint.setColor(mColorList.get(i));
                    }
                    canvas.drawArc(rect, startAngle, 360-angleSum, true, mPaint);
                }
                else{
                    if(mRateList.get(i).getTrue()){ //获取点击区域
                        mPaint.setColor(getColorWithAlpha(0.6f,mColorList.get(i)));
                        canvas.drawArc(hightRect, startAngle, mRateList.get(i).getaFloat() * 360-offset, true, mPaint);
                        mPaint.setColor(mColorList.get(i));
                    }
                    canvas.drawArc(rect, startAngle, mRateList.get(i).getaFloat() * 360-offset, true, mPaint);
                }
                // Each share is truncated to whole degrees before it is summed; this sum is what
                // the last slice subtracts from 360.
                angleSum+=(int)(mRateList.get(i).getaFloat() * 360)-offset;
                Log.e("TAG",angleSum+"");
                if(isShowRateText){ //显示百分比
                    // Passing half the sweep makes dealPoint return the middle of this slice's
                    // arc; one point is added per slice, so pointList.get(i) is this slice's
                    // point.
                    dealPoint(rect, startAngle, ((mRateList.get(i).getaFloat() * 360) -offset) / 2, pointList); // 每个扇形绘制的中间点

                    Point pos = pointList.get(i);
                    mPaint.setColor(mColorList.get(i)); // 绘制占比值文字用画笔
                    dealRateText(canvas, pos, i, pointList);
                }

                // The start advances by the whole-degree share, the same value summed into angleSum
                // and into the touch ranges in onTouchEvent. With offset left at 0, drawing and
                // hit-testing agree on slice borders.
                startAngle += (int) (mRateList.get(i).getaFloat() * 360); // 累加每个百分比的度数得到每次绘制时的起始角度

            }

            // A white disc of 46 dp over the centre turns the pie into a ring; onTouchEvent
            // ignores touches inside this radius.
            mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
            mPaint.setStyle(Paint.Style.FILL); // 填充
            canvas.drawCircle(radius + centerPointRadius + (xOffset + yOffset+textRect.width()),
                    radius + centerPointRadius + (xOffset + yOffset+textRect.height()),
                    Utils.dip2px(46),mPaint);

            //画文字
            for (int i=0;i<mRateList.size();i++){
                // Only the selected slice, and only when labels are on, gets its value and tag
                // written in the hole, centred on the view.
                if(mRateList.get(i).getTrue() && isShowRateText){ //获取点击区域
                    mTextPaint.setColor(getColorWithAlpha(0.6f,mColorList.get(i)));
                    mTagPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));

                    // The value shown is twice the share as a percent: a share of 0.25 reads
                    // "50.00%". CapitalFragment scales each side's slices to half the ring, so this
                    // is the slice's share of its own side (inflow or outflow).
                    canvas.drawText(getFormatPercentRate(mRateList.get(i).getaFloat() * 100*2)+"%",
                            getWidth()/2,
                            getHeight()/2+Utils.dip2px(12),
                            mTextPaint);

                    // Tag line sits under the value, offset by half a label height plus 21 dp.
                    canvas.drawText(tagList.get(i),
                            getWidth()/2,
                            getHeight()/2+textRect.height()/2+Utils.dip2px(21),
                            mTagPaint);
                }

            }
        }
        else{//没有数据
            // With no data a grey full disc of the enlarged size is drawn, hollowed by the same
            // white disc, with "0%" in the middle.
            mPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
            canvas.drawArc(hightRect, startAngle, 360, true, mPaint);

            mPaint.setColor(ContextCompat.getColor(mContext, R.color.white));
            mPaint.setStyle(Paint.Style.FILL); // 填充
            canvas.drawCircle(radius + centerPointRadius + (xOffset + yOffset+textRect.width()),
                    radius + centerPointRadius + (xOffset + yOffset+textRect.height()),
                    Utils.dip2px(46),mPaint);


            canvas.drawText("0%",
                    getWidth()/2,
                    getHeight()/2+textRect.height()/2+Utils.dip2px(15),
                    mNullPaint);
        }

    }



    /**
     *   每次执行 onDraw 方法前都清空 List
     *
     * 绘制每个比例时, 处理每个比例值的线和比例值的绘制
     * i 是正在绘制的比例值的索引
     * pointList 是每个比例的 pos 点的比例值
     */
    private void dealRateText(Canvas canvas, Point pos, int i,
                              List<Point> pointList) {

        // For the first slice lastPoint is pos itself, so sx and sy are both 0 and the close-label
        // branch below is never taken for it.
        if (i == 0) { // 第一个
            lastPoint = pointList.get(0);
        } else { // 不是第一个时
            lastPoint = pointList.get(i - 1);
        }

        // 线点的坐标, 只需要使用8个坐标点来表述2个线段的点, 用于 Canvas.drawLines 方法
        float[] floatsPoints = new float[8];

        // 起始点, 即 pos 点(占比值对应的圆点的位置点)
        floatsPoints[0] = pos.x;
        floatsPoints[1] = pos.y;

        // 比较 pos 点的 x 轴与所有比例值的坐标点的中心的 x 轴位置, 即判断在左边还是右边
        if (pos.x >= (radius + centerPointRadius + (xOffset + yOffset+textRect.width()))) mPaint.setTextAlign(Paint.Align.LEFT); // 在右边
        else mPaint.setTextAlign(Paint.Align.RIGHT); // 在左边

        // 当 pos 点在所有比例值的坐标点的中心的 x 轴右边时
        if (pos.x >= (radius + centerPointRadius + (xOffset + yOffset+textRect.width()))) {

            // 线的终点的 x 坐标计算 ... 起始点 + 线的偏移量
            floatsPoints[6] =  pos.x + xOffset;


            // 处理当线过短时, 占比文本框 x 轴坐标位置
            if (lastPoint != null) { // 不是第一个比例时
                // pos 点和上一个 pos 点的 x 轴距离
                int sx = Math.abs(pos.x - lastPoint.x);
                // pos 点和上一个 pos 点的 y 轴距离
                int sy = Math.abs(pos.y - lastPoint.y);


                // Both distances must be strictly between 0 and 20 dp; then the horizontal run is
                // lengthened by half a label width so this label clears the previous one.
                if ((sx > 0 && sx < Utils.dip2px(20)) &&
                        (sy > 0 &&sy < Utils.dip2px(20))) { // 说明比较近了, 线太短, 就要把折线放在 x 轴延长线上
                    floatsPoints[6] = pos.x + xOffset + textRect.width() / 2;
                    Log.e("TAG","右半圆");
                }
                else { // 说明正常, 文本立即放在线后面
                    floatsPoints[6] =  pos.x + xOffset;
                }
            } else { // 第一个比例时
                floatsPoints[6] =  pos.x + xOffset;
            }

            // 当 pos 点在所有比例值的坐标点的中心的 y 轴上面时
            if (pos.y <= (radius + centerPointRadius + (xOffset + yOffset+textRect.height()))) {
                // 折点及占比文字的 y 坐标
                floatsPoints[2] = pos.x + yOffset;
                // The same bend point fills indices 2–5, so the two segments join: a 45° step of
                // yOffset away from the pie, then a horizontal run to the end point.
                floatsPoints[3] = pos.y - yOffset;
                floatsPoints[4] = pos.x + yOffset;
                floatsPoints[5] = pos.y - yOffset;
                floatsPoints[7] = pos.y - yOffset;

            } else { // 当 pos 点在所有比例值的坐标点的中心的 y 轴下面时
                // 折点及占比文字的 y 坐标
                floatsPoints[2] = pos.x + yOffset;
                floatsPoints[3] = pos.y + yOffset;
                floatsPoints[4] = pos.x + yOffset;
                floatsPoints[5] = pos.y + yOffset;
                floatsPoints[7] = pos.y + yOffset;
            }
        } else { // 当 pos 点在所有比例值的坐标点的中心的 x 轴左边时

            // 线的终点 ... 起始点 - 线的偏移量
            floatsPoints[6] = pos.x - xOffset;

            if (lastPoint != null) {
                // pos 点和上一个 pos 点的 x 轴距离
                int sx = Math.abs(pos.x - lastPoint.x);
                // pos 点和上一个 pos 点的 y 轴距离
                int sy = Math.abs(pos.y - lastPoint.y);

                if ((sx > 0 && sx < Utils.dip2px(20)) &&
                        (sy > 0 &&sy < Utils.dip2px(20))) { // 说明比较近了, 线太短, 就要把折线放在 x 轴延长线上
                    // Mirror of the right side: the run is lengthened to the left by half a label
                    // width.
                    floatsPoints[6] = pos.x - xOffset - textRect.width() / 2;
                    Log.e("TAG","左半圆");
                } else { // 说明正常, 文本立即放在线后面
                    floatsPoints[6] = pos.x - xOffset;
                }
            } else {
                floatsPoints[6] =  pos.x - xOffset;
            }
            if (pos.y <= (radius + centerPointRadius + (xOffset + yOffset+textRect.height()))) {
                // 折点及占比文字的 y 坐标
                floatsPoints[2] = pos.x - yOffset;
                floatsPoints[3] = pos.y - yOffset;
                floatsPoints[4] = pos.x - yOffset;
                floatsPoints[5] = pos.y - yOffset;
                floatsPoints[7] = pos.y - yOffset;
            }
            else {

                // 折点及占比文字的 y 坐标
                floatsPoints[2] = pos.x - yOffset;
                floatsPoints[3] = pos.y + yOffset;
                floatsPoints[4] = pos.x - yOffset;
                floatsPoints[5] = pos.y + yOffset;
                floatsPoints[7] = pos.y + yOffset;
            }
        }
        mPaint.setColor(mColorList.get(i));
        // Sets 24 raw pixels, not dp; the size stays on mPaint for the slice arcs and later
        // labels.
        mPaint.setTextSize(24); // 绘制占比值文字用画笔

        // drawLines takes the array as two segments, (0,1)–(2,3) and (4,5)–(6,7).
        canvas.drawLines(floatsPoints, mPaint);

        // The style stays FILL_AND_STROKE until onDraw sets FILL again at the top of its next
        // slice.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (mRateList.size() > 0) {
            mPaint.setColor(mContext.getResources().getColor(R.color.main_text_color)); // 绘制占比值文字用画笔
            // Drawn at the line's end point, lowered by half a label height; the alignment chosen
            // above makes the text grow away from the pie.
            canvas.drawText(getFormatPercentRate(mRateList.get(i).getaFloat() * 100*2) + "%",
                    floatsPoints[6], floatsPoints[7] + textRect.height() / 2, mPaint);
        }
    }



    /**
     * 计算圆弧末尾的坐标点，即用于绘制标记的比例值
     */
    private void dealPoint(RectF rect, float startAngle, float sweepAngle, List<Point> pointList) {
        // Builds only the arc and measures it, so the point at its full length is where the arc
        // ends; with a start of 270 and a half sweep of 45 that is 315°, up and to the right of
        // the centre.
        Path mPath = new Path();
        Point point;
        // 只添加弧线
        mPath.addArc(rect, startAngle, sweepAngle);

        // 使用 PathMeasure 对当前的弧形进行测量, 得出末尾的 x, y 坐标(就是角度末尾的坐标值)
        PathMeasure mPathMeasure = new PathMeasure(mPath, false);
        // pos坐标
        float[] mCurrentPosition = new float[] { 0, 0 };
        // 计算坐标的值
        mPathMeasure.getPosTan(mPathMeasure.getLength() / 1, mCurrentPosition, null);
        float x = mCurrentPosition[0];
        float y = mCurrentPosition[1];
        // Rounded to whole pixels, because Point holds ints.
        point = new Point(Math.round(x), Math.round(y));

        pointList.add(point); // 添加每个百分比的中点
    }

    /**
     * 接收并更新饼状图数据
     */
    public void updateDate(List<PieViewBean> data, List<Integer> color, boolean isShowRate){
        // Drawing restarts from the top for the new data.
        startAngle = 270; // 开始位置
        isShowRateText = isShowRate;
        mRateList.clear();
        mRateList.addAll(data);

        mColorList = color;
        invalidate();
    }


    /**
     * 格式化百分比
     */
    public String getFormatPercentRate(float d) {
        // Two fixed decimals, so 0.1234 × 200 gives "24.68".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d); // 返回的是String类型
    }

    /**
     * 通过alpha和color  合成一个新的color
     */
    public static int getColorWithAlpha(float alpha, int color) {
        // Alpha is clamped to 0–255 and put in the top byte in place of the colour's own alpha:
        // 0.6 gives 153, so 0xFF3366CC becomes 0x993366CC; the shift can make the int negative,
        // but its bits are still the ARGB colour.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & color;
        return a + rgb;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int angle = 0;
            float x = event.getX();
            float y = event.getY();

            // Each quadrant converts the touch into degrees clockwise from 3 o'clock, matching the
            // arc angles in onDraw; with y growing downward, 90 is straight below the centre.
            if (x >= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {
                // 计算正切角度
                angle = (int) (Math.atan((y - getMeasuredHeight() / 2) * 1.0F / (x - getMeasuredWidth() / 2))
                        * 180 / Math.PI);
            }
            if (x <= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {
                angle = (int) (90 + Math.atan((getMeasuredWidth() / 2 - x) / (y - getMeasuredHeight() / 2))
                        * 180 / Math.PI);
            }
            if (x <= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {
                angle = (int) (180 + Math.atan((getMeasuredHeight() / 2 - y) / (getMeasuredWidth() / 2 - x))
                        * 180 / Math.PI);
            }
            if (x >= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {
                angle = (int) (270 + Math.atan((x - getMeasuredWidth() / 2) / (getMeasuredHeight() / 2 - y))
                        * 180 / Math.PI);
            }
            // 转换为从顶部起始位置开始计算的角度
            angle += 90;
            //设置角度范围
            float start = 0;
            float end = 0;
            // Adding 90 turns that angle into degrees clockwise from the top, where the first
            // slice starts: a touch straight right reads 0, becomes 90 and so falls a quarter turn
            // into the ring. Each slice then takes the range from the previous end to its own end.
            for (int i=0;i<mRateList.size();i++){
                //判断该角度是否在该角度范围内
                end=(i==mRateList.size()-1)?360:(int)(mRateList.get(i).getaFloat() * 360)+start-offset;
                // A touch left of the top (raw angle above 270) passes 360 after the shift and is
                // wrapped back into 0–360.
                if (angle > 360){
                    angle = angle - 360;
                }
                if (angle >= start && angle <= end) {
                    // 触屏区域x坐标
                    float x1 = event.getX();
                    // 触屏区域y坐标
                    float y1 = event.getY();

                    //判断是否点击在圆的范围内
                    float disX = Math.abs(x1 - getWidth()/2);
                    float disY = Math.abs(y1 - getHeight()/2);
                    // Accepts only touches in the ring between the 46 dp hole and the outer
                    // radius; a touch outside or in the hole is consumed with no change.
                    if (disX * disX + disY * disY > radius * radius
                            || disX * disX + disY * disY < Utils.dip2px(46) * Utils.dip2px(46)){
                        Log.e("devuser","onTouchEvent: touch point out of circule!");
                        return true;
                    }
                    // Clears every flag first, so at most one slice is selected after a hit.
                    for (int z=0;z<mRateList.size();z++){ //都设置成false
                        mRateList.get(z).setTrue(false);
                    }

                    mRateList.get(i).setTrue(true); //触摸到哪个区域，就把哪个区域的值设置成true
                    startAngle=270;
                    invalidate();

                    return true;
                }
                start=end; //下一个开始角度是上一个结束角度
            }
            // ACTION_DOWN is always consumed, even when no slice is hit.
            return true;
        }
        return super.onTouchEvent(event);
    }

}
