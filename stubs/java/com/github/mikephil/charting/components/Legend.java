// Stand-in for MPAndroidChart 3.1 (not served): the legend: one coloured form and label per data set (per
// slice in a pie), its placement and spacing.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    /** One legend item: label and colour. */
    public static class Item {
        /**
         * Holds only a label and a colour, unlike MPAndroidChart, whose LegendEntry also carries
         * the form, form size, form line width and line dash effect of each entry.
         */
        public final String label;
        public final int color;

        public Item(String label, int color) {
            this.label = label;
            this.color = color;
        }
    }

    private final List<Item> mEntries = new ArrayList<>();
    private boolean mIsLegendCustom = false;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mFormToTextSpace = 5f;
    private float mStackSpace = 3f;
    private boolean mWordWrapEnabled = false;
    private float mMaxSizePercent = 0.95f;

    public float mNeededWidth = 0f;
    public float mNeededHeight = 0f;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public List<Item> getItems() {
        return mEntries;
    }

    /** Chart side: replaces the computed entries unless the caller set custom ones. */
    public void setComputedItems(List<Item> items) {
        if (mIsLegendCustom) return;
        mEntries.clear();
        mEntries.addAll(items);
    }

    public void setCustom(List<Item> items) {
        mEntries.clear();
        mEntries.addAll(items);
        mIsLegendCustom = true;
    }

    public void resetCustom() {
        mIsLegendCustom = false;
    }

    public boolean isLegendCustom() {
        return mIsLegendCustom;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public LegendDirection getDirection() {
        return mDirection;
    }

    public void setDirection(LegendDirection pos) {
        mDirection = pos;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float size) {
        mFormLineWidth = size;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public float getStackSpace() {
        return mStackSpace;
    }

    public void setStackSpace(float space) {
        mStackSpace = space;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public float getMaxSizePercent() {
        return mMaxSizePercent;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }

    /** Works out the size the legend needs (one row, or one column when vertical). */
    public void calculateDimensions(Paint labelpaint) {
        labelpaint.setTextSize(mTextSize);
        float formSize = Utils.convertDpToPixel(mFormSize);
        float formToText = Utils.convertDpToPixel(mFormToTextSpace);
        float xSpace = Utils.convertDpToPixel(mXEntrySpace);
        float ySpace = Utils.convertDpToPixel(mYEntrySpace);
        float lineHeight = Math.max(Utils.getLineHeight(labelpaint), formSize);
        if (mEntries.isEmpty()) {
            mNeededWidth = 0f;
            mNeededHeight = 0f;
            return;
        }
        if (mOrientation == LegendOrientation.VERTICAL) {
            float maxWidth = 0f;
            for (Item item : mEntries) {
                float w = formSize + formToText + (item.label == null ? 0 : Utils.calcTextWidth(labelpaint, item.label));
                maxWidth = Math.max(maxWidth, w);
            }
            mNeededWidth = maxWidth;
            mNeededHeight = mEntries.size() * lineHeight + (mEntries.size() - 1) * ySpace;
        } else {
            // Sums every entry into one row and never reads word wrap, the max size percent or the
            // stack space, unlike MPAndroidChart, whose calculateDimensions also takes the view
            // port handler and breaks a horizontal legend into lines that fit the content width
            // times the max size percent.
            float width = 0f;
            for (Item item : mEntries) {
                if (width > 0) width += xSpace;
                width += formSize + formToText + (item.label == null ? 0 : Utils.calcTextWidth(labelpaint, item.label));
            }
            mNeededWidth = width;
            mNeededHeight = lineHeight;
        }
    }
}
