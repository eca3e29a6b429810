/*
 * Text label for a post theme type, drawn on a rounded outline background whose stroke shares the
 * text's colour for each type.
 */
package com.welvonex.message.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class PostThemeTypeText extends AppCompatTextView {

    private GradientDrawable drawable;

    public PostThemeTypeText(Context context) {
        super(context);
        init();
    }

    public PostThemeTypeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        drawable = new GradientDrawable();
        // The radius 6 and the stroke width 1 are pixel values; the padding is 2 dp per side,
        // converted by dip2px, and the text size 12 is in sp.
        drawable.setCornerRadius(6);
        setPadding(Utils.dip2px(2), 0, Utils.dip2px(2), 0);
        setTextSize(12);
    }

    /**
     * Types 1, 2 and 3 each set their own colour, string and stroke. Any other value changes none
     * of these but still applies the background, keeping what an earlier call set, so a first call
     * with another value gives an empty label with no outline.
     */
    public void setThemeType(int type) {
        int color;
        switch (type) {
            case 1:
                color = Color.parseColor("#FFFFB74D");
                setTextColor(color);
                drawable.setStroke(1, color);
                setText(getContext().getString(R.string.common_trends));
                break;
            case 2:
                color = Color.parseColor("#FF59C1FE");
                setTextColor(color);
                setText(getContext().getString(R.string.common_weekly));
                drawable.setStroke(1, color);
                break;
            case 3:
                color = Color.parseColor("#FFFF8686");
                setTextColor(color);
                setText(getContext().getString(R.string.common_notice));
                drawable.setStroke(1, color);
                break;
        }
        setBackground(drawable);
    }
}
