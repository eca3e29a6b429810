/*
 * Binds the activity_search_compare_coin layout to typed fields, including a LoadListView. inflate
 * creates the tree from that layout and passes its root to bind. bind resolves four required
 * children by ID and then casts the root to LinearLayout. A lookup that fails makes bind throw and
 * name the missing ID, so a binding object is returned only when every view is present.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public final class ActivitySearchCompareCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LoadListView recyclerView;

    @NonNull
    public final LinearLayout title;

    @NonNull
    public final TextView tvCancel;

    private ActivitySearchCompareCoinBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etInput, @NonNull LoadListView recyclerView,
            @NonNull LinearLayout title, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCompareCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCompareCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand after inflating with attach set to false, so bind
        // receives the layout's own root. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_search_compare_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCompareCoinBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup keeps the last attempted ID. For example, if et_input is
        // found but the list is not, the error reports the list's ID.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            // The list is found through a literal integer ID instead of an R constant. Its type
            // must match LoadListView, since the result is assigned to that type.
            id = 2131363618;
            LoadListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // title uses the ID from com.xh.lib.R, so the layout must use that library's ID for
            // this view.
            id = com.xh.lib.R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131364347;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout. This
            // check happens only after all four children are found.
            return new ActivitySearchCompareCoinBinding((LinearLayout) rootView, etInput,
                    recyclerView, title, tvCancel);
        }
        // The message carries the resolved resource name, not the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
