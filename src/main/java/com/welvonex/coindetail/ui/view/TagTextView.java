/*
 * Builds one spannable text. Each non-empty tag gets a TagSpan, which replaces its characters with
 * an outlined rounded label in the primary colour, followed by a plain space; the content comes
 * last. setText hands the whole text to the TextView, which wraps tags and content together.
 * TagSpan reports its width in getSize, paints in draw and restores the shared Paint afterwards.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

import java.util.List;

/**
 * A text that starts with one or more tags, each drawn as a small rounded label, followed by the
 * content, all wrapping as one paragraph.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tags (empty ones skipped) and then the content.
     */
    public void setContentAndTag(String content, List<String> tags) {
        // Built fresh on each call, so earlier tags and content are replaced, not added to.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                // The span covers only the tag's characters; the space appended next stays outside
                // it and separates the labels.
                builder.setSpan(new TagSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    /**
     * Draws its text inside a rounded outline of the given colour, in the colour itself.
     */
    private static class TagSpan extends ReplacementSpan {
        private final int mColor;
        /**
         * Padding on each side inside the outline, also used as the corner radius.
         */
        private final int mPadding = Utils.dip2px(4);
        private final RectF mRect = new RectF();

        TagSpan(int color) {
            mColor = color;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Width is the measured text plus padding on both sides: with 8px padding, 30px of
            // text reserves 46px. fm is left untouched, so the line height stays that of plain
            // text.
            return (int) Math.ceil(paint.measureText(text, start, end)) + mPadding * 2;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            Paint.FontMetrics fm = paint.getFontMetrics();
            float width = paint.measureText(text, start, end) + mPadding * 2;
            // The outline spans the font's ascent to descent around the baseline y, not the line's
            // full top to bottom.
            mRect.set(x, y + fm.ascent, x + width, y + fm.descent);
            paint.setColor(mColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(mRect, mPadding, mPadding, paint);
            paint.setStyle(Paint.Style.FILL);
            // Text is inset by the padding from the label's left edge.
            canvas.drawText(text, start, end, x + mPadding, y, paint);
            // Restores colour and style because the same Paint draws the rest of the line.
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }
}
