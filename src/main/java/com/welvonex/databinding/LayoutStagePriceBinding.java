/*
 * Binds the layout_stage_price layout, whose root is an ItemScrollView with two TextViews inside.
 * Both inflate overloads finish in bind, which also accepts an already inflated root. The header
 * scroll view is the root itself, so only the two TextViews are looked up by ID. A missing one
 * stops binding with a NullPointerException that names it.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

public final class LayoutStagePriceBinding implements ViewBinding {
    @NonNull
    private final ItemScrollView rootView;

    /**
     * Holds the same object as rootView, so changes made through either reference affect the same
     * view.
     */
    @NonNull
    public final ItemScrollView headerScrollview;

    @NonNull
    public final TextView tvGlobalPrice;

    @NonNull
    public final TextView tvTotalVolume;

    private LayoutStagePriceBinding(@NonNull ItemScrollView rootView,
            @NonNull ItemScrollView headerScrollview, @NonNull TextView tvGlobalPrice,
            @NonNull TextView tvTotalVolume) {
        this.rootView = rootView;
        this.headerScrollview = headerScrollview;
        this.tvGlobalPrice = tvGlobalPrice;
        this.tvTotalVolume = tvTotalVolume;
    }

    @Override
    @NonNull
    public ItemScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStagePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStagePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's root, which bind
        // requires.
        View root = inflater.inflate(R.layout.layout_stage_price, parent, false);
        // Attaching needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStagePriceBinding bind(@NonNull View rootView) {
        // Only the two TextView lookups assign id, so the error path can only name tv_global_price
        // or tv_total_volume.
        int id;
        missingId: {
            // The root view itself is the header scroll view
            ItemScrollView headerScrollview = (ItemScrollView) rootView;

            // This cast runs before any lookup, so a root that is not an ItemScrollView throws
            // ClassCastException before any missing ID is checked.
            id = R.id.tv_global_price;
            TextView tvGlobalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_volume;
            TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalVolume == null) {
                break missingId;
            }

            // rootView and headerScrollview are the same object, passed twice.
            return new LayoutStagePriceBinding((ItemScrollView) rootView, headerScrollview,
                    tvGlobalPrice, tvTotalVolume);
        }
        // Builds the message from the resource name of the missing ID, for example
        // package:id/tv_total_volume.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
