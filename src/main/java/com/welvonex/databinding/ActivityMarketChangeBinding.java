/*
 * Binds the activity_market_change layout, which has no child views to look up: the root
 * FrameLayout itself is exposed as container. inflate builds and optionally attaches the tree as
 * in the other bindings, and bind only checks for null and casts.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

public final class ActivityMarketChangeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the private root, so changes made through container or getRoot act on one
     * view.
     */
    @NonNull
    public final FrameLayout container;

    private ActivityMarketChangeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_market_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketChangeBinding bind(@NonNull View rootView) {
        // No ids are searched here, so the only failures are a null rootView, reported with the
        // message "rootView", or a root that is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused as the container, not looked up by id.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityMarketChangeBinding((FrameLayout) rootView, container);
    }
}
