package com.welvonex.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Emits the combiner's result whenever either of the two sources changes. */
class CombineLiveDataOfTwo<T1, T2, R> (source1: LiveData<T1>, source2: LiveData<T2>, combiner: (T1?, T2?) -> R) :
    MediatorLiveData<R>() {
    init {
        // The other source's value is read as is, and stays null until that source first emits.
        addSource(source1) { value = combiner(it, source2.value) }
        addSource(source2) { value = combiner(source1.value, it) }
    }
}
