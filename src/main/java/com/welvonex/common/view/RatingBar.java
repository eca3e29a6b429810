/*
 * A horizontal row of star image views driven by styled attributes. The constructor reads sizes,
 * count, drawables and fill direction, creates starCount children showing the empty drawable, then
 * applies the initial value through setStar. setStar repaints each child as full, empty or half
 * from the whole and fractional parts of the value, starting from the first or the last child. The
 * drawable setters only store drawables, which take effect at the next setStar.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvonex.R;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {
    private OnRatingChangeListener onRatingChangeListener;

    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;
    private StepSize stepSize;
    /**
     * Read from the attribute named right; true fills from the first child, false from the last.
     */
    boolean fillFromLeft = true;
    private int starCount;
    private float starImageSize;
    private float starPadding;
    private float starStep;
    private boolean mClickable;

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * Stores the flag without calling the View implementation, so the view's own clickable state
     * is unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Read by getStarImageView when a star is created, so stars that already exist keep their
     * size.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public enum StepSize {
        Half(0),

        Full(1);

        int step;

        StepSize(int step) {
            this.step = step;
        }

        /**
         * Maps the attribute integer to a constant: 0 is Half, 1 is Full, and any other value
         * throws IllegalArgumentException, which aborts the constructor.
         */
        public static StepSize fromStep(int step) {
            for (StepSize type :
                    values()) {
                if (type.step == step) {
                    return type;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // Dimension defaults are raw pixels; starStep is the initial rating passed to setStar
        // below.
        starImageSize = ta.getDimension(R.styleable.RatingBar_starImageSize, 20f);
        starPadding = ta.getDimension(R.styleable.RatingBar_starPadding, 10f);
        starStep = ta.getFloat(R.styleable.RatingBar_starStep, 1.0f);
        stepSize = StepSize.fromStep(ta.getInt(R.styleable.RatingBar_stepSize, 1));
        starCount = ta.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmptyDrawable = ta.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = ta.getDrawable(R.styleable.RatingBar_starFill);
        starHalfDrawable = ta.getDrawable(R.styleable.RatingBar_starHalf);
        mClickable = ta.getBoolean(R.styleable.RatingBar_clickable, true);
        fillFromLeft = ta.getBoolean(R.styleable.RatingBar_right, true);
        // Recycled only after the last read, since a TypedArray must not be used once recycled.
        ta.recycle();

        for (int i = 0; i < starCount; ++i) {
            ImageView imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            addView(imageView);
        }
        // The listener is still null at this point, so the initial value is applied without any
        // notification.
        setStar(starStep);
    }

    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        // Each star gets a square layout of the rounded size and a right margin of starPadding,
        // and the last star gets that margin too.
        LinearLayout.LayoutParams lp = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        lp.setMargins(0, 0, Math.round(starPadding), 0);
        imageView.setLayoutParams(lp);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    /**
     * 设置星级
     */
    public void setStar(float star) {
        // The listener is notified before any repainting and receives the raw value.
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(star);
        }
        starStep = star;
        int intNum = (int) star;
        // Subtracting decimal strings keeps the fraction exact: 3.7f gives 0.7, not the 0.70000005
        // that float subtraction yields.
        BigDecimal subtract = new BigDecimal(Float.toString(star)).subtract(new BigDecimal(Integer.toString(intNum)));

        float decimalNum = subtract.floatValue();
        //左-->右
        if (fillFromLeft) {
            for (int i = 0; i < intNum; ++i) {
                ImageView imageView = (ImageView) getChildAt(i);
                imageView.setImageDrawable(starFillDrawable);
            }

            for (int i = intNum; i < starCount; ++i) {
                ImageView imageView = (ImageView) getChildAt(i);
                imageView.setImageDrawable(starEmptyDrawable);
            }

            // Runs after the empty pass so the half drawable overwrites it; any fraction above
            // zero, 0.1 or 0.9 alike, shows a half star. With 5 stars and 2.5, children 0 and 1
            // are full, 2 is half, and 3 and 4 are empty.
            if (decimalNum > 0) {
                ImageView imageView = (ImageView) getChildAt(intNum);
                imageView.setImageDrawable(starHalfDrawable);
            }
        } else {
            //右-->左
            for (int i = 0; i < starCount; ++i) {
                ImageView imageView = (ImageView) getChildAt(i);
                imageView.setImageDrawable(starEmptyDrawable);
            }
            for (int i = 0; i < intNum; ++i) {
                ImageView imageView = (ImageView) getChildAt(starCount - i - 1);
                imageView.setImageDrawable(starFillDrawable);
            }
            if (decimalNum > 0) {
                ImageView imageView = (ImageView) getChildAt(starCount - intNum - 1);
                imageView.setImageDrawable(starHalfDrawable);
            }
        }
    }

    public interface OnRatingChangeListener {
        /**
         * Receives exactly the value passed to setStar.
         */
        void onRatingChange(float RatingCount);
    }
}
