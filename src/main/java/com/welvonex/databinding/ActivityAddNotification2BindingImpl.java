/*
 * Implements the add-notification binding. It maps the inflated view tree into an array, fills the
 * base class fields from it, and keeps the pair header in step with the view model's selected
 * ticker. setVm and live-data changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and, if any is set, rereads vm.selectTicker and
 * pushes the logo, visibility and texts into the views. The ticker is observed as local field 0,
 * so its updates come back through onFieldChange and mark the binding dirty again.
 */
package com.welvonex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welvonex.notification.AddNotificationViewModel;
import com.welvonex.notification.entity.SearchPairEntity;
import com.github.fujianlian.klinechart.R;
import com.xh.lib.databinding.ImageViewBindingAdapterKt;

public class ActivityAddNotification2BindingImpl extends ActivityAddNotification2Binding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 are missing here because those
     * views are located by their binding tags instead, leaving 6 to 26 for id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 6);
        sViewsWithIds.put(com.welvonex.R.id.content_layout, 7);
        sViewsWithIds.put(com.welvonex.R.id.coordinator, 8);
        // Numeric keys work the same as R fields: each key is matched against view ids, and its
        // value picks the slot.
        sViewsWithIds.put(2131361913, 9);
        sViewsWithIds.put(com.welvonex.R.id.toolbar_layout, 10);
        sViewsWithIds.put(2131364938, 11);
        sViewsWithIds.put(2131364937, 12);
        sViewsWithIds.put(com.welvonex.R.id.tv_notice_text, 13);
        sViewsWithIds.put(com.welvonex.R.id.cb_sound, 14);
        sViewsWithIds.put(com.welvonex.R.id.cb_shake, 15);
        sViewsWithIds.put(com.welvonex.R.id.ll_choose_pair, 16);
        sViewsWithIds.put(2131364910, 17);
        sViewsWithIds.put(2131364473, 18);
        sViewsWithIds.put(2131365212, 19);
        sViewsWithIds.put(2131365201, 20);
        sViewsWithIds.put(2131362308, 21);
        sViewsWithIds.put(2131362309, 22);
        sViewsWithIds.put(2131363910, 23);
        sViewsWithIds.put(com.welvonex.R.id.raw_content, 24);
        sViewsWithIds.put(2131364465, 25);
        sViewsWithIds.put(2131363550, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAddNotification2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index from 0 to 26 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count passed up is 1, for the single observed value, the selected-ticker
     * live data.
     */
    private ActivityAddNotification2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes a slot by index, so the order must match the base constructor's
        // parameters; a wrong index casts a view to the wrong type.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.xh.lib.view.BaseTitle) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (com.xh.lib.view.ContentLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.xh.lib.view.ContentLayout) bindings[24]
            , (com.welvonex.common.view.recyclerview.LoadListView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags that marked the tagged views during mapping.
        this.ivPairLog.setTag(null);
        this.llGetPair.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCoinTitle.setTag(null);
        this.tvPair.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass, so the views are computed even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask checked by
                // executeBindings, so every expression reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, since it has no included bindings.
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
            setVm((com.welvonex.notification.AddNotificationViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welvonex.notification.AddNotificationViewModel Vm) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable vm property, whose id is 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.selectTicker live data registered in executeBindings; any other
        // id is not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectTicker((androidx.lifecycle.MutableLiveData<com.welvonex.notification.entity.SearchPairEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectTicker(androidx.lifecycle.MutableLiveData<com.welvonex.notification.entity.SearchPairEntity> VmSelectTicker, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the ticker value as changed; returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that lands while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddNotificationViewModel vm = mVm;
        MutableLiveData<SearchPairEntity> vmSelectTicker = null;
        SearchPairEntity vmSelectTickerGetValue = null;
        java.lang.String vmSelectTickerPair2 = null;
        java.lang.String vmSelectTickerPlatform_name = null;
        java.lang.String vmSelectTickerTitle = null;
        java.lang.String platform_logoVmSelectTicker = null;
        boolean vmSelectTickerIsNotNull = false;
        boolean vmSelectTickerIsNull = false;
        java.lang.String pairText = null;
        java.lang.String coinTitleText = null;

        // Any of the three bits (ticker value, vm, full invalidate) recomputes every value, since
        // all of them derive from the one ticker.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.selectTicker
                    vmSelectTicker = vm.getSelectTicker();
                }
                // Registers under local field 0 even when the live data is null, which drops any
                // earlier registration. Swapping vm therefore stops updates from the old view
                // model's ticker.
                updateLiveDataRegistration(0, vmSelectTicker);

                if (vmSelectTicker != null) {
                    // read vm.selectTicker.getValue()
                    vmSelectTickerGetValue = vmSelectTicker.getValue();
                }

                if (vmSelectTickerGetValue != null) {
                    // read vm.selectTicker.getValue().pair2
                    vmSelectTickerPair2 = vmSelectTickerGetValue.getPair2();
                    // read vm.selectTicker.getValue().platform_name
                    vmSelectTickerPlatform_name = vmSelectTickerGetValue.getPlatform_name();
                    // read vm.selectTicker.getValue().title
                    vmSelectTickerTitle = vmSelectTickerGetValue.getTitle();
                    // read vm.selectTicker.getValue().platform_logo
                    platform_logoVmSelectTicker = vmSelectTickerGetValue.getPlatform_logo();
                }

                // Exactly one of these is true, so llGetPair and mboundView1 are never both
                // visible.
                vmSelectTickerIsNotNull = vmSelectTickerGetValue != null;
                vmSelectTickerIsNull = vmSelectTickerGetValue == null;
                // Java concatenation renders null as "null". With no ticker, pairText is "/null"
                // and coinTitleText is "null-null" while llGetPair is hidden. With pair2 "Q",
                // platform name "P" and title "T", they read "/Q" and "P-T".
                pairText = "/" + vmSelectTickerPair2;
                coinTitleText = vmSelectTickerPlatform_name + "-" + vmSelectTickerTitle;
        }
        // Same mask as above, so the views are written only in a pass where their values were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapterKt.setImageUrl(this.ivPairLog, platform_logoVmSelectTicker);
            ImageViewBindingAdapterKt.setVisibleOrGone(this.llGetPair, vmSelectTickerIsNotNull);
            ImageViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, vmSelectTickerIsNull);
            TextViewBindingAdapter.setText(this.tvCoinTitle, coinTitleText);
            TextViewBindingAdapter.setText(this.tvPair, pairText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
