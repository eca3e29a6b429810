/*
 * Wires a FuturesDetailsActivity to its layout. The constructor looks up each required view by
 * resource id, casts it and stores it in the activity's fields. It also attaches debounced click
 * listeners that all forward to the activity's single onViewClicked handler. The six clicked views
 * are kept in this object's own fields so that unbind can detach their listeners later. unbind
 * clears both the activity's view fields and the kept views, and a second call throws.
 */
package com.welvonex.Futures;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.Futures.ui.view.ChartWebViewLayout;
import com.welvonex.Futures.ui.view.FuturesChartHeader;
import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.ContentLayout;

public class FuturesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a repeated unbind is detected.
     */
    private FuturesDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the same holds for the
     * five view fields below.
     */
    private View view7f0a005d;

    private View view7f0a0321;

    private View view7f0a03ef;

    private View view7f0a03db;

    private View view7f0a05db;

    private View view7f0a052f;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * before this runs, or the required lookups below fail.
     */
    public FuturesDetailsActivity_ViewBinding(FuturesDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view can serve as the source. Each quoted description names the field or method in the
     * error raised when a required view is missing or has the wrong type.
     */
    public FuturesDetailsActivity_ViewBinding(final FuturesDetailsActivity target, View source) {
        this.target = target;

        target.ivCoinLogo = Utils.findRequiredViewAsType(source, R.id.iv_coin_logo, "field 'ivCoinLogo'", ImageView.class);
        target.tvPairs = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvPairs'", TextView.class);
        target.tvPairDesc = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPairDesc'", TextView.class);
        target.tv1Pairs = Utils.findRequiredViewAsType(source, R.id.tv1_symbol, "field 'tv1Pairs'", TextView.class);
        target.tv1PairDesc = Utils.findRequiredViewAsType(source, R.id.tv1_name, "field 'tv1PairDesc'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.futureHeader = Utils.findRequiredViewAsType(source, R.id.future_header, "field 'futureHeader'", FuturesChartHeader.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ContentLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'viewPager'", ChildHackyViewPager.class);
        target.chartWebLayout = Utils.findRequiredViewAsType(source, R.id.chart_web_layout, "field 'chartWebLayout'", ChartWebViewLayout.class);
        target.llFutureContainer = Utils.findRequiredViewAsType(source, R.id.ll_future_container, "field 'llFutureContainer'", LinearLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.collBar = Utils.findRequiredViewAsType(source, R.id.coll_bar, "field 'collBar'", CollapsingToolbarLayout.class);
        // Reused for each clickable view: it is found once, cast into a field where needed, kept
        // for unbind and then given its listener.
        View view;
        // add_option is both a field and a click target, so it is found once as a plain View and
        // then cast separately, and one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.add_option, "field 'addOption' and method 'onViewClicked'");
        target.addOption = Utils.castView(view, R.id.add_option, "field 'addOption'", TextView.class);
        view7f0a005d = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap reaches onViewClicked once. Every listener passes the clicked view, so onViewClicked
        // must tell the buttons apart by that view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", LinearLayout.class);
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        // A click-only view: no activity field is set, only the listener and the reference kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        view7f0a0321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f0a03ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        view7f0a03db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.price_notify, "method 'onViewClicked'");
        view7f0a05db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.memo, "method 'onViewClicked'");
        view7f0a052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target lets the rest of the method use the
        // activity, while any later call fails the null check.
        FuturesDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so the activity must not touch them
        // once unbind has run.
        target.ivCoinLogo = null;
        target.tvPairs = null;
        target.tvPairDesc = null;
        target.tv1Pairs = null;
        target.tv1PairDesc = null;
        target.mTvPrice = null;
        target.futureHeader = null;
        target.contentLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.chartWebLayout = null;
        target.llFutureContainer = null;
        target.appBar = null;
        target.collBar = null;
        target.addOption = null;
        target.llMenu = null;
        target.mTopLayout = null;
        target.mBottomLayout = null;

        // Each listener is removed before its reference is dropped, so a click arriving after
        // unbind no longer reaches the activity.
        view7f0a005d.setOnClickListener(null);
        view7f0a005d = null;
        view7f0a0321.setOnClickListener(null);
        view7f0a0321 = null;
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
        view7f0a03db.setOnClickListener(null);
        view7f0a03db = null;
        view7f0a05db.setOnClickListener(null);
        view7f0a05db = null;
        view7f0a052f.setOnClickListener(null);
        view7f0a052f = null;
    }
}
