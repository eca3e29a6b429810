/*
 * Maps the activity_marekt_reverse layout, rooted in a NestedScrollView, onto twelve typed fields:
 * text views, two divider views, a RecyclerView and a CustomLineChart. inflate builds the tree
 * without letting the inflater attach it, adds it to the parent on request, and calls bind. bind
 * resolves each id in a fixed order and builds the instance only when every lookup succeeds. The
 * first missing id stops the search, and its name is reported.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;

public final class ActivityMarektReverseBinding implements ViewBinding {
    /**
     * Returned by getRoot as a NestedScrollView; the whole tree bind searches lies beneath it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView desc;

    /**
     * Typed as plain View, so any widget class under divider1 satisfies bind; only its presence is
     * checked.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * The lookup needs a RecyclerView or a subclass under rcv_time.
     */
    @NonNull
    public final RecyclerView rcvTime;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Typed as the app's CustomLineChart, so the view under trend_chart must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomLineChart trendChart;

    @NonNull
    public final TextView tvOption1;

    @NonNull
    public final TextView tvOption2;

    @NonNull
    public final TextView tvOption3;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Called only from bind with twelve non-null views, in the same order as the fields.
     */
    private ActivityMarektReverseBinding(@NonNull NestedScrollView rootView, @NonNull TextView desc,
            @NonNull View divider1, @NonNull View divider2, @NonNull RecyclerView rcvTime, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull CustomLineChart trendChart,
            @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
            @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.desc = desc;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.rcvTime = rcvTime;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.trendChart = trendChart;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarektReverseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent true requires a non-null parent, because the root is then added
     * through parent.addView.
     */
    @NonNull
    public static ActivityMarektReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; with true it would
        // be parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_marekt_reverse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any of the twelve ids is absent below rootView, and
     * ClassCastException if a found view or the root has the wrong class.
     */
    @NonNull
    public static ActivityMarektReverseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Because id is set before each lookup, a break leaves it at the failing id. Example:
        // desc, divider1 and divider2 found, rcv_time missing, so id equals R.id.rcv_time at the
        // throw and no later ids are searched.
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.rcv_time;
            RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
            if (rcvTime == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.trend_chart;
            CustomLineChart trendChart = ViewBindings.findChildViewById(rootView, id);
            if (trendChart == null) {
                break missingId;
            }

            id = R.id.tv_option1;
            TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption1 == null) {
                break missingId;
            }

            id = R.id.tv_option2;
            TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption2 == null) {
                break missingId;
            }

            id = R.id.tv_option3;
            TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption3 == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // All twelve lookups passed; the views found are passed in field order.
            return new ActivityMarektReverseBinding((NestedScrollView) rootView, desc, divider1, divider2, rcvTime,
                    text1, text2, text3, trendChart, tvOption1, tvOption2, tvOption3, tvUpdateTime);
        }
        // The resource name, rather than the raw integer, makes the message show which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
