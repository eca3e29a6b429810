/*
 * Maps the activity_main layout, rooted in a RelativeLayout, onto a FrameLayout container and a
 * CustomBottomNavigationView. inflate builds the tree, attaches it only if asked, and calls bind,
 * which requires both children before it creates the binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.main.ui.navigation.CustomBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CustomBottomNavigationView navigation;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
            @NonNull CustomBottomNavigationView navigation) {
        this.rootView = rootView;
        this.container = container;
        this.navigation = navigation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This id is read from com.xh.lib.R, not from the app's R. The layout must therefore
            // use the id declared in that module, and if it is absent, the message names that
            // module's resource.
            id = com.xh.lib.R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.navigation;
            // Must be the app's CustomBottomNavigationView class; a view of another class under
            // this id makes the assignment throw ClassCastException.
            CustomBottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            // Both lookups passed here; rootView must still be a RelativeLayout for this cast to
            // succeed.
            return new ActivityMainBinding((RelativeLayout) rootView, container, navigation);
        }
        // Whichever of the two ids failed first ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
