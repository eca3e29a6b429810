/*
 * Wires ChartTabBarVertical's bound views and click handlers to views found under a source view,
 * in the form ButterKnife uses for bindings. Required views are looked up through Utils methods
 * that fail when the view is missing or of the wrong type, while optional lookups may yield null.
 * Each range frame that exists gets a debounced click listener that forwards to onViewClicked.
 * unbind reverses this once: it nulls the target's view references and detaches the listeners.
 */
package com.welvonex.coindetail.mychart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;

public class ChartTabBarVertical_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind is detected.
     */
    private ChartTabBarVertical target;

    /**
     * The clicked views are kept so unbind can detach their listeners; each stays null when its
     * frame is absent from the layout.
     */
    private View fl24hView;
    private View fl1wView;
    private View fl1mView;
    private View fl3mView;
    private View fl1yView;
    private View flYtdView;
    private View flAllView;

    /**
     * Uses the target itself as the root to search, which fits a custom view that inflated its
     * layout into itself.
     */
    public ChartTabBarVertical_ViewBinding(ChartTabBarVertical target) {
        this(target, target);
    }

    public ChartTabBarVertical_ViewBinding(final ChartTabBarVertical target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the 24h frame is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.fl_24h, "field 'fl24h'");
        target.fl24h = Utils.castView(view, R.id.fl_24h, "field 'fl24h'", FrameLayout.class);
        fl24hView = view;
        // The debouncing listener ignores a click that follows one still being handled, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv24hPercent = Utils.findRequiredViewAsType(source, R.id.tv_24h_percent, "field 'tv24hPercent'", TextView.class);
        target.tv1wPercent = Utils.findRequiredViewAsType(source, R.id.tv_1w_percent, "field 'tv1wPercent'", TextView.class);
        target.tv1mPercent = Utils.findRequiredViewAsType(source, R.id.tv_1m_percent, "field 'tv1mPercent'", TextView.class);
        target.tv1yPercent = Utils.findRequiredViewAsType(source, R.id.tv_1y_percent, "field 'tv1yPercent'", TextView.class);
        target.tvAllPercent = Utils.findRequiredViewAsType(source, R.id.tv_all_percent, "field 'tvAllPercent'", TextView.class);

        // Optional lookups return null when the id is absent, which is why ChartTabBarVertical
        // null-checks these views before use.
        target.tv3mPercent = Utils.findOptionalViewAsType(source, R.id.tv_3m_percent, "field 'tv3mPercent'", TextView.class);
        target.tvYtdPercent = Utils.findOptionalViewAsType(source, R.id.tv_ytd_percent, "field 'tvYtdPercent'", TextView.class);
        // container is required because onViewClicked walks its children on every range click.
        target.container = Utils.findRequiredViewAsType(source, com.xh.lib.R.id.container, "field 'container'", ConstraintLayout.class);
        target.llSwitch = Utils.findOptionalViewAsType(source, R.id.ll_switch, "field 'llSwitch'", RadioGroup.class);
        // The mask lookup has no type check and may be null.
        target.mask = source.findViewById(R.id.mask);
        // Each remaining range frame follows the same pattern: the listener is wired and the view
        // remembered only when findViewById finds it.
        view = source.findViewById(R.id.fl_1w);
        if(view!=null){
            fl1wView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.fl_1m);
        if(view!=null){
            fl1mView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.fl_3m);
        if(view!=null){
            fl3mView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.fl_1y);
        if(view!=null){
            fl1yView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.fl_ytd);
        if(view!=null){
            flYtdView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.fl_all);
        if(view!=null){
            flAllView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        ChartTabBarVertical target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the target's references to every bound view, including the optional ones.
        target.fl24h = null;
        target.tv24hPercent = null;
        target.tv1wPercent = null;
        target.tv1mPercent = null;
        target.tv1yPercent = null;
        target.tvAllPercent = null;

        target.tv3mPercent = null;
        target.tvYtdPercent = null;
        target.container = null;
        target.llSwitch = null;
        target.mask = null;

        // The 24h frame was required at bind time, so it needs no null check here, unlike the
        // optional frames that follow.
        fl24hView.setOnClickListener(null);
        fl24hView = null;
        if(fl1wView!=null){
            fl1wView.setOnClickListener(null);
            fl1wView = null;
        }
        if(fl1mView!=null) {
            fl1mView.setOnClickListener(null);
            fl1mView = null;
        }
        if(fl3mView!=null) {
            fl3mView.setOnClickListener(null);
            fl3mView = null;
        }
        if(fl1yView!=null) {
            fl1yView.setOnClickListener(null);
            fl1yView = null;
        }
        if(flYtdView!=null) {
            flYtdView.setOnClickListener(null);
            flYtdView = null;
        }
        if(flAllView!=null) {
            flAllView.setOnClickListener(null);
            flAllView = null;
        }
    }
}
