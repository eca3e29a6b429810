/*
 * Binds a LinearLayout-rooted layout that contains a RecyclerView, a Guideline and seven
 * TextViews, and exposes each one as a public final field. inflate creates the view tree and
 * forwards it to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * resolves the nine children one at a time, in the same order as the constructor parameters. A
 * binding exists only once all nine resolve; the first absent ID stops the search and is named in
 * a NullPointerException.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

/**
 * Binding for the layout_search_exchange_item.xml layout file.
 */
public final class LayoutSearchExchangeItemBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView exchangeList;

    /**
     * The Guideline is bound like any other view with an ID, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final TextView ivExRank;

    @NonNull
    public final TextView sortView1;

    @NonNull
    public final TextView sortView2;

    @NonNull
    public final TextView spread;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Private, so instances come only from bind after every view has been checked for null. The
     * arguments arrive in the order bind looks them up.
     */
    private LayoutSearchExchangeItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView exchangeList, @NonNull Guideline guideline1,
            @NonNull TextView ivExRank, @NonNull TextView sortView1, @NonNull TextView sortView2,
            @NonNull TextView spread, @NonNull TextView tvCount, @NonNull TextView tvName,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.exchangeList = exchangeList;
        this.guideline1 = guideline1;
        this.ivExRank = ivExRank;
        this.sortView1 = sortView1;
        this.sortView2 = sortView2;
        this.spread = spread;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. Attaching, when requested, happens in the next step
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_exchange_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchExchangeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // ViewBindings.findChildViewById searches the root's children and their subtrees, not
            // the root itself, so the root's own ID can never satisfy these lookups.
            id = R.id.exchange_list;
            RecyclerView exchangeList = ViewBindings.findChildViewById(rootView, id);
            if (exchangeList == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_ex_rank;
            TextView ivExRank = ViewBindings.findChildViewById(rootView, id);
            if (ivExRank == null) {
                break missingId;
            }

            id = R.id.sort_view1;
            TextView sortView1 = ViewBindings.findChildViewById(rootView, id);
            if (sortView1 == null) {
                break missingId;
            }

            id = R.id.sort_view2;
            TextView sortView2 = ViewBindings.findChildViewById(rootView, id);
            if (sortView2 == null) {
                break missingId;
            }

            id = R.id.spread;
            TextView spread = ViewBindings.findChildViewById(rootView, id);
            if (spread == null) {
                break missingId;
            }

            // Suppose every lookup above succeeded but this one fails: id holds R.id.tv_count, so
            // the message names that ID, and the two later views are never looked up.
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new LayoutSearchExchangeItemBinding((LinearLayout) rootView, exchangeList,
                    guideline1, ivExRank, sortView1, sortView2, spread, tvCount, tvName,
                    tvTypeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
