/*
 * Binds a PushExchangeEntity to the checkbox, logo and title of item_push_exchange through a
 * dirty-flag scheme. setData stores the entity, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. When executeBindings runs, it takes and clears the flags under the lock,
 * and if either bit is set it copies the entity's select flag, logo and platform name into the
 * three views. The constructor maps the views, clears their tags and invalidates, so the first
 * pass always binds.
 */
package com.welvonex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPushExchangeBindingImpl extends ItemPushExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPushExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root at index 0, then the checkbox, image and text
        // view at indexes 1 to 3. The null sIncludes and sViewsWithIds mean no included layouts
        // and no extra ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been mapped.
        this.cbPair.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2. That bit
                // falls inside the 0x3 mask in executeBindings, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the writers use.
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
        // 1 is the same ID that setData passes to notifyPropertyChanged. For any other ID nothing
        // changes and false is returned.
        if (1 == variableId) {
            setData((com.welvonex.notification.entity.PushExchangeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welvonex.notification.entity.PushExchangeEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits that are already pending, so data set after invalidateAll still leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then a rebind is scheduled rather than the views being
        // updated right away.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to track, since the local field count is 0, so no change
        // ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setData during binding sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelect = false;
        java.lang.String dataPlatform_name = null;
        java.lang.String dataLogo = null;
        com.welvonex.notification.entity.PushExchangeEntity data = mData;

        // Example: after only setData, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the values
        // are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay in place: the checkbox is unchecked, and the
                // logo and title are set from null.
                if (data != null) {
                    // read data.select
                    dataSelect = data.getSelect();
                    // read data.platform_name
                    dataPlatform_name = data.getPlatform_name();
                    // read data.logo
                    dataLogo = data.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPair, dataSelect);
            com.xh.lib.databinding.ImageViewBindingAdapterKt.setImageUrl(this.ivLogo, dataLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataPlatform_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
