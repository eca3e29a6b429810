/*
 * Draws a fixed-size score strip (Utils.dip2px of 68 by 12) by layering a grey bitmap clipped to
 * greyRect under a yellow one clipped to yellowRect. setRank moves one edge of each rect in
 * proportion to a score out of 5 and calls invalidate to redraw. Until setRank runs, both rects
 * cover the whole view.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

/**
 * <pre>
 *      desc  : 绘制排行榜的分值
 * </pre>
 */
public class RankStarView extends View {
    private int width = Utils.dip2px(68);
    private int height = Utils.dip2px(12);
    private int orientation; // 方向
    private int maxStar; // 最大数量

    public RankStarView(Context context) {
        super(context);
        init();
    }

    public RankStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RankStarView);
        orientation = ta.getInteger(1, 0);
        maxStar = ta.getInteger(1, 5);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        wholeRect = new Rect(0, 0, width, height);
        fireYellow = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rank_start_yellow);
        fireGrey = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_rank_start_gary);
        yellowRect = new Rect(0, 0, width, height);
        greyRect = new Rect(0, 0, width, height);
    }

    private Paint mPaint; // 画笔

    private Bitmap fireGrey;
    private Bitmap fireYellow;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    private Rect yellowRect;
    private Rect greyRect;
    private Rect wholeRect;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Equal source and destination rects copy each bitmap unscaled at its own coordinates;
        // yellow is drawn second so it covers grey.
        canvas.drawBitmap(fireGrey, greyRect, greyRect, mPaint);
        canvas.drawBitmap(fireYellow, yellowRect, yellowRect, mPaint);
    }

    /**
     * 设置显示分数
     *
     * @param rank 分数
     */
    public void setRank(float rank) {
        // With width W, rank 3.5 gives yellow 0.3W and grey 0.2W, because ceil rounds grey up to
        // the next whole star; a whole rank such as 3 gives 0.4W for both.
        float yellow = width - rank / 5 * width;
        float grey = (float) (width - (Math.ceil(rank) / 5) * width);
        if (orientation == 0) {
            // 左到右
            yellowRect.left = (int) yellow;
            greyRect.left = (int) grey;
        } else {
            // Right edges move instead, so for 3.5 yellow ends at 0.7W and grey ends at 0.8W.
            yellowRect.right = width - (int) yellow;
            greyRect.right = width - (int) grey;
        }
        invalidate();
    }
}
