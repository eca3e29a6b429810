package com.welvonex.Futures.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.xh.lib.R
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.utils.BindEventBus
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * A BaseFragmentV1 whose subclass names two type arguments: the data it shows (T) first and its
 * binding (VB) second. BaseFragmentV1 inflates the first type argument, so the binding is
 * inflated here from the argument that is a ViewBinding and handed to the base; title, content
 * layers and initData then work as in BaseFragmentV1.
 */
abstract class BaseContentViewFragment<T, VB : ViewBinding> : BaseFragmentV1<VB>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments.filterIsInstance<Class<*>>()
            .first { ViewBinding::class.java.isAssignableFrom(it) }
        val method = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        val viewBinding = method.invoke(null, inflater, container, false) as ViewBinding
        // The base keeps the binding in its private _binding field; binding reads it from there.
        BaseFragmentV1::class.java.getDeclaredField("_binding").apply { isAccessible = true }.set(this, viewBinding)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) {
            EventBus.getDefault().register(this)
        }
        baseTitle = viewBinding.root.findViewById(R.id.base_title)
        content = viewBinding.root.findViewById(R.id.content_layout)
        return viewBinding.root
    }
}
