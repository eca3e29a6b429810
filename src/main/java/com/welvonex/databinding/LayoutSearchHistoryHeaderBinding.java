/*
 * Binds a header layout whose LinearLayout root holds a RecyclerView and a TextView, and exposes
 * that same root a second time under another field name. Both inflate overloads reduce to bind.
 * bind resolves the two children that have IDs and throws a NullPointerException naming the first
 * one it cannot find.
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

/**
 * Binding for the layout_search_history_header.xml layout file.
 */
public final class LayoutSearchHistoryHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView historyContainer;

    @NonNull
    public final TextView ivClearHistory;

    /**
     * This is the same object as rootView, because bind assigns the root to both fields, so either
     * reference changes the one view.
     */
    @NonNull
    public final LinearLayout rlHistory;

    private LayoutSearchHistoryHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView historyContainer, @NonNull TextView ivClearHistory,
            @NonNull LinearLayout rlHistory) {
        this.rootView = rootView;
        this.historyContainer = historyContainer;
        this.ivClearHistory = ivClearHistory;
        this.rlHistory = rlHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView is called on null and throws.
        View root = inflater.inflate(R.layout.layout_search_history_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchHistoryHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.history_container;
            RecyclerView historyContainer = ViewBindings.findChildViewById(rootView, id);
            if (historyContainer == null) {
                break missingId;
            }

            id = R.id.iv_clear_history;
            TextView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHistory == null) {
                break missingId;
            }

            // This field needs no lookup because the root is cast directly, so it can never be
            // missing. A root that is not a LinearLayout throws ClassCastException here, before
            // the constructor is called.
            LinearLayout rlHistory = (LinearLayout) rootView;

            return new LayoutSearchHistoryHeaderBinding((LinearLayout) rootView, historyContainer,
                    ivClearHistory, rlHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
