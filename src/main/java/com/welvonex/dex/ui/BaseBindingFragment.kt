package com.welvonex.dex.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.xh.lib.gui.BaseFragmentV1

/**
 * Base of this package's view-binding fragments: the binding named by the subclass's type
 * argument, content layers and initData come from BaseFragmentV1; observe delivers each value of
 * a LiveData to the block while owner is active.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragmentV1<VB>() {

    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(owner) { observer(it) }
    }
}
