/*
 * Wraps activity_horizon_coin_compare, whose root is a ConstraintLayout, and exposes seven
 * children: a RecyclerView, a ContentLayout, a SlidingTabLayout, a title LinearLayout, an
 * ImageView, a TextView and a HackyViewPager. The inflate overloads create the view tree and pass
 * it to bind. bind resolves each child by ID in declaration order and builds the instance through
 * the private constructor, or throws with the first ID it could not find. Fields are final and
 * assigned once, so a binding never mixes views from different inflations.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.HackyViewPager;

public final class ActivityHorizonCoinCompareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView coinList;

    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final LinearLayout titleContainer;

    /**
     * Typed as ImageView. The lookup result is cast on assignment in bind, so any other view type
     * under tv_cancel makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvCoinText;

    @NonNull
    public final HackyViewPager viewpager;

    private ActivityHorizonCoinCompareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView coinList,
            @NonNull ContentLayout contentLayout, @NonNull SlidingTabLayout tabLayout,
            @NonNull LinearLayout titleContainer, @NonNull ImageView tvCancel, @NonNull TextView tvCoinText,
            @NonNull HackyViewPager viewpager) {
        this.rootView = rootView;
        this.coinList = coinList;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleContainer = titleContainer;
        this.tvCancel = tvCancel;
        this.tvCoinText = tvCoinText;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHorizonCoinCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag leave the root detached, without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHorizonCoinCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that inflate returns the ConstraintLayout root rather than the
        // parent. A given parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_horizon_coin_compare, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHorizonCoinCompareBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Setting id before every lookup lets the code after the block report which ID failed
        // without tracking it separately.
        missingId: {
            id = R.id.coin_list;
            RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
            if (coinList == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_coin_text;
            TextView tvCoinText = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinText == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all seven children were found.
            id = R.id.viewpager;
            HackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityHorizonCoinCompareBinding((ConstraintLayout) rootView, coinList, contentLayout,
                    tabLayout, titleContainer, tvCancel, tvCoinText, viewpager);
        }
        // For example, if coin_list and viewpager are both missing, the first lookup breaks out,
        // so the message names coin_list only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
