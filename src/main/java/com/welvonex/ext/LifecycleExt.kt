/*
 * Registers LiveData observers that skip null values and log, rather than rethrow, any Exception
 * the callback throws; the top-level function simply forwards to the extension.
 */
package com.welvonex.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        it?.let {
            try {
                observer.invoke(it)
            } catch (e: Exception) {
                Logger.e(e, "observe_error")
            }
        }
    })
}

@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (t: T) -> Unit) = owner.observe(liveData, observer)
