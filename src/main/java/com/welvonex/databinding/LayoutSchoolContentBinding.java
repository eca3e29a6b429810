/*
 * Wraps one inflated layout and gives typed references to its RelativeLayout root and three child
 * views. Both inflate overloads end in bind, which looks up each required child by resource ID and
 * builds an instance only when all three are found; otherwise it throws a NullPointerException
 * that names the first missing ID. The fields are final and set once in the private constructor.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binding for the layout_school_content.xml layout file.
 */
public final class LayoutSchoolContentBinding implements ViewBinding {
    /**
     * Held privately and returned only through getRoot, whose return type is narrowed from View to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private LayoutSchoolContentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSchoolContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSchoolContentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root, even when attaching is requested, so parent only
        // supplies layout params here; if attachToParent is true while parent is null, addView
        // below throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_school_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSchoolContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its ID in id first, so when a break leaves the block, id still
            // holds the view that was not found.
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all three children were found.
            return new LayoutSchoolContentBinding((RelativeLayout) rootView, desc, image, title);
        }
        // Reached only through a break; getResourceName turns the int ID into its resource name,
        // so a missing title child gives a message that ends in that ID's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
