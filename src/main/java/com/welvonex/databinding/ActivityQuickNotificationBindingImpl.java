/*
 * Binds the quick-notification screen layout to an AddNotificationViewModel, filling a logo, a
 * pair label and a title from the model's selectTicker LiveData and switching which of two views
 * is shown. The constructor maps the layout's 19 views into slots and calls invalidateAll. setVm
 * stores the model, and onFieldChange reacts to selectTicker changes. Each entry point only sets
 * bits in mDirtyFlags under synchronized(this) and requests a rebind. executeBindings later takes
 * and clears those bits in one locked step, then reads the model and pushes values into the views.
 */
package com.welvonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.fujianlian.klinechart.R;

public class ActivityQuickNotificationBindingImpl extends ActivityQuickNotificationBinding {

    /**
     * Stays null because no included layouts with bindings of their own are mapped for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array: slots 6 to 18 are found by id,
     * while slots 0 to 5 are not listed here and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 6);
        sViewsWithIds.put(com.welvonex.R.id.coordinator, 7);
        sViewsWithIds.put(com.welvonex.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.welvonex.R.id.toolbar_layout, 9);
        sViewsWithIds.put(2131364938, 10);
        sViewsWithIds.put(2131364937, 11);
        sViewsWithIds.put(com.welvonex.R.id.tv_notice_text, 12);
        sViewsWithIds.put(com.welvonex.R.id.cb_sound, 13);
        sViewsWithIds.put(com.welvonex.R.id.cb_shake, 14);
        sViewsWithIds.put(com.welvonex.R.id.ll_choose_pair, 15);
        sViewsWithIds.put(com.welvonex.R.id.tv_percent, 16);
        sViewsWithIds.put(2131364465, 17);
        sViewsWithIds.put(com.welvonex.R.id.rcv_quick, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityQuickNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed to mapBindings is the array size, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityQuickNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot 0 used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.xh.lib.view.BaseTitle) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // Each view that has a binding expression is cleared of its tag once it has been picked up
        // into its slot.
        this.ivPairLog.setTag(null);
        this.llGetPair.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCoinTitle.setTag(null);
        this.tvPair.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Sets flag 0x4 so that the first executeBindings pass refreshes every view, even before a
        // vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, which alone
                // passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any change until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 (vm) and returns false for any other id. A non-null object of
     * another type passed with id 2 fails with ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: vm
        if (2 == variableId) {
            setVm((com.welvonex.notification.AddNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welvonex.notification.AddNotificationViewModel Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 2, vm, changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, registered for vm.selectTicker in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectTicker((androidx.lifecycle.MutableLiveData<com.welvonex.notification.entity.SearchPairEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectTicker(androidx.lifecycle.MutableLiveData<com.welvonex.notification.entity.SearchPairEntity> VmSelectTicker, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true; any other fieldId leaves the mask
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // while the views are updating sets new bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewVisibility = false;
        java.lang.String viewString = null;
        java.lang.String pair2 = null;
        java.lang.String platformName = null;
        boolean vmSelectTickerGetLogoViewsVisV = false;
        com.welvonex.notification.AddNotificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.welvonex.notification.entity.SearchPairEntity> vmSelectTicker = null;
        com.welvonex.notification.entity.SearchPairEntity vmSelectTickerGetValue = null;
        java.lang.String vmSelectTickerGetLogo = null;
        java.lang.String title = null;
        java.lang.String vmSelectTickerPair2VmSelectTickerGetPlatformName = null;

        // The mask 0x7 covers all three flags, and every view here depends on selectTicker, so any
        // change recomputes and rewrites all of them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.selectTicker
                    vmSelectTicker = vm.getSelectTicker();
                }
                // Runs on every pass, with null when there is no vm or no LiveData, so observation
                // of slot 0 follows the current vm.selectTicker and changes in the LiveData reach
                // onFieldChange.
                updateLiveDataRegistration(0, vmSelectTicker);


                if (vmSelectTicker != null) {
                    // read vm.selectTicker.getValue()
                    vmSelectTickerGetValue = vmSelectTicker.getValue();
                }


                // With no selected value the four strings stay null, and Java concatenation then
                // yields "/null" for tvPair and "null-null" for tvCoinTitle. With platform_name
                // "X", title "BTC" and pair2 "USDT", the results are "X-BTC" and "/USDT".
                if (vmSelectTickerGetValue != null) {
                    // read vm.selectTicker.getLogo()
                    vmSelectTickerGetLogo = vmSelectTickerGetValue.getLogo();
                    // read vm.selectTicker.getPair2()
                    pair2 = vmSelectTickerGetValue.getPair2();
                    // read vm.selectTicker.getPlatform_name()
                    platformName = vmSelectTickerGetValue.getPlatform_name();
                    // read vm.selectTicker.getTitle()
                    title = vmSelectTickerGetValue.getTitle();
                }
            // read vm.selectTicker != null
            vmSelectTickerGetLogoViewsVisV = (vmSelectTickerGetValue) != (null);
            // read vm.selectTicker == null
            viewVisibility = (vmSelectTickerGetValue) == (null);
            // read `/` + vm.selectTicker.getPair2()
            viewString = ("/") + (pair2);
            // read vm.selectTicker.getPlatform_name() + `-`
            vmSelectTickerPair2VmSelectTickerGetPlatformName = (platformName) + ("-");
            // read vm.selectTicker.getPlatform_name() + `-` + vm.selectTicker.getTitle()
            title = (vmSelectTickerPair2VmSelectTickerGetPlatformName) + (title);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.xh.lib.databinding.ImageViewBindingAdapterKt.setImageUrl(this.ivPairLog, vmSelectTickerGetLogo);
            // llGetPair is visible only when a ticker is selected and mboundView1 only when none
            // is, so exactly one of the two is visible after each pass.
            com.xh.lib.databinding.ImageViewBindingAdapterKt.setVisibleOrGone(this.llGetPair, vmSelectTickerGetLogoViewsVisV);
            com.xh.lib.databinding.ImageViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPair, viewString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectTicker
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
