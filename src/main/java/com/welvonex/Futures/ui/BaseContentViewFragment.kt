package com.welvonex.Futures.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.xh.lib.AppEngine
import com.xh.lib.R
import com.xh.lib.utils.Density
import com.xh.lib.utils.ToastUtils
import com.xh.lib.utils.Utils
import com.xh.lib.view.ContentLayout
import com.xh.lib.vp.IContentView
import java.lang.reflect.ParameterizedType

/**
 * A view-binding fragment whose first type argument is the data it shows (T) and whose second is
 * its binding (VB). The binding is the type argument of the subclass's superclass that is a
 * ViewBinding, inflated here; with a content layout (R.id.content_layout) an offline start shows
 * layer 4 and a reload asks for the data again.
 */
abstract class BaseContentViewFragment<T, VB : ViewBinding> : Fragment(), IContentView {
    private var _binding: VB? = null

    /** Valid only between onCreateView and onDestroyView. */
    val binding: VB get() = _binding!!

    protected var content: ContentLayout? = null
    protected var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Density.setDensity(AppEngine.getApplication(), this)
        mContext = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments.map { it as Class<*> }
            .first { ViewBinding::class.java.isAssignableFrom(it) }
        val method = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        _binding = method.invoke(null, inflater, container, false) as VB
        content = binding.root.findViewById(R.id.content_layout)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layout = content
        if (layout == null) {
            initData()
            return
        }
        if (!Utils.isNetWorkAvailable()) layout.setViewLayer(4) else initData()
        layout.setOnReloadListener(object : ContentLayout.OnReloadListener {
            override fun onReload() {
                if (!Utils.isNetWorkAvailable()) layout.setViewLayer(4) else initData()
            }

            override fun onSwitch() {
                starNetWorkSwitch()
            }
        })
    }

    override fun showMessage(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showMessage(msgID: Int) {
        ToastUtils.show(msgID)
    }

    protected abstract fun starNetWorkSwitch()
    protected abstract fun initData()

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
