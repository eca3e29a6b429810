/*
 * Implements AdapterItemPairBinding by copying six fields of a SearchPairEntity onto the row's
 * checkbox, two image views and three text views. State is kept in mDirtyFlags, where bit 0x1
 * means data changed and bit 0x2 means a full invalidation. setData and invalidateAll set bits
 * under a lock and request a rebind. executeBindings later takes and clears the flags in one
 * locked step, then writes the views if either bit was set. The constructor schedules a first
 * binding, so a row shows its data without any explicit call.
 */
package com.welvonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterItemPairBindingImpl extends AdapterItemPairBinding {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is found by plain id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the layout, root included, into an array
        // indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterItemPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and maps slots to fields: 1 to cbPair, 2 to ivLogo, 4
        // to tvPair, 6 to tvPlatformLogo, 5 to tvPlatformName and 3 to tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The views were found by their binding tags, so the tags are cleared once they have been
        // mapped.
        this.cbPair.setTag(null);
        this.ivLogo.setTag(null);
        // Slot 0 is the ConstraintLayout root. It has no public field and is kept only so its tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPair.setTag(null);
        this.tvPlatformLogo.setTag(null);
        this.tvPlatformName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind even if setData is never called, with every view bound from null
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; before the first bind the initial all-ones
            // value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id is reported as not set by
        // returning false.
        if (1 == variableId) {
            setData((com.welvonex.notification.entity.SearchPairEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welvonex.notification.entity.SearchPairEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable handles, so observers of that property are told
        // about the new entity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means a setData that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPair2 = null;
        java.lang.String dataPlatformName = null;
        java.lang.String dataTitle = null;
        boolean dataSelect = false;
        java.lang.String dataPlatformLogo = null;
        com.welvonex.notification.entity.SearchPairEntity data = mData;
        java.lang.String dataLogo = null;

        // Both masks are 0x3, so either a new entity (0x1) or an invalidation (0x2) rebinds all
        // six views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the defaults remain: texts and image URLs are null and the
                // checkbox is unchecked.
                if (data != null) {
                    // read data.pair2
                    dataPair2 = data.getPair2();
                    // read data.platform_name
                    dataPlatformName = data.getPlatform_name();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.select
                    dataSelect = data.getSelect();
                    // read data.platform_logo
                    dataPlatformLogo = data.getPlatform_logo();
                    // read data.logo
                    dataLogo = data.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPair, dataSelect);
            com.xh.lib.databinding.ImageViewBindingAdapterKt.setImageUrl(this.ivLogo, dataLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, dataPair2);
            com.xh.lib.databinding.ImageViewBindingAdapterKt.setImageUrl(this.tvPlatformLogo, dataPlatformLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformName, dataPlatformName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
