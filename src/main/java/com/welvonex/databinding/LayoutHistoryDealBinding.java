/*
 * Wraps a LinearLayout root together with a HistoryDealChart found by id. inflate builds the tree
 * from the layout resource and passes its root to bind. bind returns the binding when the chart is
 * present and otherwise throws a NullPointerException with the chart id's resource name.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.dex.ui.view.HistoryDealChart;

public final class LayoutHistoryDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HistoryDealChart historyChart;

    private LayoutHistoryDealBinding(@NonNull LinearLayout rootView, @NonNull HistoryDealChart historyChart) {
        this.rootView = rootView;
        this.historyChart = historyChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root, not the parent. The root is
        // added to the parent only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_history_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryDealBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With a single lookup, the only id this can report is history_chart, as
        // "com.welvonex:id/history_chart".
        missingId: {
            id = R.id.history_chart;
            HistoryDealChart historyChart = ViewBindings.findChildViewById(rootView, id);
            if (historyChart == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new LayoutHistoryDealBinding((LinearLayout) rootView, historyChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
