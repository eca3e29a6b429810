/*
 * Wraps activity_language: a root LinearLayout with a BaseTitle under toolbar and six TextView
 * entries. bind looks these up in the order toolbar, tv_lang_cn_hk, tv_lang_english, tv_lang_ja,
 * tv_lang_simple, tv_lang_system, tv_lang_tw. It throws on the first one that is absent and
 * otherwise hands all of them to the private constructor. The inflate overloads only create the
 * tree and delegate to bind.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as BaseTitle though found under the toolbar ID. A view of another type there makes
     * bind throw ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final BaseTitle toolbar;

    @NonNull
    public final TextView tvLangCnHk;

    @NonNull
    public final TextView tvLangEnglish;

    @NonNull
    public final TextView tvLangJa;

    @NonNull
    public final TextView tvLangSimple;

    @NonNull
    public final TextView tvLangSystem;

    @NonNull
    public final TextView tvLangTw;

    private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull BaseTitle toolbar,
            @NonNull TextView tvLangCnHk, @NonNull TextView tvLangEnglish, @NonNull TextView tvLangJa,
            @NonNull TextView tvLangSimple, @NonNull TextView tvLangSystem, @NonNull TextView tvLangTw) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvLangCnHk = tvLangCnHk;
        this.tvLangEnglish = tvLangEnglish;
        this.tvLangJa = tvLangJa;
        this.tvLangSimple = tvLangSimple;
        this.tvLangSystem = tvLangSystem;
        this.tvLangTw = tvLangTw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and no attachment return a detached root with no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout root.
        // Attaching is handled by the addView call below.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each lookup writes its ID into id first, so after a break the variable names the view
        // that was not found.
        missingId: {
            id = R.id.toolbar;
            BaseTitle toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_lang_cn_hk;
            TextView tvLangCnHk = ViewBindings.findChildViewById(rootView, id);
            if (tvLangCnHk == null) {
                break missingId;
            }

            id = R.id.tv_lang_english;
            TextView tvLangEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvLangEnglish == null) {
                break missingId;
            }

            id = R.id.tv_lang_ja;
            TextView tvLangJa = ViewBindings.findChildViewById(rootView, id);
            if (tvLangJa == null) {
                break missingId;
            }

            id = R.id.tv_lang_simple;
            TextView tvLangSimple = ViewBindings.findChildViewById(rootView, id);
            if (tvLangSimple == null) {
                break missingId;
            }

            id = R.id.tv_lang_system;
            TextView tvLangSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvLangSystem == null) {
                break missingId;
            }

            // This is the final lookup; passing it means all seven children exist.
            id = R.id.tv_lang_tw;
            TextView tvLangTw = ViewBindings.findChildViewById(rootView, id);
            if (tvLangTw == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityLanguageBinding((LinearLayout) rootView, toolbar, tvLangCnHk, tvLangEnglish, tvLangJa,
                    tvLangSimple, tvLangSystem, tvLangTw);
        }
        // If only tv_lang_ja is missing, the first three lookups pass and id is left at
        // R.id.tv_lang_ja, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
