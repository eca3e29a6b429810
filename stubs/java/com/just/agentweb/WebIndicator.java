// Stand-in for AgentWeb (com.just.agentweb, not served): a WebView wrapper. A thin bar across the top whose filled part follows the page's
// load progress; it goes away when the page has loaded.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class WebIndicator extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WebIndicator(Context context) {
        this(context, null);
    }

    public WebIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#1aad19"));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        if (progress >= 100) {
            hide();
        } else {
            show();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
