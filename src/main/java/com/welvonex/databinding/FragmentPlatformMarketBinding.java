/*
 * Holds typed references to the fragment_platform_market layout: a ContentLayout root with a
 * FrameLayout container, a RadioGroup with four RadioButtons, and a sort TextView. inflate builds
 * the layout and calls bind. bind resolves the seven children in a fixed order and throws on the
 * first one that is absent, so every field is non-null once an instance exists. The object keeps
 * no further state.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformMarketBinding implements ViewBinding {
    @NonNull
    private final ContentLayout rootView;

    @NonNull
    public final FrameLayout marketContainer;

    @NonNull
    public final RadioGroup marketGroup;

    @NonNull
    public final RadioButton rbCash;

    @NonNull
    public final RadioButton rbContract;

    /**
     * Compared with the assets binding, this layout adds rbEtf to the group and a tv_symbol_sort
     * text view. Each is required, so a layout without them fails in bind.
     */
    @NonNull
    public final RadioButton rbEtf;

    @NonNull
    public final RadioButton rbOption;

    @NonNull
    public final TextView tvSymbolSort;

    private FragmentPlatformMarketBinding(@NonNull ContentLayout rootView,
                                          @NonNull FrameLayout marketContainer, @NonNull RadioGroup marketGroup,
                                          @NonNull RadioButton rbCash, @NonNull RadioButton rbContract,
                                          @NonNull RadioButton rbEtf, @NonNull RadioButton rbOption,
                                          @NonNull TextView tvSymbolSort) {
        this.rootView = rootView;
        this.marketContainer = marketContainer;
        this.marketGroup = marketGroup;
        this.rbCash = rbCash;
        this.rbContract = rbContract;
        this.rbEtf = rbEtf;
        this.rbOption = rbOption;
        this.tvSymbolSort = tvSymbolSort;
    }

    @Override
    @NonNull
    public ContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value, which bind requires.
        View root = inflater.inflate(R.layout.fragment_platform_market, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformMarketBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        // id always names the lookup in progress, so a break leaves the id of the first missing
        // child in it.
        missingId: {
            id = R.id.market_container;
            // Searches only descendants of the root, so market_container must be on a child, not
            // on the root.
            FrameLayout marketContainer = ViewBindings.findChildViewById(rootView, id);
            if (marketContainer == null) {
                break missingId;
            }

            id = R.id.market_group;
            RadioGroup marketGroup = ViewBindings.findChildViewById(rootView, id);
            if (marketGroup == null) {
                break missingId;
            }

            id = R.id.rb_cash;
            RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
            if (rbCash == null) {
                break missingId;
            }

            id = R.id.rb_contract;
            RadioButton rbContract = ViewBindings.findChildViewById(rootView, id);
            if (rbContract == null) {
                break missingId;
            }

            id = R.id.rb_etf;
            RadioButton rbEtf = ViewBindings.findChildViewById(rootView, id);
            if (rbEtf == null) {
                break missingId;
            }

            id = R.id.rb_option;
            RadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
            if (rbOption == null) {
                break missingId;
            }

            id = R.id.tv_symbol_sort;
            TextView tvSymbolSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolSort == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a ContentLayout.
            return new FragmentPlatformMarketBinding((ContentLayout) rootView, marketContainer,
                    marketGroup, rbCash, rbContract, rbEtf, rbOption, tvSymbolSort);
        }
        // The message carries the resource name of the failing id, for example the rb_etf entry
        // when only that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
