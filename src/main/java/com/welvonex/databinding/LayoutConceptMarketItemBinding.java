/*
 * Binds the concept-market item layout, giving typed access to a Guideline, four TextViews and an
 * UpDownTextView under a ConstraintLayout root. inflate creates the view tree from the layout
 * resource, optionally attaches it to a parent, and delegates to bind. bind resolves every child
 * by id and constructs the binding only when all six are found, so a returned instance never holds
 * a null reference.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.UpDownTextView;

public final class LayoutConceptMarketItemBinding implements ViewBinding {

    /**
     * Cast from the view passed to bind, so the inflated root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final Guideline guideline1;

    public final TextView tvDesc;

    public final TextView tvDown;

    public final TextView tvName;

    public final TextView tvUp;

    public final UpDownTextView updownText;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConceptMarketItemBinding bind(View view) {
        // Each lookup first stores its id in i, so the exception at the end can say which view was
        // missing. For example, if guideline1, tv_desc and tv_down exist but tv_name does not, i
        // is R.id.tv_name and later lookups never run.
        int i = R.id.guideline1;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline1);
        if (guideline != null) {
            i = R.id.tv_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
            if (textView != null) {
                i = R.id.tv_down;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_down);
                if (textView2 != null) {
                    i = R.id.tv_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (textView3 != null) {
                        i = R.id.tv_up;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_up);
                        if (textView4 != null) {
                            i = R.id.updown_text;
                            UpDownTextView upDownTextView = (UpDownTextView) ViewBindings.findChildViewById(view, R.id.updown_text);
                            if (upDownTextView != null) {
                                // Arguments are matched by position to the private constructor, so
                                // the order here must follow its parameter list.
                                return new LayoutConceptMarketItemBinding((ConstraintLayout) view, guideline, textView, textView2, textView3, textView4, upDownTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. The message carries the resource name of the id
        // recorded in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutConceptMarketItemBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form that inflates with no parent and never attaches.
        return inflate(layoutInflater, null, false);
    }

    private LayoutConceptMarketItemBinding(ConstraintLayout constraintLayout, Guideline guideline, TextView textView, TextView textView2, TextView textView3, TextView textView4, UpDownTextView upDownTextView) {
        this.rootView = constraintLayout;
        this.guideline1 = guideline;
        this.tvDesc = textView;
        this.tvDown = textView2;
        this.tvName = textView3;
        this.tvUp = textView4;
        this.updownText = upDownTextView;
    }

    public static LayoutConceptMarketItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates unattached so the result is the layout root. Attaching, when z asks for
        // it, happens below with addView.
        View inflate = layoutInflater.inflate(R.layout.layout_concept_market_item, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
