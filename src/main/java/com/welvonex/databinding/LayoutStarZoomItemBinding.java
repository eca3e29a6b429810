/*
 * Binds the layout_star_zoom_item layout: a LinearLayout root with three ImageViews and four
 * TextViews found by ID. Both inflate overloads call bind after inflating. The rank container is
 * the root itself, so seven lookups are made. The first ID with no matching child ends binding
 * with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class LayoutStarZoomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRank;

    /**
     * Refers to the same LinearLayout as rootView rather than a separate child.
     */
    @NonNull
    public final LinearLayout rankContainer;

    @NonNull
    public final ImageView showV;

    @NonNull
    public final TextView tvArticleCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvUserName;

    private LayoutStarZoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivRank, @NonNull LinearLayout rankContainer,
            @NonNull ImageView showV, @NonNull TextView tvArticleCount, @NonNull TextView tvDesc,
            @NonNull TextView tvFansCount, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRank = ivRank;
        this.rankContainer = rankContainer;
        this.showV = showV;
        this.tvArticleCount = tvArticleCount;
        this.tvDesc = tvDesc;
        this.tvFansCount = tvFansCount;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStarZoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStarZoomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item root itself, which bind needs.
        View root = inflater.inflate(R.layout.layout_star_zoom_item, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStarZoomItemBinding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up, which the error path reports after a break.
        int id;
        // The order is iv_avatar, iv_rank, show_v, then the four TextViews; if iv_rank and tv_desc
        // are both missing, only iv_rank is named.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            // The root view itself is the rank container
            LinearLayout rankContainer = (LinearLayout) rootView;

            id = R.id.show_v;
            ImageView showV = ViewBindings.findChildViewById(rootView, id);
            if (showV == null) {
                break missingId;
            }

            id = R.id.tv_article_count;
            TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // rootView and rankContainer are the same object, so this second cast cannot fail once
            // the earlier one succeeded.
            return new LayoutStarZoomItemBinding((LinearLayout) rootView, ivAvatar, ivRank,
                    rankContainer, showV, tvArticleCount, tvDesc, tvFansCount, tvUserName);
        }
        // Resolves the numeric ID to its resource name for the message, for example
        // package:id/tv_fans_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
