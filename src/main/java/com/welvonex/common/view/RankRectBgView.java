/*
 * A text view that shows a rank position. init sets padding of Utils.dip2px(2), an italic medium
 * font, centered text, size 15 and the main text color, and setNumber then formats the rank and
 * chooses its color.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.welvonex.R;
import com.xh.lib.utils.Utils;

public class RankRectBgView extends AppCompatTextView {

    public RankRectBgView(Context context) {
        super(context);
        init();
    }

    public RankRectBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int padding = Utils.dip2px(getContext(), 2);
        setPadding(padding, padding, padding, padding);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_medium_italic);
        setTypeface(typeface);
        setGravity(Gravity.CENTER);
        setTextColor(getContext().getResources().getColor(R.color.main_text_color));
        // The single-float setTextSize takes scaled pixels, so the text follows the user's font
        // scale.
        setTextSize(15);
    }

    /**
     * 设置位次
     *
     * @param number
     */
    public void setNumber(int number) {
        String text = "";
        // Ranks below 4 keep the main color and ranks 4 to 9 switch to the third color, both with
        // a leading zero, so 3 shows as "03" and 7 as "07".
        if (number < 4) {
            setTextColor(getContext().getResources().getColor(R.color.main_text_color));
            text = "0" + number;
        } else if (number < 10) {
            text = "0" + number;
            setTextColor(getContext().getResources().getColor(R.color.third_text_color));
        } else if (number >= 999999) {
            text = "-";
            setTextColor(getContext().getResources().getColor(R.color.third_text_color));
        } else {
            text = number + "";
            setTextColor(getContext().getResources().getColor(R.color.third_text_color));
        }
        setText(text);
    }
}
