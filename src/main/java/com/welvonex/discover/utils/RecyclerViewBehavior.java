/*
 * Keeps a RecyclerView placed directly below a sibling TextView in a CoordinatorLayout, moving the
 * list each time the TextView resizes or moves.
 */
package com.welvonex.discover.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBehavior extends CoordinatorLayout.Behavior<RecyclerView> {

    public RecyclerViewBehavior() {
        super();
    }

    public RecyclerViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RecyclerView child, View dependency) {
        return dependency instanceof TextView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RecyclerView child, View dependency) {
        // Gives the visible bottom edge of the text view. For example, height 200 with
        // translationY -250 gives -50, which is clamped to 0 so the list never goes above the
        // parent's top.
        float dy = dependency.getHeight() + dependency.getTranslationY();
        if(dy < 0 ){
            dy = 0;
        }
        child.setY(dy);
        return true;
    }
}
