/*
 * Fills MoreDetailTextView's two TextView fields by id from a source view and nulls them on
 * unbind; the one-argument constructor uses the target as its own source.
 */
package com.welvonex.platform.platFormDetail.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class MoreDetailTextView_ViewBinding implements Unbinder {
    private MoreDetailTextView target;

    public MoreDetailTextView_ViewBinding(MoreDetailTextView target) {
        this(target, target);
    }

    public MoreDetailTextView_ViewBinding(MoreDetailTextView target, View source) {
        this.target = target;

        // Each lookup is typed and required, so the layout must hold both ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreDetailTextView target = this.target;
        // Unbinding twice throws, because the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvMore = null;
    }
}
