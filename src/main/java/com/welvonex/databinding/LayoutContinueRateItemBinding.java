/*
 * Wraps the continuation-rate item layout, exposing a CustomLineChart, an ImageView, two
 * LinearLayouts and six TextViews under a ConstraintLayout root. inflate builds the layout,
 * optionally adds it to a parent, and always ends in bind. bind resolves all ten children in
 * sequence and creates the binding only when every lookup succeeds, through the private
 * constructor. A returned instance therefore never holds a null reference. The class stores
 * references only, and nothing in it updates the views afterward.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CustomLineChart;

public final class LayoutContinueRateItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
     * element must be that type.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as CustomLineChart, so the view with id chart must be that class or a subclass, or the
     * cast in bind fails.
     */
    public final CustomLineChart chart;

    public final ImageView ivExchangeLog;

    /**
     * The two LinearLayouts are typed as containers, not text views, so callers can change the
     * visibility or children of the whole current and previous settlement groups.
     */
    public final LinearLayout llCurrentSettle;

    public final LinearLayout llPreSettle;

    public final TextView tvContinueContractRate;

    public final TextView tvContinueTitle;

    public final TextView tvCurrentRate;

    public final TextView tvPreRate;

    public final TextView tvPreSettle;

    public final TextView tvReadySettle;

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutContinueRateItemBinding bind(View view) {
        // The ten lookups run in a fixed order, and i is overwritten before each one. When any
        // lookup returns null, the nested ifs skip all later checks and control drops to the throw
        // with i naming that view. For example, if the chart and iv_exchange_log are found but
        // ll_current_settle is missing, the message reports ll_current_settle, even if later ids
        // are also missing.
        int i = R.id.chart;
        CustomLineChart customLineChart = (CustomLineChart) ViewBindings.findChildViewById(view, R.id.chart);
        if (customLineChart != null) {
            i = R.id.iv_exchange_log;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_exchange_log);
            if (imageView != null) {
                i = R.id.ll_current_settle;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_current_settle);
                if (linearLayout != null) {
                    i = R.id.ll_pre_settle;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pre_settle);
                    if (linearLayout2 != null) {
                        i = R.id.tv_continue_contract_rate;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_continue_contract_rate);
                        if (textView != null) {
                            i = R.id.tv_continue_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_continue_title);
                            if (textView2 != null) {
                                i = R.id.tv_current_rate;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_current_rate);
                                if (textView3 != null) {
                                    i = R.id.tv_pre_rate;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pre_rate);
                                    if (textView4 != null) {
                                        i = R.id.tv_pre_settle;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pre_settle);
                                        if (textView5 != null) {
                                            i = R.id.tv_ready_settle;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ready_settle);
                                            if (textView6 != null) {
                                                // Positional arguments must follow the constructor's
                                                // parameter order exactly. The six TextViews share a
                                                // type, so a swap would compile silently and wire
                                                // the wrong fields.
                                                return new LayoutContinueRateItemBinding((ConstraintLayout) view, customLineChart, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6);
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
        // The only path out besides the successful return. getResourceName turns the numeric id
        // into its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutContinueRateItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so root layout params are not generated for
        // any container.
        return inflate(layoutInflater, null, false);
    }

    private LayoutContinueRateItemBinding(ConstraintLayout constraintLayout, CustomLineChart customLineChart, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.chart = customLineChart;
        this.ivExchangeLog = imageView;
        this.llCurrentSettle = linearLayout;
        this.llPreSettle = linearLayout2;
        this.tvContinueContractRate = textView;
        this.tvContinueTitle = textView2;
        this.tvCurrentRate = textView3;
        this.tvPreRate = textView4;
        this.tvPreSettle = textView5;
        this.tvReadySettle = textView6;
    }

    public static LayoutContinueRateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false gives the root layout params fitted to that
        // parent, while returning the root itself for bind.
        View inflate = layoutInflater.inflate(R.layout.layout_continue_rate_item, viewGroup, false);
        // addView is called directly on viewGroup, so z true with a null parent throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
