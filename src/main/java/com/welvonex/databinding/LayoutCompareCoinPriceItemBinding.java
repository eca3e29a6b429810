/*
 * Wraps the view tree of the compare-coin-price item layout. It keeps the FrameLayout root and
 * typed references to five child views, so callers read fields instead of repeating id lookups. An
 * instance comes either from inflate, which builds the layout from resources and hands it to bind,
 * or from calling bind on a view that already exists. bind is the one place that checks every
 * child is present and calls the private constructor, so a returned binding never holds a null
 * field.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutCompareCoinPriceItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other type
     * throws ClassCastException there.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout constraintContent;

    public final ImageView ivDelete;

    public final TextView tvNativeName;

    public final TextView tvPrice;

    public final TextView tvSymbol;

    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutCompareCoinPriceItemBinding bind(View view) {
        // i always holds the id of the lookup in progress, so a failed check can name the exact
        // missing child. For example, if constraint_content and iv_delete are found but
        // tv_native_name is not, i is R.id.tv_native_name when control falls through to the throw.
        int i = R.id.constraint_content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_content);
        if (constraintLayout != null) {
            i = R.id.iv_delete;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
            if (imageView != null) {
                i = R.id.tv_native_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_native_name);
                if (textView != null) {
                    i = R.id.tv_price;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                    if (textView2 != null) {
                        i = R.id.tv_symbol;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_symbol);
                        if (textView3 != null) {
                            return new LayoutCompareCoinPriceItemBinding((FrameLayout) view, constraintLayout, imageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. getResourceName turns the
        // recorded id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCompareCoinPriceItemBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment, so the root's layout params are not resolved
        // against any parent.
        return inflate(layoutInflater, null, false);
    }

    private LayoutCompareCoinPriceItemBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.constraintContent = constraintLayout;
        this.ivDelete = imageView;
        this.tvNativeName = textView;
        this.tvPrice = textView2;
        this.tvSymbol = textView3;
    }

    public static LayoutCompareCoinPriceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent, which is the view bind expects. Attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.layout_compare_coin_price_item, viewGroup, false);
        // If z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
