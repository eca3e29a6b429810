/*
 * Holds typed references to the eleven child views of the concept-coin layout under its
 * ConstraintLayout root. inflate builds the layout with attachToRoot false, optionally adds it to
 * a parent, and passes the root to bind. bind looks the children up one by one and fails on the
 * first missing one. Only bind calls the private constructor, so every public field of a returned
 * instance is non-null. No field is reassigned after construction, and the binding reads or
 * changes nothing else.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.common.view.UpDownTextView;

public final class LayoutConceptCoinBinding implements ViewBinding {

    /**
     * bind casts the view it receives to ConstraintLayout, so the layout root must be that type.
     */
    private final ConstraintLayout rootView;

    public final Guideline guideline1;

    public final ImageView ivLogo;

    public final RelativeLayout rlRank;

    public final TextView tag;

    public final TextView tvDesc;

    public final TextView tvLabel;

    public final TextView tvLocalPrice;

    /**
     * Despite the tv prefix, bind casts the view with id tv_number to RankRectBgView. A view of
     * another class there throws ClassCastException during bind.
     */
    public final RankRectBgView tvNumber;

    public final TextView tvOtherPrice;

    public final TextView tvTitle;

    public final UpDownTextView updownText;

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutConceptCoinBinding bind(View view) {
        // The lookups run in a fixed order, and i is updated before each one. When a lookup
        // returns null, the remaining checks are skipped and the throw at the end reports i, which
        // is the first missing id. For example, if rl_rank is absent, the message names rl_rank
        // even if later views are also absent.
        int i = R.id.guideline1;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline1);
        if (guideline != null) {
            i = R.id.iv_logo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
            if (imageView != null) {
                i = R.id.rl_rank;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_rank);
                if (relativeLayout != null) {
                    i = R.id.tag;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tag);
                    if (textView != null) {
                        i = R.id.tv_desc;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                        if (textView2 != null) {
                            i = R.id.tv_label;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label);
                            if (textView3 != null) {
                                i = R.id.tv_local_price;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_local_price);
                                if (textView4 != null) {
                                    i = R.id.tv_number;
                                    RankRectBgView rankRectBgView = (RankRectBgView) ViewBindings.findChildViewById(view, R.id.tv_number);
                                    if (rankRectBgView != null) {
                                        i = R.id.tv_other_price;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_other_price);
                                        if (textView5 != null) {
                                            // This id comes from another package's R class instead
                                            // of the app's own. The lookup succeeds only if that
                                            // constant matches the id the layout actually assigns
                                            // to its title view.
                                            i = com.github.fujianlian.klinechart.R.id.tv_title;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.github.fujianlian.klinechart.R.id.tv_title);
                                            if (textView6 != null) {
                                                i = R.id.updown_text;
                                                UpDownTextView upDownTextView = (UpDownTextView) ViewBindings.findChildViewById(view, R.id.updown_text);
                                                if (upDownTextView != null) {
                                                    // The constructor takes its arguments by position,
                                                    // so the views must be passed in exactly the order
                                                    // of its parameter list. Swapping two TextViews
                                                    // would compile but would wire the wrong fields.
                                                    return new LayoutConceptCoinBinding((ConstraintLayout) view, guideline, imageView, relativeLayout, textView, textView2, textView3, textView4, rankRectBgView, textView5, textView6, upDownTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The only exit besides the successful return. getResourceName converts the recorded id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so root layout params from the XML are not applied against a
     * container.
     */
    public static LayoutConceptCoinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private LayoutConceptCoinBinding(ConstraintLayout constraintLayout, Guideline guideline, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, RankRectBgView rankRectBgView, TextView textView5, TextView textView6, UpDownTextView upDownTextView) {
        this.rootView = constraintLayout;
        this.guideline1 = guideline;
        this.ivLogo = imageView;
        this.rlRank = relativeLayout;
        this.tag = textView;
        this.tvDesc = textView2;
        this.tvLabel = textView3;
        this.tvLocalPrice = textView4;
        this.tvNumber = rankRectBgView;
        this.tvOtherPrice = textView5;
        this.tvTitle = textView6;
        this.updownText = upDownTextView;
    }

    public static LayoutConceptCoinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup, even when not attaching, lets the inflater create layout params
        // suited to that parent. attachToRoot stays false so the returned view is the root bind
        // needs.
        View inflate = layoutInflater.inflate(R.layout.layout_concept_coin, viewGroup, false);
        // With z true and a null viewGroup, addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
