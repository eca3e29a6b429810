/*
 * Gives typed access to the views of the article details layout. inflate builds the tree from
 * R.layout.activity_article_details and passes its root to bind. bind looks up twenty required
 * descendants by id in a fixed order and hands them to the private constructor, which keeps them
 * in final fields and exposes the root through getRoot. Five of the fields are ViewStub
 * placeholders, and footer is a nested binding for an included layout. If any id is not found,
 * bind throws a NullPointerException naming that id, so a returned instance never carries a null
 * view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

public final class ActivityArticleDetailsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. It stays private and is read through getRoot, which satisfies
     * the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView articleScroll;

    /**
     * Like disclaimerSub, recommendArticleSub, shareSub and webviewContentStub, this is a
     * ViewStub. Once a stub is inflated, Android replaces it in the tree with the inflated layout,
     * so the field keeps pointing at the detached stub, not at the new content.
     */
    @NonNull
    public final ViewStub authorArticleSub;

    @NonNull
    public final BaseTitle baseTitle;

    @NonNull
    public final LinearLayout clAction;

    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final ViewStub disclaimerSub;

    @NonNull
    public final FrameLayout flFooterContainer;

    /**
     * A nested binding rather than a raw View, so its own fields reach the views inside the
     * included footer layout.
     */
    @NonNull
    public final LayoutSingleLoadEndBinding footer;

    @NonNull
    public final LinearLayout llRelateCoin;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final RecyclerView rcvRelateCoin;

    @NonNull
    public final ViewStub recommendArticleSub;

    @NonNull
    public final ViewStub shareSub;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvFavor;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewStub webviewContentStub;

    /**
     * Called only from bind, after every lookup has succeeded, so each argument is non-null; each
     * field is set once here.
     */
    private ActivityArticleDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView articleScroll, @NonNull ViewStub authorArticleSub,
            @NonNull BaseTitle baseTitle, @NonNull LinearLayout clAction,
            @NonNull ContentLayout contentLayout, @NonNull ViewStub disclaimerSub,
            @NonNull FrameLayout flFooterContainer, @NonNull LayoutSingleLoadEndBinding footer,
            @NonNull LinearLayout llRelateCoin, @NonNull LinearLayout priceContainer,
            @NonNull RecyclerView rcvRelateCoin, @NonNull ViewStub recommendArticleSub,
            @NonNull ViewStub shareSub, @NonNull TextView tvArticleTitle,
            @NonNull TextView tvAuthor, @NonNull TextView tvCollect, @NonNull TextView tvFavor,
            @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull ViewStub webviewContentStub) {
        this.rootView = rootView;
        this.articleScroll = articleScroll;
        this.authorArticleSub = authorArticleSub;
        this.baseTitle = baseTitle;
        this.clAction = clAction;
        this.contentLayout = contentLayout;
        this.disclaimerSub = disclaimerSub;
        this.flFooterContainer = flFooterContainer;
        this.footer = footer;
        this.llRelateCoin = llRelateCoin;
        this.priceContainer = priceContainer;
        this.rcvRelateCoin = rcvRelateCoin;
        this.recommendArticleSub = recommendArticleSub;
        this.shareSub = shareSub;
        this.tvArticleTitle = tvArticleTitle;
        this.tvAuthor = tvAuthor;
        this.tvCollect = tvCollect;
        this.tvFavor = tvFavor;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.webviewContentStub = webviewContentStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of parent, and
        // bind needs that root. parent is still given so the root's layout params are generated
        // for that container.
        View root = inflater.inflate(R.layout.activity_article_details, parent, false);
        // Attaching is done by hand here. parent must then be non-null, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each lookup sets id first and breaks out of this block on a null result. The return
        // inside the block runs only when all twenty views are found.
        missingId: {
            id = R.id.article_scroll;
            // findChildViewById searches the children of rootView, so rootView itself is never
            // matched. Because lookups run in this order, the first absent view decides which id
            // is reported.
            ScrollView articleScroll = ViewBindings.findChildViewById(rootView, id);
            if (articleScroll == null) {
                break missingId;
            }

            id = R.id.author_article_sub;
            ViewStub authorArticleSub = ViewBindings.findChildViewById(rootView, id);
            if (authorArticleSub == null) {
                break missingId;
            }

            // base_title is taken from the klinechart library's R class, not com.welvonex.R. The
            // BaseTitle is found only if that constant equals the id used in this layout.
            id = com.github.fujianlian.klinechart.R.id.base_title;
            BaseTitle baseTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseTitle == null) {
                break missingId;
            }

            id = R.id.cl_action;
            LinearLayout clAction = ViewBindings.findChildViewById(rootView, id);
            if (clAction == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.disclaimer_sub;
            ViewStub disclaimerSub = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerSub == null) {
                break missingId;
            }

            id = R.id.fl_footer_container;
            FrameLayout flFooterContainer = ViewBindings.findChildViewById(rootView, id);
            if (flFooterContainer == null) {
                break missingId;
            }

            id = R.id.footer;
            // Found as a plain View because it is the root of an included layout; the next line
            // wraps it.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // The nested bind runs here, before the lookups from ll_relate_coin onward, so the
            // footer's own checks happen at this point in the sequence.
            LayoutSingleLoadEndBinding footerBinding = LayoutSingleLoadEndBinding.bind(footer);

            id = R.id.ll_relate_coin;
            LinearLayout llRelateCoin = ViewBindings.findChildViewById(rootView, id);
            if (llRelateCoin == null) {
                break missingId;
            }

            id = R.id.price_container;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.rcv_relate_coin;
            RecyclerView rcvRelateCoin = ViewBindings.findChildViewById(rootView, id);
            if (rcvRelateCoin == null) {
                break missingId;
            }

            id = R.id.recommend_article_sub;
            ViewStub recommendArticleSub = ViewBindings.findChildViewById(rootView, id);
            if (recommendArticleSub == null) {
                break missingId;
            }

            id = R.id.share_sub;
            ViewStub shareSub = ViewBindings.findChildViewById(rootView, id);
            if (shareSub == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_favor;
            TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
            if (tvFavor == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.webview_content_stub;
            // A stub that has already been inflated is no longer in the tree. bind must therefore
            // run before this or any other stub here is inflated, or the lookup can come back
            // null.
            ViewStub webviewContentStub = ViewBindings.findChildViewById(rootView, id);
            if (webviewContentStub == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityArticleDetailsBinding((LinearLayout) rootView, articleScroll,
                    authorArticleSub, baseTitle, clAction, contentLayout, disclaimerSub,
                    flFooterContainer, footerBinding, llRelateCoin, priceContainer, rcvRelateCoin,
                    recommendArticleSub, shareSub, tvArticleTitle, tvAuthor, tvCollect, tvFavor,
                    tvShare, tvTime, webviewContentStub);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry, so a missing tv_time yields a message ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view ends in a NullPointerException, with the resolved name appended to
        // the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
