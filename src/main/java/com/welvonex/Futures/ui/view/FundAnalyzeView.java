/*
 * Fills a fixed 160dp-tall panel with white and draws a grid of three horizontal lines and four
 * vertical dividers. It then puts the two row labels at the left. Nothing drawn depends on data;
 * onDraw paints the background, then the grid, then the text.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class FundAnalyzeView extends View {
    private Context mContext;
    private Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FundAnalyzeView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FundAnalyzeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init(){
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(Utils.dip2px(mContext, 0.5f));
        gridPaint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));

        // Text size goes through dip2px, unlike the sp2px sizing in FlowBarChartView.
        mTextPaint.setTextSize(Utils.dip2px(mContext, 10));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is always 160dp; only the width follows the parent.
        setMeasuredDimension(getMeasuredWidth(), Utils.dip2px(mContext, 160));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill comes before the width check, so it runs even when the width is zero.
        canvas.drawColor(mContext.getResources().getColor(R.color.white));
        if(getMeasuredWidth() == 0)    return;

        drawGrid(canvas);
        drawText(canvas);
    }

    private void drawGrid(Canvas canvas){
        int leftMargin = Utils.dip2px(mContext, 6);

        // Lines at 1dp, 72dp and 143dp make two rows, each 71dp tall.
        canvas.drawLine(leftMargin, Utils.dip2px(mContext, 1), getMeasuredWidth() - leftMargin, Utils.dip2px(mContext, 1), gridPaint);
        canvas.drawLine(leftMargin, Utils.dip2px(mContext, 72), getMeasuredWidth() - leftMargin, Utils.dip2px(mContext, 72), gridPaint);
        canvas.drawLine(leftMargin, Utils.dip2px(mContext, 143), getMeasuredWidth() - leftMargin, Utils.dip2px(mContext, 143), gridPaint);
        // The inner width is split into five columns by integer division. For example, with a
        // width of 1012px and a 12px margin, 988/5 gives 197, so the dividers fall at 209, 406,
        // 603 and 800. The last column gets the 3px remainder and is 200px wide.
        int perWidth = (getMeasuredWidth() - 2 * leftMargin) / 5;
        for(int i = 0; i < 4; i++){
            canvas.drawLine(leftMargin + perWidth * (i + 1), Utils.dip2px(mContext, 1), leftMargin + perWidth * (i + 1), Utils.dip2px(mContext, 143), gridPaint);
        }
    }

    private void drawText(Canvas canvas){
        mTextPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));
        // The labels are placed by getBaseLineWithCenter at 35dp and 106dp, close to the row
        // midpoints of 36.5dp and 107.5dp.
        canvas.drawText("近7天", Utils.dip2px(mContext, 12), Utils.getBaseLineWithCenter(mTextPaint, Utils.dip2px(mContext, 35)), mTextPaint);
        canvas.drawText("近30天", Utils.dip2px(mContext, 12), Utils.getBaseLineWithCenter(mTextPaint, Utils.dip2px(mContext, 106)), mTextPaint);
    }
}
