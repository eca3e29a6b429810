/*
 * Wraps a ConstraintLayout root and the one TextView found under it by id. inflate creates the
 * tree and hands the root to bind. bind builds the binding when the TextView exists and otherwise
 * throws a NullPointerException naming its id.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHistory;

    private LayoutHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHistory) {
        this.rootView = rootView;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the new root instead of the parent. Attaching is
        // then done by addView only on request, and a non-null parent is required for that.
        View root = inflater.inflate(R.layout.layout_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The only possible failure here is tv_history, so the message can only read "Missing
        // required view with ID: com.welvonex:id/tv_history".
        missingId: {
            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutHistoryItemBinding((ConstraintLayout) rootView, tvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
