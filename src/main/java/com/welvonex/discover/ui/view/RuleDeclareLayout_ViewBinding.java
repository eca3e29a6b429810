/*
 * Links a RuleDeclareLayout to its three child views by id and clears those fields in unbind.
 * unbind may run only once.
 */
package com.welvonex.discover.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class RuleDeclareLayout_ViewBinding implements Unbinder {
    private RuleDeclareLayout target;

    public RuleDeclareLayout_ViewBinding(RuleDeclareLayout target) {
        this(target, target);
    }

    /**
     * Each lookup throws if the id is missing or of another type, naming the field in the message.
     */
    public RuleDeclareLayout_ViewBinding(RuleDeclareLayout target, View source) {
        this.target = target;

        target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'ivRule'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RuleDeclareLayout target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRule = null;
        target.tvDesc = null;
        target.llRule = null;
    }
}
