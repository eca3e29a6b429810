/*
 * Connects CoinHistoryHeader to the views of its inflated layout and routes clicks on the four
 * period buttons (tv_7d, tv_30d, tv_3m, tv_12m) to the header's onViewClicked. The two-argument
 * constructor looks up each view by id under source, stores it in the header's matching field, and
 * attaches a click listener to each button. The header's onViewClicked receives the tapped view
 * and must tell the buttons apart itself. unbind reverses all of this once: it nulls every field,
 * detaches the listeners and drops the held button references.
 */
package com.welvonex.coindetail.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.login.view.RoudTextView;

public class CoinHistoryHeader_ViewBinding implements Unbinder {
    /**
     * Header whose fields get filled; set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private CoinHistoryHeader target;
    /**
     * The four View fields keep the buttons that got listeners, so unbind can detach those
     * listeners after the header's own fields are already null.
     */
    private View view2131231425;
    private View view2131231424;
    private View view2131231422;
    private View view2131231426;

    /**
     * Uses the header itself as the root to search, so its layout must already be inflated into it
     * before this runs.
     */
    public CoinHistoryHeader_ViewBinding(CoinHistoryHeader target) {
        this(target, target);
    }

    public CoinHistoryHeader_ViewBinding(final CoinHistoryHeader target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing under source or has
        // the wrong type; the quoted text names the field in that error.
        target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
        target.tvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'tvClosePrice'", TextView.class);
        target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        target.tvRise = Utils.findRequiredViewAsType(source, R.id.tv_rise, "field 'tvRise'", TextView.class);
        target.recordContainer = Utils.findRequiredViewAsType(source, R.id.record_container, "field 'recordContainer'", LinearLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", SynScrollerLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // tv_7d is both a field and a click target, so it is found once as a plain View and then
        // cast, which makes the field and the listener share one instance.
        view2131231425 = Utils.findRequiredView(source, R.id.tv_7d, "field 'day' and method 'onViewClicked'");
        target.day = Utils.castView(view2131231425, R.id.tv_7d, "field 'day'", RoudTextView.class);

        // The debouncing listener filters rapid repeated clicks before calling doClick.
        view2131231425.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
        target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
        // tv_30d, tv_3m and tv_12m are click targets only; the header has no field for them.
        view2131231424 = Utils.findRequiredView(source, R.id.tv_30d, "method 'onViewClicked'");

        view2131231424.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131231422 = Utils.findRequiredView(source, R.id.tv_3m, "method 'onViewClicked'");

        view2131231422.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131231426 = Utils.findRequiredView(source, R.id.tv_12m, "method 'onViewClicked'");

        view2131231426.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared first, so the rest of unbind still works on
        // the header while any later call throws.
        CoinHistoryHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the header from holding the views after unbinding.
        target.tvStartPrice = null;
        target.tvClosePrice = null;
        target.tvVolume = null;
        target.tvRise = null;
        target.recordContainer = null;
        target.scrollLayout = null;
        target.root = null;
        target.day = null;
        target.divider = null;
        target.titleText = null;
        target.title1 = null;
        target.title2 = null;
        target.title6 = null;
        target.title3 = null;
        target.title4 = null;
        target.title5 = null;

        // Removing each listener before dropping the reference matters because each listener
        // captures the header.
        view2131231425.setOnClickListener(null);
        view2131231425 = null;
        view2131231424.setOnClickListener(null);
        view2131231424 = null;
        view2131231422.setOnClickListener(null);
        view2131231422 = null;
        view2131231426.setOnClickListener(null);
        view2131231426 = null;
    }
}
