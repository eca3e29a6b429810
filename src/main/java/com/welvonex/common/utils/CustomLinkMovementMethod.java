/*
 * A LinkMovementMethod that forwards a tap on plain text to the parent: when the superclass does
 * not handle an ACTION_UP, it calls performClick on the parent ViewGroup.
 */
package com.welvonex.common.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    //parent可以得到colorPress
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        boolean result = super.onTouchEvent(widget, buffer, event);

        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup)
                return ((ViewGroup) parent).performClick();
        }
        return result;
    }

    private static CustomLinkMovementMethod sInstance;

    /**
     * Lazily created shared instance; the class holds no per-view state, so one instance serves
     * every TextView.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new CustomLinkMovementMethod();

        return sInstance;
    }
}
