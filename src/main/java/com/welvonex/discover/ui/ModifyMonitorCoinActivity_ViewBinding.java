/*
 * Binds the search box, the cancel text, the master switch and the list view of
 * ModifyMonitorCoinActivity from a root view. Taps on the cancel text and on the master switch are
 * routed to onViewClicked. The one-argument constructor uses the window's decor view as the root.
 * unbind clears the fields and the click listeners, and a second call throws
 * IllegalStateException.
 */
package com.welvonex.discover.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.common.view.recyclerview.LoadListView;

public class ModifyMonitorCoinActivity_ViewBinding implements Unbinder {
    private View cancelView;
    private ModifyMonitorCoinActivity target;
    private View switchView;

    public ModifyMonitorCoinActivity_ViewBinding(ModifyMonitorCoinActivity modifyMonitorCoinActivity) {
        this(modifyMonitorCoinActivity, modifyMonitorCoinActivity.getWindow().getDecorView());
    }

    public ModifyMonitorCoinActivity_ViewBinding(final ModifyMonitorCoinActivity target, View view) {
        this.target = target;
        target.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // Kept so unbind can detach this view's click listener.
        this.cancelView = findRequiredView;
        // ButterKnife's debouncing listener ignores a repeated click that comes in quick
        // succession before passing it to onViewClicked.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.all_switch, "field 'allSwitch' and method 'onViewClicked'");
        target.allSwitch = Utils.castView(findRequiredView2, R.id.all_switch, "field 'allSwitch'", SwitchCompat.class);
        this.switchView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The list view gets no listener here, so unbind only needs to clear its field.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
    }

    @Override
    public void unbind() {
        ModifyMonitorCoinActivity modifyMonitorCoinActivity = this.target;
        if (modifyMonitorCoinActivity != null) {
            this.target = null;
            modifyMonitorCoinActivity.etInput = null;
            modifyMonitorCoinActivity.tvCancel = null;
            modifyMonitorCoinActivity.allSwitch = null;
            modifyMonitorCoinActivity.recyclerView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.switchView.setOnClickListener(null);
            this.switchView = null;
            return;
        }
        // Reached only when unbind has already run, since target is then null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
