/*
 * Binds the layout_star_head layout, which exposes no child views, only its LinearLayout root.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

/**
 * Has no view fields, so getRoot is the only way to reach the inflated views.
 */
public final class LayoutStarHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutStarHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStarHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStarHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the layout root, which is what bind wraps.
        View root = inflater.inflate(R.layout.layout_star_head, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStarHeadBinding bind(@NonNull View rootView) {
        // With no IDs to look up, the null check and the cast below are the only validation bind
        // performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new LayoutStarHeadBinding((LinearLayout) rootView);
    }
}
