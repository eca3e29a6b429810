/*
 * Shrinks a TextView's measured height by the blank space below the last line's glyph descent,
 * such as extra line spacing, so the text ends flush with the bottom.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LastLineNoSpaceTextView extends AppCompatTextView {

    private Rect mRect;

    public LastLineNoSpaceTextView(Context context)
    {
        super(context);
        init();
    }
    
    
    public LastLineNoSpaceTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    
    
    public LastLineNoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    
    private void init()
    {
        mRect = new Rect();
    }
    
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure so that the layout and measured height are current.
        int yOffset = getLastLineSpace();
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - yOffset);
    }
    
    
    /**
     * 获取最后一行下方的空白高度
     */
    public int getLastLineSpace()
    {
        final int lastLine = getLineCount() - 1;
        if (lastLine < 0)
        {
            return 0;
        }

        Layout layout = getLayout();
        int baseline = getLineBounds(lastLine, mRect);

        /*检测是否需要修正*/
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Trims only when the content height equals the text layout's height. If the view was
        // sized some other way, for example by a fixed height, nothing is trimmed.
        if (measureHeight != layout.getHeight())
        {
            return 0;
        }

        // Baseline plus descent is where the last glyphs end; the part of the line bounds below
        // that point is the space returned.
        int offset = baseline + layout.getPaint().getFontMetricsInt().descent;
        return mRect.bottom - offset;
    }


}
