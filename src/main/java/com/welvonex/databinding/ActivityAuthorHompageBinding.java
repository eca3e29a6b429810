/*
 * Gives typed access to the views of the author homepage layout. inflate builds the tree from
 * R.layout.activity_author_hompage and passes its root to bind. bind resolves twenty-one required
 * descendants by id in a fixed order and passes them to the private constructor. The instance
 * keeps them in final fields, so callers reach the app bar, collapsing toolbar, tab strip, pager,
 * counters and header views without further lookups. The first id that cannot be found makes bind
 * throw a NullPointerException carrying that id's resource name, so no instance is built with an
 * absent view.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

public final class ActivityAuthorHompageBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot; bind fills it with the same view it searched.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout clStatics;

    @NonNull
    public final CollapsingToolbarLayout collBar;

    @NonNull
    public final TextView collectCount;

    @NonNull
    public final ContentLayout contentLayout;

    @NonNull
    public final TextView doFollow;

    @NonNull
    public final TextView followCount;

    /**
     * A plain androidx ViewPager. Nothing in this class connects it to tabLayout, so any link
     * between the two is made by the code that uses this binding.
     */
    @NonNull
    public final ViewPager idViewpager;

    @NonNull
    public final ImageView ivHpAuthorAvatar;

    @NonNull
    public final ImageView ivKol;

    @NonNull
    public final RelativeLayout leftBtn;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvHpUsername;

    @NonNull
    public final TextView tvSignName;

    /**
     * Typed as RoudTextView, so the view declared under tv_sns_type must be that class or a
     * subclass. Otherwise, assigning the lookup result throws ClassCastException instead of
     * reaching the null check.
     */
    @NonNull
    public final RoudTextView tvSnsType;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, and only after all twenty-one lookups have returned
     * non-null values.
     */
    private ActivityAuthorHompageBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clStatics,
            @NonNull CollapsingToolbarLayout collBar, @NonNull TextView collectCount,
            @NonNull ContentLayout contentLayout, @NonNull TextView doFollow,
            @NonNull TextView followCount, @NonNull ViewPager idViewpager,
            @NonNull ImageView ivHpAuthorAvatar, @NonNull ImageView ivKol,
            @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
            @NonNull LinearLayout llCollect, @NonNull LinearLayout llFans,
            @NonNull LinearLayout llFollow, @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView tvFansCount, @NonNull TextView tvHpUsername,
            @NonNull TextView tvSignName, @NonNull RoudTextView tvSnsType,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clStatics = clStatics;
        this.collBar = collBar;
        this.collectCount = collectCount;
        this.contentLayout = contentLayout;
        this.doFollow = doFollow;
        this.followCount = followCount;
        this.idViewpager = idViewpager;
        this.ivHpAuthorAvatar = ivHpAuthorAvatar;
        this.ivKol = ivKol;
        this.leftBtn = leftBtn;
        this.leftImg = leftImg;
        this.llCollect = llCollect;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.tabLayout = tabLayout;
        this.tvFansCount = tvFansCount;
        this.tvHpUsername = tvHpUsername;
        this.tvSignName = tvSignName;
        this.tvSnsType = tvSnsType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthorHompageBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorHompageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater returns the layout's root instead of parent, and
        // that root is what bind must search. parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_author_hompage, parent, false);
        // Attachment happens here instead. A null parent combined with attachToParent true fails
        // on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorHompageBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so it names the failed one once control leaves the
        // labelled block.
        int id;
        // A null lookup breaks out of this block, skipping every later lookup and the constructor
        // call.
        missingId: {
            id = R.id.app_bar;
            // The search covers the views below rootView, not rootView itself. app_bar is checked
            // first, so it is the id reported when several views are absent.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_statics;
            ConstraintLayout clStatics = ViewBindings.findChildViewById(rootView, id);
            if (clStatics == null) {
                break missingId;
            }

            id = R.id.coll_bar;
            CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
            if (collBar == null) {
                break missingId;
            }

            id = R.id.collect_count;
            TextView collectCount = ViewBindings.findChildViewById(rootView, id);
            if (collectCount == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ContentLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.do_follow;
            TextView doFollow = ViewBindings.findChildViewById(rootView, id);
            if (doFollow == null) {
                break missingId;
            }

            id = R.id.follow_count;
            TextView followCount = ViewBindings.findChildViewById(rootView, id);
            if (followCount == null) {
                break missingId;
            }

            id = R.id.id_viewpager;
            ViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
            if (idViewpager == null) {
                break missingId;
            }

            id = R.id.iv_hp_author_avatar;
            ImageView ivHpAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivHpAuthorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_kol;
            ImageView ivKol = ViewBindings.findChildViewById(rootView, id);
            if (ivKol == null) {
                break missingId;
            }

            id = R.id.left_btn;
            RelativeLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            // For example, if ll_fans is absent, id still holds R.id.ll_fans after the break. The
            // lookups from ll_follow onward are skipped, and the message ends with id/ll_fans.
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_hp_username;
            TextView tvHpUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvHpUsername == null) {
                break missingId;
            }

            id = R.id.tv_sign_name;
            TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
            if (tvSignName == null) {
                break missingId;
            }

            id = R.id.tv_sns_type;
            RoudTextView tvSnsType = ViewBindings.findChildViewById(rootView, id);
            if (tvSnsType == null) {
                break missingId;
            }

            // tv_title is resolved through the klinechart library's R class rather than
            // com.welvonex.R. The view is found only if that constant carries the same value the
            // layout assigned.
            id = com.github.fujianlian.klinechart.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another root type throws
            // ClassCastException before the constructor runs.
            return new ActivityAuthorHompageBinding((LinearLayout) rootView, appBar, clStatics,
                    collBar, collectCount, contentLayout, doFollow, followCount, idViewpager,
                    ivHpAuthorAvatar, ivKol, leftBtn, leftImg, llCollect, llFans, llFollow,
                    tabLayout, tvFansCount, tvHpUsername, tvSignName, tvSnsType, tvTitle);
        }
        // Reachable only via a break. getResourceName maps the stored id to a package:id/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup ends in this same exception type, with the resolved name appended to
        // the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
