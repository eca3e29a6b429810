/*
 * Holds a LinearLayout root, a Guideline and a LinearLayout container, both found by id. The
 * inflate overloads produce the tree and call bind. bind looks up guideline1 and then
 * record_container, building the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutHistoryLowestHighestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final LinearLayout recordContainer;

    private LayoutHistoryLowestHighestBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
            @NonNull LinearLayout recordContainer) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.recordContainer = recordContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryLowestHighestBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryLowestHighestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root because attachToRoot is false. The parent, if given, supplies
        // layout params, and addView below attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_history_lowest_highest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryLowestHighestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The order matters for the message: if both ids are absent, only guideline1 is named,
        // because the first break leaves id set to R.id.guideline1.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.record_container;
            LinearLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
            if (recordContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new LayoutHistoryLowestHighestBinding((LinearLayout) rootView, guideline1, recordContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
