/*
 * Concrete binding for the pair chooser that only wires up views: vm is stored but no view
 * expression reads it, so there is nothing to observe or push. mapBindings fills a six-slot array
 * using the ID table, and the constructor casts the slots into the base class fields.
 * executeBindings does nothing but clear the dirty flags.
 */
package com.welvonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.fujianlian.klinechart.R;

public class ActivityChoosePairBindingImpl extends ActivityChoosePairBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings; slot 0 is the root, so these five IDs
        // take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 1);
        sViewsWithIds.put(com.welvonex.R.id.ll_coin_container, 2);
        sViewsWithIds.put(com.welvonex.R.id.ll_exchange_container, 3);
        sViewsWithIds.put(com.welvonex.R.id.content_layout, 4);
        sViewsWithIds.put(com.welvonex.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChoosePairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which is why
        // onFieldChange always returns false. The base constructor's parameter order takes slot 4
        // ahead of slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.xh.lib.view.BaseTitle) bindings[1]
            , (com.xh.lib.view.ContentLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.welvonex.notification.ChooseNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welvonex.notification.ChooseNotificationViewModel Vm) {
        // Only stores the reference: no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, since this layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
