/*
 * Binds the contract header layout, giving typed access to a section logo ImageView and a section
 * name TextView under a ConstraintLayout root. inflate creates the views from resources,
 * optionally attaches them to a parent, and hands the root to bind. bind verifies both children
 * exist before calling the private constructor, so neither field is ever null.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutContractHeaderBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView sectionLogo;

    public final TextView tvSectionName;

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutContractHeaderBinding bind(View view) {
        // i records the id being checked, so the throw names the missing child. For example, if
        // section_logo is found but tv_section_name is not, i is R.id.tv_section_name.
        int i = R.id.section_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.section_logo);
        if (imageView != null) {
            i = R.id.tv_section_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_section_name);
            if (textView != null) {
                // The root cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return new LayoutContractHeaderBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutContractHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private LayoutContractHeaderBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.sectionLogo = imageView;
        this.tvSectionName = textView;
    }

    public static LayoutContractHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind receives the root rather than the parent. If z is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_contract_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
