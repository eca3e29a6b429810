// Stand-in for PowerfulStickyDecoration (com.gavin.com.library, not served): a RecyclerView item
// decoration that puts a header view above the first row of each group (groups named by the
// PowerGroupListener) and keeps the current group's header stuck at the top while scrolling, pushed
// up by the next one. Header height: setGroupHeight, or the header view's own height.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one measured header view per group name in headerView, and rebuilds them when the list's
 * inner width changes or 64 names are held. getItemOffsets reserves that header's height above
 * each group's first row. onDrawOver draws the top child's header with its bottom at least one
 * header height below the top padding, lifted to that child's bottom when the next position starts
 * another group. It draws each later group start's header just above its row. A negative group
 * height, the default, lets the header measure itself.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private static final int MAX_CACHED = 64;

    private final PowerGroupListener listener;
    private int groupHeight = -1;
    private final Map<String, View> headerCache = new HashMap<>();
    private int cachedWidth = -1;

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
    }

    private String groupName(int position) {
        if (position < 0) return null;
        return listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (name == null) return false;
        if (position == 0) return true;
        return !TextUtils.equals(name, groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        if (isFirstInGroup(position)) {
            View header = headerView(parent, position);
            outRect.top = header == null ? 0 : header.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int top = parent.getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            boolean first = isFirstInGroup(position);
            if (i != 0 && !first) continue;
            if (groupName(position) == null) continue;
            View header = headerView(parent, position);
            if (header == null) continue;
            int height = header.getMeasuredHeight();
            int bottom;
            if (i == 0) {
                // The group at the top: its header sticks, and the next group's header pushes it up.
                bottom = Math.max(top + height, child.getTop());
                String next = groupName(position + 1);
                if (next != null && !TextUtils.equals(next, groupName(position)) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            } else {
                bottom = child.getTop();
            }
            c.save();
            c.translate(parent.getPaddingLeft(), bottom - height);
            header.draw(c);
            c.restore();
        }
    }

    /** The group's header view, measured and laid out to the list's width (kept per group name). */
    private View headerView(RecyclerView parent, int position) {
        String name = groupName(position);
        if (name == null) return null;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (width != cachedWidth) {
            headerCache.clear();
            cachedWidth = width;
        }
        View header = headerCache.get(name);
        if (header != null) return header;
        header = listener.getGroupView(position);
        if (header == null) return null;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        int heightSpec = groupHeight >= 0
                ? View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        if (headerCache.size() >= MAX_CACHED) headerCache.clear();
        headerCache.put(name, header);
        return header;
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** The header height in pixels (default: the header view's own height). */
        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
