/*
 * Maps the activity_market_horizontal layout, rooted in a LinearLayout, onto ten typed fields.
 * These include a ContentLayout, a SwipeRefreshLayout, a CompareRecyclerView, a cancel image and
 * six text views. inflate builds the tree without letting the inflater attach it, adds it to the
 * parent when asked, and hands the root to bind. bind finds every id in a fixed order and creates
 * the binding only when all ten are present and of the declared classes; otherwise it throws.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.xh.lib.view.ContentLayout;

public final class ActivityMarketHorizontalBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout; bind casts the root to this class only after all
     * lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as com.xh.lib.view.ContentLayout, so the view under content_layout must be that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Must be the app's CompareRecyclerView under rv_market, for the same reason.
     */
    @NonNull
    public final CompareRecyclerView rvMarket;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvFallCount;

    @NonNull
    public final TextView tvLowestPercent;

    @NonNull
    public final TextView tvMaxPercent;

    @NonNull
    public final TextView tvRiseCount;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Only bind calls this, after all ten lookups succeeded, so each argument is non-null and in
     * field order.
     */
    private ActivityMarketHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ContentLayout contentLayout,
            @NonNull ImageView ivCancel, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull CompareRecyclerView rvMarket, @NonNull TextView tvCoinCount, @NonNull TextView tvFallCount,
            @NonNull TextView tvLowestPercent, @NonNull TextView tvMaxPercent, @NonNull TextView tvRiseCount,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivCancel = ivCancel;
        this.refreshLayout = refreshLayout;
        this.rvMarket = rvMarket;
        this.tvCoinCount = tvCoinCount;
        this.tvFallCount = tvFallCount;
        this.tvLowestPercent = tvLowestPercent;
        this.tvMaxPercent = tvMaxPercent;
        this.tvRiseCount = tvRiseCount;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since attaching calls
     * parent.addView.
     */
    @NonNull
    public static ActivityMarketHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root and not parent;
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_market_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ten children below rootView and throws NullPointerException naming the first id
     * not found.
     */
    @NonNull
    public static ActivityMarketHorizontalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each search, so it names the failing view when a break exits.
        // Example: content_layout, iv_cancel and refresh_layout are found but rv_market is absent,
        // so id is R.id.rv_market at the throw and the text views are never searched.
        missingId: {
            id = R.id.content_layout;
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_market;
            CompareRecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
            if (rvMarket == null) {
                break missingId;
            }

            id = R.id.tv_coin_count;
            TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_fall_count;
            TextView tvFallCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFallCount == null) {
                break missingId;
            }

            id = R.id.tv_lowest_percent;
            TextView tvLowestPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestPercent == null) {
                break missingId;
            }

            id = R.id.tv_max_percent;
            TextView tvMaxPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxPercent == null) {
                break missingId;
            }

            id = R.id.tv_rise_count;
            TextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseCount == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Reached only when all ten checks passed.
            return new ActivityMarketHorizontalBinding((LinearLayout) rootView, contentLayout, ivCancel, refreshLayout,
                    rvMarket, tvCoinCount, tvFallCount, tvLowestPercent, tvMaxPercent, tvRiseCount, tvTypeName);
        }
        // The full resource name replaces the integer id in the message, so the missing view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
