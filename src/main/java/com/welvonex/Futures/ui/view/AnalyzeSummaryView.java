/*
 * Draws a horizontal scale of five labelled stops and highlights one stop as the current reading.
 * onSizeChanged builds a five-colour gradient over the scale's span, and onMeasure sets the height
 * from the two text sizes plus fixed gaps. onDraw paints the gradient baseline, 21 ticks, five
 * labels and the highlight. setSummary picks the highlighted stop and redraws; the labels, the
 * colours and the summary value share the index range 0 to 4.
 */
package com.welvonex.Futures.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.AppEngine;
import com.xh.lib.utils.Utils;

/**
 * 品种分析概况刻度+指针
 */

public class AnalyzeSummaryView extends View {

    private Context mContext;

    private Paint linePaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinearGradient shader;

    /**
     * Label for each major stop, read from the application's resources when the view is created;
     * its index matches the color array and the summary field.
     */
    private String[] summaryText = {
            AppEngine.getApplication().getString(R.string.future_sold_out),
            AppEngine.getApplication().getString(R.string.future_negative),
            AppEngine.getApplication().getString(R.string.future_middle),
            AppEngine.getApplication().getString(R.string.future_postive),
            AppEngine.getApplication().getString(R.string.buy)
    };

    /**
     * One colour per stop, used for ticks, labels and the highlight, and as the gradient colours
     * in onSizeChanged.
     */
    private int[] color = {
            Color.parseColor("#D60F2A"),
            Color.parseColor("#EE3C1D"),
            Color.parseColor("#FF9512"),
            Color.parseColor("#10B277"),
            Color.parseColor("#008555"),
    };

    /**
     * Index, 0 to 4, of the highlighted stop; it stays 0 until setSummary runs.
     */
    private int summary;

    public AnalyzeSummaryView ( Context context ) {
        super(context);
        this.mContext = context;
        init();
    }

    public AnalyzeSummaryView ( Context context, AttributeSet attrs ) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init () {

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dip2px(mContext, 1));

        textPaint.setTextSize(Utils.dip2px(mContext, 12));

        selectedLinePaint.setStyle(Paint.Style.STROKE);
        selectedLinePaint.setStrokeWidth(Utils.dip2px(mContext, 2));

        selectedTextPaint.setTextSize(Utils.dip2px(mContext, 22));
        selectedTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

    }

    @Override
    protected void onMeasure ( int widthMeasureSpec, int heightMeasureSpec ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is the large label's line height, plus 60dp for the highlighted tick reaching
        // 30dp above and below the baseline, plus a 6dp gap and the small label's line height. The
        // width is kept as the parent measured it.
        float height = (selectedTextPaint.descent() - selectedTextPaint.ascent()) + Utils.dip2px(mContext, 60) +
                Utils.dip2px(mContext, 6) + textPaint.descent() - textPaint.ascent();

        setMeasuredDimension(getMeasuredWidth(), (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ( getMeasuredWidth() == 0 ) {
            return;
        }

        canvas.save();

        // 画横坐标
        canvas.translate(0, Utils.dip2px(mContext, 30) + selectedTextPaint.descent() - selectedTextPaint.ascent());

        int margin = Utils.dip2px(mContext, 12);
        int internal = Utils.dip2px(mContext, 25);

        // The gradient is applied only for the baseline and removed straight after, so the ticks
        // drawn below use solid colours.
        linePaint.setShader(shader);
        canvas.drawLine(margin, 0, getMeasuredWidth() - margin, 0, linePaint);
        linePaint.setShader(null);

        // Splits the span inside both margins and insets into 20 equal steps, rounded down by
        // integer division. Example: at 3x density a 1080 px width gives a margin of 36 and an
        // inset of 75, so (1080 - 72 - 150) / 20 = 42 px per step, and the last tick sits 840 px
        // past the first.
        int width = (getMeasuredWidth() - margin * 2 - internal * 2) / 20;
        canvas.save();
        canvas.translate(margin + internal, 0);

        // Draws twenty-one ticks, i from 0 to 20; every fifth one (0, 5, 10, 15, 20) is a major
        // stop whose index i/5 runs from 0 to 4.
        for (int i = 0; i <= 20; i++) {

            boolean visible = (i == 0 || i % 5 == 0);

            if ( visible ) {

                int index = i/5;
                int color = this.color[index];
                linePaint.setColor(color);
                float textY = Utils.dip2px(mContext, 30);

                float x = i*width;
                String text = summaryText[index];
                // The highlighted stop gets a 2dp tick spanning 30dp on both sides of the
                // baseline, a white 6dp disc with a tinted shadow under a coloured 4dp dot, and
                // its label drawn large above the tick. Every other stop gets a 30dp tick below
                // the baseline only.
                if ( index == this.summary) {
                    // 选中
                    selectedLinePaint.setColor(color);
                    selectedTextPaint.setColor(color);
                    canvas.drawLine(x, -textY, x, textY, selectedLinePaint);

                    selectedPaint.setShadowLayer(Utils.dip2px(mContext, 5), 0, 3, Utils.getColorWithAlpha(0.5f,color));
                    selectedPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, 0, Utils.dip2px(mContext, 6), selectedPaint);
                    // The shadow is cleared so that the inner dot, drawn with the same paint, has
                    // none.
                    selectedPaint.clearShadowLayer();
                    selectedPaint.setColor(color);
                    canvas.drawCircle(x, 0, Utils.dip2px(mContext, 4), selectedPaint);


                    canvas.drawText(text, x - selectedTextPaint.measureText(text)/2f,  -textY - selectedTextPaint.descent(), selectedTextPaint);

                }else {
                    canvas.drawLine(x, 0, x, textY, linePaint);
                }

                // Every major stop, highlighted or not, also gets its small label centred 6dp
                // below the tick end.
                textPaint.setColor(color);
                canvas.drawText(text, x - textPaint.measureText(text)/2f,  textY - textPaint.ascent() + Utils.dip2px(mContext, 6), textPaint);

            }else {

                float x = i*width;
                // Minor ticks are 12dp long and keep the colour of the last major stop drawn
                // before them.
                canvas.drawLine(x, 0, x, Utils.dip2px(mContext, 12), linePaint);

            }
        }

        // The two restores match the two saves: the first drops the margin offset and the second
        // drops the baseline offset.
        canvas.restore();

        canvas.restore();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if ( w == 0 ) {
            return;
        }
        int margin = Utils.dip2px(mContext, 12);
        int internal = Utils.dip2px(mContext, 25);

        float[] stops = new float[]{0, 0.25f, 0.5f, 0.75f, 1};
        // The gradient ends at the last tick, 20 whole steps from the first, using the same
        // rounding as onDraw, so the five colours land on the five major stops. Beyond those ends,
        // CLAMP repeats the end colours.
        shader = new LinearGradient(margin + internal, 0, margin + internal + (w - margin*2 - internal*2) / 20 * 20, 0, color, stops,  Shader.TileMode.CLAMP );
    }

    public void setSummary ( int summary ) {
        // Input is shifted by 2, so values -2 to 2 map to stops 0 to 4 and an input of 0 selects
        // the middle stop. A value outside -2 to 2 matches no stop, so nothing is highlighted.
        this.summary = summary+2;
        invalidate();
    }
}
