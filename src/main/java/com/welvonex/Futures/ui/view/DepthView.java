/*
 * Draws a market depth chart: cumulative buy volume as a curve on the left half and cumulative
 * sell volume on the right, each with a fading fill, plus price labels along the bottom and five
 * volume labels on the right. setData turns a DepthKLins into screen coordinates stored on each
 * item, and onDraw only reads those stored positions and running totals. After a long press,
 * finger moves select the nearest item, and drawSelector marks it until the finger lifts.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvonex.Futures.model.entity.DepthKLins;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.github.fujianlian.klinechart.utils.ViewUtil;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

public class DepthView extends View {
    private Paint buyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DepthKLins kLines;
    private Context mContext;
    private String[] xAxis = new String[3];
    private Path buyPath = new Path();
    private Path sellPath = new Path();
    private Path buyBgPath = new Path();
    private Path sellBgPath = new Path();
    private DepthKLins.KlineItem selectedItem;
    /**
     * The long-press listener sets this and ACTION_UP clears it; moves change the selection only
     * while it is true.
     */
    private boolean isLongClickModule = false;
    private Paint mPointPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect=new RectF();

    public DepthView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        buyPaint.setStyle(Paint.Style.STROKE);
        sellPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(Utils.dip2px(mContext,10));
        buyPaint.setColor(SharePresHelper.getInstance().mUpColor);
        sellPaint.setColor(SharePresHelper.getInstance().mDownColor);
        selectedPaint.setColor(mContext.getResources().getColor(R.color.colorPrimary));
        // Asking the parent not to intercept keeps later moves with this view, so a scrolling
        // container does not take them while the user drags the selection.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isLongClickModule =true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the parent's spec, but the height is always 160dp plus one text
        // line plus 2dp, leaving room for the x-axis labels.
        setMeasuredDimension(getMeasuredWidth(),
                (int) (Utils.dip2px(mContext, 160) + textPaint.descent() - textPaint.ascent() + Utils.dip2px(mContext, 2)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Point positions depend on the size, so they are recomputed for the new size.
        if (kLines != null) setData(kLines);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (kLines == null) return;
        drawxAxis(canvas);
        drawLeftKLines(canvas);
        drawRightKline(canvas);
        drawYAsis(canvas);
        drawSelector(canvas);
    }

    private void drawSelector(Canvas canvas) {
        if (selectedItem!=null){
            int px=Utils.dip2px(mContext,4);
            // top is the same baseline that setData calls vertical, so the vertical guide stops
            // where the curves start.
            float top=getMeasuredHeight()-(textPaint.descent()-textPaint.ascent())-Utils.dip2px(mContext,3);
            mPointPaint.setStyle(Paint.Style.STROKE);
            mPointPaint.setStrokeWidth(Utils.dip2px(mContext, 1));
            mPointPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            mPointPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
            canvas.drawLine(selectedItem.getX(), selectedItem.getY(), getMeasuredWidth(), selectedItem.getY(), mPointPaint);
            canvas.drawLine(selectedItem.getX(), selectedItem.getY(), selectedItem.getX(), top, mPointPaint);
            int color = selectedItem.getX() < getMeasuredWidth() / 2.0f ? SharePresHelper.getInstance().mUpColor : SharePresHelper.getInstance().mDownColor;
            mPointPaint.reset();
            mPointPaint.setStyle(Paint.Style.FILL);
            //绘制选中点，先绘制带透明度的大点，再绘制小实心点
            mPointPaint.setColor(ViewUtil.getColorWithAlpha(0.3F, color));
            canvas.drawCircle(selectedItem.getX(), selectedItem.getY(), ViewUtil.Dp2Px(getContext(), 6F), mPointPaint);
            mPointPaint.setColor(color);
            canvas.drawCircle(selectedItem.getX(), selectedItem.getY(), ViewUtil.Dp2Px(getContext(), 3F), mPointPaint);
            //绘制矩形，长方形
            float textW = textPaint.measureText(selectedItem.getPrice() + "");
            CFUtils.Builder builder = new CFUtils.Builder().setnumber(selectedItem.getAddUpCount()).setquantity(true).setword(true);
            String countText = builder.build().cfRules().toString();
            float textC = textPaint.measureText(countText);
            // The price box is centered on the point just under the baseline, 4dp wider than the
            // text on each side and 14dp tall. The volume box is pinned to the right edge and
            // centered on the point's y.
            rect.set(selectedItem.getX() - textW / 2-px, top, selectedItem.getX() + textW / 2+px, top + Utils.dip2px(mContext, 14));
            canvas.drawRect(rect,selectedPaint);
            rect.set(getMeasuredWidth()-textC-px*2, selectedItem.getY()-Utils.dip2px(mContext, 7), getMeasuredWidth(), selectedItem.getY()+Utils.dip2px(mContext, 7));
            canvas.drawRect(rect,selectedPaint);
            //绘制文字
            textPaint.setColor(mContext.getResources().getColor(R.color.white));
            canvas.drawText(selectedItem.getPrice()+"", selectedItem.getX() - textW / 2, Utils.getBaseLineWithCenter(textPaint, (int) (top+Utils.dip2px(mContext, 7))), textPaint);
            canvas.drawText(countText, getMeasuredWidth()-textC-Utils.dip2px(mContext, 4), Utils.getBaseLineWithCenter(textPaint,(int)selectedItem.getY()), textPaint);
        }
    }

    private void drawYAsis(Canvas canvas){
        textPaint.setColor(mContext.getResources().getColor(R.color.main_text_color));
        float textH=textPaint.descent()-textPaint.ascent();
        int px=Utils.dip2px(mContext,6);
        // Labels are shifted down 10dp. The row step textH + (150dp - 5*textH)/5 reduces to 30dp,
        // so baselines fall at 10, 40, 70, 100 and 130dp.
        canvas.save();
        canvas.translate(0,Utils.dip2px(mContext,10));
         // The scale tops out at 110% of the largest count, as in setData, and steps down in
         // fifths with no zero label. A max count of 1000 gives 1100, 880, 660, 440 and 220.
         int maxCount=(int)(kLines.getMaxCount()*1.1f);
        float averageCount=maxCount/5.0f;
        for (int i=0;i<5;i++){
            float top=i*(textH+(Utils.dip2px(mContext,150)-5*textH)/5);
            CFUtils.Builder builder = new CFUtils.Builder().setnumber(maxCount - averageCount*i).setquantity(true).setword(true);
            String countText = builder.build().cfRules().toString();
            float textWidth=textPaint.measureText(countText);
            canvas.drawText(countText,getMeasuredWidth()-px-textWidth,top,textPaint);
        }
        canvas.restore();
    }

    /**
     * 绘制左侧数据
     *
     * @param canvas
     */
    private void drawLeftKLines(Canvas canvas) {
        // scaleHeight is volume per pixel, with 150dp spanning 110% of the largest count. A zero
        // max count returns early instead of dividing by zero.
        float scaleHeight = (kLines.getMaxCount() * 1.1f) / Utils.dip2px(mContext, 150);
        if (scaleHeight==0) return;
        float vertical = getMeasuredHeight() - (textPaint.descent() - textPaint.ascent()) - Utils.dip2px(mContext, 3);
        buyPath.reset();
        // The curve starts at the center of the baseline and follows the buys in list order, whose
        // x values fall from just left of center to 0.
        for (int i = 0; i < kLines.getBuys().size(); i++) {
            DepthKLins.KlineItem klineItem = kLines.getBuys().get(i);
            if (i == 0) {
                buyPath.moveTo(getMeasuredWidth() / 2, vertical);
            }
            buyPath.lineTo(klineItem.getX(), klineItem.getY());
        }
        buyBgPath.reset();
        // The fill copies the curve, drops to the baseline at the left edge and closes back to the
        // center start, which encloses the area under the curve.
        buyBgPath.set(buyPath);
        buyBgPath.lineTo(0, vertical);
        buyBgPath.close();
        //设置背景的渐变
        LinearGradient upShader = new LinearGradient(getMeasuredWidth() / 2, vertical - kLines.getTotalBuyCount() / scaleHeight,
                getMeasuredWidth() / 2, vertical,
                Utils.getColorWithAlpha(0.4f, SharePresHelper.getInstance().mUpColor),
                Utils.getColorWithAlpha(0.08f, SharePresHelper.getInstance().mUpColor), Shader.TileMode.CLAMP);
        // The gradient fades from 40% alpha at the height of the total buy count down to 8% at the
        // baseline. The same paint is then switched back to stroke with no shader, so the fill has
        // to be drawn before the line.
        buyPaint.setStyle(Paint.Style.FILL);
        buyPaint.setShader(upShader);
        canvas.drawPath(buyBgPath, buyPaint);
        buyPaint.setStyle(Paint.Style.STROKE);
        buyPaint.setShader(null);
        buyPaint.setStrokeWidth(Utils.dip2px(mContext, 1.5f));
        canvas.drawPath(buyPath, buyPaint);
    }

    /**
     * 绘制右侧数据
     *
     * @param canvas
     */
    private void drawRightKline(Canvas canvas) {
        float scaleHeight = (kLines.getMaxCount() * 1.1f) / Utils.dip2px(mContext, 150);
        if (scaleHeight==0) return;
        float vertical = getMeasuredHeight() - (textPaint.descent() - textPaint.ascent()) - Utils.dip2px(mContext, 3);
        sellPath.reset();
        // This mirrors the buy side: from the center of the baseline the curve runs right through
        // the sells, whose x values grow up to the full width.
        for (int i = 0; i < kLines.getSells().size(); i++) {
            DepthKLins.KlineItem klineItem = kLines.getSells().get(i);
            if (i == 0) {
                sellPath.moveTo(getMeasuredWidth() / 2f, vertical);
            }
            sellPath.lineTo(klineItem.getX(), klineItem.getY());
        }

        // Closing at the bottom-right corner encloses the sell area. Both gradient ends share one
        // x, so the fade runs vertically up to the largest sell count's height.
        sellBgPath.reset();
        sellBgPath.set(sellPath);
        sellBgPath.lineTo(getMeasuredWidth(), vertical);
        sellBgPath.close();
        //设置背景的渐变
        LinearGradient downShader = new LinearGradient(Utils.getWidth() / 2, vertical - (kLines.getMaxSellCount()) / scaleHeight,
                Utils.getWidth() / 2, vertical,
                Utils.getColorWithAlpha(0.4f, SharePresHelper.getInstance().mDownColor),
                Utils.getColorWithAlpha(0.08f, SharePresHelper.getInstance().mDownColor), Shader.TileMode.CLAMP);
        sellPaint.setStyle(Paint.Style.FILL);
        sellPaint.setShader(downShader);
        canvas.drawPath(sellBgPath, sellPaint);
        sellPaint.setStyle(Paint.Style.STROKE);
        sellPaint.setShader(null);
        sellPaint.setStrokeWidth(Utils.dip2px(mContext, 1.5f));
        canvas.drawPath(sellPath, sellPaint);
    }

    private void drawxAxis(Canvas canvas) {
        textPaint.setColor(mContext.getResources().getColor(R.color.second_text_color));
        //文字距离底部为1dp
        float baseLine = getMeasuredHeight() - textPaint.descent() - Utils.dip2px(mContext, 1);
        int px = Utils.dip2px(mContext, 6);
        // The labels sit 6dp from the left edge, centered, and 6dp from the right edge, on a
        // baseline that ends the text's descent 1dp above the bottom.
        canvas.drawText(xAxis[0], px, baseLine, textPaint);
        canvas.drawText(xAxis[1], getMeasuredWidth() / 2f - textPaint.measureText(xAxis[1]) / 2, baseLine, textPaint);
        canvas.drawText(xAxis[2], getMeasuredWidth() - px - textPaint.measureText(xAxis[2]), baseLine, textPaint);
    }

    /**
     * Before measuring, the width is 0 and every x comes out as 0; onSizeChanged calls this again
     * once the real size is known.
     */
    public void setData(DepthKLins depthKLins) {
        this.kLines = depthKLins;
        xAxis[0] = depthKLins.getMinBuyPrice() + "";
        // The middle label is the midpoint of the lowest buy price and the highest sell price, so
        // 100 and 110 give 105.00.
        xAxis[1] = String.format("%.2f", depthKLins.getMinBuyPrice() + (depthKLins.getMaxSellPrice() - depthKLins.getMinBuyPrice()) / 2.0);
        xAxis[2] = depthKLins.getMaxSellPrice() + "";
        //数量高度的倍数，和height的比例
        float scaleHeight = (depthKLins.getMaxCount() * 1.1f) / Utils.dip2px(mContext, 150);
        // Each half of the width is split evenly among its items; with a width of 300 and three
        // buys, each slot is 50 pixels.
        float everyBuyWidth = getMeasuredWidth() / 2f / depthKLins.getBuys().size();
        float everySellWidth = getMeasuredWidth() / 2f / depthKLins.getSells().size();
        //文字的高度
        float textHeight = textPaint.descent() - textPaint.ascent();
        //文字距离底部为3dp
        float vertical = getMeasuredHeight() - textHeight - Utils.dip2px(mContext, 3);
        float totalBuy = 0;
        // Counts accumulate in list order, so counts 2, 3 and 5 give running totals 2, 5 and 10,
        // and each y is the baseline raised by total/scaleHeight. With 50-pixel slots, the three
        // buys sit at x 100, 50 and 0, left of the center at 150.
        for (int i = 0; i < depthKLins.getBuys().size(); i++) {
            DepthKLins.KlineItem buy = depthKLins.getBuys().get(i);
            totalBuy += buy.getCount();
            buy.setAddUpCount(totalBuy);
            //X坐标即是总宽-（i+1）个宽度   y坐标是高度-高度所占的比例
            buy.setX((depthKLins.getBuys().size() - 1 - i) * everyBuyWidth);
            buy.setY(vertical - totalBuy / scaleHeight);
        }
        float totalSell = 0;
        for (int i = 0; i < depthKLins.getSells().size(); i++) {
            DepthKLins.KlineItem sell = depthKLins.getSells().get(i);
            totalSell += sell.getCount();
            sell.setAddUpCount(totalSell);
            // Sell x starts one slot right of center and grows by one slot per item, so the last
            // sell lands on the right edge.
            sell.setX(getMeasuredWidth() / 2f + everySellWidth + i * everySellWidth);
            sell.setY(vertical - totalSell / scaleHeight);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (kLines != null&&isLongClickModule&&kLines.getBuys().size()>0) {
                    // The width is split into twice as many slots as there are buys, and touch x
                    // is rounded to the nearest slot. With width 600 and 5 buys, x 130 gives index
                    // 2, which is buys[2] at x 120. x 310 gives 5, the center, which clears the
                    // selection. x 370 gives 6, which is sells[0] at x 360.
                    int buySize=kLines.getBuys().size();
                    int totalSize=buySize*2;
                    int every=getMeasuredWidth()/totalSize;
                    float xPosition=event.getX();
                    int index=Math.round(xPosition/every);
                    if (index==buySize){
                        selectedItem=null;
                    }else if (index<buySize&&index>=0){
                        selectedItem=kLines.getBuys().get(kLines.getBuys().size()-1-index);
                    }else if (index>buySize&&index<totalSize+1){
                        // Sell slots start one past the center slot, and the resulting index is
                        // used only if it falls inside the sell list.
                        index=index-buySize-1;
                        if (index>=0&&index<kLines.getSells().size())
                            selectedItem=kLines.getSells().get(index);
                     }
                    invalidate();
                }
                break;
            // Lifting the finger always clears the selection and the long-press state and lets the
            // parent intercept touches again.
            case MotionEvent.ACTION_UP:
                selectedItem=null;
                isLongClickModule=false;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

}
