// Stand-in for NineGridImageView (com.jaeger.ninegridimageview, not served): a grid of up to nine
// images. One image fills a square of two thirds of the width; four make a
// 2 x 2 grid; others fill rows of three. setImagesData shows the first nine items through the adapter.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;

    private int gap;
    private int columnCount;
    private int rowCount;
    private int cellSize;
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<T> imgDataList;
    private NineGridImageViewAdapter<T> adapter;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stub reads no XML attributes, so the gap starts at a fixed 4 dp and only setGap
        // changes it. The library instead takes the gap, the display style, the single-image size
        // and the maximum count from the view's attributes.
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setImagesData(List<T> list) {
        if (list == null || list.isEmpty()) {
            imgDataList = null;
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<T> shown = list.size() > MAX_SIZE ? new ArrayList<>(list.subList(0, MAX_SIZE)) : list;
        int count = shown.size();
        if (count == 4) {
            columnCount = 2;
        } else {
            columnCount = Math.min(count, 3);
        }
        rowCount = (count + columnCount - 1) / columnCount;
        if (count == 1) {
            columnCount = 1;
            rowCount = 1;
        }
        if (adapter != null) {
            int childCount = getChildCount();
            for (int i = 0; i < count; i++) {
                ImageView imageView = getImageView(i);
                if (imageView == null) continue;
                if (i >= childCount) addView(imageView, generateDefaultLayoutParams());
            }
            if (childCount > count) removeViews(count, childCount - count);
        }
        imgDataList = shown;
        if (adapter != null) {
            for (int i = 0; i < Math.min(count, getChildCount()); i++) {
                adapter.onDisplayImage(getContext(), (ImageView) getChildAt(i), shown.get(i));
            }
        }
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) return imageViews.get(position);
        final ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && imgDataList != null) {
                    adapter.onItemImageClick(getContext(), imageView, position, imgDataList);
                }
            }
        });
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter != null && imgDataList != null
                        && adapter.onItemImageLongClick(getContext(), imageView, position, imgDataList);
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (imgDataList != null && !imgDataList.isEmpty() && contentWidth > 0) {
            if (imgDataList.size() == 1) {
                cellSize = contentWidth * 2 / 3;
            } else {
                cellSize = (contentWidth - gap * 2) / 3;
            }
            height += cellSize * rowCount + gap * (rowCount - 1);
            int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imgDataList == null) return;
        int count = Math.min(getChildCount(), imgDataList.size());
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (cellSize + gap) * column;
            int top = getPaddingTop() + (cellSize + gap) * row;
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
