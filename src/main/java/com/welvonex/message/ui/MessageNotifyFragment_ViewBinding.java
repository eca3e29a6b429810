/*
 * Looks up MessageNotifyFragment's tab layout and view pager by id when bound, and sets both
 * fields back to null in unbind.
 */
package com.welvonex.message.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.HackyViewPager;

public class MessageNotifyFragment_ViewBinding implements Unbinder {
    private MessageNotifyFragment target;

    public MessageNotifyFragment_ViewBinding(MessageNotifyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either view is absent from the layout or has a
        // different type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
    }

    @Override
    public void unbind() {
        MessageNotifyFragment target = this.target;
        // A second unbind throws here, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}
