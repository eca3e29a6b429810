/*
 * Binds a layout that is a single TextView, so the root and the one exposed field are the same
 * view and bind needs no child lookups.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonex.R;

/**
 * Binding for the layout_search_more_item.xml layout file.
 */
public final class LayoutSearchMoreItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView spread;

    private LayoutSearchMoreItemBinding(@NonNull TextView rootView, @NonNull TextView spread) {
        this.rootView = rootView;
        this.spread = spread;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchMoreItemBinding bind(@NonNull View rootView) {
        // This explicit check takes the place of the per-ID lookups used in the other bindings,
        // and a null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView; the same reference is
        // then passed as both rootView and spread.
        TextView spread = (TextView) rootView;
        return new LayoutSearchMoreItemBinding(spread, spread);
    }
}
