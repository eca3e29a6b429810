/*
 * Binds the layout_stable_list_header layout: a LinearLayout root containing four app-specific
 * section views, a RecyclerView and a TextView. Views are resolved by ID in bind, which both
 * inflate overloads call after inflating. The binding is either complete or not created at all,
 * because bind throws a NullPointerException as soon as one required ID has no matching child.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.market.ui.view.CirculationLayout;
import com.welvonex.market.ui.view.CsupplyLayout;
import com.welvonex.market.ui.view.NetadditionalissueLayout;
import com.welvonex.market.ui.view.USDTSurveyLayout;

/**
 * Instances only come from bind, because the constructor is private, so every field is non-null
 * once a caller holds one.
 */
public final class LayoutStableListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CirculationLayout circulaLayout;

    @NonNull
    public final CsupplyLayout csupplyLayout;

    @NonNull
    public final NetadditionalissueLayout netaddissueLayout;

    @NonNull
    public final RecyclerView revChainReleaseCoin;

    @NonNull
    public final USDTSurveyLayout stableRelated;

    @NonNull
    public final TextView tvChainDetails;

    private LayoutStableListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CirculationLayout circulaLayout, @NonNull CsupplyLayout csupplyLayout,
            @NonNull NetadditionalissueLayout netaddissueLayout,
            @NonNull RecyclerView revChainReleaseCoin,
            @NonNull USDTSurveyLayout stableRelated, @NonNull TextView tvChainDetails) {
        this.rootView = rootView;
        this.circulaLayout = circulaLayout;
        this.csupplyLayout = csupplyLayout;
        this.netaddissueLayout = netaddissueLayout;
        this.revChainReleaseCoin = revChainReleaseCoin;
        this.stableRelated = stableRelated;
        this.tvChainDetails = tvChainDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStableListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStableListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching happens in the next step, so bind
        // receives the header root and not the parent.
        View root = inflater.inflate(R.layout.layout_stable_list_header, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStableListHeaderBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being checked, which lets the shared error path after the block
        // report the failing one.
        int id;
        // Lookups run in a fixed order, circula_layout first and tv_chain_details last, and stop
        // at the first miss, so only one ID is reported. For example, if both netaddissue_layout
        // and tv_chain_details are absent, the message names netaddissue_layout.
        missingId: {
            id = R.id.circula_layout;
            // findChildViewById returns the match typed as the declared view class; a match of
            // another class would fail with ClassCastException rather than count as missing.
            CirculationLayout circulaLayout = ViewBindings.findChildViewById(rootView, id);
            if (circulaLayout == null) {
                break missingId;
            }

            id = R.id.csupply_layout;
            CsupplyLayout csupplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (csupplyLayout == null) {
                break missingId;
            }

            id = R.id.netaddissue_layout;
            NetadditionalissueLayout netaddissueLayout = ViewBindings.findChildViewById(rootView, id);
            if (netaddissueLayout == null) {
                break missingId;
            }

            id = R.id.rev_chain_release_coin;
            RecyclerView revChainReleaseCoin = ViewBindings.findChildViewById(rootView, id);
            if (revChainReleaseCoin == null) {
                break missingId;
            }

            id = R.id.stable_related;
            USDTSurveyLayout stableRelated = ViewBindings.findChildViewById(rootView, id);
            if (stableRelated == null) {
                break missingId;
            }

            id = R.id.tv_chain_details;
            TextView tvChainDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvChainDetails == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root itself must be a LinearLayout
            // for this cast to hold.
            return new LayoutStableListHeaderBinding((LinearLayout) rootView, circulaLayout,
                    csupplyLayout, netaddissueLayout, revChainReleaseCoin, stableRelated,
                    tvChainDetails);
        }
        // Converts the stored numeric ID to its resource name so the exception reads, for example,
        // Missing required view with ID: package:id/stable_related.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
