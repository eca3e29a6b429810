/*
 * Draws the image, then a gradient-filled rectangle over its bottom half. The shader is rebuilt on
 * every size change, so the gradient's span always matches the current height.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with a dark gradient over its lower half, so that text laid over the picture stays
 * readable.
 */
public class MaskImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from fully transparent at half the height to translucent black at the
        // bottom edge; CLAMP holds the end colours beyond that span.
        maskPaint.setShader(new LinearGradient(0, h / 2f, 0, h, 0x00000000, 0x99000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() / 2f, getWidth(), getHeight(), maskPaint);
    }
}
