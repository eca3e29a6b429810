/*
 * Draws a single strip split into a rise part and a fall part, sized by their share of the total.
 * The rise part is filled on the left in mUpColor. The fall part fills the rest in mDownColor,
 * with a slanted 4dp gap between them. Both colours are read from SharePresHelper once, in init.
 * setData stores the counts and redraws; the int overload only widens to double.
 */
package com.welvonex.discover.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.Utils;

public class RiseNFallProgressView extends View {
    private double riseCount;
    private double fallCount;
    private int gap = Utils.dip2px(4);
    private Paint risePaint;
    private Paint fallPaint;
    private Path risePath;
    private Path fallPath;

    public RiseNFallProgressView(Context context) {
        super(context);
        init();
    }

    public RiseNFallProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        risePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        risePath = new Path();
        fallPath = new Path();

        risePaint.setColor(SharePresHelper.getInstance().mUpColor);
        fallPaint.setColor(SharePresHelper.getInstance().mDownColor);

        risePaint.setStyle(Paint.Style.FILL);
        fallPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double totalCount = riseCount + fallCount;
        // A zero total would divide by zero below, and a zero size has nothing to draw.
        if (totalCount == 0 || getMeasuredHeight() == 0 || getMeasuredWidth() == 0)
            return;
        risePath.reset();
        fallPath.reset();

        // Pixels per unit of count.
        float riseRiseLength = (float) getMeasuredWidth() / (float)totalCount;

        risePath.moveTo(0, 0);
        // Example at density 1, width 400, rise 3, fall 1: 100 px per unit, so the rise top edge
        // ends at 300 − 2 = 298 and its bottom edge at 296.
        float riseWidth = (float) (riseCount * riseRiseLength - gap / 2f);
        risePath.lineTo(riseWidth, 0);
        risePath.lineTo(riseWidth - gap / 2f, getMeasuredHeight());
        risePath.lineTo(0, getMeasuredHeight());
        risePath.close();
        canvas.drawPath(risePath, risePaint);

        // The fall top edge starts 4 px after the rise top edge (302 in the example), and its
        // bottom edge 2 px earlier (300). This keeps the gap slanted and parallel.
        float fallWidth = riseWidth + gap;
        fallPath.moveTo(fallWidth, 0);
        fallPath.lineTo(getMeasuredWidth(), 0);
        fallPath.lineTo(getMeasuredWidth(), getMeasuredHeight());
        fallPath.lineTo(fallWidth - gap / 2f, getMeasuredHeight());
        fallPath.close();
        canvas.drawPath(fallPath, fallPaint);


    }

    public void setData(double riseCount, double fallCount) {
        this.riseCount = riseCount;
        this.fallCount = fallCount;
        invalidate();
    }

    public void setData(int riseCount, int fallCount) {
        setData((double) riseCount, (double) fallCount);
    }
}
