package com.welvonex.zoom.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvonex.R;
import com.welvonex.common.utils.TextViewLinesUtil;
import com.xh.lib.utils.Utils;

/**
 * 超过 MAX_LINE 行时截断内容并显示“更多”
 */
public class OverViewText extends ConstraintLayout {

    private Context mContext;

    public OverViewText(Context context) {
        super( context );
        mContext = context;
        init();
    }

    public OverViewText(Context context, AttributeSet attrs) {
        super( context, attrs );
        mContext = context;
        init();
    }


    private TextView tvContent;
    private TextView tvMore;

    private Paint mPaint;

    /**
     * Number of lines shown before the text is cut and the "more" label appears.
     */
    private static int MAX_LINE = 4;

    private void init() {
        LayoutInflater.from( mContext ).inflate( R.layout.layout_overview_text, this );
        tvContent = findViewById( R.id.tv_content );
        tvMore = findViewById( R.id.tv_more );

        mPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
        // Truncation is measured with this paint, so it only matches tvContent's text size as it
        // was at init; later size changes are not picked up.
        mPaint.setTextSize( tvContent.getTextSize() );

        // Runs after the first layout pass, when tvContent has a real width; before that
        // getWidth() returns 0.
        tvContent.post( new Runnable() {
            @Override
            public void run() {
                textWidth = tvContent.getWidth();
            }
        } );
    }

    private int textWidth;

    public void setText(final String text) {
        // A width of 0 means layout has not happened yet, so rendering is deferred until tvContent
        // has been measured.
        if (textWidth == 0) {
            tvContent.post( new Runnable() {
                @Override
                public void run() {
                    textWidth = tvContent.getWidth();
                    renderText( text, textWidth );
                }
            } );
        } else {
            renderText( text, textWidth );
        }
    }

    private void renderText(String text, int width) {

        // Lines are counted at this view's width, or at Utils.getWidth() if it has not been laid
        // out yet.
        final StaticLayout layout = TextViewLinesUtil.getHandleStaticLayout( tvContent, text,
                getWidth() == 0 ? Utils.getWidth() : getWidth() );
        if (layout.getLineCount() > MAX_LINE) {
            tvMore.setVisibility( VISIBLE );
            //取出第 MAX_LINE 行（从 0 开始计）结束的位置
            int endIndex = layout.getLineEnd( MAX_LINE );
            String moreText = tvMore.getText().toString() + " ...";
            float removeLength = mPaint.measureText( moreText );
            // 从末尾向前找，直到去掉的部分足够放下“更多”
            for (int segLength = endIndex; segLength > 0; segLength--) {
                String showText = text.substring( segLength, endIndex );
                float lineLength = mPaint.measureText( showText );

                if (lineLength > removeLength) {
                    showText = text.substring( 0, segLength );
                    tvContent.setText( showText + "..." );
                    return;
                }
            }
        } else {
            tvMore.setVisibility( GONE );
            tvContent.setText( text );
        }

    }

    /**
     * Shows the whole text with no line check and hides the label.
     */
    public void setFullText(String content) {
        tvContent.setText( content );
        tvMore.setVisibility( View.GONE );
    }

}
