/*
 * Draws the image, then paints a vertical gradient over its full bounds, from the first color at
 * the top to the second at the bottom. The gradient and rectangle are rebuilt on each size change
 * and are only read in onDraw.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class ExchangeNewsMaskImageView extends AppCompatImageView {
    private Context mContext;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearGradient shader;
    private RectF rectF;

    public ExchangeNewsMaskImageView(Context context) {
        super(context);
        mContext = context;
    }

    public ExchangeNewsMaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Colors come from Utils.getColorWithAlpha with factors 0 and 0.7. CLAMP holds the end
        // colors past the gradient's ends.
        shader = new LinearGradient(0, 0, 0, h,
                Utils.getColorWithAlpha(0f, Color.WHITE),
                Utils.getColorWithAlpha(0.7f, mContext.getResources().getColor(R.color.main_text_color)), Shader.TileMode.CLAMP);

        rectF = new RectF(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(shader);
        // Drawn after super.onDraw, so the gradient sits over the image.
        canvas.drawRect(rectF, mPaint);
    }
}
