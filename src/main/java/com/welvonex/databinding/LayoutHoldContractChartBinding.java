/*
 * Wraps a LinearLayout root holding a CustomMarkerLineChart and a TextView, both found by id.
 * inflate builds the tree from the layout resource and passes its root to bind. bind checks
 * tv_contract_chart first and tv_hold_count second. It returns a binding only when both are found
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.contract.ui.view.CustomMarkerLineChart;

public final class LayoutHoldContractChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite the tv prefix, this field holds a CustomMarkerLineChart, found by the id
     * tv_contract_chart.
     */
    @NonNull
    public final CustomMarkerLineChart tvContractChart;

    @NonNull
    public final TextView tvHoldCount;

    private LayoutHoldContractChartBinding(@NonNull LinearLayout rootView,
            @NonNull CustomMarkerLineChart tvContractChart, @NonNull TextView tvHoldCount) {
        this.rootView = rootView;
        this.tvContractChart = tvContractChart;
        this.tvHoldCount = tvHoldCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHoldContractChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHoldContractChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent. A true
        // attachToParent then attaches it below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_hold_contract_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHoldContractChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // If the chart is present but tv_hold_count is not, id is R.id.tv_hold_count at the break,
        // so the message names tv_hold_count.
        missingId: {
            id = R.id.tv_contract_chart;
            CustomMarkerLineChart tvContractChart = ViewBindings.findChildViewById(rootView, id);
            if (tvContractChart == null) {
                break missingId;
            }

            id = R.id.tv_hold_count;
            TextView tvHoldCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldCount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new LayoutHoldContractChartBinding((LinearLayout) rootView, tvContractChart, tvHoldCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
