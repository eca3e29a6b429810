/*
 * Binds the concept top-item layout, which has a LinearLayout root and four TextViews for the
 * concept name, coin, best change and change percent. inflate builds the tree from resources,
 * optionally adds it to a parent, and calls bind. bind checks the four views in a fixed order and
 * constructs the binding only when all are present, so no returned field is ever null.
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

public final class LayoutConceptTopItemBinding implements ViewBinding {

    /**
     * bind casts the view it receives to LinearLayout, so the layout root must be that type.
     */
    private final LinearLayout rootView;

    public final TextView tvBestChange;

    public final TextView tvChangePercent;

    public final TextView tvConceptCoin;

    public final TextView tvConceptName;

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConceptTopItemBinding bind(View view) {
        // Updating i before each lookup lets the throw below report the first missing id. For
        // example, if tv_best_change is found but tv_change_percent is not, the message names
        // tv_change_percent.
        int i = R.id.tv_best_change;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_best_change);
        if (textView != null) {
            i = R.id.tv_change_percent;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_change_percent);
            if (textView2 != null) {
                i = R.id.tv_concept_coin;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_concept_coin);
                if (textView3 != null) {
                    i = R.id.tv_concept_name;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_concept_name);
                    if (textView4 != null) {
                        // The order of arguments must match the constructor's parameters, since
                        // every view after the root is a TextView and a mix-up would still
                        // compile.
                        return new LayoutConceptTopItemBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Runs only after a null lookup. It converts the recorded id to its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutConceptTopItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private LayoutConceptTopItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.tvBestChange = textView;
        this.tvChangePercent = textView2;
        this.tvConceptCoin = textView3;
        this.tvConceptName = textView4;
    }

    public static LayoutConceptTopItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the returned view is the root; the parent is used only for layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.layout_concept_top_item, viewGroup, false);
        // When z is true, viewGroup must not be null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
