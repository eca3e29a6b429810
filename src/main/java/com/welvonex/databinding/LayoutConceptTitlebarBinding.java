/*
 * Gives typed access to the back, more and search icons and the title text of the concept
 * title-bar layout, under a ConstraintLayout root. inflate creates the views and passes the root
 * to bind. bind looks up the four children in turn and throws on the first one missing. Only bind
 * reaches the private constructor, so all four fields are non-null in any instance.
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

public final class LayoutConceptTitlebarBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView icBack;

    public final ImageView ivMore;

    public final ImageView ivSearch;

    public final TextView tvTitle;

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConceptTitlebarBinding bind(View view) {
        // i is set to each id before its lookup, so the exception names the first child that was
        // not found. For example, if iv_more is missing, i is R.id.iv_more when control falls
        // through.
        int i = R.id.ic_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back);
        if (imageView != null) {
            i = R.id.iv_more;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
            if (imageView2 != null) {
                i = R.id.iv_search;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
                if (imageView3 != null) {
                    // The title id is taken from another package's R class, not the app's. The
                    // lookup succeeds only if that constant equals the id used in this layout.
                    i = com.github.fujianlian.klinechart.R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.github.fujianlian.klinechart.R.id.tv_title);
                    if (textView != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if the
                        // layout root is another type.
                        return new LayoutConceptTitlebarBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView);
                    }
                }
            }
        }
        // Reached when any lookup returned null. The resource name of i identifies the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutConceptTitlebarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private LayoutConceptTitlebarBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.rootView = constraintLayout;
        this.icBack = imageView;
        this.ivMore = imageView2;
        this.ivSearch = imageView3;
        this.tvTitle = textView;
    }

    public static LayoutConceptTitlebarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind receives the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.layout_concept_titlebar, viewGroup, false);
        // A null viewGroup with z true makes addView throw NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
