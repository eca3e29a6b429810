/*
 * Pairs an Android RectF with a text string, as a mutable holder with no logic of its own.
 */
package com.welvonex.coindetail.model.entity;

import android.graphics.RectF;

/**
 * 链视图的信息
 */

 public class ChainViewInfo {
    /**
     * The setter stores the reference, so changing the RectF later also changes what this object
     * holds.
     */
    private RectF rectF;
    private String text;

    public RectF getRectF() {
        return rectF;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
