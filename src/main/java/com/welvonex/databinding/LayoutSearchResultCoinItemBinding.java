/*
 * Binds a ConstraintLayout row with four ImageViews, a Guideline, five TextViews and an
 * UpDownTextView, and exposes each as a public final field. Every path ends in bind: inflate
 * creates the tree, adds it to a parent if asked, and passes it on, while callers that already
 * hold an inflated view call bind directly. bind looks up the eleven children in declaration
 * order. A single missing ID stops the binding from being built, and the exception message names
 * that ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

/**
 * Binding for the layout_search_result_coin_item.xml layout file.
 */
public final class LayoutSearchResultCoinItemBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, whose return type is narrowed to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnFollow;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivIsHot;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLocalPrice;

    @NonNull
    public final TextView tvOtherPrice;

    @NonNull
    public final TextView tvPairs;

    @NonNull
    public final ImageView tvShowKline;

    /**
     * Typed as UpDownTextView, so the view found under updown_text must be that class or a
     * subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final UpDownTextView updownText;

    /**
     * Takes the root first, then the eleven children in the order bind finds them. It is private,
     * so only bind can create instances.
     */
    private LayoutSearchResultCoinItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnFollow, @NonNull Guideline guideline1,
            @NonNull ImageView ivIsHot, @NonNull ImageView ivLogo, @NonNull TextView tvCoinName,
            @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice,
            @NonNull TextView tvOtherPrice, @NonNull TextView tvPairs,
            @NonNull ImageView tvShowKline, @NonNull UpDownTextView updownText) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.guideline1 = guideline1;
        this.ivIsHot = ivIsHot;
        this.ivLogo = ivLogo;
        this.tvCoinName = tvCoinName;
        this.tvDesc = tvDesc;
        this.tvLocalPrice = tvLocalPrice;
        this.tvOtherPrice = tvOtherPrice;
        this.tvPairs = tvPairs;
        this.tvShowKline = tvShowKline;
        this.updownText = updownText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResultCoinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_result_coin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultCoinItemBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labeled block so that the error path after the block can
        // still read the last ID tried.
        missingId:
        {
            id = R.id.btn_follow;
            ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            // The Guideline has an ID in the layout, so it is required here like any visible view,
            // and deleting it from the layout makes bind throw.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_is_hot;
            ImageView ivIsHot = ViewBindings.findChildViewById(rootView, id);
            if (ivIsHot == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_coin_name;
            TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_local_price;
            TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalPrice == null) {
                break missingId;
            }

            id = R.id.tv_other_price;
            TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPrice == null) {
                break missingId;
            }

            id = R.id.tv_pairs;
            TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
            if (tvPairs == null) {
                break missingId;
            }

            // The lookup is generic, so the expected type comes from this ImageView declaration,
            // and a view of another class under this ID fails the assignment.
            id = R.id.tv_show_kline;
            ImageView tvShowKline = ViewBindings.findChildViewById(rootView, id);
            if (tvShowKline == null) {
                break missingId;
            }

            id = R.id.updown_text;
            UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
            if (updownText == null) {
                break missingId;
            }

            return new LayoutSearchResultCoinItemBinding((ConstraintLayout) rootView, btnFollow,
                    guideline1, ivIsHot, ivLogo, tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice,
                    tvPairs, tvShowKline, updownText);
        }
        // Example: if btn_follow is present but guideline1 is absent, the second check breaks out
        // with id set to R.id.guideline1, so the message names it and the other nine views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
