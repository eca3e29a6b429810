/*
 * Binds the layout_stage_coin_compare_content_item layout, whose root is an ItemScrollView holding
 * four count TextViews. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each TextView by ID in a fixed order and throws a NullPointerException naming the first
 * missing one, so a binding is never built with a gap.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.welvonex.discover.ui.view.ItemScrollView;

/**
 * getRoot returns the ItemScrollView type rather than a plain View, so callers can use its own
 * methods without casting.
 */
public final class LayoutStageCoinCompareContentItemBinding implements ViewBinding {
    @NonNull
    private final ItemScrollView rootView;

    @NonNull
    public final TextView tvFacebookCount;

    @NonNull
    public final TextView tvGithubCount;

    @NonNull
    public final TextView tvRedditCount;

    @NonNull
    public final TextView tvTwitterCount;

    private LayoutStageCoinCompareContentItemBinding(@NonNull ItemScrollView rootView,
            @NonNull TextView tvFacebookCount, @NonNull TextView tvGithubCount,
            @NonNull TextView tvRedditCount, @NonNull TextView tvTwitterCount) {
        this.rootView = rootView;
        this.tvFacebookCount = tvFacebookCount;
        this.tvGithubCount = tvGithubCount;
        this.tvRedditCount = tvRedditCount;
        this.tvTwitterCount = tvTwitterCount;
    }

    @Override
    @NonNull
    public ItemScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStageCoinCompareContentItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStageCoinCompareContentItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view as the item's root; attaching is then done
        // by hand when requested.
        View root = inflater.inflate(R.layout.layout_stage_coin_compare_content_item, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStageCoinCompareContentItemBinding bind(@NonNull View rootView) {
        // After a break, id holds the ID of the first TextView that was not found.
        int id;
        // The order is facebook, github, reddit, twitter; if github and twitter are both missing,
        // only tv_github_count is reported because the block is left at the first null.
        missingId: {
            id = R.id.tv_facebook_count;
            TextView tvFacebookCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFacebookCount == null) {
                break missingId;
            }

            id = R.id.tv_github_count;
            TextView tvGithubCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGithubCount == null) {
                break missingId;
            }

            id = R.id.tv_reddit_count;
            TextView tvRedditCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRedditCount == null) {
                break missingId;
            }

            id = R.id.tv_twitter_count;
            TextView tvTwitterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTwitterCount == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point; the cast requires the root to be an
            // ItemScrollView.
            return new LayoutStageCoinCompareContentItemBinding((ItemScrollView) rootView,
                    tvFacebookCount, tvGithubCount, tvRedditCount, tvTwitterCount);
        }
        // getResourceName gives the readable ID name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
