/*
 * A ViewPager whose touch dispatch swallows IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown while handling an event.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NotBugViewPager extends ViewPager {
    public NotBugViewPager(Context context) {
        super(context);
    }

    public NotBugViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try{
            return super.dispatchTouchEvent(ev);

        }catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e){

        }
        // Reached only when one of the two caught exceptions occurs; returning false reports the
        // event as not handled.
        return false;
    }
}
