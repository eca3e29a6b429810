/*
 * A text view that draws two small triangles to the right of its text and keeps a three-state sort
 * order. The constructor widens the right padding to make room for the triangles and installs its
 * own click handler on the superclass. The public setOnClickListener only stores the caller's
 * listener, which the internal handler calls after it advances the state and resets the siblings.
 * getSortInfo turns the state into the key and order that a list request needs.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Sort header of a list column. Each tap cycles none -> down -> up -> none, resets the other
 * SortViews of the same parent, and then calls the listener set with setOnClickListener.
 */
public class SortView extends AppCompatTextView {

    public enum STATE {
        NORMAL, DOWN, UP
    }

    private STATE state = STATE.NORMAL;
    private String sortType;
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private OnClickListener outerListener;

    public SortView(Context context) {
        this(context, null);
    }

    public SortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the column's sort key, from the layout's android:tag (setSortType may replace it)
        if (getTag() != null) sortType = getTag().toString();
        // Adds 10 dp of right padding, for example 30 px at density 3; onDraw centres the
        // triangles 5 dp into that space.
        int arrowSpace = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + arrowSpace, getPaddingBottom());
        // Registered through super, so the overridden setOnClickListener cannot replace this
        // cycle; later calls only swap outerListener.
        super.setOnClickListener(v -> {
            switch (state) {
                case NORMAL:
                    setState(STATE.DOWN);
                    break;
                case DOWN:
                    setState(STATE.UP);
                    break;
                default:
                    setState(STATE.NORMAL);
                    break;
            }
            // Runs after this view's state has changed and skips this view, so only the tapped
            // column stays sorted.
            resetSiblings();
            if (outerListener != null) {
                outerListener.onClick(v);
            }
        });
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.outerListener = l;
    }

    private void resetSiblings() {
        // A view that is not attached, or whose parent is not a ViewGroup, resets nothing.
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != this && child instanceof SortView) {
                ((SortView) child).setState(STATE.NORMAL);
            }
        }
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Only redraws: it neither resets the siblings nor calls the listener, which the tap handler
     * alone does.
     */
    public void setState(STATE state) {
        this.state = state;
        invalidate();
    }

    public STATE getState() {
        return state;
    }

    /**
     * Back to the unsorted state, without calling the listener.
     */
    public void reset() {
        setState(STATE.NORMAL);
    }

    /**
     * The column's sort key and order ("desc" / "asc"); both empty when the column is not sorted.
     */
    public SortInfo getSortInfo() {
        SortInfo info = new SortInfo();
        if (state != STATE.NORMAL) {
            info.sortType = sortType;
            // sortType can still be null here if the layout set no tag and setSortType was never
            // called.
            info.order = state == STATE.DOWN ? "desc" : "asc";
        }
        return info;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        // The right edge of the text area plus 5 dp, which is the middle of the 10 dp added in the
        // constructor.
        float cx = getWidth() - getPaddingRight() + 5 * d;
        float cy = getHeight() / 2f;
        float w = 3 * d;
        int base = getCurrentTextColor();
        // Keeps the text colour's RGB and replaces its alpha with 0x4D (77 of 255), so an inactive
        // triangle is a faint copy of the text colour.
        int faded = (base & 0x00FFFFFF) | 0x4D000000;
        // The upper triangle is full colour only in UP and the lower one only in DOWN; in NORMAL
        // both are faded.
        arrowPaint.setColor(state == STATE.UP ? base : faded);
        arrow.reset();
        // Each triangle has a 6 dp base placed 1 dp from the centre line and an apex 4 dp further
        // out, which leaves a 2 dp gap between the pair.
        arrow.moveTo(cx - w, cy - 1 * d);
        arrow.lineTo(cx + w, cy - 1 * d);
        arrow.lineTo(cx, cy - 5 * d);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
        arrowPaint.setColor(state == STATE.DOWN ? base : faded);
        arrow.reset();
        arrow.moveTo(cx - w, cy + 1 * d);
        arrow.lineTo(cx + w, cy + 1 * d);
        arrow.lineTo(cx, cy + 5 * d);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
    }

    public static class SortInfo {
        public String sortType = "";
        public String order = "";
    }
}
