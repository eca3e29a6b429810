/*
 * Draws a strip of short horizontal segments, one per page, with the segment at the current
 * position in the selected color and the rest in the normal color. Callers can set the page count
 * and position directly with setTotalCount and setPosition. Or they can call bindTo with a
 * ViewPager2 so that page selections move the position. Colors come from the AdsIndicatorView
 * styleable when the view is inflated from XML, and the setters can replace them. The setters do
 * not invalidate, so a new color shows on the next redraw.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class AdsIndicatorView extends View {

    /**
     * Total strip length, recomputed in setTotalCount; with 3 items it is 0*2 + 12dp*3 = 36dp.
     */
    private int width = Utils.dip2px(10);

    private int itemWidth = Utils.dip2px(12);
    /**
     * Zero, so adjacent segments touch end to end.
     */
    private int gapWidth = Utils.dip2px(0);
    private int totalCount;
    /**
     * Index of the highlighted segment; a value outside 0..totalCount-1 highlights none.
     */
    private int position;

    //选中颜色
    private int selectedColor;
    //未选中颜色
    private int normalColor;

    private Paint mPaint;
    private Context mContext;

    /**
     * Only the XML constructor reads attributes, so here both colors stay 0 (fully transparent)
     * until the setters are called.
     */
    public AdsIndicatorView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AdsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
        init();
    }

    private ViewPager2.OnPageChangeCallback changeCallback;

    /**
     * Styleable index 1 is the selected color (default opaque white) and index 0 the normal color
     * (default half-transparent white).
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdsIndicatorView);
        if (typedArray != null) {
            try {
                selectedColor = typedArray.getColor(1, Color.parseColor("#FFFFFF"));
                normalColor = typedArray.getColor(0, Color.parseColor("#80ffffff"));
            } catch (Exception e) {

            }


        }
    }

    /**
     * Segments are stroked lines, so the 2dp stroke width is the bar thickness and matches the 2dp
     * measured height.
     */
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dip2px(2));
        itemWidth = Utils.dip2px(mContext, 12);

    }

    public void setSelectColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's specs and always reports 48dp by 2dp, which holds four 12dp
        // segments with no gap.
        setMeasuredDimension(Utils.dip2px(getContext(),48), Utils.dip2px(2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < totalCount; i++) {
            if (i == position) {
                mPaint.setColor(selectedColor);
            } else {
                mPaint.setColor(normalColor);
            }

            // Segment i starts at i*(gap+itemWidth); for i=2 it spans 24dp to 36dp, drawn at y=1dp
            // so the 2dp stroke fills the height.
            int currentPadding = gapWidth * i + itemWidth * i;
            canvas.drawLine(currentPadding, Utils.dip2px(1), currentPadding + itemWidth, Utils.dip2px(1), mPaint);
        }
    }

    public void setTotalCount(int totalCount) {
        // With zero or one page the strip is hidden, but the count is still stored.
        if (totalCount == 0 || totalCount == 1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        this.totalCount = totalCount;
        width = gapWidth * (totalCount - 1) + itemWidth * totalCount;
        setMeasuredDimension(width, Utils.dip2px(2));
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    /**
     * The page count is read once, so later adapter changes need another bindTo; without an
     * adapter nothing is bound.
     */
    public void bindTo(ViewPager2 viewPager) {

        if (viewPager.getAdapter() == null) {
            return;
        }
        setTotalCount(viewPager.getAdapter().getItemCount());

        // Removes the earlier callback first, so rebinding the same pager does not stack
        // callbacks.
        if (changeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(changeCallback);
        }
        changeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setPosition(position);
            }
        };
        viewPager.registerOnPageChangeCallback(changeCallback);


    }
}
