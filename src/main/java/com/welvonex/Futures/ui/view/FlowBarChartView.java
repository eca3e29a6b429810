/*
 * Draws two groups of three bars, inflow on the left and outflow on the right, labelled with the
 * three flowText entries. Each bar shows a formatted amount above it and its label below, with a
 * caption under the middle bar. setData copies six amounts from a FutureFundPie into two lists and
 * invalidates the view. onDraw waits until both lists exist and the view has a width. Each group
 * is scaled to its own maximum so that its tallest bar is 85dp high, and the fixed view height is
 * computed once in init from text metrics.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.Futures.model.entity.FutureFundPie;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlowBarChartView extends View {
    private Paint fundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint flowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Context mContext;

    /**
     * Indexes 0 to 2 follow the order of flowText and of the fund lists; index 0 also colours the
     * group's baseline.
     */
    private int[] flowInColor = new int[]{0xff0B8544, 0xff0AB45A, 0xff5ECF93};
    private int[] flowOutColor = new int[]{0xffD0241C, 0xffFF6059, 0xffFF8983};
    private String[] flowText = new String[]{"大单", "中单", "小单"};

    /**
     * Null until setData runs, then each holds exactly three amounts in big, middle, small order.
     */
    private List<Double> flowInFund, flowOutFund;
    /**
     * Shared y of the bars' bottom edge, set in init.
     */
    private int chartBaseLine;
    private int chartHeight;

    public FlowBarChartView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public FlowBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width comes from normal measuring; the height is always chartHeight, whatever
        // the parent asks.
        setMeasuredDimension(getMeasuredWidth(), chartHeight);
    }

    private void init(){
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dip2px(mContext, 1));

        fundPaint.setTextSize(Utils.sp2px(10));
        textPaint.setTextSize(Utils.sp2px(11));
        flowPaint.setTextSize(Utils.sp2px(14));

        // Baseline = 2dp + one amount-label line + 2dp + 85dp, leaving room above a full 85dp bar
        // for its amount. For example, at density 2 with a 26px label line: 4 + 26 + 4 + 170 =
        // 204px.
        chartBaseLine = (int) (Utils.dip2px(mContext, 2) + (fundPaint.descent() - fundPaint.ascent()) + Utils.dip2px(mContext, 2) + Utils.dip2px(mContext, 85));

        // Below the baseline it adds 2dp, one line of order label, 4dp, one line of caption and
        // 2dp.
        chartHeight = (int) (chartBaseLine + Utils.dip2px(mContext, 2) + (textPaint.descent() - textPaint.ascent()) + Utils.dip2px(mContext, 4) + (flowPaint.descent() - flowPaint.ascent()) + Utils.dip2px(mContext, 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is 0 before layout, and drawRight places the outflow group from the width.
        if(getMeasuredWidth() == 0)    return;

        if(flowInFund == null || flowOutFund == null)    return;

        drawLeftChart(canvas);
    }

    private void drawLeftChart(Canvas canvas){
        int itemWidth = Utils.dip2px(mContext, 28);//柱子宽度

        // The same inset is the left start of the inflow baseline and the right gap of the outflow
        // group.
        int leftMargin = Utils.dip2px(mContext, 12);

        drawLeft(canvas, itemWidth, leftMargin);

        drawRight(canvas, itemWidth, leftMargin);
    }

    private void drawLeft(Canvas canvas, int itemWidth, int leftMargin){
        linePaint.setColor(flowInColor[0]);
        canvas.drawLine(leftMargin, chartBaseLine, leftMargin + Utils.dip2px(mContext, 144), chartBaseLine, linePaint);

        double max = Collections.max(flowInFund);
        double maxHeight = Utils.dip2px(mContext, 85);
        // scale is amount per pixel. A zero maximum would divide by zero, so 1 is used and every
        // bar is flat. For example, a max of 1700 over 170px gives 10, so an amount of 850 draws
        // 85px tall.
        double scale = max == 0 ? 1 : max / maxHeight;

        canvas.save();
        // Shifts the bars 20dp right of the canvas origin.
        canvas.translate(Utils.dip2px(mContext, 20), 0);

        // Centre of bar i is itemWidth·(2i+1)/2 + 22dp·i, giving 28dp bars with 22dp gaps: at
        // density 1 the centres are 14, 64 and 114.
        for(int i = 0; i <  3; i++) {
            //大单、中单、小单三根柱子,i为柱子序号
            int centerX = itemWidth * (1 + 2* i) / 2 + Utils.dip2px(mContext, 22) * i;//柱子中点

            fundPaint.setColor(flowInColor[i]);
            barPaint.setColor(flowInColor[i]);
            String fund = "";
            // An exact zero prints "0" without going through the CFUtils formatter; the comparison
            // unboxes the Double.
            if(flowInFund.get(i) == 0)
                fund = "0";
            else
                fund = new CFUtils.Builder().setnumber(flowInFund.get(i)).setunit(false).setword(true).setmCPType("usd").setformat_unit("usd").build().cfRules().toString();

            float top = (float) (chartBaseLine - flowInFund.get(i) / scale);
            // The bottom stops half a dp above the baseline so the bar does not cover the 1dp
            // line.
            canvas.drawRect(centerX - itemWidth / 2f, top, centerX + itemWidth / 2f, chartBaseLine - Utils.dip2px(mContext, 1) / 2f, barPaint);

            // The amount's descent sits 2dp above the bar top; the x position is truncated to an
            // int.
            canvas.drawText(fund, (int)(centerX - fundPaint.measureText(fund) / 2f), top - Utils.dip2px(mContext, 2)  - fundPaint.descent(), fundPaint);

            // Subtracting the negative ascent places the label's top 1dp below the baseline.
            canvas.drawText(flowText[i], centerX - textPaint.measureText(flowText[i]) / 2f, chartBaseLine + Utils.dip2px(mContext, 1) - textPaint.ascent(), textPaint);

            // The caption is drawn only for the middle bar, so it is centred under the group, 21dp
            // below the baseline.
            if(i == 1){
                canvas.drawText("流入", centerX - flowPaint.measureText("流入") / 2f, chartBaseLine + Utils.dip2px(mContext, 21) - flowPaint.ascent(), flowPaint);
            }

        }
        // Undoes the 20dp shift so drawRight starts from the unshifted canvas.
        canvas.restore();
    }

    private void drawRight(Canvas canvas, int itemWidth, int leftMargin){
        canvas.save();
        // Places the 144dp outflow baseline so it ends leftMargin before the right edge.
        canvas.translate(getMeasuredWidth() - Utils.dip2px(mContext, 144) - leftMargin, 0);

        linePaint.setColor(flowOutColor[0]);
        canvas.drawLine(0, chartBaseLine, Utils.dip2px(mContext, 144), chartBaseLine, linePaint);

        // A second save lets the inner 8dp bar shift be undone on its own; the two restores at the
        // end pair with these two saves.
        canvas.save();
        double max = Collections.max(flowOutFund);
        double maxHeight = Utils.dip2px(mContext, 85);
        double scale = max == 0 ? 1 : max / maxHeight;

        canvas.translate(Utils.dip2px(mContext, 8), 0);

        for(int i = 0; i <  3; i++) {
            //大单、中单、小单三根柱子,i为柱子序号
            int centerX = itemWidth * (1 + 2* i) / 2 + Utils.dip2px(mContext, 22) * i;//柱子中点

            fundPaint.setColor(flowOutColor[i]);
            barPaint.setColor(flowOutColor[i]);
            String fund = "";
            // Same zero handling as the inflow group.
            if(flowOutFund.get(i) == 0)
                fund = "0";
            else
                fund = new CFUtils.Builder().setnumber(flowOutFund.get(i)).setunit(false).setword(true).setmCPType("usd").setformat_unit("usd").build().cfRules().toString();

            float top = (float) (chartBaseLine - flowOutFund.get(i) / scale);
            canvas.drawRect(centerX - itemWidth / 2f, top, centerX + itemWidth / 2f, chartBaseLine - Utils.dip2px(mContext, 1) / 2f, barPaint);

            canvas.drawText(fund, (int)(centerX - fundPaint.measureText(fund) / 2f), top - Utils.dip2px(mContext, 2)  - fundPaint.descent(), fundPaint);

            canvas.drawText(flowText[i], centerX - textPaint.measureText(flowText[i]) / 2f, chartBaseLine + Utils.dip2px(mContext, 1) - textPaint.ascent(), textPaint);

            if(i == 1){
                canvas.drawText("流出", centerX - flowPaint.measureText("流出") / 2f, chartBaseLine + Utils.dip2px(mContext, 21) - flowPaint.ascent(), flowPaint);
            }

        }
        canvas.restore();
        // Pairs with the outer save that was taken before the group translation.
        canvas.restore();
    }

    public void setData(FutureFundPie fundPie){
        // Fresh lists on each call, so no earlier values carry over. The big, middle, small order
        // must match flowText and the colour arrays.
        flowInFund = new ArrayList<>();
        flowInFund.add(fundPie.getInflowbig());
        flowInFund.add(fundPie.getInflowmiddle());
        flowInFund.add(fundPie.getInflowsmall());

        flowOutFund = new ArrayList<>();
        flowOutFund.add(fundPie.getOutflowbig());
        flowOutFund.add(fundPie.getOutflowmiddle());
        flowOutFund.add(fundPie.getOutflowsmall());

        // Only a redraw is requested, because the measured height never depends on the data.
        invalidate();
    }
}
