/*
 * Draws a small rounded, filled tag with its own text at the left, then description text that
 * wraps onto as many lines as the view's width needs, with the first line starting to the right of
 * the tag. setData stores both strings, sizes the tag rectangle and sets its fill, then requests
 * layout. onMeasure runs the wrapping loop to grow the measured height, and onDraw paints the tag
 * and runs the same wrapping loop to draw the lines. The description paint copies the TextView's
 * own size, typeface and color when the view is constructed.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class CalendarLabelView extends AppCompatTextView {

    private Context mContext;

    private TextPaint labelPaint;

    private String text = "";

    private String content = "";

    /**
     * Pixel bounds of the tag text from calculateLabel, with the bottom pushed down by 4dp; its
     * right edge plus 16dp is where the first description line starts.
     */
    private Rect labelRect = new Rect();

    private float labelSize;

    private int horizonPadding;

    private int verticalPadding;

    /**
     * Label font metrics, read once after the label size is set; onDraw uses them to center the
     * tag text vertically.
     */
    private Paint.FontMetrics fm;

    /**
     * Description font metrics, used for the first baseline, for the measured height and for
     * centering the tag against one description line.
     */
    private Paint.FontMetrics contentFm;

    private Paint rectPaint;

    /**
     * 描述 画笔
     */
    private TextPaint contentPaint;

    /**
     * Tag rectangle in view coordinates, rebuilt by calculateLabel; its bottom-right corner is
     * also where the gradient ends.
     */
    private RectF drawRect = new RectF();

    private LinearGradient linearGradient;
    /**
     * 间距
     */
    private int extraFontSpace;

    /**
     * 计算测量高度
     */
    private int measureHeight;
    /**
     * breakText 测得的宽度
     */
    private float[] cutWidth = new float[1];

    /**
     * handleAttributeSet must run first because labelPaint takes labelSize from it; the
     * description paint copies text size, typeface and color only here, so later TextView setter
     * changes do not reach the drawn description.
     */
    public CalendarLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleAttributeSet(context, attrs);
        this.mContext = context;
        //初始化标签画笔
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelSize);
        labelPaint.setColor(0xFFFFFFFF);
        fm = labelPaint.getFontMetrics();
        //初始化背景画笔
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStyle(Paint.Style.FILL);
        /*初始化描述画笔*/
        contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setTextSize(getTextSize());
        contentPaint.setTypeface(getTypeface());
        contentPaint.setColor(getCurrentTextColor());
        contentFm = contentPaint.getFontMetrics();
        extraFontSpace = Utils.dip2px(mContext, 4);
    }

    /**
     * Reads three dimensions from the styleable array by index, falling back to 10dp for the tag
     * text size, 6dp for horizontal padding and 1dp for vertical padding; both paddings are
     * truncated to whole pixels.
     */
    private void handleAttributeSet(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarLabelView);
        labelSize = ta.getDimension(1, Utils.dip2px(context, 10));
        horizonPadding = (int) ta.getDimension(0, Utils.dip2px(context, 6));
        verticalPadding = (int) ta.getDimension(2, Utils.dip2px(context, 1));
        ta.recycle();
    }

    /**
     * Lets the TextView measure normally, then recomputes the wrapped description height from the
     * measured width and keeps the larger of the two heights.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculateContent();
        setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), measureHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(text)) {
            int round = Utils.dip2px(mContext, 1);
            canvas.drawRoundRect(drawRect, round, round, rectPaint);
            // Centers the label's font box on the tag: with centerY 12, top -10 and bottom 3, the
            // baseline is 12 - 6.5 + 10 = 15.5.
            float textY = drawRect.centerY() - (fm.bottom - fm.top) / 2 - fm.top;
            canvas.drawText(text, horizonPadding, textY, labelPaint);
        }
        drawContent(canvas);
    }

    /**
     * Returns before the first layout, when the width is still 0 and breakText would have no
     * usable width.
     */
    private void drawContent(Canvas canvas) {
        if (getWidth() == 0) {
            return;
        }
        // The first baseline sits the font's top distance below the view's top edge.
        float top = -contentFm.top;
        int len = content.length();
        int start = 0;
        float firstMarginStart = 0;
        // With a tag present the first line is indented past the tag's text bounds plus 16dp;
        // without one it starts at x = 0.
        if (!TextUtils.isEmpty(text)) {
            firstMarginStart = labelRect.right + Utils.dip2px(mContext, 16);
        }
        while (start < len) {
            // breakText counts how many characters fit in the width left on this line, measuring
            // forward from start; only the first line, where start is 0, loses the indent width.
            int charCount = contentPaint.breakText(content, start, len, true,
                    start == 0 ? getWidth() - firstMarginStart : getWidth(), cutWidth);
            // When no character fits, for example when the indent is wider than the view, the loop
            // stops instead of repeating with start unchanged.
            if (charCount == 0) {
                break;
            }
            canvas.drawText(content, start, start + charCount,
                    start == 0 ? firstMarginStart : 0, top, contentPaint);
            // Each following baseline moves down by the font spacing plus the extra 4dp gap.
            top += contentPaint.getFontSpacing() + extraFontSpace;
            start = start + charCount;
        }
    }

    /**
     * 设置数据（渐变色标签）
     *
     * @param label      标签
     * @param content    描述
     * @param startColor 开始颜色，用于渐变色（颜色必须使用（#666666）这种形式，字符串形式）
     * @param endColor   结束颜色，用于渐变色（颜色必须使用（#F0F0F0）这种形式，字符串形式）
     */
    public void setData(String label, String content, String startColor, String endColor) {
        // label must not be null because calculateLabel reads its length, and both color strings
        // go through Color.parseColor, which throws IllegalArgumentException for a string it
        // cannot parse.
        this.text = label;
        this.content = content;
        //重新计算标签矩形位置大小
        calculateLabel();
        float startPositionX = 0;
        float startPositionY = 0;
        // The gradient ends at the new tag rectangle's bottom-right corner, so calculateLabel has
        // to run before this.
        float endPositionX = drawRect.right;
        float endPositionY = drawRect.bottom;
        //渐变色，渐变方向：左上->右下
        linearGradient = new LinearGradient(startPositionX, startPositionY, endPositionX, endPositionY, Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.REPEAT);
        // While a shader is set, the fill is drawn from the gradient rather than the paint's solid
        // color.
        rectPaint.setShader(linearGradient);
        // requestLayout re-runs onMeasure, which rewraps the new description and updates the
        // height.
        requestLayout();
    }

    /**
     * 设置数据（单背景色标签）
     *
     * @param label   标签
     * @param content 描述
     * @param color   背景色
     */
    public void setData(String label, String content, int color) {
        this.text = label;
        this.content = content;
        //重新计算标签矩形位置大小
        calculateLabel();
        rectPaint.setColor(color);
        requestLayout();
    }


    /**
     * Sizes the tag as the text bounds plus padding on each side, and moves it down to center it
     * against one description line when that line is taller. For example, bounds 12px tall become
     * 16 after the 4dp extension at 1px per dp; adding 2 × 1 padding gives 18; against a 24px
     * description line top is 3, so the tag spans y 3 to 21.
     */
    private void calculateLabel() {
        labelPaint.getTextBounds(text, 0, text.length(), labelRect);
        labelRect.bottom += Utils.dip2px(mContext, 4);
        float contentHeigh = contentFm.bottom - contentFm.top;
        float rectHeigh = labelRect.height() + 2 * verticalPadding;
        float rectWidth = labelRect.width() + 2 * horizonPadding;
        float top = 0;
        if (contentHeigh > rectHeigh) {
            top = (contentHeigh - rectHeigh) / 2;
        }
        drawRect = new RectF(0, top, rectWidth, rectHeigh + top);
    }

    /**
     * Repeats drawContent's wrapping with the measured width to get the needed height, so both
     * loops must keep the same indent and width rules or the measured height will not match the
     * drawn lines. A measured width of 0 leaves measureHeight as it was. Starting from the font's
     * descent, each fitted line adds the font spacing plus 4dp, and the total, truncated to int,
     * becomes measureHeight.
     */
    private void calculateContent() {
        if (getMeasuredWidth() == 0) {
            return;
        }
        int len = content.length();
        int start = 0;
        float top = contentFm.descent;
        float firstMarginStart = 0;
        if (!TextUtils.isEmpty(text)) {
            firstMarginStart = labelRect.right + Utils.dip2px(mContext, 16);
        }
        while (start < len) {
            int charCount = contentPaint.breakText(content, start, len, true,
                    start == 0 ? getMeasuredWidth() - firstMarginStart : getMeasuredWidth(), cutWidth);
            if (charCount == 0) {
                break;
            }
            top += contentPaint.getFontSpacing() + extraFontSpace;
            start = start + charCount;
        }
        measureHeight = (int) top;
    }
}
