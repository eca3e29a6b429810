/*
 * Binds the content-warning layout: a LinearLayout root with a single TextView. inflate creates
 * the tree, optionally attaches it, and passes it to bind. bind checks that the one child exists
 * before constructing the binding.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutContentWarningBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvDesc1;

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutContentWarningBinding bind(View view) {
        // With only one required child, no id tracking variable is needed; the missing id in the
        // throw is always tv_desc1.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc1);
        if (textView != null) {
            return new LayoutContentWarningBinding((LinearLayout) view, textView);
        }
        // Reached only when tv_desc1 is not found under the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_desc1)));
    }

    public static LayoutContentWarningBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private LayoutContentWarningBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvDesc1 = textView;
    }

    public static LayoutContentWarningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the layout root. When z is true, viewGroup must
        // be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.layout_content_warning, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
