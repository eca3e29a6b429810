/*
 * Lays out comma-separated text as outlined, rounded tags that wrap into rows within the view's
 * width. setChainText splits the text and requests a layout; onMeasure passes the width it is
 * given to calculate, which places each tag in a rectangle and sets the height from the last row;
 * onDraw then strokes each rectangle and writes its text. The layout in infos is rebuilt on every
 * measure pass, so onDraw uses what the latest pass produced.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.welvonex.coindetail.model.entity.ChainViewInfo;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChainView extends View {
    private Paint stokePaint;
    private TextPaint textPaint;
    private int textHorizonPadding = Utils.dip2px(8);
    private int textVerticalPadding = Utils.dip2px(2);
    /**
     * Each tag row is 18 dp tall; onDraw uses half of it as the corner radius, so the ends are
     * fully rounded.
     */
    private int itemHeight =Utils.dip2px(18);
    private int horizonGap =Utils.dip2px(8);
    private int verticalGap =Utils.dip2px(8);
    private int textSize = Utils.sp2px(12);
    private int maxWidth;
    private int maxHeight;

    private String[] chainArr;

    /**
     * Text and outline share this colour, read once from the application context when the view is
     * created.
     */
    private int textColor = ContextCompat.getColor(AppEngine.getApplication(),
            R.color.third_text_color);


    private List<ChainViewInfo> infos;

    public ChainView(Context context) {
        super(context);
        init();
    }

    public ChainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        stokePaint = new Paint();
        stokePaint.setColor(textColor);
        stokePaint.setAntiAlias(true);
        stokePaint.setStyle(Paint.Style.STROKE);
        stokePaint.setStrokeWidth(Utils.dip2px(1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width from the spec is kept; the height is replaced by the one calculate produces.
        setMeasuredDimension(getMeasuredWidth(), 0);
        maxWidth = getMeasuredWidth();
        // chainArr is null until setChainText runs; until then the view measures as having no
        // items.
        calculate(chainArr == null ? new String[0] : chainArr);
        // With no tags bottom stays 0, so the view is 2 px tall; otherwise it is the last row's
        // bottom plus 2.
        setMeasuredDimension(maxWidth, maxHeight+2);
    }

    public void setChainText(String text) {
        // Each comma-separated piece becomes one tag; the text is not trimmed, so spaces after
        // commas stay in the tags.
        chainArr =text.split(",");
        requestLayout();
    }

    private void calculate(String[] strs) {
        List<ChainViewInfo> infos = new ArrayList<>();
        // Tags start 2 px in from the left and top; each new row starts again 2 px in from the
        // left.
        int left = 2;
        int top = 2;
        int right;
        int bottom = 0;
        RectF rectF;
        for (int i = 0; i < strs.length; i ++) {
            float textWidth = textPaint.measureText(strs[i]);
            // A tag is its text width plus 8 dp on each side. One wider than the row still starts
            // a new row and overflows; the first item always stays on the first row.
            if (i == 0 || (int) (left + textWidth + textHorizonPadding * 2) <= maxWidth) {
                right = (int) (left + textWidth + textHorizonPadding * 2);
                bottom = top + itemHeight;
                rectF = new RectF(left, top, right, bottom);
                left = right + horizonGap;
            } else {
                // 超出宽度时换行
                top = top + verticalGap + itemHeight;
                left = 2;
                right = (int) (left + textWidth + textHorizonPadding * 2);
                bottom = top + itemHeight;
                rectF = new RectF(left, top, right, bottom);
                left = right + horizonGap;
            }
            ChainViewInfo chainViewInfo = new ChainViewInfo();
            chainViewInfo.setRectF(rectF);
            chainViewInfo.setText(strs[i]);
            infos.add(chainViewInfo);
        }
        // bottom belongs to the last tag placed, which is always on the lowest row, so it gives
        // the content height.
        maxHeight = bottom;
        this.infos = infos;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!Utils.isEmpty(infos)) {
            for (ChainViewInfo info : infos) {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float top = fontMetrics.top;
                float bottom = fontMetrics.bottom;
                // Moves the baseline from the box's centre by half of top + bottom (top is
                // negative), which centres the font's full height vertically in the tag.
                int baseLine = (int) (info.getRectF().centerY() - top / 2 - bottom / 2);
                canvas.drawRoundRect(info.getRectF(), itemHeight / 2,
                        itemHeight / 2, stokePaint);
                canvas.drawText(info.getText(), info.getRectF().left +
                        textHorizonPadding, baseLine, textPaint);
            }
        }
    }
}
