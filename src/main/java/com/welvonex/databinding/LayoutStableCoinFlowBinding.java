/*
 * Binds the layout_stable_coin_flow layout, whose LinearLayout root holds a RecyclerView and a
 * TextView, both found by ID. Both inflate methods end in bind, and callers with an already
 * inflated root can call bind directly. bind either returns a binding holding every required view
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutStableCoinFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvStableCoinMarker;

    @NonNull
    public final TextView tvTime;

    private LayoutStableCoinFlowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvStableCoinMarker, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rcvStableCoinMarker = rcvStableCoinMarker;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStableCoinFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStableCoinFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout's own root rather
        // than the parent, so bind always gets the right view; the parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.layout_stable_coin_flow, parent, false);
        // Passing attachToParent true needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStableCoinFlowBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the single error path below.
        missingId: {
            id = R.id.rcv_stable_coin_marker;
            RecyclerView rcvStableCoinMarker = ViewBindings.findChildViewById(rootView, id);
            if (rcvStableCoinMarker == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutStableCoinFlowBinding((LinearLayout) rootView, rcvStableCoinMarker,
                    tvTime);
        }
        // getResourceName turns the numeric ID into a readable name such as package:id/tv_time for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
