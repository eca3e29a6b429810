package com.welvonex.common.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Lays text out as the given TextView would (its paint, line spacing and padding-free width), so
 * a caller can count lines and find line ends before showing the text.
 */
public class TextViewLinesUtil {

    public static StaticLayout getHandleStaticLayout(TextView textView, CharSequence text, int width) {
        CharSequence source = text == null ? "" : text;
        int layoutWidth = Math.max(0, width);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(source, 0, source.length(), textView.getPaint(), layoutWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(source, textView.getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL,
                textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }
}
