/*
 * Implements the layout_custom_footer binding. It maps the inflated tree into an array of slots,
 * hands those slots to the typed fields, and ties the included footer binding's dirty state,
 * lifecycle owner and binding passes to its own. invalidateAll and executeBindings always reach
 * the footer as well. hasPendingBindings reports true when either this binding or the footer has
 * dirty flags.
 */
package com.welvonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Slots in bindings: 0 root, 1 the included layout_footer binding, 2 to 6 the views with ids.
 * The include is tracked as local field 0, so a change in it marks this binding dirty too.
 */
public class LayoutCustomFooterBindingImpl extends LayoutCustomFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the slot count given to mapBindings. setIncludes registers the
        // layout_footer include found under slot 0 and stores its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_footer"},
            new int[] {1},
            new int[] {com.welvonex.R.layout.layout_footer});
        // Views reached by id rather than by tag; mapBindings puts each one in the slot number
        // given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvonex.R.id.load_more_load_end_view, 2);
        sViewsWithIds.put(com.welvonex.R.id.load_more_load_fail_view, 3);
        sViewsWithIds.put(com.welvonex.R.id.load_more_loading_view, 4);
        sViewsWithIds.put(com.welvonex.R.id.tv_declare, 5);
        sViewsWithIds.put(com.welvonex.R.id.tv_help_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCustomFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCustomFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutFooterBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the footer's container, so rebind requests from the footer are
        // forwarded here.
        setContainedBinding(this.footer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the library can recover it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. This method sets bit 0x2 and onChangeFooter
                // sets bit 0x1; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Cascades so that the footer is also rebound.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the footer guards its own flags.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to set for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the footer observes with the same lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((LayoutFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(LayoutFooterBinding Footer, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty. Any other field id returns
        // false and triggers nothing.
        if (fieldId == com.welvonex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of this layout is bound from variables; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the footer's pending bindings execute within this
        // pass.
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
