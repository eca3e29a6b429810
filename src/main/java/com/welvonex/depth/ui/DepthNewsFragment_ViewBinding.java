/*
 * Binds the views of a DepthNewsFragment's layout to its fields and sends clicks on the edit
 * button to the fragment's onViewClicked. The constructor finds each view by id in the source view
 * and fails if a view is missing or has the wrong type. It also keeps the button so that unbind
 * can detach the listener later. unbind clears the fields and can run only once.
 */
package com.welvonex.depth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class DepthNewsFragment_ViewBinding implements Unbinder
{

    private DepthNewsFragment target;

    /**
     * Holds the edit button after the target's field is nulled, so unbind can still remove the
     * click listener from it.
     */
    private View view7f0a00cf;

    public DepthNewsFragment_ViewBinding(final DepthNewsFragment target, View source)
    {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_news, "field 'viewpager'", HackyViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind()
    {
        DepthNewsFragment target = this.target;
        // A null target marks the binding as already released, so a second unbind fails here
        // instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
        target.btnEdit = null;
        target.contentContainer = null;

        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
    }
}
