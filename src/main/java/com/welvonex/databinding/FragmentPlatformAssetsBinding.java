/*
 * Holds typed references to the fragment_platform_assets layout: a ContentLayout root holding a
 * FrameLayout container and a RadioGroup with three RadioButtons. Instances come from inflate,
 * which builds the layout and calls bind, or from bind on an existing root. bind resolves the five
 * children in a fixed order and throws on the first one that is missing, so all fields are
 * non-null on success.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.ContentLayout;

public final class FragmentPlatformAssetsBinding implements ViewBinding {
    @NonNull
    private final ContentLayout rootView;

    @NonNull
    public final FrameLayout marketContainer;

    /**
     * The group and its buttons are bound as separate fields. Each button is searched for from the
     * root, not from the group, so it is found at any depth below the root.
     */
    @NonNull
    public final RadioGroup marketGroup;

    @NonNull
    public final RadioButton rbCash;

    @NonNull
    public final RadioButton rbContract;

    @NonNull
    public final RadioButton rbOption;

    private FragmentPlatformAssetsBinding(@NonNull ContentLayout rootView,
                                          @NonNull FrameLayout marketContainer, @NonNull RadioGroup marketGroup,
                                          @NonNull RadioButton rbCash, @NonNull RadioButton rbContract,
                                          @NonNull RadioButton rbOption) {
        this.rootView = rootView;
        this.marketContainer = marketContainer;
        this.marketGroup = marketGroup;
        this.rbCash = rbCash;
        this.rbContract = rbContract;
        this.rbOption = rbOption;
    }

    @Override
    @NonNull
    public ContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlatformAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the root is left
        // outside any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformAssetsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value, which bind requires. Attaching
        // happens below only when asked for.
        View root = inflater.inflate(R.layout.fragment_platform_assets, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformAssetsBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report the id that failed.
        int id;
        // id tracks the lookup in progress, so a break leaves the id of the first absent view in
        // it for the error message.
        missingId: {
            id = R.id.market_container;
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

            id = R.id.rb_option;
            RadioButton rbOption = ViewBindings.findChildViewById(rootView, id);
            if (rbOption == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ContentLayout, even when all
            // five children were found.
            return new FragmentPlatformAssetsBinding((ContentLayout) rootView, marketContainer,
                    marketGroup, rbCash, rbContract, rbOption);
        }
        // Builds the message from the resource name of the failing id, for example the rb_option
        // entry when only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
