/*
 * Binds the activity_search layout to typed view fields. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind finds each required child by ID and returns a
 * binding that holds them, or throws if any child is absent. The binding keeps no state beyond the
 * final view references it is given at construction.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etInput;

    /**
     * ll is not found by ID: bind sets it to the root view itself, so ll and getRoot() return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvCancel;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull EditText etInput, @NonNull LinearLayout ll, @NonNull LinearLayout title,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.container = container;
        this.etInput = etInput;
        this.ll = ll;
        this.title = title;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView makes the returned root the
        // inflated layout rather than the parent. parent must be non-null whenever attachToParent
        // is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID before the lookup. A break therefore leaves id holding the first
        // view that was not found, and only that view is reported.
        missingId: {
            // container and title come from com.xh.lib.R rather than com.welvonex.R, so the
            // layout's views must carry those library IDs.
            id = com.xh.lib.R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            LinearLayout ll = (LinearLayout) rootView;

            id = com.xh.lib.R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This ID is an integer literal rather than an R field, so it does not follow changes
            // to the generated resource table.
            id = 2131364347;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            return new ActivitySearchBinding((LinearLayout) rootView, container, etInput, ll, title,
                    tvCancel);
        }
        // getResourceName turns the stored ID into its package:type/entry name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
