/*
 * Builds the background once, in the constructor, from the app:rtv_* attributes: a
 * StateListDrawable of three GradientDrawable shapes sharing one corner radius and stroke width.
 * Radius and stroke width are kept in fields so setBackgroundColor can later draw a single shape
 * of the same geometry. When no colour attribute is set, radius and width are still read for that
 * later use.
 */
package com.welvonex.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvonex.R;

/**
 * A TextView with a rounded background. The fill and the stroke can differ when the view is
 * selected or disabled (app:rtv_* attributes); without any of them the layout's own background is
 * kept.
 */
public class RoudTextView extends AppCompatTextView {

    /**
     * Kept from the attributes for setBackgroundColor; both stay 0 when the view is created from
     * code without attributes.
     */
    private float radius;
    private int strokeWidth;

    public RoudTextView(Context context) {
        this(context, null);
    }

    public RoudTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoudTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, radius and strokeWidth stay 0 and the inherited background is
        // untouched.
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoudTextView);
        try {
            // Any one of the five colour attributes turns on the custom background; rtv_radius or
            // rtv_strokeWidth alone does not.
            boolean styled = a.hasValue(R.styleable.RoudTextView_rtv_solidColor)
                    || a.hasValue(R.styleable.RoudTextView_rtv_strokeColor)
                    || a.hasValue(R.styleable.RoudTextView_rtv_selectedSolidColor)
                    || a.hasValue(R.styleable.RoudTextView_rtv_disabledSolidColor)
                    || a.hasValue(R.styleable.RoudTextView_rtv_selectedStrokeColor);
            radius = a.getDimension(R.styleable.RoudTextView_rtv_radius, 0f);
            strokeWidth = a.getDimensionPixelSize(R.styleable.RoudTextView_rtv_strokeWidth, 0);
            if (!styled) return;
            // A missing colour reads as 0, which is fully transparent.
            int solid = a.getColor(R.styleable.RoudTextView_rtv_solidColor, 0);
            // Selected and disabled fills fall back to the normal fill, and the selected stroke
            // falls back to the normal stroke, so setting only rtv_solidColor gives one look in
            // every state.
            int selectedSolid = a.getColor(R.styleable.RoudTextView_rtv_selectedSolidColor, solid);
            int disabledSolid = a.getColor(R.styleable.RoudTextView_rtv_disabledSolidColor, solid);
            int stroke = a.getColor(R.styleable.RoudTextView_rtv_strokeColor, 0);
            int selectedStroke = a.getColor(R.styleable.RoudTextView_rtv_selectedStrokeColor, stroke);

            // The first matching state wins. Disabled is tested before selected, so a view that is
            // both disabled and selected shows the disabled fill with the normal stroke. The empty
            // state set comes last as the default.
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(radius, disabledSolid, strokeWidth, stroke));
            states.addState(new int[]{android.R.attr.state_selected}, shape(radius, selectedSolid, strokeWidth, selectedStroke));
            states.addState(new int[]{}, shape(radius, solid, strokeWidth, stroke));
            setBackground(states);
        } finally {
            // Runs in finally, so the attributes are recycled on the early return when no colour
            // is set as well.
            a.recycle();
        }
    }

    /**
     * Replaces the background with one rounded shape (this view's rtv_radius) filled with solidColor and, where
     * rtv_strokeWidth is set, outlined in strokeColor (0 gives no visible outline).
     */
    public void setBackgroundColor(int solidColor, int strokeColor) {
        setBackground(shape(radius, solidColor, strokeWidth, strokeColor));
    }

    private static GradientDrawable shape(float radius, int solid, int strokeWidth, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(radius);
        d.setColor(solid);
        // A width of 0 draws no outline at all, whatever stroke colour is passed.
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, stroke);
        }
        return d;
    }
}
