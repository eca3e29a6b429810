/*
 * Extends the nine-grid image view so that an adapter of the NineGridImageViewAdapterFix kind also
 * learns each cell's position. setAdapter keeps its own reference to the adapter. setImagesData
 * lets the parent bind the cells first, then walks the children a second time to pass each cell's
 * index and item.
 */
package com.welvonex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.List;

/**
 * Nine-grid image view that also hands each cell's index to a NineGridImageViewAdapterFix, through
 * its onDisplayImage(context, imageView, index, item), after the plain onDisplayImage call.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NineGridImageViewFix extends NineGridImageView {

    // Kept here so that setImagesData can check the adapter's type; while it is null the extra
    // pass is skipped.
    private NineGridImageViewAdapter adapter;

    public NineGridImageViewFix(Context context) {
        super(context);
    }

    public NineGridImageViewFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridImageViewFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(NineGridImageViewAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void setImagesData(List list) {
        super.setImagesData(list);
        if (list == null || !(adapter instanceof NineGridImageViewAdapterFix)) {
            return;
        }
        NineGridImageViewAdapterFix fixAdapter = (NineGridImageViewAdapterFix) adapter;
        // The count is bounded by both the child count and the list size, so neither getChildAt
        // nor list.get is asked for an index past its end; with 9 children and 4 items, the loop
        // runs for indexes 0 to 3.
        int count = Math.min(getChildCount(), list.size());
        for (int i = 0; i < count; i++) {
            // The cast expects every child to be an ImageView; any other child type throws
            // ClassCastException.
            fixAdapter.onDisplayImage(getContext(), (ImageView) getChildAt(i), i, list.get(i));
        }
    }
}
