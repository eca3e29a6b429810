/*
 * Keeps the EditText's text and the value of vm.searchKey in step in both directions. Setting vm,
 * or a change in the searchKey LiveData, sets bits in mDirtyFlags and leads to a rebind.
 * executeBindings then snapshots and clears those bits, re-registers the LiveData observer, and
 * pushes the value into the EditText. In the other direction, an InverseBindingListener writes
 * user edits back into searchKey. Every read or write of mDirtyFlags takes the instance lock, so
 * setters and the rebind see a consistent set of bits.
 */
package com.welvonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.github.fujianlian.klinechart.R;

public class ActivityChooseCoinBindingImpl extends ActivityChooseCoinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills; slot 0 is the root and slot
        // 1 the EditText, which is not listed here, leaving slots 2 to 4 for these IDs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 2);
        sViewsWithIds.put(com.welvonex.R.id.content_layout, 3);
        sViewsWithIds.put(com.welvonex.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 views, placed by the slots above and
        // the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // vm.searchKey.
        super(bindingComponent, root, 1
            , (com.xh.lib.view.BaseTitle) bindings[2]
            , (com.xh.lib.view.ContentLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags on the EditText and the root once mapBindings has used them to
        // find these views.
        this.edtInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both pushes the text and installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside the 0x7 text mask and is also
                // the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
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
            // Any other ID returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welvonex.notification.ChooseNotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm as replaced; the new searchKey is not read here but on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the vm property, ID 2, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; the LiveData observer registered in
                // executeBindings reports its changes here.
                return onChangeVmSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKey, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 means only the searchKey value changed; returning true makes the base
                    // class schedule a rebind.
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
            // Reading and clearing happen in one locked step, so a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchKeyGet = null;
        com.welvonex.notification.ChooseNotificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;

        // The mask covers all three bits. For example, after setVm alone the flags are 0x2: 0x2 &
        // 0x7 is nonzero, so the text refreshes, but 0x2 & 0x4 is zero, so the watcher is left as
        // it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.getSearchKey();
                }
                // Moves observer slot 0 onto the current searchKey; when vm is null it passes
                // null, which drops the old registration.
                updateLiveDataRegistration(0, vmSearchKey);


                if (vmSearchKey != null) {
                    // read vm.searchKey.getValue()
                    vmSearchKeyGet = vmSearchKey.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text becomes null when vm or searchKey is null. The adapter skips the write when the
            // text already matches, which keeps the two-way loop from re-firing on each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInput, vmSearchKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the listener is attached once rather than on
            // every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Called by the text watcher after each edit: it reads the EditText's current string and
     * stores it into vm.searchKey, doing nothing when vm or searchKey is null.
     */
    private InverseBindingListener edtInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.getValue()
            //         is vm.searchKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInput);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;
            // vm
            com.welvonex.notification.ChooseNotificationViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    // Setting the value triggers onChangeVmSearchKey and a rebind, in which
                    // setText finds identical text and leaves the EditText alone.
                    vmSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
