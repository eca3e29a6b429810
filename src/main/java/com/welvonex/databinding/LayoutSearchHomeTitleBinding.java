/*
 * Binds a title bar layout whose LinearLayout root holds a TextView, a FrameLayout, a
 * RelativeLayout, an ImageView and a second TextView, each exposed as a typed field. Either
 * inflate overload builds the view tree and hands it to bind. bind checks the five children in
 * order and constructs the binding only when all of them exist. Because the fields are final and
 * set once, a binding always points at the views found when bind ran.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binding for the layout_search_home_title.xml layout file.
 */
public final class LayoutSearchHomeTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so any TextView or subclass found under this ID is accepted; a view of
     * another class fails the assignment in bind.
     */
    @NonNull
    public final TextView etInput;

    @NonNull
    public final FrameLayout flMessage;

    @NonNull
    public final RelativeLayout rightBtn;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final TextView tvUnreadCount;

    private LayoutSearchHomeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView etInput,
            @NonNull FrameLayout flMessage, @NonNull RelativeLayout rightBtn,
            @NonNull ImageView rightImg, @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.flMessage = flMessage;
        this.rightBtn = rightBtn;
        this.rightImg = rightImg;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated first and attached afterwards. If attachToParent is true and parent
        // is null, it throws at addView.
        View root = inflater.inflate(R.layout.layout_search_home_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchHomeTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_input;
            TextView etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.fl_message;
            FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
            if (flMessage == null) {
                break missingId;
            }

            // Views found under these IDs can themselves be containers. findChildViewById returns
            // the first match in the root's subtree, and their own children are not bound here.
            id = R.id.right_btn;
            RelativeLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            return new LayoutSearchHomeTitleBinding((LinearLayout) rootView, etInput, flMessage,
                    rightBtn, rightImg, tvUnreadCount);
        }
        // Runs only after a break. For example, if fl_message is absent, id still holds
        // R.id.fl_message, so the message names it and the last three views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
