/*
 * Styles phrases inside a text as bold and 1.3 times larger, then shows the result in the given
 * view.
 */
package com.welvonex.common.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 引导页关于文本高亮显示
 */
public class GuideUtils {
    /**
     * 转换高亮文字
     */
    public static void converHighLightText(TextView tv, String text, String... hlTexts){
        SpannableString strSpan = new SpannableString(text);
        for (String hlText: hlTexts) {
            // Only the first occurrence is styled; a phrase that does not occur gives -1 and is
            // skipped.
            int start = text.indexOf(hlText);
            if(start >= 0){
                // Inclusive span flags let text inserted at either edge pick up the style.
                strSpan.setSpan(new StyleSpan(Typeface.BOLD),start , start + hlText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                strSpan.setSpan(new RelativeSizeSpan(1.3f),start , start + hlText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        tv.setText(strSpan);
    }
}
