/*
 * Binds a LinearLayout-rooted layout with one required TextView child, reached through inflate or
 * directly through bind. bind fails with a NullPointerException naming the ID if that child is
 * absent.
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

/**
 * Binding for the layout_search_result_empty.xml layout file.
 */
public final class LayoutSearchResultEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmptyDesc;

    private LayoutSearchResultEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEmptyDesc) {
        this.rootView = rootView;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. If attachToParent is true, parent must be non-null
        // for the addView call below.
        View root = inflater.inflate(R.layout.layout_search_result_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With only one required child, the labeled block has a single exit: if tv_empty_desc
            // is missing the exception follows, otherwise the cast and constructor run.
            id = R.id.tv_empty_desc;
            TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDesc == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root is not a LinearLayout.
            return new LayoutSearchResultEmptyBinding((LinearLayout) rootView, tvEmptyDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
