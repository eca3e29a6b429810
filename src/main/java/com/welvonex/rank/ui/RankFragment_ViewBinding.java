/*
 * Binds RankFragment's tab bar, view pager and edit button to their layout views, and routes
 * clicks on the edit, left and right buttons to onViewClicked. The constructor finds each required
 * view, keeps the clickable ones, and gives each a debouncing listener. unbind clears the
 * fragment's fields, removes the listeners and drops the kept views. It can run once; a second
 * call throws.
 */
package com.welvonex.rank.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.NoAnimationViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class RankFragment_ViewBinding implements Unbinder {
    private RankFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; the left and right
     * buttons have no field in the fragment itself.
     */
    private View btnEditView;
    private View leftBtnView;
    private View rightBtnView;

    public RankFragment_ViewBinding(final RankFragment target, View source) {
        this.target = target;

        View view;
        // The edit button is looked up once and serves both as a field and as a click target; it
        // is cast to Button after the lookup.
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
        btnEditView = view;
        // The debouncing listener ignores a tap that comes right after another click before
        // passing the view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoAnimationViewPager.class);
        view = Utils.findRequiredView(source, R.id.left_btn, "method 'onViewClicked'");
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "method 'onViewClicked'");
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEdit = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Listeners are removed before the views are dropped, so the buttons no longer reach the
        // fragment through them.
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
