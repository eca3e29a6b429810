/*
 * Fills BreakNewsModule's time, title and RecyclerView fields by id from a source view, and unbind
 * clears them. The one-argument constructor uses the module itself as the source, so it must run
 * after inflation. A lookup throws if a view is missing or has the wrong type.
 */
package com.welvonex.depth.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonex.R;

public class BreakNewsModule_ViewBinding implements Unbinder {
    private BreakNewsModule target;

    public BreakNewsModule_ViewBinding(BreakNewsModule target) {
        this(target, target);
    }

    public BreakNewsModule_ViewBinding(BreakNewsModule target, View source) {
        this.target = target;
        target.tvNewsTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
        target.tvNewsTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Works only once; calling it again throws IllegalStateException.
        BreakNewsModule target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the target first, then nulls each bound field so the module no longer holds its
        // child views.
        this.target = null;
        target.tvNewsTime = null;
        target.tvNewsTitle = null;
        target.recyclerView = null;
    }
}
