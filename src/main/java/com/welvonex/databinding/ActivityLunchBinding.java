/*
 * Maps the activity_lunch layout, whose root is a ConstraintLayout, onto six typed child-view
 * fields. inflate builds the tree without letting the inflater attach it, optionally adds it to
 * the parent, and passes the root to bind. bind looks up two image views, a LinearLayout and three
 * text views by id, and creates the instance only when all six are found.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActivityLunchBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot typed as ConstraintLayout; bind's cast fails if the
     * inflated root is any other class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAd;

    @NonNull
    public final ImageView imgLogoStart;

    @NonNull
    public final LinearLayout llFxhDesc;

    @NonNull
    public final TextView tvAdLabel;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDesc;

    private ActivityLunchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAd,
            @NonNull ImageView imgLogoStart, @NonNull LinearLayout llFxhDesc, @NonNull TextView tvAdLabel,
            @NonNull TextView tvCountDown, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.imgAd = imgAd;
        this.imgLogoStart = imgLogoStart;
        this.llFxhDesc = llFxhDesc;
        this.tvAdLabel = tvAdLabel;
        this.tvCountDown = tvCountDown;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at parent.addView, so callers that attach must
     * pass a parent.
     */
    @NonNull
    public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root, not parent;
        // attaching happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_lunch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if all six ids resolve below rootView and the types match the field types;
     * otherwise it throws and returns nothing.
     */
    @NonNull
    public static ActivityLunchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order written, and the first failure decides the message. For
        // instance, if img_ad and img_logo_start exist but ll_fxh_desc does not, id is
        // R.id.ll_fxh_desc when the block is left.
        missingId: {
            id = R.id.img_ad;
            ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
            if (imgAd == null) {
                break missingId;
            }

            id = R.id.img_logo_start;
            ImageView imgLogoStart = ViewBindings.findChildViewById(rootView, id);
            if (imgLogoStart == null) {
                break missingId;
            }

            id = R.id.ll_fxh_desc;
            LinearLayout llFxhDesc = ViewBindings.findChildViewById(rootView, id);
            if (llFxhDesc == null) {
                break missingId;
            }

            id = R.id.tv_ad_label;
            TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAdLabel == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Only reached after the six checks above all passed.
            return new ActivityLunchBinding((ConstraintLayout) rootView, imgAd, imgLogoStart, llFxhDesc, tvAdLabel,
                    tvCountDown, tvDesc);
        }
        // The resource name replaces the bare integer in the message, so it shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
