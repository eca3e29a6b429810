/*
 * Builds a styled CharSequence from one text. A typeface, color and size cover the whole text,
 * then an optional color, size and typeface cover sub-ranges on top of it. Setters store values
 * and return this, build reads them, and reset restores the defaults so an instance can be reused.
 * Indices are 0-based, with start inclusive and end exclusive, and -1 means unset. reset leaves
 * subTypeface as it is, but it cannot apply until subTextType sets a start again.
 */
package com.welvonex.common.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 自定义styleSpan builder
 * <p>
 * 纯文本
 */
public class CustomSpanBuilder {

    /**
     * Zero means no color span, so a color value of 0 cannot be requested.
     */
    int textColor;

    /**
     * Size in pixels; applied only when greater than 0.
     */
    int textSize;

    Typeface typeface;

    String text;


    /**
     * 包括startIndex及后面的字符
     * 文本从0开始
     **/
    int subTxtSizeStartIndex = -1, subTxtSizeEndIndex = -1, subTxtColorStartIndex = -1, subTxtColorEndIndex = -1, subTxtTypeStartIndex = -1, subTxtTypeEndIndex = -1;

    int subTextSize;

    int subTextColor;

    Typeface subTypeface;

    /**
     * 设置文本
     *
     * @param text
     * @return
     */
    public CustomSpanBuilder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * 设置文字类型
     *
     * @param typeface
     * @return
     */
    public CustomSpanBuilder setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * 设置文本尺寸
     *
     * @param textSize
     * @return
     */
    public CustomSpanBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * 设置文本颜色
     *
     * @param color
     * @return
     */
    public CustomSpanBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * 设置副文本尺寸
     *
     * @param startIndex
     * @param endIndex
     * @param subSizeInPx
     * @return
     */
    public CustomSpanBuilder subTextSize(int startIndex, int endIndex, int subSizeInPx) {
        this.subTxtSizeStartIndex = startIndex;
        this.subTxtSizeEndIndex = endIndex;
        this.subTextSize = subSizeInPx;
        return this;
    }

    /*
     * 设置副文本尺寸
     * @param startIndex
     * @param subSizeInPx
     * @return
     */
    public CustomSpanBuilder subTextSize(int startIndex, int subSizeInPx) {
        // Leaves any earlier end index in place. Example: after subTextSize(0, 3, 20), calling
        // subTextSize(5, 30) keeps end 3, which is below start 5, so build stretches the span to
        // the end of the text.
        this.subTxtSizeStartIndex = startIndex;
        this.subTextSize = subSizeInPx;
        return this;
    }

    /**
     * 设置副文本颜色值
     *
     * @param startIndex
     * @param endIndex
     * @param subColor
     * @return
     */
    public CustomSpanBuilder subTextColor(int startIndex, int endIndex, int subColor) {
        this.subTxtColorStartIndex = startIndex;
        this.subTxtColorEndIndex = endIndex;
        this.subTextColor = subColor;
        return this;
    }

    /**
     * 设置副文本颜色值
     *
     * @param startIndex
     * @param subColor
     * @return
     */
    public CustomSpanBuilder subTextColor(int startIndex, int subColor) {
        // Like the size overload, keeps any end index set by an earlier call.
        this.subTxtColorStartIndex = startIndex;
        this.subTextColor = subColor;
        return this;
    }

    /**
     * 副文本字体
     *
     * @param startIndex
     * @param endIndex
     * @param typeface
     * @return
     */
    public CustomSpanBuilder subTextType(int startIndex, int endIndex, Typeface typeface) {
        this.subTxtTypeStartIndex = startIndex;
        this.subTxtTypeEndIndex = endIndex;
        this.subTypeface = typeface;
        return this;
    }

    /**
     * Restores every index to -1 and the sizes, colors, text and main typeface to their empty
     * values.
     */
    public CustomSpanBuilder reset() {
        this.textSize = 0;
        this.textColor = 0;
        this.subTxtSizeStartIndex = subTxtSizeEndIndex = subTxtColorStartIndex = subTxtColorEndIndex = -1;
        this.subTxtTypeEndIndex = this.subTxtTypeStartIndex = -1;
        this.subTextSize = this.subTextColor = 0;
        this.text = null;
        this.typeface = null;
        return this;
    }

    public CharSequence build() {
        // Null or empty text yields null rather than an empty sequence.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        //字体
        if (this.typeface != null) {
            builder.setSpan(new CustomTypefaceSpan("", this.typeface)
                    , 0
                    , text.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //颜色
        if (this.textColor != 0)
            builder.setSpan(new ForegroundColorSpan(this.textColor)
                    , 0
                    , text.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //尺寸
        if (this.textSize > 0) {
            builder.setSpan(new AbsoluteSizeSpan(this.textSize)
                    , 0
                    , text.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //副文本颜色，未指定结束位置时到文本末尾
        if (this.subTxtColorStartIndex >= 0) {
            // Example: text "12.34%" with subTextColor(2, c) gives end 6 and colors ".34%".
            // Indices beyond the text length make setSpan throw.
            int endIndex = this.subTxtColorEndIndex > 0 ? this.subTxtColorEndIndex : text.length();
            builder.setSpan(new ForegroundColorSpan(this.subTextColor)
                    , this.subTxtColorStartIndex
                    , endIndex
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //副文本尺寸
        if (this.subTxtSizeStartIndex >= 0) {
            int endIndex = this.subTxtSizeEndIndex > 0 ? this.subTxtSizeEndIndex : text.length();
            // Example: start 4 and end 2 gives an end before the start, so the span runs from 4 to
            // the end of the text instead.
            if (endIndex < this.subTxtSizeStartIndex) {
                endIndex = text.length();
            }
            builder.setSpan(new AbsoluteSizeSpan(this.subTextSize)
                    , this.subTxtSizeStartIndex
                    , endIndex
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //副文本字体
        if (this.subTxtTypeStartIndex >= 0 && this.subTypeface != null) {
            int endIndex = this.subTxtTypeEndIndex > 0 ? this.subTxtTypeEndIndex : text.length();
            if (endIndex < this.subTxtTypeStartIndex) {
                endIndex = text.length();
            }
            builder.setSpan(new CustomTypefaceSpan("", this.subTypeface)
                    , this.subTxtTypeStartIndex
                    , endIndex
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
