/*
 * Gives typed access to a ConstraintLayout row that holds one image and two text views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind; both paths end in bind. bind resolves the children in a fixed order and returns a
 * binding only if all three exist. A missing child stops it with a NullPointerException whose
 * message carries the resource name of the first ID not found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binding for the layout_search_compare_coin_item.xml layout file.
 */
public final class LayoutSearchCompareCoinItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvNativeName;

    @NonNull
    public final TextView tvSymbol;

    private LayoutSearchCompareCoinItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLogo, @NonNull TextView tvNativeName, @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvNativeName = tvNativeName;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchCompareCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and no attaching, so the returned root has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchCompareCoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and attaching happens separately below. If
        // attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.layout_search_compare_coin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchCompareCoinItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it, which
        // skips the constructor call.
        missingId:
        {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_native_name;
            TextView tvNativeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNativeName == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            return new LayoutSearchCompareCoinItemBinding((ConstraintLayout) rootView, ivLogo,
                    tvNativeName, tvSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
