/*
 * Concrete binding for item_pair_coin that copies fields of a PushCoinEntity into a checkbox, an
 * image and two text views. setData and invalidateAll mark bits in mDirtyFlags and ask for a
 * rebind. Later, executeBindings takes and clears those bits under the object's lock and, if any
 * are set, reads the entity and updates all four views together. The dirty flags are the state
 * shared between the setters and the rebind, so every access to them is synchronized.
 */
package com.welvonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPairCoinBindingImpl extends ItemPairCoinBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPairCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views: index 0 is the root, 1 the checkbox, 2 the
        // logo, 3 the title and 4 the pair text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPairCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the views are cleared once the views have been mapped.
        this.cbPair.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPair.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a full first pass, so the views are set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them. 0x2 falls inside the 0x3 mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, which tells callers the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 1 is the generated id of the "data" variable
        if (1 == variableId) {
            setData((com.welvonex.notification.entity.PushCoinEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.welvonex.notification.entity.PushCoinEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind (0x2) is kept; right after construction, a
            // setData call leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData arriving during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvonex.notification.entity.PushCoinEntity data = mData;
        java.lang.String dataGetNativename = null;
        java.lang.String dataGetLogo = null;
        boolean dataGetSelect = false;
        java.lang.String dataGetSymbol = null;
        java.lang.String dataGetName = null;
        java.lang.String dataNativenameDataNameJavaLangObjectJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null and select stays false. CoinNameDesc is
                // still called, with two null arguments, and its result goes to tvPair.
                if (data != null) {
                    // read data.nativename
                    dataGetNativename = data.getNativename();
                    // read data.logo
                    dataGetLogo = data.getLogo();
                    // read data.select
                    dataGetSelect = data.getSelect();
                    // read data.symbol
                    dataGetSymbol = data.getSymbol();
                    // read data.name
                    dataGetName = data.getName();
                }


                // read MarketUtils.CoinNameDesc(data.nativename,data.name)
                dataNativenameDataNameJavaLangObjectJavaLangObject = com.welvonex.market.utils.MarketUtils.CoinNameDesc(dataGetNativename, dataGetName);
        }
        // Both checks use the same 0x3 mask, so either dirty bit refreshes all four views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPair, dataGetSelect);
            com.xh.lib.databinding.ImageViewBindingAdapterKt.setImageUrl(this.ivLogo, dataGetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, dataNativenameDataNameJavaLangObjectJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetSymbol);
        }
    }
    // 0x1L: data changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
