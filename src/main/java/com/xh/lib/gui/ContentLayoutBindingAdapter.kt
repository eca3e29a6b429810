/*
 * Binds a ContentLayout's displayed layer to an Int LiveData in both directions for data-binding
 * layouts.
 */
package com.xh.lib.gui

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.xh.lib.view.ContentLayout
import com.xh.lib.view.IContentLayout

object ContentLayoutBindingAdapter {
    @BindingAdapter(value = arrayOf("mCurrentState"))
    @JvmStatic
    fun setCurrentState(contentLayout: ContentLayout, state: MutableLiveData<Int>) {
        // A null value changes nothing, and a value equal to the layout's current state is
        // skipped, which stops the two-way binding from looping.
        if (state.value != null) {
            if (contentLayout.getCurrentState() != state.value) {
                // Values 0 to 2 go through setViewLayer and 3 and 4 through showViewLayer; any
                // other value changes no layer but is still stored as the state.
                when (state.value) {
                    0 -> contentLayout.setViewLayer(IContentLayout.LAYER_LOADING)
                    1 -> contentLayout.setViewLayer(IContentLayout.LAYER_CONTENT)
                    2 -> contentLayout.setViewLayer(IContentLayout.LAYER_EMPTY)
                    3 -> contentLayout.showViewLayer(IContentLayout.LAYER_LOADING)
                    4 -> contentLayout.showViewLayer(IContentLayout.LAYER_CONTENT)
                }
                contentLayout.setCurrentState(state.value!!)
            }
        }
    }

    @InverseBindingAdapter(attribute = "mCurrentState", event = "mCurrentStateAttrChanged")
    @JvmStatic
    fun getCurrentState(contentLayout: ContentLayout): Int {
        // Two-way binding reads this back when the mCurrentStateAttrChanged event fires.
        return contentLayout.getCurrentState()
    }
}
