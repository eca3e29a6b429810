/*
 * Formats a change as a signed percentage with two decimals, and takes the text colour from
 * SharePresHelper.getNumColor for the same value.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvonex.login.utils.helper.SharePresHelper;

import java.util.Locale;

/**
 * Shows a change rate as a signed percentage ("+1.25%", "-0.40%") in the user's rise / fall colour.
 */
public class UpDownTextView extends AppCompatTextView {

    public UpDownTextView(Context context) {
        super(context);
    }

    public UpDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UpDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatus(double changePercent) {
        // Only positive values get "+"; negatives carry their own "-", and 0 shows "0.00%". For
        // example, 1.254 becomes "+1.25%". Locale.ENGLISH keeps "." as the decimal point in every
        // locale.
        setText(String.format(Locale.ENGLISH, "%s%.2f%%", changePercent > 0 ? "+" : "", changePercent));
        setTextColor(SharePresHelper.getInstance().getNumColor(changePercent));
    }

    public void setStatus(float changePercent) {
        // Widens the float and uses the double path.
        setStatus((double) changePercent);
    }
}
